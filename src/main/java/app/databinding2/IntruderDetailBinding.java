/*
 * Binds the intruder detail layout, which has no bound variables. The public constructor finds six
 * views by resource id through mapBindings and passes them to the ToolbarBaseBinding constructor.
 * It then registers this binding on the root view and requests a first pass. Both the constructor
 * and invalidateAll set the same single dirty bit before calling requestRebind. executeBindings
 * writes nothing to the views and only clears that bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class IntruderDetailBinding extends ToolbarBaseBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root layout,
     * so these ids use slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.belsatec.applock.free.protector.R.id.buttonDelete, 2);
        viewIds.put(com.belsatec.applock.free.protector.R.id.tvTime, 3);
        viewIds.put(com.belsatec.applock.free.protector.R.id.materialTextView, 4);
        viewIds.put(com.belsatec.applock.free.protector.R.id.tvAppName, 5);
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageIntruderPhoto, 6);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public IntruderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private IntruderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // slot 2, buttonDelete, goes in as the first view and slot 6, the photo, as the second.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (ImageView) bindings[6], (MaterialTextView) bindings[4], (Toolbar) bindings[1], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the root view be mapped back to this binding later.
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Called when a variable or variable child property has changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x1 written by the constructor or invalidateAll, counts
            // as pending until executeBindings zeroes it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        return false;
    }
}
