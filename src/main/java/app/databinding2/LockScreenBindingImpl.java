/*
 * Concrete lock-screen binding that only locates views. The constructor maps thirteen views into
 * an array and hands them to LockScreenBinding, and there are no variables to bind. mDirtyFlags
 * still drives the ViewDataBinding cycle: the constructor and invalidateAll set bit 1 and request
 * a rebind, and executeBindings merely clears it, so hasPendingBindings turns false after one
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;
import com.belsatec.applock.free.protector.customviews.pinlockview.IndicatorDots;
import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockView;

public class LockScreenBindingImpl extends LockScreenBinding {
    /**
     * Assigns slots 1 to 12 of the bindings array by view id; slot 0, the root ConstraintLayout,
     * is found through its layout tag.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.buttonShowScanFingerprint, 2);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.buttonRemoveAds, 3);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.imageView, 4);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.tvAppName, 5);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.iconLogo, 6);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.nativeAdViewCard, 7);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.nativeAdView, 8);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.textError, 9);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.indicatorDots, 10);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.pinLock, 11);
        VIEW_IDS.put(com.belsatec.applock.free.protector.R.id.forgotPassword, 12);
    }

    public long mDirtyFlags = -1L;

    public LockScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, the highest index placed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private LockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbers in VIEW_IDS. For example, the pin lock id was put
        // at slot 11, so bindings[11] is cast to PinLockView and passed as the pin lock argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (IndicatorDots) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (NativeAdView) bindings[8]
            , (CardView) bindings[7]
            , (PinLockView) bindings[11]
            , (MaterialTextView) bindings[9]
            , (Toolbar) bindings[1]
            , (MaterialTextView) bindings[5]
        );
        // Clears the root layout's binding tag; the outer root is then tagged with this binding so
        // the binding can be looked up from the view.
        rootLayout.setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the first executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; clearing the flags is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }
}
