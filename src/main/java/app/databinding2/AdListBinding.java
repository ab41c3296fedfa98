/*
 * Declares an abstract data-binding class for a screen with a RecyclerView, a next button, a
 * description text and a native ad inside a frame container. A concrete subclass maps the layout's
 * views and passes them to the constructor, which keeps five of them as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final RecyclerView appList;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final NativeAdView nativeAdView;

    /**
     * Parameters are positional and two share the MaterialTextView type. A subclass that swaps
     * titleText and descriptionText still compiles but binds the wrong view to descriptionText.
     */
    public AdListBinding(
            Object component, View rootView, int indexInLayout,
            MaterialButton nextButton,
            FrameLayout adContainer,
            ImageView iconImage,
            MaterialTextView titleText,
            NativeAdView nativeAdView,
            RecyclerView appList,
            MaterialTextView descriptionText
    ) {
        super(component, rootView, indexInLayout);
        this.nextButton = nextButton;
        this.adContainer = adContainer;
        this.nativeAdView = nativeAdView;
        this.appList = appList;
        this.descriptionText = descriptionText;
    }
}
