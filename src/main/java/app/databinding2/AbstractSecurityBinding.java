/*
 * Base binding for a security question screen: the constructor receives thirteen views from a
 * subclass in a fixed order and keeps nine of them as public final fields, among them the toolbar,
 * the enable switch, the question spinner, the answer field and the edit and save buttons.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSecurityBinding extends ViewDataBinding {
    // views

    @NonNull public final android.widget.TextView buttonEdit;
    @NonNull public final android.widget.TextView buttonSave;
    @NonNull public final androidx.appcompat.widget.AppCompatEditText editAnswer;
    @NonNull public final android.view.View foreground;
    @NonNull public final android.widget.FrameLayout frameEnable;
    @NonNull public final com.veltelix.ads.NativeAdView nativeView;
    @NonNull public final androidx.appcompat.widget.AppCompatSpinner spinnerQuestion;
    @NonNull public final androidx.appcompat.widget.SwitchCompat switchEnable;
    @NonNull public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * cardNative, imageView3, layoutSecurityQuestionContent and textTitle are received without
     * being stored; the other nine go one-to-one into the fields of the same name, and
     * SecurityQuestionBinding passes all thirteen sorted by these names.
     */
    public AbstractSecurityBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView buttonEdit
        , android.widget.TextView buttonSave
        , androidx.cardview.widget.CardView cardNative
        , androidx.appcompat.widget.AppCompatEditText editAnswer
        , android.view.View foreground
        , android.widget.FrameLayout frameEnable
        , android.widget.ImageView imageView3
        , android.widget.LinearLayout layoutSecurityQuestionContent
        , com.veltelix.ads.NativeAdView nativeView
        , androidx.appcompat.widget.AppCompatSpinner spinnerQuestion
        , androidx.appcompat.widget.SwitchCompat switchEnable
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonEdit = buttonEdit;
        this.buttonSave = buttonSave;
        this.editAnswer = editAnswer;
        this.foreground = foreground;
        this.frameEnable = frameEnable;
        this.nativeView = nativeView;
        this.spinnerQuestion = spinnerQuestion;
        this.switchEnable = switchEnable;
        this.toolbar = toolbar;
    }

}
