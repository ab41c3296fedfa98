/*
 * Concrete binding built on VideoPlayerBaseBinding for a layout of five mapped views. Five IDs map
 * to slots 1 to 5, mapBindings fills a six-slot array, and the private constructor passes them to
 * the superclass. The dirty flags only record whether the rebind scheduled at construction or by
 * invalidateAll has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.VideoPlayerBaseBinding;

import com.belsatec.applock.free.protector.R;

public class PromoDialogBinding extends VideoPlayerBaseBinding {
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    public long mDirtyFlags;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        // Slots 1 to 5.
        VIEWS_BY_ID.put(R.id.ivClose, 1);
        VIEWS_BY_ID.put(com.belsatec.applock.free.protector.R.id.textView, 2);
        VIEWS_BY_ID.put(R.id.imageView10, 3);
        VIEWS_BY_ID.put(R.id.imageView13, 4);
        VIEWS_BY_ID.put(R.id.textView5, 5);
    }

    public PromoDialogBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Size 6: the root in slot 0 and the five mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null,
                VIEWS_BY_ID));
    }

    private PromoDialogBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view,
            Object[] bindings) {
        // Slot 3 (imageView10) is cast to ConstraintLayout and comes first; slot 4 (imageView13)
        // is cast to ImageView. If the inflated layout has other view types at those IDs,
        // construction throws ClassCastException.
        super(component, view, 0
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // All bits are set first, then narrowed under the lock to 0x1L, the bit invalidateAll
        // uses.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
