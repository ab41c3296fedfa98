/*
 * Forwards a finished pattern from the lock view to the overlay's onPatternComplete callback; a
 * null pattern or an unset callback is ignored.
 */
package app.lock.ui

import app.pattern.EmptyPatternLockListener
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView

class PatternListener(val overlay: PatternOverlayView) : EmptyPatternLockListener() {
    override fun onPatternDetected(pattern: List<PatternLockView.Dot>?) {
        pattern?.let { overlay.onPatternComplete?.invoke(it) }
    }
}
