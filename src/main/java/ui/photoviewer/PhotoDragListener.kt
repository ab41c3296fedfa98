/*
 * On each drag, lets the parent intercept edge drags only while the photo's scale is exactly 1.
 */
package ui.photoviewer

import io.getstream.photoview.OnViewDragListener
import io.getstream.photoview.PhotoView

class PhotoDragListener(val photoView: PhotoView) : OnViewDragListener {

    override fun onDrag(dx: Float, dy: Float) {
        photoView.setAllowParentInterceptOnEdge(photoView.scale == 1f)
    }
}
