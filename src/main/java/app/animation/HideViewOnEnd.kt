/*
 * Animator listener that passes its view to ViewUtils.hide when the animation ends; other events
 * do nothing.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.views.ViewUtils

class HideViewOnEnd(val view: View, isEnable: Boolean) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        ViewUtils.hide(view)
    }
}
