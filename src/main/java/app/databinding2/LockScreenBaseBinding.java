/*
 * Base binding for the lock screen layout. Its constructor receives every view a subclass finds,
 * from the banner and toolbar to the pattern lock view. It keeps only the banner frame, as
 * rootFrame, and the container, as contentLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView;

public abstract class LockScreenBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The thirteen view arguments must arrive in the order LockScreenBinding2 casts them. Only the
     * first (banner) and the seventh (container) are stored.
     */
    public LockScreenBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout banner, ImageView buttonRemoveAds, ImageView buttonScanFingerprint, CardView cardView3, ImageView iconLogo, ImageView imageView, ConstraintLayout container, NativeAdView nativeAdView, PatternLockView patternLockView, TextView textError, TextView textTitle, Toolbar toolbar, TextView tvAuthFingerNotification) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = banner;
        this.contentLayout = container;
    }
}
