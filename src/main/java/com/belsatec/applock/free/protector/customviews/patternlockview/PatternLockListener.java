/*
 * PatternLockView calls these on touch down, on clear or cancel, and on lift with the dots.
 */
package com.belsatec.applock.free.protector.customviews.patternlockview;

import java.util.List;

/** Callbacks of a PatternLockView drawing. */
public interface PatternLockListener {
    void onPatternStart();

    void onPatternCleared();

    void onPatternDetected(List<PatternLockView.Dot> pattern);
}
