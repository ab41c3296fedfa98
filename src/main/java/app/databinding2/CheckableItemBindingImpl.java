/*
 * Binds a CheckableItem to a row: the label gets the app name, the icon gets the app icon
 * drawable, and the indicator gets a checked or unchecked drawable. A dirty mask guarded by the
 * instance lock records what changed. setItem sets bit 1, while the constructor and invalidateAll
 * set bit 2, and each then calls requestRebind. executeBindings takes and clears the mask and
 * rebinds all three views when either bit is set, and hasPendingBindings reports whether any bit
 * remains.
 */
package app.databinding2;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import applock.model.AppData;
import items.CheckableItem;
import androidx.appcompat.content.res.AppCompatResources;

import com.belsatec.applock.free.protector.R;

public class CheckableItemBindingImpl extends CheckableItemBinding {
    public long dirtyFlags = -1;

    public CheckableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings finds four views by their layout tags: slot 0 is the root
        // ConstraintLayout, slot 1 the icon, slot 2 the indicator and slot 3 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Views are mapped once and then handed to the super constructor
    private CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.icon.setTag(null);
        this.checkIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        // Storing this binding on the root under the dataBinding id lets it be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces a full first pass even before any item has been set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        int i10;
        Drawable drawable;
        String str;
        Drawable drawable2;
        long dirtyBits;
        synchronized (this) {
            // Reading and zeroing the mask under one lock means a change made during the pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckableItem checkableItem = this.mItem;
        boolean z = false;
        if ((dirtyBits & 3L) != 0) {
            AppData data = null;
            // A null item keeps the defaults of no name, no icon and unchecked. With the initial
            // mask of 2, the first pass shows an empty label and icon and the ic_unchecked
            // drawable.
            if (checkableItem != null) {
                data = checkableItem.appData;
                z = checkableItem.isChecked;
            }

            if ((dirtyBits & 3L) != 0) {
                if (z) {
                    dirtyBits |= 8;
                } else {
                    dirtyBits |= 4;
                }
            }

            str = null;
            drawable2 = null;
            if (data != null) {
                str = data.getAppName();
                drawable2 = data.getAppIconDrawable();
            }

            if (z) {
                i10 = R.drawable.ic_checked;
            } else {
                i10 = R.drawable.ic_unchecked;
            }

            // The drawable is resolved through AppCompatResources using the indicator's own
            // context.
            drawable = AppCompatResources.getDrawable(this.checkIndicator.getContext(), i10);
        } else {
            str = null;
            drawable = null;
            drawable2 = null;
        }

        if ((dirtyBits & 3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, drawable2);
            ImageViewBindingAdapter.setImageDrawable(this.checkIndicator, drawable);
            TextViewBindingAdapter.setText(this.label, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super constructor was given zero observable fields, so there
        // is nothing to track.
        return false;
    }

    @Override
    public void setItem(@Nullable CheckableItem item) {
        this.mItem = item;

        synchronized (this) {
            // OR-ing keeps any bit already pending, such as the full-rebind bit 2.
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        // Notifies listeners of property id 1, the same id that setVariable accepts for the item.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the item variable. Any other id returns false so the caller knows it was not
        // handled, and a value that is not a CheckableItem throws ClassCastException.
        if (variableId == 1) {
            setItem((CheckableItem) variable);
            return true;
        }
        return false;
    }
}
