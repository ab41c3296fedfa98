/*
 * Base class for the PIN lock screen binding. It takes every view found in the layout but keeps
 * only the banner container and root layout as public final fields; the other arguments are not
 * stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.customviews.pinlockview.IndicatorDots;
import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockView;

public abstract class PinLockBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PinLockBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout bannerContainer
        , ImageView buttonRemoveAds
        , ImageView buttonShowScanFingerprint
        , ImageView iconLogo
        , ImageView imageView
        , IndicatorDots indicatorDots
        , ConstraintLayout rootLayout
        , NativeAdView nativeAdView
        , PinLockView pinLock
        , AppCompatTextView textError
        , MaterialTextView textTitle
        , Toolbar toolbar
        , MaterialTextView tvAuthFingerNotification
    ) {
        // localFieldCount tells the library how many observed fields subclasses may register.
        // PinLockBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.rootLayout = rootLayout;
    }

}
