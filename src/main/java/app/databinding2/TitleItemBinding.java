/*
 * View binding for a layout with a MaterialTextView and a divider view in a ConstraintLayout root.
 * bind finds both by ID and builds the binding, or throws NullPointerException naming the first ID
 * it could not find.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.applock.free.protector.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    public TitleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView titleText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleItemBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the error path reports R.id.tv1 if the text
        // is missing and R.id.view if only the divider is missing.
        int id = R.id.tv1;
        // The cast throws ClassCastException if the view with this ID is not a MaterialTextView.
        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = com.belsatec.applock.free.protector.R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                // Throws ClassCastException if rootView is not a ConstraintLayout.
                return new TitleItemBinding((ConstraintLayout) rootView, titleText, divider);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
