/*
 * Declares an abstract data-binding class for a settings screen. Eight FrameLayout rows, four
 * switches, a scroll view, a root ConstraintLayout and a native ad view are kept as public final
 * fields, set once from the constructor by a subclass. setViewModel is the abstract hook through
 * which a SettingsViewState reaches the binding; each subclass decides what, if anything, it does
 * with it.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewState;

import com.veltelix.ads.NativeAdView;

public abstract class SettingsBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout changePasswordRow;

    @NonNull
    public final FrameLayout cmpRow;

    @NonNull
    public final FrameLayout darkModeRow;

    @NonNull
    public final FrameLayout passwordRow;

    @NonNull
    public final FrameLayout policyRow;

    @NonNull
    public final FrameLayout rateRow;

    @NonNull
    public final FrameLayout securityQuestionRow;

    @NonNull
    public final FrameLayout shareRow;

    @NonNull
    public final SwitchCompat blockDeleteSwitch;

    @NonNull
    public final SwitchCompat darkModeSwitch;

    @NonNull
    public final SwitchCompat lockNewlySwitch;

    @NonNull
    public final SwitchCompat fingerprintSwitch;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final NativeAdView adView;

    /**
     * Twenty views arrive by position, with the eight FrameLayouts, four SwitchCompats, three
     * TextViews and two ImageViews each grouped together. A subclass that swaps two views of the
     * same type still compiles, so keep its argument list aligned with this order whenever either
     * changes.
     */
    public SettingsBinding2(
            Object component, View rootView, int indexInLayout,
            ImageView blockDeleteIcon,
            ImageView lockNewlyIcon,
            NativeAdView adView,
            ScrollView scrollView,
            ConstraintLayout rootLayout,
            FrameLayout changePasswordRow,
            FrameLayout cmpRow,
            FrameLayout darkModeRow,
            FrameLayout passwordRow,
            FrameLayout policyRow,
            FrameLayout rateRow,
            FrameLayout securityQuestionRow,
            FrameLayout shareRow,
            SwitchCompat blockDeleteSwitch,
            SwitchCompat darkModeSwitch,
            SwitchCompat lockNewlySwitch,
            SwitchCompat fingerprintSwitch,
            TextView otherTitle,
            TextView blockDeleteText,
            TextView lockNewlyText
    ) {
        super(component, rootView, indexInLayout);
        this.adView = adView;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.changePasswordRow = changePasswordRow;
        this.cmpRow = cmpRow;
        this.darkModeRow = darkModeRow;
        this.passwordRow = passwordRow;
        this.policyRow = policyRow;
        this.rateRow = rateRow;
        this.securityQuestionRow = securityQuestionRow;
        this.shareRow = shareRow;
        this.blockDeleteSwitch = blockDeleteSwitch;
        this.darkModeSwitch = darkModeSwitch;
        this.lockNewlySwitch = lockNewlySwitch;
        this.fingerprintSwitch = fingerprintSwitch;
    }

    /**
     * SettingsScreenBinding.setVariable calls this for variable ID 2. The annotation allows null.
     */
    public abstract void setViewModel(@Nullable SettingsViewState viewModel);
}
