/*
 * Binds the theme preview layout by mapping the card, preview image and apply button by id and
 * passing them to ThemePreviewBaseBinding. With no variables or observed fields, setVariable
 * always returns false. executeBindings only clears the pending flag that the constructor and
 * invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThemePreviewBinding extends ThemePreviewBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 from these ids plus slot 0 for the root give the 4 slots passed to
        // mapBindings.
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.cardView, 1);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.imThemePreview, 2);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.buttonApply, 3);
    }

    public ThemePreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
    }

    private ThemePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The arguments follow the base order (button, card, image), so slot 3 is passed first and
        // slot 1 second.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        // Because the flag is set before requestRebind, hasPendingBindings reports true until the
        // first executeBindings runs.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
        return false;
    }
}
