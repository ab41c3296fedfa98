/*
 * Binds a theme selection layout onto ThemeSelectBaseBinding. viewIdMap puts four ids in slots 1
 * to 4, and mapBindings fills a five-slot array whose slot 0 is cast to LinearLayout. The private
 * constructor passes slots 4, 1, 3 and 2 as the base constructor's arguments. setVariable accepts
 * nothing, so the lifecycle is dirtyFlags set to 1 at construction or invalidation and cleared to
 * 0 by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

public class ThemeSelectBinding extends ThemeSelectBaseBinding {

    // view ids mapped to their binding slots
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.buttonClose, 1);
        viewIdMap.put(R.id.materialTextView9, 2);
        viewIdMap.put(R.id.lottieAnimationView, 3);
        viewIdMap.put(R.id.buttonChangeTheme, 4);
    }

    /**
     * Read only as zero or non-zero. The constructor overwrites the -1 start value with 1.
     */
    public long dirtyFlags = -1L;

    public ThemeSelectBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ThemeSelectBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) bindings[4],
                (android.widget.ImageView) bindings[1],
                (com.airbnb.lottie.LottieAnimationView) bindings[3],
                (com.google.android.material.textview.MaterialTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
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
        synchronized (this) {
            // Returns true between a constructor or invalidateAll call and the next
            // executeBindings.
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
        // Marks the binding dirty under the lock, then requests a rebind, which clears the flag
        // again.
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
