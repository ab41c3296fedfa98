/*
 * Abstract binding for a pattern lock screen: a subclass finds nine views, two of them included
 * layouts already wrapped in their own bindings, and passes them to the constructor, which stores
 * them in public final fields. It also carries a nullable view state that subclasses assign
 * through setViewModel and callers read through getViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView;

public abstract class AbstractLockBinding extends ViewDataBinding {
    // views

    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatTextView textMessage;
    @NonNull public final AppCompatTextView textTitle;
    @NonNull public final PatternLockView patternLockView;
    @NonNull public final TextView buttonReset;
    @NonNull public final TextView buttonSwitchToPin;
    /**
     * These two are bindings of included layouts rather than plain views; LockPatternBinding
     * passes null here when the included view was not found.
     */
    @NonNull public final TitleItemBinding stepView1;
    @NonNull public final ImageItemBinding stepView2;
    @NonNull public final ImageView iconLogo;



    /**
     * Parameters come in a fixed order that differs from the field declaration order; each is
     * stored as given, with no null checks.
     */
    public AbstractLockBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView buttonReset
        , android.widget.TextView buttonSwitchToPin
        , android.widget.ImageView iconLogo
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView patternLockView
        , TitleItemBinding stepView1
        , ImageItemBinding stepView2
        , androidx.appcompat.widget.AppCompatTextView textMessage
        , androidx.appcompat.widget.AppCompatTextView textTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonReset = buttonReset;
        this.buttonSwitchToPin = buttonSwitchToPin;
        this.iconLogo = iconLogo;
        this.rootLayout = rootLayout;
        this.patternLockView = patternLockView;
        this.stepView1 = stepView1;
        this.stepView2 = stepView2;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
    }


    /**
     * Null until a subclass's setViewModel stores a value.
     */
    @Nullable
    public app.pattern.CreatePatternViewState mViewModel;

    public abstract void setViewModel(@Nullable app.pattern.CreatePatternViewState viewModel);

    @Nullable
    public app.pattern.CreatePatternViewState getViewModel() {
        return mViewModel;
    }
}
