/*
 * Carries the image list and loader plus mutable settings; the defaults open at index 0 with the
 * status bar hidden, swipe-to-dismiss and zooming allowed, and no listener, transition view or
 * overlay.
 */
package app.viewer.data

import android.view.View
import android.widget.ImageView
import app.imageloader.FolderImageLoader
import com.belsatec.hide.module.data.model.FolderModel

/**
 * What the full-screen viewer shows and how.
 */
class ViewerOptions(
    val images: List<FolderModel>,
    val imageLoader: FolderImageLoader
) {
    var startPosition: Int = 0
    var imageChangeListener: ((Int) -> Unit)? = null
    var withHiddenStatusBar: Boolean = true
    var transitionView: ImageView? = null
    var allowSwipeToDismiss: Boolean = true
    var allowZooming: Boolean = true
    var overlayView: View? = null
}
