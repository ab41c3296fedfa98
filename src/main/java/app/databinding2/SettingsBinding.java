/*
 * Concrete binding for a settings screen whose root is a ScrollView: one mapping pass finds
 * twenty-one views by id, the private constructor casts and passes them to
 * AbstractSettingsBinding, which keeps only frame, and the root is tagged with this binding. There
 * are no variables; dirtyFlags goes to 1 in the constructor and invalidateAll and back to 0 in
 * executeBindings, which changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

public class SettingsBinding extends AbstractSettingsBinding  {
    
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slot numbers follow this table's order, 1 to 21, and slot 0 is the root, so frame, the
        // last entry, sits in slot 21 and the array needs 22 slots.
        viewIds = new SparseIntArray();
        viewIds.put(com.belsatec.applock.free.protector.R.id.bgHeader, 1);
        viewIds.put(com.belsatec.applock.free.protector.R.id.cardNative, 2);
        viewIds.put(com.belsatec.applock.free.protector.R.id.nativeView, 3);
        viewIds.put(com.belsatec.applock.free.protector.R.id.linearLayout, 4);
        viewIds.put(com.belsatec.applock.free.protector.R.id.settingTheme, 5);
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageView6, 6);
        viewIds.put(com.belsatec.applock.free.protector.R.id.materialTextView10, 7);
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageView5, 8);
        viewIds.put(com.belsatec.applock.free.protector.R.id.settingChangeIcon, 9);
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageView7, 10);
        viewIds.put(com.belsatec.applock.free.protector.R.id.materialTextView11, 11);
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageView51, 12);
        viewIds.put(com.belsatec.applock.free.protector.R.id.settingVault, 13);
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageView62, 14);
        viewIds.put(com.belsatec.applock.free.protector.R.id.materialTextView102, 15);
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageView52, 16);
        viewIds.put(com.belsatec.applock.free.protector.R.id.settingMoreApp, 17);
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageView63, 18);
        viewIds.put(com.belsatec.applock.free.protector.R.id.materialTextView103, 19);
        viewIds.put(com.belsatec.applock.free.protector.R.id.imageView53, 20);
        viewIds.put(com.belsatec.applock.free.protector.R.id.frame, 21);
    }

    public long dirtyFlags = -1L;
    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIds));
    }

    // The views are mapped once and handed to the superclass.
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are sorted by id name rather than slot: frame from slot 21 is the third
        // argument, and imageView51 (slot 12) comes before imageView6 (slot 6) because names
        // compare character by character. Only the third argument is stored by the superclass, but
        // every cast still runs, so a type change in the layout for any of these ids throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[2]
                , (FrameLayout) bindings[21]
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (ImageView) bindings[16]
                , (ImageView) bindings[20]
                , (ImageView) bindings[6]
                , (ImageView) bindings[14]
                , (ImageView) bindings[18]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[4]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[15]
                , (MaterialTextView) bindings[19]
                , (MaterialTextView) bindings[11]
                , (NativeAdView) bindings[3]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[13]);
        ((ScrollView) bindings[0]).setTag(null);
        // Maps root back to this binding for later lookups through the data binding library.
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized (this) {
            // Pending from construction: hasPendingBindings is true until the pass scheduled by
            // requestRebind reaches executeBindings.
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
        // The only work here is clearing the flag; views are left as inflated.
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
        // Every variable id is rejected.
        return false;
    }
}
