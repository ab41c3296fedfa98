/*
 * Binds the pattern setup screen to a PatternLockViewModel by copying the model's stealth mode
 * into the pattern view. setViewModel, or setVariable with id 3, stores the model, sets bit 0x1
 * and requests a rebind. The constructor and invalidateAll set 0x2. executeBindings takes and
 * clears the bits and, when either is set, calls setInStealthMode with the model's value, or with
 * false when no model is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lockstate.PatternLockViewModel;

public class SetupPatternLockBinding extends PatternLockBaseBinding2 {
    @Nullable
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    // 0x1: view model, 0x2: initial bind
    public long dirtyFlags = -1L;

    static {
        // The pattern view is slot 1 but is not listed here, so mapBindings fills it from its
        // binding tag. These ten ids take slots 2 to 11 and slot 0 is the root, 12 slots in all.
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.toolbar, 2);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.buttonShowScanFingerprint, 3);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.buttonRemoveAds, 4);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.imageView, 5);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.tvAppName, 6);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.iconLogo, 7);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.nativeAdViewCard, 8);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.nativeAdView, 9);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.textError, 10);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.forgotPassword, 11);
    }

    public SetupPatternLockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 12, null, VIEW_INDEXES));
    }

    private SetupPatternLockBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The arguments follow PatternLockBaseBinding2's order, not slot order: slot 4 (the
        // remove-ads button) comes first and slot 1 (the pattern view) ninth.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.veltelix.ads.NativeAdView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
        this.root.setTag(null);
        // Clears the binding tag that located the pattern view, now that the view is held in a
        // field.
        this.patternLockView.setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setViewModel(@Nullable PatternLockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of variable id 3 that the model changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PatternLockViewModel viewModel = mViewModel;
        boolean inStealthMode = false;
        // 0x3 covers both the view model bit and the initial bind bit. For example, flags of 0x2
        // with no model set give viewModelDirty 0x2, and the pattern view gets false.
        long viewModelDirty = dirtyFlags & 0x3L;
        if (viewModelDirty != 0 && viewModel != null) {
            // Read once per pass. onFieldChange registers nothing inside the model, so a later
            // change there shows only after setViewModel or invalidateAll.
            inStealthMode = viewModel.getInStealthMode();
        }
        if (viewModelDirty != 0) {
            this.patternLockView.setInStealthMode(inStealthMode);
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
        if (variableId == 3) {
            setViewModel((PatternLockViewModel) variable);
            return true;
        }
        return false;
    }
}
