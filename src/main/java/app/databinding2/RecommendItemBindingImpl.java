/*
 * Concrete binding that finds the recommendation row's views and passes them to
 * RecommendItemBinding. It binds no variables, so the constructor and invalidateAll set
 * mDirtyFlags to 1 and request a rebind, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class RecommendItemBindingImpl extends RecommendItemBinding {

    public long mDirtyFlags = -1L;

    public RecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5. VIEW_IDS is declared below, but it is filled during
        // class initialisation, before this runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private RecommendItemBindingImpl(DataBindingComponent bindingComponent, View v
            , Object[] bindings) {
        // Example: the button id was put at slot 5, so bindings[5] becomes the positive button;
        // slot 1 holds the title text.
        super(bindingComponent, v, 0
            , (MaterialTextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the row view with this binding so the binding can be retrieved from the view.
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There is no view content to write; clearing the flag ends the pending state.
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
    public boolean onFieldChange(int index, Object obj, int type) {
        return false;
    }

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0, the root ConstraintLayout, comes from its tag; the other slots come from these
        // ids.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvTitleRecommend, 1);
        VIEW_IDS.put(R.id.imIconRecommend, 2);
        VIEW_IDS.put(R.id.tvContentRecommend, 3);
        VIEW_IDS.put(R.id.view2, 4);
        VIEW_IDS.put(R.id.buttonPositive, 5);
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
        // Every id is rejected because the row has no variables.
        return false;
    }
}
