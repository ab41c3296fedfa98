/*
 * Locates the lock-screen views once and hands them to the base class. The static VIEW_IDS table
 * maps twelve view ids to slots 1 through 12 of a 13-slot array, with slot 0 holding the root
 * ConstraintLayout. The private constructor casts each slot to the type the base expects. There
 * are no variables to bind, so executeBindings only clears the dirty mask, setVariable refuses
 * every id and onFieldChange never reports a change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;
import com.belsatec.applock.free.protector.customviews.pinlockview.IndicatorDots;
import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockView;

public class LockScreenBindingImpl2 extends LockScreenBinding3 {
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These slot numbers are the indices the private constructor reads, so changing one means
        // changing the matching cast; for example, slot 12, the banner view, becomes adContainer.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.buttonShowScanFingerprint, 2);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.buttonRemoveAds, 3);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.imageView, 4);
        VIEW_IDS.put(R.id.textTitle, 5);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.iconLogo, 6);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.nativeAdView, 7);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.textError, 8);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.indicatorDots, 9);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.pinLock, 10);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.tvAuthFingerNotification, 11);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.banner, 12);
    }

    public LockScreenBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is one more than the highest slot in VIEW_IDS, which leaves slot 0 for the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    // Views are mapped once and then handed to the super constructor
    private LockScreenBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the view with id imageView, is passed as the native-ad image parameter.
        super(bindingComponent, root, 0, (FrameLayout) bindings[12], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[4], (IndicatorDots) bindings[9], (ConstraintLayout) bindings[0], (NativeAdView) bindings[7], (PinLockView) bindings[10], (AppCompatTextView) bindings[8], (MaterialTextView) bindings[5], (Toolbar) bindings[1], (MaterialTextView) bindings[11]);
        this.rootLayout.setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks a pass as pending, so hasPendingBindings returns true until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this binding has no variables to set.
        return false;
    }
}
