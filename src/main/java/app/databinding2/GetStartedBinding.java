/*
 * Binds a welcome layout with an app-name text, an image, a policy text and a start view, all
 * passed to TextPairBinding. viewIdMap assigns those four ids to slots 1 to 4, and mapBindings
 * fills a five-slot array whose slot 0 is cast to ConstraintLayout. The class's own binding state
 * is dirtyFlags, which the constructor and invalidateAll raise and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

public class GetStartedBinding extends TextPairBinding {

    // view ids mapped to their binding slots
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textAppName, 1);
        viewIdMap.put(R.id.imageView12, 2);
        viewIdMap.put(R.id.textPolicyAndTerm, 3);
        viewIdMap.put(R.id.buttonGetStart, 4);
    }

    public long dirtyFlags = -1L;

    public GetStartedBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private GetStartedBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments are taken in slot order 3, 2, 1, 4. Any change to a slot number in viewIdMap
        // must be matched by the index read here.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so that a lookup by view returns this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only marks the binding clean.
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
        // Nothing is observed, so any field change is reported as not handled.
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
        return false;
    }
}
