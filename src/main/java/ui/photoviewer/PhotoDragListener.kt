package ui.photoviewer

import p6.h_2
import p6.j_2

class PhotoDragListener(val photoView: j_2) : h_2 {

    override fun a(dx: Float, dy: Float) {
        // Edge drags pass to the parent only while the photo sits at exactly scale 1f.
        photoView.setAllowParentInterceptOnEdge(photoView.scale == 1f)
    }
}
