/*
 * Binds a card holding four tool entries; each entry is a LinearLayout found by id and passed to
 * VideoPlayerBaseBinding. The layout has no variables. The constructor registers the binding on
 * the root and requests a first pass, and invalidateAll requests another. executeBindings only
 * clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

import app.databinding.VideoPlayerBaseBinding;

public class ToolsGridBinding extends VideoPlayerBaseBinding {

    /**
     * Slot 0 is the root CardView; the four tool layouts take slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.layoutVault, 1);
        viewIds.put(R.id.layoutCallBlocker, 2);
        viewIds.put(R.id.layoutBrowser, 3);
        viewIds.put(R.id.layoutTheme, 4);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public ToolsGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ToolsGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the layouts for layoutBrowser, layoutCallBlocker, layoutTheme and layoutVault, in
        // that order, to match the superclass parameters.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any non-zero flag makes hasPendingBindings true until the first executeBindings.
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
        // No variable ids are known, so every id returns false.
        return false;
    }
}
