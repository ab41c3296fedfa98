package app.dialog2

import applock.model.AppLockerPreferences
import org.junit.Assert.assertEquals
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.ui.listener.SecurityQuestionViewModel as SettingsQuestionViewModel

@RunWith(RobolectricTestRunner::class)
class SecurityAnswerAndIntruderTimeTest {
    @get:Rule val process = FreshProcess()
    private val prefs = AppLockerPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun rightAnswerPassesAndWrongOneFails() {
        SettingsQuestionViewModel(prefs).saveSecurityQuestion(Pair(2, "blue"))
        val check = SecurityQuestionViewModel(prefs)
        check.checkAnswer(2, "blue")
        assertEquals(true, check.isCorrect.value)
        check.checkAnswer(2, "red")
        assertEquals(false, check.isCorrect.value)
        check.checkAnswer(1, "blue")
        assertEquals(false, check.isCorrect.value)
    }

    @Test
    fun intruderTriesAreStoredUnderTheKeyTheLockScreenReads() {
        IntruderTimeViewModel(prefs).saveIntruderTime(3)
        assertEquals(3, prefs.intruderTimesIndex())
        assertEquals(3, IntruderTimeViewModel(prefs).intruderTime.value)
    }
}
