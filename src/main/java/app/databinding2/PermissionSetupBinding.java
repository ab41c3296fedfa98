/*
 * Concrete binding for a permission setup screen, built on SettingsSwitchBinding. It maps seven
 * slots of views (two switches, a card, a text, a button, an included layout and the root
 * RelativeLayout) and passes five of them to the parent constructor. It has no variables: the
 * constructor and invalidateAll set mDirtyFlags to 1 and request a rebind, and executeBindings
 * only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsatec.applock.free.protector.R;

import java.util.Objects;

public class PermissionSetupBinding extends SettingsSwitchBinding {

    public long mDirtyFlags = -1L;

    public PermissionSetupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // VIEW_IDS is declared further down but is filled during class initialisation, which runs
        // before any constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private PermissionSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow VIEW_IDS: 6 is the next button, 3 the overlay card, 4 the overlay switch, 2
        // the usage-access switch and 5 the privacy-policy text.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (CardView) bindings[3]
            , (Switch) bindings[4]
            , (Switch) bindings[2]
            , (TextView) bindings[5]
        );
        // Slot 1 has no VIEW_IDS entry and comes from a tag. It may be null, in which case this
        // check is skipped.
        if (bindings[1] != null) {
            // Checks the root of the included layout
            View includedRoot = (View) bindings[1];
            Objects.requireNonNull(includedRoot, "rootView");
            // The cast throws ClassCastException if the included layout's root is not a
            // RelativeLayout.
            RelativeLayout includedLayout = (RelativeLayout) includedRoot;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding for later lookup from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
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
        // Slots 0 and 1 are left to layout tags; only these five are found by id.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.switchUsageAccess, 2);
        VIEW_IDS.put(R.id.cardViewOverlay, 3);
        VIEW_IDS.put(R.id.switchOverlay, 4);
        VIEW_IDS.put(R.id.textViewPrivacyPolicy, 5);
        VIEW_IDS.put(R.id.buttonNext, 6);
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
        // There are no variables, so every id is rejected.
        return false;
    }
}
