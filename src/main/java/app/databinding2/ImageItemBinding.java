/*
 * View binding for a layout made of an image and a divider inside a ConstraintLayout root. bind
 * looks up both children by ID and either builds the binding or throws NullPointerException naming
 * a missing view. getRoot returns the ConstraintLayout passed in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belsatec.applock.free.protector.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    public ImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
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
    public static ImageItemBinding bind(@NonNull View rootView) {
        // Unqualified R is com.belsatec.applock.free.protector.R. id tracks the lookup in progress, so the exception
        // names the first missing view.
        int id = R.id.image;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when no view has the ID.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = com.belsatec.applock.free.protector.R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                // The cast throws ClassCastException when rootView is not a ConstraintLayout, even
                // though both children were found.
                return new ImageItemBinding((ConstraintLayout) rootView, imageView, divider);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
