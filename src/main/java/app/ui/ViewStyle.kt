/*
 * Mutable holder of a view's size, padding, visibility, corner radius and left and right icons.
 */
package app.ui

import android.graphics.drawable.Drawable

class ViewStyle(
    var minWidth: Int = 0,
    var minHeight: Int = 0,
    iconSize: Int,
    left: Drawable?,
    right: Drawable?,
    var padding: Int = 0,
    var visible: Boolean = true,
    var radius: Int = 0
) {
    var leftIcon: Drawable? = null
    var rightIcon: Drawable? = null
}
