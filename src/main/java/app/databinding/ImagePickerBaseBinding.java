/*
 * Gives screen code typed, final references to the image picker's views. A subclass finds each
 * view in the inflated tree and hands them to the constructor. The constructor sets up
 * ViewDataBinding, then stores the hide button, back and close buttons, the two selection images
 * and the list in fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from a subclass that supplies every view; the fields are final
 * and are never reassigned after construction.
 */
public abstract class ImagePickerBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton hideButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selectImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView unselectImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageList;
    public ImagePickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton hideButton
        , androidx.appcompat.widget.AppCompatImageView backButton
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , androidx.appcompat.widget.AppCompatImageView selectImage
        , androidx.appcompat.widget.AppCompatImageView unselectImage
        , androidx.recyclerview.widget.RecyclerView imageList
        , android.widget.RelativeLayout rlToolbar
        , com.google.android.material.textview.MaterialTextView titleText
    ) {
        // Must come first as Java requires, so the ViewDataBinding state exists before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.hideButton = hideButton;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.selectImage = selectImage;
        this.unselectImage = unselectImage;
        this.imageList = imageList;
    }

}
