/*
 * Binds the PIN lock screen layout, which has no data variables. The constructor maps twelve views
 * by id, passes them to PinLockBaseBinding and marks a first pass as pending. From then on the
 * flag cycles like this: invalidateAll sets 0x1, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. No view property is ever set by a binding pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PinLockBinding extends PinLockBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * The all-ones start is replaced by 0x1 in the constructor before any rebind is requested.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 12 come from these ids and slot 0 is the root, so mapBindings is asked for 13
        // slots. Adding a view id needs both a new slot here and a larger count below.
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.toolbar, 1);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.buttonShowScanFingerprint, 2);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.buttonRemoveAds, 3);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.imageView, 4);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.textTitle, 5);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.iconLogo, 6);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.nativeAdView, 7);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.textError, 8);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.indicatorDots, 9);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.pinLock, 10);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.tvAuthFingerNotification, 11);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.banner, 12);
    }

    public PinLockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 13, null, VIEW_INDEXES));
    }

    private PinLockBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order follows PinLockBaseBinding's parameters: the banner (slot 12) goes first and
        // the root ConstraintLayout (slot 0) seventh. Only these two end up in base class fields.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (com.belsatec.applock.free.protector.customviews.pinlockview.IndicatorDots) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.veltelix.ads.NativeAdView) bindings[7]
                , (com.belsatec.applock.free.protector.customviews.pinlockview.PinLockView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
        );
        // rootLayout holds slot 0, the root of the inflated tree; its tag is cleared once mapping
        // is finished.
        this.rootLayout.setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized(this) {
            // Any nonzero value would do, because hasPendingBindings only tests for zero.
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
        // No observed fields are registered (the count is 0), so every change report returns
        // false.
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
        // No variables are declared, so every id is rejected with false.
        return false;
    }
}
