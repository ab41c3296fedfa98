/*
 * Binds a single-button layout. The static table sends R.id.button to slot 1, mapBindings gathers
 * the root and that view into a two-slot array, and the private constructor hands them to
 * ButtonContainerBinding as title text and root layout. With no variables bound, the dirty flags
 * only track whether a scheduled rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

public class ButtonLayoutBinding extends ButtonContainerBinding {
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    /**
     * 0 means nothing is pending and 0x1L marks full invalidation. It is read and written under
     * the lock on this.
     */
    public long mDirtyFlags;

    static {
        // Correspondances entre identificateurs de vues et indices
        VIEWS_BY_ID = new SparseIntArray();
        // The view with this ID becomes titleText, so it must be a TextView or the cast in the
        // private constructor throws ClassCastException.
        VIEWS_BY_ID.put(R.id.button, 1);
    }

    /**
     * Array size 2: slot 0 for the root, slot 1 for the button.
     */
    public ButtonLayoutBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Associe les vues de la mise en page à leurs indices
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, VIEWS_BY_ID));
    }

    private ButtonLayoutBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view,
            Object[] bindings) {
        // Appelle le constructeur de super-classe avec les références des vues trouvées
        super(component, view, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
        );
        // All bits are set first, then narrowed under the lock to 0x1L, the bit invalidateAll also
        // sets.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) find this binding from the root view.
        view.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Remet les drapeaux à zéro ; aucune expression à évaluer.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reste-t-il des liaisons en attente ?
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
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
