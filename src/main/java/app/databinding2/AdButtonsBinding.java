/*
 * Declares an abstract data-binding class for a layout that holds a native ad view and two
 * Material buttons. A concrete subclass fills these public final fields through the constructor.
 * The static inflate method builds a binding from the unlock dialog layout through
 * DataBindingUtil, which picks the concrete class registered for that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.button.MaterialButton;

public abstract class AdButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    public AdButtonsBinding(
            Object component, View rootView, int indexInLayout,
            NativeAdView adView,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            TextView adTitle
    ) {
        super(component, rootView, indexInLayout);
        this.adView = adView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * DataBindingUtil.inflate is generic, so the cast to AdButtonsBinding happens at this return.
     * It throws ClassCastException if the class registered for fragment_unlock_dialog is not a
     * subtype. A non-null root supplies layout params, and attachToRoot decides whether the view
     * is added to it.
     */
    @NonNull
    public static AdButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_dialog, root, attachToRoot);
    }
}
