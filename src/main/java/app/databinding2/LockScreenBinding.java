/*
 * Abstract binding that exposes ten lock-screen views as public final fields: the PIN pad,
 * indicator dots, error and app-name texts, ad view, logo, root layout and three controls. It has
 * no binding variables; LockScreenBindingImpl looks the views up and passes them in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.customviews.pinlockview.IndicatorDots;
import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockView;

public abstract class LockScreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView removeAdsButton;

    @NonNull
    public final ImageView scanFingerprintButton;

    @NonNull
    public final TextView forgotPasswordText;

    @NonNull
    public final ImageView logoIcon;

    @NonNull
    public final IndicatorDots indicatorDots;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final PinLockView pinLockView;

    @NonNull
    public final MaterialTextView errorText;

    @NonNull
    public final MaterialTextView appNameText;

    /**
     * Takes thirteen views. The plain image view, the ad card and the toolbar are accepted but not
     * assigned to fields here, so they can only be reached through the root view.
     */
    public LockScreenBinding(Object component
            , View view
            , int localFieldCount
            , ImageView buttonRemoveAds
            , ImageView buttonShowScanFingerprint
            , TextView forgotPassword
            , ImageView iconLogo
            , ImageView imageView
            , IndicatorDots indicatorDots
            , ConstraintLayout rootLayout
            , NativeAdView nativeAdView
            , CardView nativeAdViewCard
            , PinLockView pinLock
            , MaterialTextView textError
            , Toolbar toolbar
            , MaterialTextView appNameText
    ) {
        super(component, view, localFieldCount);
        this.removeAdsButton = buttonRemoveAds;
        this.scanFingerprintButton = buttonShowScanFingerprint;
        this.forgotPasswordText = forgotPassword;
        this.logoIcon = iconLogo;
        this.indicatorDots = indicatorDots;
        this.rootLayout = rootLayout;
        this.nativeAdView = nativeAdView;
        this.pinLockView = pinLock;
        this.errorText = textError;
        this.appNameText = appNameText;
    }
}
