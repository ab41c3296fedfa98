/*
 * Binds a header row in which one text view shows the text resource of an
 * AppLockItemHeaderViewState. setData, or setVariable with id 3, stores the state, sets bit 0x1
 * and requests a rebind; the constructor and invalidateAll set bit 0x2. executeBindings takes and
 * clears the flags under the lock and sets the text when either bit was set.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

import security.AppLockItemHeaderViewState;

public class SimpleTextBinding extends TitleTextBinding {

    // dirty flag
    public long dirtyFlags = -1L;

    public SimpleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id map: the root and the text view are both located by their binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the text view's binding tag, like the root's, stops it being found again.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Called when a variable or variable child property has changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // setters
    @Override
    public void setData(@Nullable AppLockItemHeaderViewState data) {
        this.mData = data;
        synchronized (this) {
            // OR keeps a pending 0x2, so a full rebind requested earlier still happens.
            dirtyFlags |= 0x1L;
        }
        // 3 matches the id setVariable routes to setData.
        notifyPropertyChanged(3);
        requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset happen together under the lock, so a setData during this pass
            // schedules another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AppLockItemHeaderViewState data = this.mData;
        // This runs on a data change or a full rebind; a null data leaves the text as it is.
        if ((dirtyFlags & 0x3L) != 0L && data != null) {
            // Example: setData with a state sets 0x1; on the next pass 0x1 & 0x3 is non-zero, and
            // the text becomes that state's header resource.
            this.textView.setText(data.getHeaderTextResource());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, since this layout declares only the data variable.
        if (variableId == 3) {
            setData((AppLockItemHeaderViewState) variable);
            return true;
        }
        return false;
    }
}
