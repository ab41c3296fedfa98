/*
 * Concrete binding for an app row with an icon and a name: it finds both views under the root in
 * one mapping pass, hands them to IconLabelBinding, tags the root with itself and schedules a
 * first pass. dirtyFlags holds the pending state, set to 1 by the constructor and invalidateAll
 * and cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppItemBinding extends IconLabelBinding  {

    /**
     * Maps each view id to its slot in the mapped array; slot 0 is the root layout, so the ids
     * take 1 and 2 and the array has three slots.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageAppIcon, 1);
        viewIds.put(com.belsatec.applock.free.protector.R.id.textAppName, 2);
    }

    public long dirtyFlags = -1L;
    public AppItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // The views are mapped once and handed to the superclass.
    private AppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from the root view later.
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
