/*
 * Concrete binding for the pattern lock screen: it maps eight views plus the root, wraps the two
 * included step layouts in their own bindings, passes everything to AbstractLockBinding and tags
 * the root. Its one variable, the view state, arrives through setVariable with id 2 or through
 * setViewModel, which only stores it. Its pending flag value is 2 rather than 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView;

public class LockPatternBinding extends AbstractLockBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.belsatec.applock.free.protector.R.id.stepView1, 1);
        viewIds.put(com.belsatec.applock.free.protector.R.id.stepView2, 2);
        viewIds.put(com.belsatec.applock.free.protector.R.id.iconLogo, 3);
        viewIds.put(com.belsatec.applock.free.protector.R.id.textTitle, 4);
        viewIds.put(com.belsatec.applock.free.protector.R.id.textMessage, 5);
        viewIds.put(com.belsatec.applock.free.protector.R.id.patternLockView, 6);
        viewIds.put(com.belsatec.applock.free.protector.R.id.buttonSwitchToPIN, 7);
        viewIds.put(com.belsatec.applock.free.protector.R.id.buttonReset, 8);
    }

    public long dirtyFlags = -1L;
    public LockPatternBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // The views are mapped once and handed to the superclass; included layouts are bound when present.
    private LockPatternBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes rootLayout; slots 1 and 2 hold the include roots and are
        // wrapped by TitleItemBinding.bind and ImageItemBinding.bind, or passed as null when
        // absent, so stepView1 and stepView2 can be null.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (PatternLockView) bindings[6]
                , bindings[1] != null ? TitleItemBinding.bind((View) bindings[1]) : null
                , bindings[2] != null ? ImageItemBinding.bind((View) bindings[2]) : null
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]);
        // rootLayout is the same view as bindings[0], so this clears the root's tag just as a
        // direct cast of slot 0 would.
        this.rootLayout.setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object data, int fieldLevelSub) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void setViewModel(@Nullable app.pattern.CreatePatternViewState viewModel) {
        // Only stores the state; it neither changes dirtyFlags nor calls requestRebind.
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the only one accepted; any other id returns false, a value of the wrong type
        // throws ClassCastException at the cast, and null clears the view state.
        if (variableId == 2) {
            setViewModel((app.pattern.CreatePatternViewState) variable);
            return true;
        }
        return false;
    }
}
