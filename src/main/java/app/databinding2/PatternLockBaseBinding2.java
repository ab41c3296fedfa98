/*
 * Base class for pattern lock screen bindings. It keeps the buttons, logo, root layout, ad view,
 * pattern view, error text and app name text as public final fields, and holds the
 * PatternLockViewModel that subclasses bind. The image view, ad card and toolbar arguments are
 * accepted but not kept. setViewModel is left to the subclass, which must store the model in
 * mViewModel for getViewModel to return it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView;

import lockstate.PatternLockViewModel;

public abstract class PatternLockBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView buttonRemoveAds;
    @NonNull
    public final ImageView buttonShowScanFingerprint;
    @NonNull
    public final TextView forgotPassword;
    @NonNull
    public final ImageView iconLogo;
    /**
     * Written by a subclass's setViewModel and read by getViewModel and the subclass's
     * executeBindings. It stays null until a model is set.
     */
    public PatternLockViewModel mViewModel;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    public final PatternLockView patternLockView;
    @NonNull
    public final MaterialTextView textError;
    @NonNull
    public final MaterialTextView tvAppName;

    public PatternLockBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView buttonRemoveAds
        , ImageView buttonShowScanFingerprint
        , TextView forgotPassword
        , ImageView iconLogo
        , ImageView imageViewLogo
        , ConstraintLayout rootLayout
        , NativeAdView nativeAdView
        , CardView nativeAdViewCard
        , PatternLockView patternLockView
        , MaterialTextView textError
        , Toolbar toolbar
        , MaterialTextView tvAppName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonRemoveAds = buttonRemoveAds;
        this.buttonShowScanFingerprint = buttonShowScanFingerprint;
        this.forgotPassword = forgotPassword;
        this.iconLogo = iconLogo;
        // The root field holds the rootLayout argument; the View root parameter goes only to the
        // super constructor.
        this.root = rootLayout;
        this.nativeAdView = nativeAdView;
        this.patternLockView = patternLockView;
        this.textError = textError;
        this.tvAppName = tvAppName;
    }

    public abstract void setViewModel(@Nullable PatternLockViewModel ViewModel);

    @Nullable
    public PatternLockViewModel getViewModel() {
        return mViewModel;
    }

}
