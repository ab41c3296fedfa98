/*
 * Binds one theme list item: a card with the theme image, a tick, a gray layer and a lock bookmark
 * with its text. The six views are found by id and passed to ThemeItemBaseBinding. No variables
 * are bound, so the dirty flag only records whether the initial or an invalidated pass is still
 * pending, and executeBindings simply clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class LockThemeItemBinding extends ThemeItemBaseBinding {

    /**
     * Slot 0 is the root MaterialCardView; the six ids take slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.viewLockBookmark, 1);
        viewIds.put(R.id.imBookmark, 2);
        viewIds.put(R.id.tvWatchVideoToUnlock, 3);
        viewIds.put(R.id.grayLayer, 4);
        viewIds.put(R.id.imTick, 5);
        viewIds.put(R.id.item_theme, 6);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public LockThemeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private LockThemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 4 gray layer, 2 bookmark image, 5
        // tick, 6 item_theme image, 3 watch-video text, 1 lock bookmark layout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (MaterialTextView) bindings[3], (ConstraintLayout) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Lets the card be mapped back to this binding later.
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
            // Same bit the constructor writes; requestRebind then schedules a pass that clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
