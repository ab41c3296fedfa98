/*
 * Holds typed references to the video options screen: the toolbar with its back button and title,
 * the video view with its preview and play images, the options container, and four action rows. A
 * subclass finds the views and passes them in. The constructor copies them into final fields after
 * the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that locates every view can create it; all view fields are final.
 */
public abstract class VideoOptionsBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout optionsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.ImageView previewImage;
    @NonNull
    public final android.widget.LinearLayout deleteLayout;
    @NonNull
    public final android.widget.LinearLayout renameLayout;
    @NonNull
    public final android.widget.LinearLayout shareLayout;
    @NonNull
    public final android.widget.LinearLayout unhideLayout;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.belsatec.hide.module.widget.CustomVideoView videoView;
    /**
     * Takes thirteen views in a fixed order. The four LinearLayouts come as delete, rename, share,
     * unhide, and playButton and previewImage share the ImageView type, so a swap among same-typed
     * arguments compiles yet wires the wrong view.
     */
    public VideoOptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clOptions
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.ImageView playButton
        , android.widget.ImageView previewImage
        , androidx.appcompat.widget.AppCompatImageView shareIcon
        , android.widget.LinearLayout deleteLayout
        , android.widget.LinearLayout renameLayout
        , android.widget.LinearLayout shareLayout
        , android.widget.LinearLayout unhideLayout
        , android.widget.RelativeLayout toolbar
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView shareText
        , com.belsatec.hide.module.widget.CustomVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The clOptions argument is exposed under the name optionsLayout.
        this.optionsLayout = clOptions;
        this.backButton = backButton;
        this.playButton = playButton;
        this.previewImage = previewImage;
        this.deleteLayout = deleteLayout;
        this.renameLayout = renameLayout;
        this.shareLayout = shareLayout;
        this.unhideLayout = unhideLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.videoView = videoView;
    }

}
