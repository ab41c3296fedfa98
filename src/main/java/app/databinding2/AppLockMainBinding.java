/*
 * Binds the app-lock main screen layout. A static table maps nine view IDs to array slots, the
 * public constructor has mapBindings collect the views into a ten-slot array, and the private
 * constructor hands them to MainScreenBaseBinding by position. No variables or expressions are
 * bound, so the dirty-flag field only records whether a rebind is pending. Construction and
 * invalidateAll set it and schedule a rebind, and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.belsatec.applock.free.protector.R;

public class AppLockMainBinding extends MainScreenBaseBinding {
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    /**
     * 0 means no rebind is pending and 0x1L is the full-invalidation bit. The methods below read
     * and write it under the lock on this.
     */
    public long mDirtyFlags;

    static {
        // Maps nine view IDs to slots 1 to 9.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.divider, 1);
        VIEWS_BY_ID.put(R.id.textUnlockAll, 2);
        VIEWS_BY_ID.put(R.id.layoutRecommend, 3);
        VIEWS_BY_ID.put(R.id.frame, 4);
        VIEWS_BY_ID.put(R.id.recyclerViewAppLockList, 5);
        VIEWS_BY_ID.put(com.belsatec.applock.free.protector.R.id.progressBar, 6);
        VIEWS_BY_ID.put(R.id.layoutEmptyState, 7);
        VIEWS_BY_ID.put(R.id.buttonGoToHome, 8);
        VIEWS_BY_ID.put(R.id.banner, 9);
    }

    /**
     * Size 10 covers slot 0 for the root plus the nine mapped IDs. An ID that is not found leaves
     * its slot null, and the casts below pass that null on.
     */
    public AppLockMainBinding(@Nullable androidx.databinding.DataBindingComponent component,
                              @NonNull View view) {
        // Associe les vues de la mise en page à leurs indices
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, VIEWS_BY_ID));
    }

    /**
     * Arguments follow the superclass parameter order, not slot order. The banner from slot 9
     * comes first and the root ConstraintLayout from slot 0 is seventh, so editing either list
     * means checking the other.
     */
    private AppLockMainBinding(@Nullable androidx.databinding.DataBindingComponent component,
                               @NonNull View view, Object[] bindings) {
        // Appelle le constructeur de super-classe avec les références des vues trouvées
        super(component, view, 0,
                (FrameLayout) bindings[9],
                (MaterialButton) bindings[8],
                (View) bindings[1],
                (FrameLayout) bindings[4],
                (LinearLayout) bindings[7],
                (AppBarLayout) bindings[3],
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[6],
                (RecyclerView) bindings[5],
                (TextView) bindings[2]);

        // Every bit is set while the superclass is built; the locked write below narrows it to the
        // invalidation bit.
        this.mDirtyFlags = -1L;
        this.mainLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so
        // DataBindingUtil.getBinding(view) can return it.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so
        // hasPendingBindings stays true until then.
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
        return false;
    }
}
