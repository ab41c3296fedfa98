/*
 * Links video playback to the fragment's preview: starting playback hides the preview, and pausing
 * shows it again.
 */
package app.galnezo

import com.belsatec.hide.module.ui.photo.VideoPreviewFragment
import com.belsatec.hide.module.widget.CustomVideoView

class VideoPreviewCallbacks(
    val fragment: VideoPreviewFragment
) : CustomVideoView.PlayPauseListener {


    override fun onStart() {
        fragment.hidePreview()
    }

    override fun onPause() {
        fragment.showPreview()
    }

}
