/*
 * Binds a dialog layout that has no data variables. It finds the cancel button, icon, title,
 * content text and positive button in the inflated tree and hands them to ItemActionBaseBinding as
 * typed fields. The single dirty bit only records that a first pass is pending. executeBindings
 * clears that bit without touching any view, so all real work happens while the constructor
 * collects the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBinding extends ItemActionBaseBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root layout, so slots 1 to 5 here fit the array size of 6 passed below.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.buttonCancel, 1);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.imageIcon, 2);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.tvTitle, 3);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.tvContent, 4);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.buttonPositive, 5);
    }

    public DialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 6, null, VIEW_INDEXES));
    }

    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The casts must match the view types in the layout. The argument order follows the base
        // constructor, not the slot numbers: for example, slot 1 (the cancel button) is passed
        // first, as an ImageView.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
