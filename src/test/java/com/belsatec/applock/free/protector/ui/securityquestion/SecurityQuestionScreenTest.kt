/*
 * Checks the security-question screen against AppLockerPreferences. A question saved through the
 * store before launch must appear already filled in and read-only. An edit made after tapping Edit
 * must be written back together with the forgot-password flag. The same prefs object seeds the
 * data and reads it back, so both sides use the application's shared preferences.
 */
package com.belsatec.applock.free.protector.ui.securityquestion

import android.os.Looper
import android.view.View
import app.ui.listener.SecurityQuestionViewModel as QuestionStore
import applock.model.AppLockerPreferences
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecurityQuestionScreenTest {
    @get:Rule val process = FreshProcess()
    private val prefs = AppLockerPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun storedQuestionShowsReadOnlyAndAnEditIsSavedWithForgotPasswordOn() {
        // The pair is question index and answer. Index 1 must come back as the spinner position.
        QuestionStore(prefs).saveSecurityQuestion(Pair(1, "blue"))
        val screen = Robolectric.buildActivity(SecurityQuestionActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.binding.spinnerQuestion.selectedItemPosition)
        assertEquals("blue", screen.binding.editAnswer.text.toString())
        // The answer stays disabled until buttonEdit is clicked.
        assertFalse(screen.binding.editAnswer.isEnabled)

        screen.binding.buttonEdit.performClick()
        screen.binding.spinnerQuestion.setSelection(3)
        screen.binding.editAnswer.setText("green")
        screen.binding.buttonSave.performClick()
        // The new index and answer replace the stored pair as a whole.
        assertEquals(Pair(3, "green"), prefs.loadSecurityQuestion())
        assertTrue(prefs.sharedPreferences.getBoolean("KEY_FORGOT_PASSWORD_ENABLE", false))
        // A second, freshly built activity reads the switch from storage, so the flag must persist
        // beyond the first screen instance.
        assertTrue(Robolectric.buildActivity(SecurityQuestionActivity::class.java).setup().get().binding.switchEnable.isChecked)
        assertEquals(View.VISIBLE, screen.binding.buttonEdit.visibility)
    }
}
