/*
 * Opens the password-type screen with a pattern lock already saved. Tapping PIN must launch
 * CreateNewPinActivity, flagged as a password change. A cancelled result is then fed back. The
 * pattern radio button must stay checked and nothing else may be launched.
 */
package com.belsatec.applock.free.protector.ui.settings

import android.app.Activity
import android.os.Looper
import applock.model.AppLockerPreferences
import applock.model.LockType
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.ui.newpin.CreateNewPinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasswordTypeTest {
    @get:Rule val process = FreshProcess()

    @Test
    fun pickingPinOpensItsCreateScreenAndCancellingGoesBackToThePatternAlone() {
        AppLockerPreferences(RuntimeEnvironment.getApplication()).saveLockType(LockType.TYPE_PATTERN)
        val screen = Robolectric.buildActivity(PasswordTypeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.binding.patternRadioButton.isChecked)
        // nextStartedActivity pops from the queue of started intents. Null here means opening
        // launched nothing, so the next call sees only the PIN launch.
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.binding.pinRadioButton.performClick()
        val create = shadowOf(screen).nextStartedActivity
        assertEquals(CreateNewPinActivity::class.java.name, create.component!!.className)
        // The extra defaults to false, so the assertion passes only if the screen set it
        // explicitly.
        assertTrue(create.getBooleanExtra("EXTRA_IS_CHANGE_PASSWORD", false))

        // Delivers a cancel for that exact intent as if the PIN screen had returned without
        // saving.
        shadowOf(screen).receiveResult(create, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.binding.patternRadioButton.isChecked)
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
