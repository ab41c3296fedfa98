/*
 * Binds the fingerprint lock screen layout and passes its views to PatternLockBaseBinding:
 * toolbar, fingerprint and remove-ads buttons, logo and image views, ad view, error text, pattern
 * view, notification text and banner container. Nothing is bound from data. The dirty bit 0x2 only
 * marks that the first pass is pending, and executeBindings clears it without setting any view
 * property.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FingerprintLockBinding extends PatternLockBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor overwrites it with 0x2 before asking for a
     * rebind.
     */
    public long dirtyFlags = -1L;

    static {
        // Eleven ids fill slots 1 to 11. mapBindings is asked for 12 slots so that slot 0 can hold
        // the root layout.
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.toolbar, 1);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.buttonShowScanFingerprint, 2);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.buttonRemoveAds, 3);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.imageView, 4);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.textTitle, 5);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.iconLogo, 6);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.nativeAdView, 7);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.textError, 8);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.patternLockView, 9);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.tvAuthFingerNotification, 10);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.banner, 11);
    }

    public FingerprintLockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 12, null, VIEW_INDEXES));
    }

    private FingerprintLockBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The argument order follows the base constructor, so slot 11 (the banner) comes first and
        // slot 0 (the root ConstraintLayout) sits in the middle. Reordering these casts without
        // changing the base signature would hand views to the wrong fields or fail with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.veltelix.ads.NativeAdView) bindings[7]
                , (com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
        );
        // Clears the tag on the base class's content layout view once mapBindings has finished
        // with the tree.
        this.contentLayout.setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock that invalidateAll and executeBindings also take, so a flag
     * set on another thread is seen here.
     */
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
        synchronized(this) {
            this.dirtyFlags = 0;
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
        return false;
    }
}
