package concurrent

import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView
import pattern.PatternDot

/** Drawn dots to stored dots, each as PatternDot(column, row). */
object PatternConverter {
    fun toDots(pattern: List<PatternLockView.Dot>): List<PatternDot> = pattern.map { PatternDot(it.column, it.row) }
}
