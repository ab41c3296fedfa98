/*
 * Abstract binding for a scrolling page with a toolbar, an ad view, an image and a next button. It
 * keeps those four views as public final fields and has no binding variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class NativeAdPageBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final ImageView image;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The text view and scroll view arguments are accepted but not assigned to fields, so they can
     * only be reached through the root view.
     */
    public NativeAdPageBinding(Object component
            , View root
            , int localFieldCount
            , MaterialButton nextButton
            , ImageView nextImage
            , MaterialTextView nextText
            , NativeAdView nativeAdView
            , ScrollView scrollView1
            , Toolbar toolbar1
    ) {
        super(component, root, localFieldCount);
        this.buttonNext = nextButton;
        this.image = nextImage;
        this.nativeAdView = nativeAdView;
        this.toolbar = toolbar1;
    }
}
