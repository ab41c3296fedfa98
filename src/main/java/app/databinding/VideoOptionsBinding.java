/*
 * Builds the video options binding from an inflated tree. mapBindings fills a fourteen-slot array
 * from the id table, and the private constructor casts slots 1 to 13, including the
 * CustomVideoView at 4, into the base class's arguments. After registering on the root it requests
 * a first rebind; with no variables, executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;
import com.belsatec.hide.module.widget.CustomVideoView;

public class VideoOptionsBinding extends VideoOptionsBaseBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {

        // Slot 0 is reserved for the root, so thirteen ids use slots 1 to 13 and the array size is
        // 14.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.ivBack, 2);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.tvAppbar, 3);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.videoView, 4);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.ivPreview, 5);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.ivPlay, 6);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.clOptions, 7);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.llShare, 8);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.ivShare, 9);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.tvShare, 10);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.llRename, 11);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.llUnHide, 12);
        viewIndexMap.put(com.belsatec.applock.free.protector.R.id.llDeleted, 13);
    }

    public VideoOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    // bindings holds the root view at index 0 and the views of viewIndexMap at their indices
    private VideoOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is not among the arguments. For example, llDeleted maps to 13, so
        // bindings[13] is cast to LinearLayout and becomes deleteLayout. videoView maps to 4 and
        // is cast to CustomVideoView, which throws ClassCastException if the layout uses another
        // class for that id.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[10]
            , (CustomVideoView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root under the dataBinding key, so a later lookup from the
        // root view returns this instance.
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized(this) {
                // Overwrites the all-ones initializer that ran when super returned, leaving only
                // the bit that hasPendingBindings and executeBindings work with.
                mDirtyFlags = 0x1L;
        }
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
            // Reads under the same lock the writers hold, so a caller on another thread sees the
            // latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is declined.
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
        return false;
    }
}
