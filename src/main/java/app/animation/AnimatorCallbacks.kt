/*
 * Adapts Animator start and end events to two optional lambdas; a null lambda makes that event a
 * no-op, and repeat and cancel keep the adapter's empty defaults.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorCallbacks(
    private val onEnd: ((Animator) -> Unit)?,
    private val onStart: ((Animator) -> Unit)?
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        if (onEnd != null) {
            onEnd.invoke(animator)
        }
    }

    override fun onAnimationStart(animator: Animator) {
        if (onStart != null) {
            onStart.invoke(animator)
        }
    }
}
