/*
 * Concrete binding that finds the item-info layout's views and copies the button text, title and
 * description from a DialogText into them. setItemInfo and invalidateAll set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the object lock,
 * and writes the views only when bit 1 or bit 2 was set. setVariable routes variable id 3 to
 * setItemInfo.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.clicks.DialogText;

public class ItemInfoBindingImpl extends ItemInfoBinding {

    /**
     * Maps the icon's view id to slot 4 of the bindings array; the other slots are filled from
     * views tagged in the layout.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageIcon, 4);
    }

    /**
     * Bit 1 marks a new itemInfo and bit 2 a full invalidation; the field starts at -1 (all bits)
     * until the constructor sets it.
     */
    public long mDirtyFlags = -1L;

    public ItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, which the private constructor then casts into the
        // individual views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
        );
        // Clears the binding tags on the tagged views after mapping, leaving only the root tagged
        // with this binding.
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks everything stale, so the first executeBindings writes all three texts
            // even before setItemInfo is called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and resets in one locked step, so a flag set by setItemInfo on another thread
        // after this point is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DialogText itemInfo = this.itemInfo;
        String buttonText = null;
        String title = null;
        String description = null;

        // Example: after invalidateAll the flags are 2, and after setItemInfo they are 1 or 3;
        // each gives a nonzero result, so the texts are rewritten.
        long changedFlags = dirtyFlags & 3L;
        // With a null itemInfo the three strings stay null, so the views get null text rather than
        // being left unchanged.
        if (changedFlags != 0L && itemInfo != null) {
            buttonText = itemInfo.getButtonText();
            description = itemInfo.getDescription();
            title = itemInfo.getTitle();
        }

        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(actionButton, buttonText);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(subtitleText, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setItemInfo(@Nullable DialogText info) {
        this.itemInfo = info;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Id 3 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 3 is refused with false.
        if (variableId == 3) {
            setItemInfo((DialogText) variable);
            return true;
        }
        return false;
    }
}
