package concurrent

import android.animation.ObjectAnimator
import android.view.View

/** Horizontal shake of an error view. */
object ViewAnimations {
    fun playErrorAnimation(view: View) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 20f, -20f, 15f, -15f, 6f, -6f, 0f).setDuration(400).start()
    }
}

/** Fades a view in. */
fun animateView(view: View) {
    view.alpha = 0f
    view.animate().alpha(1f).setDuration(200).start()
}

/** The in-app pattern screen's name for the shake. */
object ViewAnimator {
    fun shake(view: View) = ViewAnimations.playErrorAnimation(view)
}
