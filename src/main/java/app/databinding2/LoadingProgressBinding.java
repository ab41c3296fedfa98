/*
 * Binds the loading screen layout, which has no bound variables. The constructor maps four views
 * by id, passes them to the ProgressBinding constructor, tags the root with this binding and
 * requests a first pass. executeBindings only clears the dirty flag, and setVariable rejects every
 * id, so the binding's use is typed access to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class LoadingProgressBinding extends ProgressBinding {

    /**
     * Slot 0 is the root ConstraintLayout; the four ids take slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.textAppName, 1);
        viewIds.put(R.id.imageView11, 2);
        viewIds.put(R.id.linearProgressIndicator, 3);
        viewIds.put(R.id.tvMayTakeAWhile, 4);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public LoadingProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private LoadingProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 the image, then
        // 3 the progress indicator, 1 textAppName and 4 tvMayTakeAWhile.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearProgressIndicator) bindings[3], (TextView) bindings[1], (MaterialTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until the first
            // executeBindings.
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
        // No variables exist in this layout, so every id returns false.
        return false;
    }
}
