/*
 * Binds the same dialog ids as DialogAdAltBinding (title, cancel, confirm, native ad) but through
 * AdButtonsBinding. The public constructor maps the view tree into five slots using viewIdMap, and
 * the private constructor casts slots 1 to 4 and passes them on. No variables or observed fields
 * exist, so executeBindings only clears dirtyFlags. The constructor and invalidateAll set that
 * flag to 1 before calling requestRebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.belsatec.applock.free.protector.R;

public class DialogAdBinding extends AdButtonsBinding {
    // view ids mapped to their binding slots
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Built in a static block, so the map exists before any constructor passes it to
        // mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textTitle, 1);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.textCancel, 2);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.textConfirm, 3);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.nativeAdView, 4);
    }

    public long dirtyFlags = -1;

    public DialogAdBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DialogAdBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (NativeAdView) bindings[4],
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[2],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding key, so it can be fetched
        // from the view.
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, or from the last invalidateAll, until the next
        // executeBindings clears the flag.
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
        return false;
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
        // No variables are declared, so every variable id is rejected with false.
        return false;
    }
}
