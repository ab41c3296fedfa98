/*
 * Binds the lock screen layout onto LockScreenBaseBinding. viewIdMap gives twelve ids the slots 1
 * to 12, and mapBindings fills a thirteen-slot array. The private constructor then casts each slot
 * to its view type in the order the base constructor declares. Of those views the base class keeps
 * the banner from slot 12 and the ConstraintLayout from slot 0. setVariable accepts nothing, so
 * executeBindings, hasPendingBindings and invalidateAll only manage dirtyFlags under the instance
 * lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

public class LockScreenBinding2 extends LockScreenBaseBinding {

    // view ids mapped to their binding slots
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // These slot numbers are the indexes the constructor reads. Slot 0 has no entry here and
        // is read as the container ConstraintLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.buttonShowScanFingerprint, 2);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.buttonRemoveAds, 3);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.imageView, 4);
        viewIdMap.put(R.id.textTitle, 5);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.iconLogo, 6);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.cardView3, 7);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.nativeAdView, 8);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.textError, 9);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.patternLockView, 10);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.tvAuthFingerNotification, 11);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.banner, 12);
    }

    public long dirtyFlags = -1L;

    public LockScreenBinding2(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus slot 0. Adding an id to viewIdMap means raising this
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private LockScreenBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Trace: banner in slot 12 becomes rootFrame, and slot 0 is passed as container and
        // becomes contentLayout. The other eleven slots fill the remaining parameters in
        // declaration order.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[12],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[2],
                (androidx.cardview.widget.CardView) bindings[7],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.veltelix.ads.NativeAdView) bindings[8],
                (com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView) bindings[10],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[5],
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (android.widget.TextView) bindings[11]);
        // Goes through the field rather than bindings[0]. Both hold the slot 0 container, whose
        // tag is cleared here.
        this.contentLayout.setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // No expressions are evaluated, so a rebind only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public boolean onFieldChange(
            int localFieldId, Object variable, int fieldId) {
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
        return false;
    }
}
