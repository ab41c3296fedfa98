/*
 * Concrete binding that only looks up views for the ad-list screen and passes them to
 * NativeAdListBinding. It has no variables: the constructor and invalidateAll set mDirtyFlags to 1
 * and request a rebind, and executeBindings simply clears it. hasPendingBindings reports whether
 * that clearing has happened yet.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class NativeAdListBindingImpl extends NativeAdListBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 1 to 6 are found by view id; slot 0 is the tagged root ConstraintLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar2, 1);
        VIEW_IDS.put(R.id.cardViewNative, 2);
        VIEW_IDS.put(R.id.nativeView, 3);
        VIEW_IDS.put(R.id.materialTextView3, 4);
        VIEW_IDS.put(R.id.recyclerViewListIcon, 5);
        VIEW_IDS.put(R.id.buttonNext, 6);
    }

    public long mDirtyFlags = -1L;

    public NativeAdListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private NativeAdListBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings
    ) {
        // Each cast reads the slot that VIEW_IDS gave the view's id: slot 6 for the next button, 3
        // for the ad view, 5 for the list and 1 for the toolbar.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (CardView) bindings[2]
                , (MaterialTextView) bindings[4]
                , (NativeAdView) bindings[3]
                , (RecyclerView) bindings[5]
                , (Toolbar) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write; clearing the flag ends the pending state.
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
        // No variables exist, so every id is rejected.
        return false;
    }
}
