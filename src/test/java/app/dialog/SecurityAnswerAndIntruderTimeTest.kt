/*
 * Follows a security answer from the setup screen to the lock screen's recovery dialog, and an
 * intruder count from its view model to the preference the lock screen reads. The setup screen
 * stores the encoded question index and answer under KEY_SECURITY_ANSWER, turns recovery on and
 * goes on to app selection. On the lock screen the forgotten-password link opens the question
 * dialog, which must match both the question and the answer before it opens the new-pattern
 * screen.
 */
package app.dialog

import applock.model.AppLockerPreferences
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.newpattern.CreateNewPatternActivity
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity
import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity
import com.belsatec.applock.free.protector.ui.securityquestion.CreateSecurityQuestionActivity
import encoding.AnswerEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.settle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SecurityAnswerAndIntruderTimeTest {
    @get:Rule val process = FreshProcess()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppLockerPreferences(app)

    @Test
    fun answerSetAtSetupOpensTheCreateScreenFromTheLockScreenAndAWrongOneDoesNot() {
        val setup = Robolectric.buildActivity(CreateSecurityQuestionActivity::class.java).setup().get()
        // The dialog below picks the same index 2, so only the answer text decides whether it
        // matches.
        setup.binding.spinner.setSelection(2)
        setup.binding.input.setText("blue")
        setup.binding.button.performClick()
        settle()
        // Compared with a new AnswerEncoder's output, so encoding the same pair must always give
        // the same stored string.
        assertEquals(AnswerEncoder().encode(Pair(2, "blue")), prefs.sharedPreferences.getString("KEY_SECURITY_ANSWER", null))
        assertTrue(prefs.isRecoveryEnabled())
        assertEquals(SelectAppsActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)

        val lock = Robolectric.buildActivity(PinValidationActivity::class.java).setup().get()
        lock.binding.forgotPasswordText.performClick()
        settle()
        val dialog = lock.supportFragmentManager.fragments.filterIsInstance<SecurityQuestionDialogFragment>().single()
        dialog.binding.questionSpinner.setSelection(2)
        dialog.binding.answerInput.setText("red")
        dialog.binding.saveButton.performClick()
        settle()
        assertEquals(app.getString(R.string.message_wrong_security_answer), ShadowToast.getTextOfLatestToast())
        // A wrong answer shows a toast and starts nothing; nextStartedActivity is null when no
        // intent has been started.
        assertNull(shadowOf(lock).nextStartedActivity)
        dialog.binding.answerInput.setText("blue")
        dialog.binding.saveButton.performClick()
        settle()
        assertEquals(CreateNewPatternActivity::class.java.name, shadowOf(lock).nextStartedActivity.component!!.className)
    }

    @Test
    fun intruderTriesAreStoredUnderTheKeyTheLockScreenReads() {
        // Saved through one view model and read both from the preferences and through a new view
        // model, so both sides have to use the same key.
        IntruderTimeViewModel(prefs).saveIntruderTime(3)
        assertEquals(3, prefs.intruderTimesIndex())
        assertEquals(3, IntruderTimeViewModel(prefs).intruderTime.value)
    }
}
