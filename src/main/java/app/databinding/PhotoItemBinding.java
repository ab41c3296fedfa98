/*
 * Wraps one inflated photo item. mapBindings fills a six-slot array from the id table, the private
 * constructor casts the slots to widget types for the base class, and the binding stores itself on
 * the root. A single dirty bit, set at construction and by invalidateAll and cleared by
 * executeBindings, is all that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class PhotoItemBinding extends PhotoItemBaseBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {

        // The root sits in slot 0, so ivPhoto through ivSelect take slots 1 to 5 and mapBindings
        // is asked for 6 slots.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivPhoto, 1);
        viewIndexMap.put(R.id.ivIsVideo, 2);
        viewIndexMap.put(R.id.tvDuration, 3);
        viewIndexMap.put(R.id.ivUnselect, 4);
        viewIndexMap.put(R.id.ivSelect, 5);
    }

    public PhotoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    // bindings holds the root view at index 0 and the views of viewIndexMap at their indices
    private PhotoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from the table: ivIsVideo is slot 2 and goes first as
        // isVideoIcon, while ivPhoto is slot 1 and goes second as photoImage.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (MaterialTextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
            // Marks the binding dirty again; requestRebind then has the library run
            // executeBindings, which clears the bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
