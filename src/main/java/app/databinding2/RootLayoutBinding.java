/*
 * Binds a layout whose only tracked view is a ConstraintLayout, through SimpleViewBinding. With no
 * id map, mapBindings is asked for a single slot, which the constructor casts to ConstraintLayout.
 * The rest of the class raises dirtyFlags on construction or invalidateAll and clears it in
 * executeBindings.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

public class RootLayoutBinding extends SimpleViewBinding {

    public long dirtyFlags = -1L;

    public RootLayoutBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null as the id map means no child views are collected by id. The one slot is
        // therefore the only entry in bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private RootLayoutBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets this binding be recovered later from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind requested by the constructor or invalidateAll has not yet
            // run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }
}
