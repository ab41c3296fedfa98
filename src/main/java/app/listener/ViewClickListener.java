/*
 * Click listener whose action depends on the kind code fixed at construction. Kind 0 finishes the
 * transparent activity; any other kind starts playback in the video preview fragment, wiring its
 * VideoView to a MediaController and to completion and play/pause callbacks before calling start.
 */
package app.listener;

import android.app.Activity;
import android.view.View;
import android.widget.MediaController;

import app.databinding.VideoOptionsBaseBinding;

import com.belsatec.applock.free.protector.ui.TransparentActivity;
import com.belsatec.hide.module.ui.photo.VideoPreviewFragment;

import app.galnezo.VideoCompletionListener;
import app.galnezo.VideoPreviewCallbacks;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target must match kind: a TransparentActivity for 0 and a VideoPreviewFragment
     * otherwise, or the cast in onClick fails.
     */
    public ViewClickListener(Object activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = (TransparentActivity) target;
                activity.finish();
                return;
            }
            default: {
                VideoPreviewFragment fragment = (VideoPreviewFragment) target;
                // hidePreview runs before the video path is set.
                fragment.hidePreview();
                ((VideoOptionsBaseBinding) fragment.getBinding()).videoView.setVideoPath(fragment.getVideoFile().getPath());
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch only works while the fragment is attached.
                MediaController controller = new MediaController(fragment.requireContext());
                ((VideoOptionsBaseBinding) fragment.getBinding()).videoView.requestFocus();
                ((VideoOptionsBaseBinding) fragment.getBinding()).videoView.setMediaController(controller);
                // The controller and the video view are linked both ways: the view shows the
                // controller, and the controller drives the view as its media player.
                controller.setMediaPlayer(((VideoOptionsBaseBinding) fragment.getBinding()).videoView);
                ((VideoOptionsBaseBinding) fragment.getBinding()).videoView.setOnCompletionListener(new VideoCompletionListener(fragment));
                ((VideoOptionsBaseBinding) fragment.getBinding()).videoView.setPlayPauseListener(new VideoPreviewCallbacks(fragment));
                ((VideoOptionsBaseBinding) fragment.getBinding()).videoView.start();
                return;
            }
        }
    }
}
