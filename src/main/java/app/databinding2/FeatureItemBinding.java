/*
 * Collects the icon, title and body views of a feature item layout into the fields of
 * ItemTitleBaseBinding. There are no variables or observed fields, so setVariable always returns
 * false. executeBindings only clears the pending flag that the constructor or invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeatureItemBinding extends ItemTitleBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 hold the mapped views and slot 0 holds the root, which matches the array
        // size of 4 below.
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.imIconFeature, 1);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.tvTitle, 2);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.tvBody, 3);
    }

    public FeatureItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
    }

    private FeatureItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag, so the library can later
        // return the existing binding for that view instead of building another one.
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reset under the same lock that invalidateAll uses, so hasPendingBindings reports false
        // only once this pass has run.
        synchronized(this) {
            this.dirtyFlags = 0;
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
        return false;
    }
}
