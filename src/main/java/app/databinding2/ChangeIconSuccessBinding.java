/*
 * Concrete binding for a page with a toolbar, a scroll view, an image, a text, a button and a
 * native ad view: one mapping pass finds these six by id under a ConstraintLayout root, the
 * private constructor casts and passes them to NativeAdPageBinding, and the root is tagged with
 * this binding. dirtyFlags only tracks whether a pass is pending; executeBindings clears it
 * without touching any view, and the page has no variables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ChangeIconSuccessBinding extends NativeAdPageBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.belsatec.applock.free.protector.R.id.toolbar, 1);
        viewIds.put(com.belsatec.applock.free.protector.R.id.scrollView, 2);
        viewIds.put(com.belsatec.applock.free.protector.R.id.iconChangeThemeSuccessfully, 3);
        viewIds.put(com.belsatec.applock.free.protector.R.id.materialTextView5, 4);
        viewIds.put(com.belsatec.applock.free.protector.R.id.buttonOK, 5);
        viewIds.put(com.belsatec.applock.free.protector.R.id.nativeView, 6);
    }

    public long dirtyFlags = -1L;
    public ChangeIconSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // The views are mapped once and handed to the superclass.
    private ChangeIconSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are sorted by id name (buttonOK, iconChangeThemeSuccessfully,
        // materialTextView5, nativeView, scrollView, toolbar), so the slot numbers run 5, 3, 4, 6,
        // 2, 1; each cast throws ClassCastException if the view under that id has another type.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (ImageView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (NativeAdView) bindings[6]
                , (ScrollView) bindings[2]
                , (Toolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized (this) {
            // Set before requestRebind so hasPendingBindings reports true until the scheduled
            // executeBindings resets it to 0.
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
