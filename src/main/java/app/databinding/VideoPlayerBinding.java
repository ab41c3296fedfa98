/*
 * Binds the video player layout, whose only mapped view is a CustomVideoView. mapBindings fills a
 * two-slot array, and the private constructor passes slot 1 to the base class. The binding then
 * registers itself on the root and asks for a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;
import com.belsatec.hide.module.widget.CustomVideoView;

public class VideoPlayerBinding extends VideoPlayerBaseBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {

        // One id plus the root in slot 0 gives the array size of 2 passed to mapBindings.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.videoView, 1);
    }

    public VideoPlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    // bindings holds the root view at index 0 and the views of viewIndexMap at their indices
    private VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the view with the videoView id is not a
        // CustomVideoView.
        super(bindingComponent, root, 0
            , (CustomVideoView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the library's pending-binding pass, which calls executeBindings once
        // hasPendingBindings sees the bit.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected and nothing is stored.
        return false;
    }
}
