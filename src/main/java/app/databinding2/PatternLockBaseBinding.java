/*
 * Base binding for a pattern lock layout with a toolbar, left and right buttons, fingerprint and
 * remove-ads images, error and title texts, and a native ad view. Only the banner frame and the
 * container are kept, as rootFrame and contentLayout.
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
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView;

public abstract class PatternLockBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Keeps the same two fields as LockScreenBaseBinding, but its argument list differs. It takes
     * left and right buttons instead of the card and image views, an AppCompatTextView for
     * textError and MaterialTextViews for the titles, so subclasses of the two cannot share casts.
     */
    public PatternLockBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout banner, ImageView buttonRemoveAds, ImageView buttonScanFingerprint, ImageView buttonLeft, ImageView buttonRight, ConstraintLayout container, NativeAdView nativeAdView, PatternLockView patternLockView, AppCompatTextView textError, MaterialTextView textTitle, Toolbar toolbar, MaterialTextView tvAuthFingerNotification) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = banner;
        this.contentLayout = container;
    }
}
