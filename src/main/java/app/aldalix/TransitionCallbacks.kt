package app.aldalix

import d3.h_2

/**
 * Routes each h_2 event to its optional lambda, and a null lambda turns that event into a no-op. a
 * is start, b end, c cancel, d pause, e resume.
 */
class TransitionCallbacks(
    private val onPause: ((h_2) -> Unit)?,
    private val onEnd: ((h_2) -> Unit)?,
    private val onResume: ((h_2) -> Unit)?,
    private val onStart: ((h_2) -> Unit)?,
    private val onCancel: ((h_2) -> Unit)?
) : h_2.d_2 {

    override fun a(transition: h_2) {
        if (onStart != null) {
            onStart.invoke(transition)
        }
    }

    override fun b(transition: h_2) {
        if (onEnd != null) {
            onEnd.invoke(transition)
        }
    }

    override fun c(transition: h_2) {
        if (onCancel != null) {
            onCancel.invoke(transition)
        }
    }

    override fun d(transition: h_2) {
        if (onPause != null) {
            onPause.invoke(transition)
        }
    }

    override fun e(transition: h_2) {
        if (onResume != null) {
            onResume.invoke(transition)
        }
    }
}
