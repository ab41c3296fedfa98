/*
 * Base class for the watch-video layout binding. It stores the no-thanks and watch-video buttons
 * as public final fields and takes the theme image and text view without keeping them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class WatchVideoBaseBinding extends ViewDataBinding {
    public final static int DEFAULT_INDEX = 0;
    @NonNull
    public final MaterialTextView buttonNoThanks;
    @NonNull
    public final MaterialButton buttonWatchVideo;

    public WatchVideoBaseBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialTextView buttonNoThanks
        , MaterialButton buttonWatchVideo
        , ImageView imageTheme
        , MaterialTextView materialTextView8
    ) {
        // localFieldCount goes to the library unchanged; WatchVideoBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.buttonNoThanks = buttonNoThanks;
        this.buttonWatchVideo = buttonWatchVideo;
    }

}
