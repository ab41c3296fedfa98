/*
 * Locates the theme preview views once and hands them to the base class. VIEW_IDS maps the card,
 * preview image and apply button ids to slots 1 through 3 of a 4-slot array, with slot 0 the root
 * ConstraintLayout. The private constructor casts slot 3 to the button and slot 2 to the image.
 * There are no variables, so executeBindings only clears the dirty mask and setVariable accepts no
 * id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.belsatec.applock.free.protector.R;

public class ThemePreviewBindingImpl extends ThemePreviewBinding2 {
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cardView, 1);
        VIEW_IDS.put(R.id.imThemePreview, 2);
        VIEW_IDS.put(R.id.buttonApply, 3);
    }

    public ThemePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Views are mapped once and then handed to the super constructor
    private ThemePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (MaterialCardView) bindings[1], (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be fetched from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the first pass as pending; invalidateAll sets the same bit.
            this.dirtyFlags = 1;
        }
        requestRebind();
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
            if (this.dirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change is ever reported.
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
