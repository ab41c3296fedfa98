/*
 * Concrete PinSetupBinding built from an inflated root view. It finds ten views by id or tag and
 * hands them to the superclass, wrapping the two included step layouts in their own bindings. The
 * layout declares no variables or observable fields, so the only dirty bit used is the full-rebind
 * bit 1, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;
import com.belsatec.applock.free.protector.customviews.pinlockview.IndicatorDots;
import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockView;

public class PinSetupBindingImpl extends PinSetupBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Slots 1 to 9 of the ten-entry bindings array are found by view id; slot 0 is the root
        // layout.
        viewIdMap.put(R.id.stepView1, 1);
        viewIdMap.put(R.id.stepView2, 2);
        viewIdMap.put(R.id.iconLogo, 3);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.textTitle, 4);
        viewIdMap.put(R.id.textMessage, 5);
        viewIdMap.put(R.id.indicatorDots, 6);
        viewIdMap.put(R.id.pinLock, 7);
        viewIdMap.put(R.id.buttonSwitchToLine, 8);
        viewIdMap.put(R.id.buttonReset, 9);
    }

    public PinSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private PinSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold the roots of the included layouts, each wrapped with bind; if a slot
        // is empty, the nested binding is passed as null. Slot 5 (textMessage) is passed before
        // slot 4 (textTitle) to match the superclass's message-then-title order.
        super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[8], (ImageView) bindings[3],
                (IndicatorDots) bindings[6], (ConstraintLayout) bindings[0], (PinLockView) bindings[7],
                (bindings[1] != null) ? TitleItemBinding.bind((View) bindings[1]) : null,
                (bindings[2] != null) ? ImageItemBinding.bind((View) bindings[2]) : null,
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so clearing the flags is enough to make hasPendingBindings report false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
