/*
 * Sets GONE, so the view is hidden and takes no space.
 */
package app.views

import android.view.View

object ViewUtils {
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
