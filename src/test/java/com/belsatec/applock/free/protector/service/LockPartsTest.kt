/*
 * Tests lock components one at a time on the Robolectric application. These are the PIN pad and
 * its indicator dots, the pattern view fed raw touch events, LockStateTracker reading the
 * foreground package from shadow usage events, and CameraService's saving of intruder photos. Each
 * test builds its component directly, without any activity.
 */
package com.belsatec.applock.free.protector.service

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.lockstate.LockStateTracker
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView
import com.belsatec.applock.free.protector.customviews.pinlockview.IndicatorDots
import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockListener
import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockView
import app.pattern.EmptyPatternLockListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.MainApplication
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockPartsTest {
    @get:Rule val process = FreshProcess()
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun pinPadReportsFourDigitsAndFillsDots() {
        val pinLockView = PinLockView(context)
        val dots = IndicatorDots(context)
        var entered: String? = null
        pinLockView.indicatorDots = dots
        pinLockView.setPinLockListener(object : PinLockListener() {
            override fun onPinComplete(pin: String?) {
                entered = pin
            }
        })
        // Three digits fill three dots but do not complete the PIN, so entered stays null.
        listOf(1, 2, 3).forEach { pinLockView.onDigit(it) }
        assertEquals(3, dots.filledCount)
        // The fourth digit completes the PIN, which is reported as "1234".
        pinLockView.onDigit(4)
        assertEquals("1234", entered)
        // Resetting empties every dot.
        pinLockView.resetPin()
        assertEquals(0, dots.filledCount)
    }

    @Test
    fun patternViewReportsDrawnDots() {
        val view = PatternLockView(context)
        // Measured and laid out at exactly 300×300, so each cell is 100 px and touches at 50, 150
        // and 250 fall on cell centres.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 300)
        var detected: List<PatternLockView.Dot>? = null
        view.patternListeners.add(object : EmptyPatternLockListener() {
            override fun onPatternDetected(pattern: List<PatternLockView.Dot>?) {
                detected = pattern
            }
        })
        val t = SystemClock.uptimeMillis()
        // DOWN at (50, 50) starts at row 0, column 0; the moves cross the top row, and UP at (250,
        // 150) ends on row 1, column 2.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150f, 50f, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 250f, 50f, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 250f, 150f, 0))
        assertEquals(listOf(PatternLockView.Dot(0, 0), PatternLockView.Dot(0, 1), PatternLockView.Dot(0, 2),
            PatternLockView.Dot(1, 2)), detected)
    }

    @Test
    fun trackerFollowsUsageEvents() {
        val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // A resume event one second in the past is enough for the tracker to report that package.
        shadowOf(usm).addEvent("com.example.locked", System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED)
        assertEquals("com.example.locked", LockStateTracker(context).foregroundPackage())
    }

    @Test
    fun intruderPhotoIsSavedWithDateTimeAndPackage() {
        // The photo is written to disk straight away, and the saved file is returned.
        val file = CameraService.savePhoto(context, byteArrayOf(1, 2, 3), "com.example.my_app")
        assertTrue(file.exists())
        assertEquals(CameraService.getPhotosDir(context), file.parentFile)
        // The name has a date part of two, two and four digits, a time part of three two-digit
        // fields, a number, then the package, ending in .jpg.
        assertTrue(file.name.matches(Regex("\\d\\d-\\d\\d-\\d{4}_\\d\\d-\\d\\d-\\d\\d_\\d+_com\\.example\\.my_app\\.jpg")))
        assertTrue(MainApplication.initialized)
        // FreshProcess resets both values after each test, so the count of 1 comes from this
        // test's own application start.
        assertEquals(1, MainApplication.appOpenCount)
    }
}
