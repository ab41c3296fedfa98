/*
 * Locates the lock-type views once and hands them to the base class. VIEW_IDS places six views by
 * id into slots 1 through 6 of a 7-slot array, with slot 0 the root ConstraintLayout, and the
 * private constructor casts them for the base constructor. Variable id 3 carries a
 * SettingsViewState that is stored for getLockState. No binding pass writes to the views, so
 * executeBindings only clears the dirty mask.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.settings.SettingsViewState;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class LockTypeBindingImpl extends LockTypeBinding {
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The constructor turns slot 4 into pinRadioButton and slot 5 into patternRadioButton, so
        // these numbers and the casts must stay in step.
        VIEW_IDS.put(R.id.toolbar2, 1);
        VIEW_IDS.put(R.id.materialTextView3, 2);
        VIEW_IDS.put(R.id.radioGroup, 3);
        VIEW_IDS.put(R.id.radioButtonPIN, 4);
        VIEW_IDS.put(R.id.radioButtonPattern, 5);
        VIEW_IDS.put(R.id.linearLayout2, 6);
    }

    public LockTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // Views are mapped once and then handed to the super constructor
    private LockTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (MaterialTextView) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioGroup) bindings[3], (Toolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks a pass as pending, so hasPendingBindings returns true until
            // executeBindings clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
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
            if (this.dirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLockState(@Nullable SettingsViewState settingsViewState) {
        // Only stores the state; it sets no dirty bit and does not request a rebind.
        this.mLockState = settingsViewState;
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
        // Id 3 is the lock-state variable. Other ids return false, and a value of another type
        // throws ClassCastException.
        if (variableId == 3) {
            setLockState((SettingsViewState) variable);
            return true;
        }
        return false;
    }
}
