/*
 * Concrete binding for a security question screen: thirteen views are found by id under a
 * ConstraintLayout root in one pass, cast and passed to AbstractSecurityBinding, and the root is
 * tagged with this binding. It has no variables; dirtyFlags is 1 while a pass is pending and
 * executeBindings resets it to 0 without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;

public class SecurityQuestionBinding extends AbstractSecurityBinding  {
    
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slots 1 to 13 follow this table in order, with slot 0 kept for the root, which gives the
        // array size of 14 below.
        viewIds = new SparseIntArray();
        viewIds.put(com.belsatec.applock.free.protector.R.id.toolbar, 1);
        viewIds.put(com.belsatec.applock.free.protector.R.id.textTitle, 2);
        viewIds.put(com.belsatec.applock.free.protector.R.id.buttonEdit, 3);
        viewIds.put(com.belsatec.applock.free.protector.R.id.buttonSave, 4);
        viewIds.put(com.belsatec.applock.free.protector.R.id.frameEnable, 5);
        viewIds.put(com.belsatec.applock.free.protector.R.id.switchEnable, 6);
        viewIds.put(com.belsatec.applock.free.protector.R.id.layoutSecurityQuestionContent, 7);
        viewIds.put(com.belsatec.applock.free.protector.R.id.spinnerQuestion, 8);
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageView3, 9);
        viewIds.put(com.belsatec.applock.free.protector.R.id.editAnswer, 10);
        viewIds.put(com.belsatec.applock.free.protector.R.id.foreground, 11);
        viewIds.put(com.belsatec.applock.free.protector.R.id.cardNative, 12);
        viewIds.put(com.belsatec.applock.free.protector.R.id.nativeView, 13);
    }

    public long dirtyFlags = -1L;
    public SecurityQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    // The views are mapped once and handed to the superclass.
    private SecurityQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, sorted by id name, not by slot:
        // cardNative from slot 12 is the third argument. Slots 12, 9, 7 and 2 (cardNative,
        // imageView3, layoutSecurityQuestionContent, textTitle) are dropped by
        // AbstractSecurityBinding, yet their casts still run, so a type change in the layout for
        // one of them throws here.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (CardView) bindings[12]
                , (AppCompatEditText) bindings[10]
                , (View) bindings[11]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[7]
                , (NativeAdView) bindings[13]
                , (AppCompatSpinner) bindings[8]
                , (SwitchCompat) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (Toolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library return this binding when asked for the binding of root.
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized (this) {
            // Set before requestRebind so the binding counts as pending from the start;
            // invalidateAll sets the same value again.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object data, int fieldLevelSub) {
        return false;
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
            return dirtyFlags != 0;
        }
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
        // No variable id is accepted, so every call returns false.
        return false;
    }
}
