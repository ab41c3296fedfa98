/*
 * Builds the options toolbar binding from an inflated view tree. mapBindings fills an eleven-slot
 * array from the id table, and the private constructor casts the slots and hands them to
 * OptionsToolbarBaseBinding. The binding then registers itself on the root and schedules a first
 * rebind, with mDirtyFlags as its whole binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

/**
 * Binds no layout variables: setVariable and onFieldChange both return false, so updates come only
 * through invalidateAll.
 */
public class OptionsToolbarBinding extends OptionsToolbarBaseBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {

        // Ten ids occupy slots 1 to 10 and the root takes slot 0, giving the size of 11 passed to
        // mapBindings.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.ivBack, 2);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.tvAppbar, 3);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.clOptions, 4);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.llShare, 5);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.ivShare, 6);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.tvShare, 7);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.llRename, 8);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.llUnHide, 9);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.llDeleted, 10);
    }

    public OptionsToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    // bindings holds the root view at index 0 and the views of viewIndexMap at their indices
    private OptionsToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order; clOptions from slot 4 goes
        // first and the root, bindings[0], goes second. Four LinearLayouts and two
        // MaterialTextViews share types, so a swap among them compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[7]
        );
        // Clears the plain tag on the view the base class exposes as optionsLayout; the binding
        // itself is kept under the separate dataBinding key on the next line.
        this.optionsLayout.setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized(this) {
                // Field initializers run right after super returns, so mDirtyFlags holds all ones
                // at this point; this narrows it to the single bit that hasPendingBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
