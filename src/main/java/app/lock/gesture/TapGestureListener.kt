/*
 * Adapts GestureDetector callbacks to optional lambdas for confirmed single taps and double taps;
 * a missing lambda reports the event as unhandled by returning false.
 */
package app.lock.gesture

import android.view.GestureDetector
import android.view.MotionEvent

class TapGestureListener(
    private val onSingleTap: ((MotionEvent) -> Boolean)? = null,
    private val onDoubleTap: ((MotionEvent) -> Boolean)?
) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        return onSingleTap?.invoke(event) ?: false
    }

    override fun onDoubleTap(event: MotionEvent): Boolean {
        return onDoubleTap?.invoke(event) ?: false
    }
}
