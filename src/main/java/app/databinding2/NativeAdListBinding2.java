/*
 * Concrete binding for a screen with a RecyclerView, a button and a native ad. Seven view IDs map
 * to slots 1 to 7, mapBindings fills an eight-slot array with the root in slot 0, and the private
 * constructor passes the slots to AdListBinding in that class's parameter order. No variables or
 * expressions are bound, so the dirty flags only say whether a rebind scheduled at construction or
 * by invalidateAll is still pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

public class NativeAdListBinding2 extends AdListBinding {
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    public long mDirtyFlags;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        // Each slot's view must match its cast in the private constructor. For example, nativeView
        // in slot 3 must be a NativeAdView and recyclerViewListApp in slot 6 a RecyclerView.
        VIEWS_BY_ID.put(R.id.flNative, 1);
        VIEWS_BY_ID.put(R.id.imageView2, 2);
        VIEWS_BY_ID.put(R.id.nativeView, 3);
        VIEWS_BY_ID.put(R.id.materialTextView4, 4);
        VIEWS_BY_ID.put(R.id.tvContent, 5);
        VIEWS_BY_ID.put(R.id.recyclerViewListApp, 6);
        VIEWS_BY_ID.put(R.id.buttonNext, 7);
    }

    public NativeAdListBinding2(@Nullable androidx.databinding.DataBindingComponent component,
            @NonNull View view) {
        // Associe les vues de la mise en page à leurs indices
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, VIEWS_BY_ID));
    }

    /**
     * Slots go out of order to match AdListBinding: buttonNext (7) first, then flNative (1).
     * materialTextView4 (4) fills the titleText parameter and tvContent (5) fills descriptionText.
     */
    private NativeAdListBinding2(@Nullable androidx.databinding.DataBindingComponent component,
            @NonNull View view, Object[] bindings) {
        // Appelle le constructeur de super-classe avec les références des vues trouvées
        super(component, view, 0,
                (MaterialButton) bindings[7],
                (FrameLayout) bindings[1],
                (ImageView) bindings[2],
                (MaterialTextView) bindings[4],
                (NativeAdView) bindings[3],
                (RecyclerView) bindings[6],
                (MaterialTextView) bindings[5]);

        // After all bits are set, the next line clears the tag on slot 0, the ConstraintLayout
        // root, which no field of AdListBinding holds.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled executeBindings clears the flags.
            if (mDirtyFlags != 0) {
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variable ID is refused.
        return false;
    }
}
