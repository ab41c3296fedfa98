/*
 * Turns an inflated image picker layout into a ready binding. ViewDataBinding.mapBindings walks
 * the tree and fills an array using the static id-to-slot table, and the private constructor casts
 * each slot to its widget type for the base class. There are no variables or observed fields, so
 * the only binding state is mDirtyFlags, which the constructor and invalidateAll set and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class ImagePickerBinding extends ImagePickerBaseBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {

        // Slot 0 is not listed because mapBindings puts the root there, so the eight ids use slots
        // 1 to 8.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rlToolbar, 1);
        viewIndexMap.put(R.id.ivBack, 2);
        viewIndexMap.put(R.id.ivClose, 3);
        viewIndexMap.put(R.id.tvAppbar, 4);
        viewIndexMap.put(R.id.ivUnselect, 5);
        viewIndexMap.put(R.id.ivSelect, 6);
        viewIndexMap.put(R.id.rcvImage, 7);
        viewIndexMap.put(R.id.btnHide, 8);
    }

    public ImagePickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is one more than the highest slot: 8 + 1 = 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    // bindings holds the root view at index 0 and the views of viewIndexMap at their indices
    private ImagePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: btnHide maps to 8, so bindings[8] becomes hideButton. If a view
        // is moved or retyped in the layout without changing both places, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (MaterialTextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this object on the root under the dataBinding key, so code holding only the root
        // view can look the binding up.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
