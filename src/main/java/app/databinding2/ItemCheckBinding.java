/*
 * Concrete binding for a checkable row: three views are found by id under a ConstraintLayout root
 * and passed to AbstractItemCheckBinding, and the root is tagged with this binding; dirtyFlags
 * only marks a pending pass, since executeBindings writes nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemCheckBinding extends AbstractItemCheckBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // The id names differ from the field names: imageAppIcon fills imageIcon and tvTitle fills
        // textTitle, while imageCheck keeps its name.
        viewIds = new SparseIntArray();
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageAppIcon, 1);
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageCheck, 2);
        viewIds.put(com.belsatec.applock.free.protector.R.id.tvTitle, 3);
    }

    public long dirtyFlags = -1L;
    public ItemCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root and 1 to 3 for the ids above; an id missing from the inflated
        // layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // The views are mapped once and handed to the superclass.
    private ItemCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both AppCompatImageView, so their order here alone decides which
        // becomes imageIcon and which imageCheck.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
