/*
 * Binds a dialog layout with a close button, title, animation and action button, and has no bound
 * variables. The constructor finds the four views by id and hands them to LottieDialogBaseBinding.
 * It then clears the root's tag, registers the binding on the root and requests the first pass.
 * After that the dirty flag only tracks whether a pass is pending; executeBindings writes nothing
 * and clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class LockPromptBinding extends LottieDialogBaseBinding {

    /**
     * Slot 0 is the root LinearLayout; buttonClose, tvTitle, lottieAnimationView and
     * buttonLockMore take slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.buttonClose, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.lottieAnimationView, 3);
        viewIds.put(R.id.buttonLockMore, 4);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public LockPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private LockPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the base imageView, slot 4 actionButton and slot 2 titleText; the
        // arguments must keep the base constructor's parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MaterialButton) bindings[4], (LottieAnimationView) bindings[3], (MaterialTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // The constructor's 0x1 and each invalidateAll keep this true until executeBindings
            // zeroes the flag.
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }
}
