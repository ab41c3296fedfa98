package app.pattern

import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockListener
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView

// No-op listener; subclasses override only the callbacks they need.
open class EmptyPatternLockListener : PatternLockListener {
    override fun onPatternStart() {
    }

    override fun onPatternCleared() {
    }

    /**
     * The detected dots are ignored here and are neither read nor kept.
     */
    override fun onPatternDetected(pattern: List<PatternLockView.Dot>?) {
    }
}
