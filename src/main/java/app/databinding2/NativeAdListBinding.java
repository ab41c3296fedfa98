/*
 * Abstract binding for a screen with a toolbar, an ad view, a list and a next button. It keeps
 * those four views as public final fields and has no binding variables. The constructor also takes
 * an ad card and a text view, which it does not assign to fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class NativeAdListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Argument order must match NativeAdListBindingImpl's casts; for example, the ad view argument
     * is cast from slot 3.
     */
    public NativeAdListBinding(Object component
            , View view
            , int localFieldCount
            , MaterialButton buttonNext
            , CardView cardViewNative
            , MaterialTextView materialTextView3
            , NativeAdView nativeView
            , RecyclerView recyclerViewListIcon
            , Toolbar toolbar2
    ) {
        super(component, view, localFieldCount);
        this.buttonNext = buttonNext;
        this.nativeAdView = nativeView;
        this.recyclerView = recyclerViewListIcon;
        this.toolbar = toolbar2;
    }
}
