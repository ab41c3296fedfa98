/*
 * Holds a single root view for a layout with three permission cards. It is a plain class, not a
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class PermissionCardsBinding {
    @NonNull
    public final View root;

    /**
     * Only the last argument, root, is stored. The ConstraintLayout and the three card views are
     * not kept.
     */
    public PermissionCardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardAccessibilityPermission,
            @NonNull MaterialCardView cardFileManagerPermission,
            @NonNull MaterialCardView cardUsagePermission, @NonNull View root) {
        this.root = root;
    }

}
