package app.animation

import androidx.transition.Transition

/**
 * Routes each Transition event to its optional lambda, and a null lambda turns that event into a no-op. The
 * callbacks are start, end, cancel, pause and resume.
 */
class TransitionCallbacks(
    private val onPause: ((Transition) -> Unit)?,
    private val onEnd: ((Transition) -> Unit)?,
    private val onResume: ((Transition) -> Unit)?,
    private val onStart: ((Transition) -> Unit)?,
    private val onCancel: ((Transition) -> Unit)?
) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
        if (onStart != null) {
            onStart.invoke(transition)
        }
    }

    override fun onTransitionEnd(transition: Transition) {
        if (onEnd != null) {
            onEnd.invoke(transition)
        }
    }

    override fun onTransitionCancel(transition: Transition) {
        if (onCancel != null) {
            onCancel.invoke(transition)
        }
    }

    override fun onTransitionPause(transition: Transition) {
        if (onPause != null) {
            onPause.invoke(transition)
        }
    }

    override fun onTransitionResume(transition: Transition) {
        if (onResume != null) {
            onResume.invoke(transition)
        }
    }
}
