/*
 * Declares the lock-screen view holder. The constructor receives the toolbar, the fingerprint and
 * remove-ads buttons, the logo, the ad views, the PIN dots and pad, the error and title texts and
 * the fingerprint notice. It keeps only the ad container and the root layout as fields, so callers
 * reach just those two through this type.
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

public abstract class LockScreenBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The argument order must match the subclass call, which passes views by slot index. Four
     * parameters are ImageView, so swapping two of them would still compile.
     */
    public LockScreenBinding3(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, ImageView buttonRemoveAds, ImageView buttonShowScanFingerprint, ImageView iconLogo, ImageView im_native_ads, IndicatorDots indicatorDots, ConstraintLayout rootLayout, NativeAdView nativeAdView, PinLockView pinLock, AppCompatTextView textError, MaterialTextView textTitle, Toolbar toolbar, MaterialTextView tvAuthFingerNotification) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.rootLayout = rootLayout;
    }
}
