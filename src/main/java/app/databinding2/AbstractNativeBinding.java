/*
 * Base binding for a native ad layout that keeps only the frame view: the constructor accepts nine
 * views and stores just the FrameLayout in frame.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNativeBinding extends ViewDataBinding {
    // views

    @NonNull public final FrameLayout frame;

    /**
     * The other eight arguments are not stored, so this binding offers no field to reach them.
     */
    public AbstractNativeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView closeAd
        , androidx.cardview.widget.CardView cardNative
        , android.widget.FrameLayout frame
        , android.widget.LinearLayout loading
        , com.veltelix.ads.NativeAdView nativeView
        , android.widget.ImageView nativeAdIcon1
        , android.widget.ImageView nativeAdIconLogo
        , android.widget.ImageView nativeCallToAction1
        , android.widget.ImageView nativeMediaView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }

}
