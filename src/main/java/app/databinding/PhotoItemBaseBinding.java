/*
 * Holds typed references to the five child views of one photo list item, set once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses must pass the views in the order isVideoIcon, photoImage, selectImage, unselectImage,
 * durationText. Two ImageViews and two AppCompatImageViews share types, so swapping either pair
 * compiles but wires the wrong view.
 */
public abstract class PhotoItemBaseBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;
    @NonNull
    public final android.widget.ImageView isVideoIcon;
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selectImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView unselectImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView durationText;
    public PhotoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView isVideoIcon
        , android.widget.ImageView photoImage
        , androidx.appcompat.widget.AppCompatImageView selectImage
        , androidx.appcompat.widget.AppCompatImageView unselectImage
        , com.google.android.material.textview.MaterialTextView durationText
    ) {
        // Runs before any field is assigned, as Java requires of a super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.isVideoIcon = isVideoIcon;
        this.photoImage = photoImage;
        this.selectImage = selectImage;
        this.unselectImage = unselectImage;
        this.durationText = durationText;
    }

}
