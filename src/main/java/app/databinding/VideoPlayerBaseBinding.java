/*
 * Abstract base for a video player binding that offers three constructors, each accepting a
 * different set of views; VideoPlayerBinding calls the one that takes a single CustomVideoView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The overloads have one, four and five view parameters, so Java picks among them by argument
 * count.
 */
public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
    /**
     * Used by VideoPlayerBinding with the view from slot 1.
     */
    public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belsatec.hide.module.widget.CustomVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout clOptions
        , android.widget.LinearLayout deleteLayout
        , android.widget.LinearLayout renameLayout
        , android.widget.LinearLayout shareLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clOptions
        , android.widget.ImageView playButton
        , android.widget.ImageView previewImage
        , android.widget.TextView titleText
        , android.widget.TextView shareText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
