/*
 * Binds a permission settings layout with usage and overlay rows, plus two header texts and a
 * linear layout. Each row has an image, a title, a description and a grant switch. viewIdMap gives
 * eleven ids slots 1 to 11, mapBindings fills a twelve-slot array, and the private constructor
 * hands twelve cast views to SwitchSettingsBinding. The class's own state is dirtyFlags and the
 * static viewIdMap.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

public class UsagePermissionBinding extends SwitchSettingsBinding {

    // view ids mapped to their binding slots
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Each slot number pairs an id with a constructor argument. The usage row uses slots 4 to
        // 7 and the overlay row slots 8 to 11.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textView1, 1);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.textView, 2);
        viewIdMap.put(R.id.linearLayout1, 3);
        viewIdMap.put(R.id.imUsage, 4);
        viewIdMap.put(R.id.tvUsage, 5);
        viewIdMap.put(R.id.tvDescriptionUsage, 6);
        viewIdMap.put(R.id.switchGrantUsagePermission, 7);
        viewIdMap.put(R.id.imOverlay, 8);
        viewIdMap.put(R.id.tvOverlay, 9);
        viewIdMap.put(R.id.tvDescriptionOverlay, 10);
        viewIdMap.put(R.id.switchGrantOverlayPermission, 11);
    }

    public long dirtyFlags = -1L;

    public UsagePermissionBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the eleven mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private UsagePermissionBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Trace by slot: switchGrantOverlayPermission from slot 11 and switchGrantUsagePermission
        // from slot 7 are the two SwitchCompat arguments. Slot 0, cast to ConstraintLayout, is
        // passed third.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.LinearLayout) bindings[3],
                (androidx.appcompat.widget.SwitchCompat) bindings[11],
                (androidx.appcompat.widget.SwitchCompat) bindings[7],
                (com.google.android.material.textview.MaterialTextView) bindings[2],
                (com.google.android.material.textview.MaterialTextView) bindings[1],
                (com.google.android.material.textview.MaterialTextView) bindings[10],
                (com.google.android.material.textview.MaterialTextView) bindings[6],
                (com.google.android.material.textview.MaterialTextView) bindings[9],
                (com.google.android.material.textview.MaterialTextView) bindings[5]);
        // rootLayout is a field of the parent binding, and its tag is cleared here.
        this.rootLayout.setTag(null);
        // Lets the binding be looked up from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing bindings only marks the binding clean.
            dirtyFlags = 0;
        }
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
    public boolean onFieldChange(
            int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the pending flag under the lock, then asks ViewDataBinding to rebind.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is rejected.
        return false;
    }
}
