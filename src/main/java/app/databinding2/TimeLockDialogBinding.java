/*
 * Concrete binding built on SpinnerItemBaseBinding for a layout with a time spinner, a close image
 * and a save text. Six IDs map to slots 1 to 6 and mapBindings fills a seven-slot array. The
 * private constructor hands slots 1 to 6 to the superclass and keeps the FrameLayout root from
 * slot 0 in its own field. No variables are bound, so the dirty flags only record whether a
 * scheduled rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

public class TimeLockDialogBinding extends SpinnerItemBaseBinding {
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    /**
     * Root from slot 0, set after super returns, as Java requires for fields of this.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public long mDirtyFlags;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.imageClose, 1);
        VIEWS_BY_ID.put(com.belsatec.applock.free.protector.R.id.textView, 2);
        VIEWS_BY_ID.put(R.id.textView2, 3);
        VIEWS_BY_ID.put(R.id.spinnerTime, 4);
        VIEWS_BY_ID.put(R.id.imageView3, 5);
        VIEWS_BY_ID.put(R.id.textSave, 6);
    }

    public TimeLockDialogBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null,
                VIEWS_BY_ID));
    }

    private TimeLockDialogBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view,
            Object[] bindings) {
        // imageClose (1) and imageView3 (5) are the two ImageViews and spinnerTime (4) is the only
        // spinner. textSave (6), textView (2) and textView2 (3) follow as TextViews.
        super(component, view, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (AppCompatSpinner) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Narrows the all-bits value to 0x1L under the lock before scheduling the first rebind.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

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
