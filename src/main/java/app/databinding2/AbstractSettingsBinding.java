/*
 * Base binding for a settings screen that accepts twenty-one views from a subclass and keeps only
 * the FrameLayout, exposed as frame.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
    // views

    @NonNull public final FrameLayout frame;

    /**
     * Arguments come sorted by view name, from bgHeader to settingVault, with frame third; every
     * argument except frame is dropped after the call, so headers, icons, labels and the setting
     * rows are not reachable as fields of this binding.
     */
    public AbstractSettingsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView bgHeader
        , androidx.cardview.widget.CardView cardNative
        , android.widget.FrameLayout frame
        , android.widget.ImageView imageView5
        , android.widget.ImageView imageView51
        , android.widget.ImageView imageView52
        , android.widget.ImageView imageView53
        , android.widget.ImageView imageView6
        , android.widget.ImageView imageView62
        , android.widget.ImageView imageView63
        , android.widget.ImageView imageView7
        , android.widget.LinearLayout linearLayout
        , com.google.android.material.textview.MaterialTextView materialTextView10
        , com.google.android.material.textview.MaterialTextView materialTextView102
        , com.google.android.material.textview.MaterialTextView materialTextView103
        , com.google.android.material.textview.MaterialTextView materialTextView11
        , com.veltelix.ads.NativeAdView nativeView
        , androidx.constraintlayout.widget.ConstraintLayout settingChangeIcon
        , androidx.constraintlayout.widget.ConstraintLayout settingMoreApp
        , androidx.constraintlayout.widget.ConstraintLayout settingTheme
        , androidx.constraintlayout.widget.ConstraintLayout settingVault
        ) {
        // The superclass records the root view and the local field count, which SettingsBinding
        // passes as 0.
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }

}
