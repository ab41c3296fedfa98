/*
 * Holds the native ad view and the cancel and confirm buttons of an ad dialog as final fields,
 * filled once by the constructor from views a subclass has already located.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.button.MaterialButton;

public abstract class DialogAdBaseBinding extends ViewDataBinding {
    public static final int unsetId = 0;

    // views
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    public final MaterialButton buttonCancel;
    @NonNull
    public final MaterialButton buttonConfirm;

    public DialogAdBaseBinding(Object bindingComponent, View root, int localFieldCount, NativeAdView nativeAdView, MaterialButton buttonCancel, MaterialButton buttonConfirm, TextView textTitle) {
        // localFieldCount tells ViewDataBinding how many observable fields to track; the
        // subclasses shown pass 0.
        super(bindingComponent, root, localFieldCount);
        this.nativeAdView = nativeAdView;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
    }
}
