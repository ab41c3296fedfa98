/*
 * Binds the watch-video layout. The constructor maps the text, theme image and two buttons by id,
 * passes them to WatchVideoBaseBinding and marks a first pass as pending. There are no variables,
 * so executeBindings only clears that mark and sets nothing on the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WatchVideoBinding extends WatchVideoBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 4 come from these ids, and slot 0 is the root, giving the 5 slots asked of
        // mapBindings.
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.materialTextView8, 1);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.imageTheme, 2);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.buttonWatchVideo, 3);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.buttonNoThanks, 4);
    }

    public WatchVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }

    private WatchVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a LinearLayout, unlike the ConstraintLayout roots of the other layouts
        // here, or the cast after super fails with ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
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
        // Clears the flag so hasPendingBindings returns false until invalidateAll sets it again.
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
