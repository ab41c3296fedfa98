/*
 * Round-trips the app's stored settings. Values are written through AppLockerPreferences, through
 * a SecurityManager that wraps it, and as raw SharedPreferences keys that other screens write.
 * They are then read back through a second AppLockerPreferences built on the same Application, so
 * a check only passes if the value outlives the instance that wrote it. Where several getters read
 * one setting, they are checked together and must agree.
 */
package applock.model

import android.app.Application
import app.securitymanager.SecurityManager
import org.junit.Assert.assertEquals
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppLockerPreferencesTest {
    /**
     * Undoes the process-wide state that MainApplication and the screens set, so this test starts
     * as in a fresh process.
     */
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun settingsKeepWhatIsWritten() {
        // Nothing has been written yet, so this instance sees the defaults.
        val prefs = AppLockerPreferences(app)
        val security = SecurityManager(prefs)
        // With no lock type and no completed flag stored, the lock reads as off.
        assertEquals(false, security.isLockEnabled())
        // lock type and setup flag (first setup, password type)
        prefs.saveLockType(LockType.TYPE_PIN)
        security.setCompleted(true)
        // switches (fingerprint, newly installed apps) and the raw keys other screens write
        prefs.setUsingFingerprint(false)
        prefs.setPromptLockNewlyApp(true)
        prefs.setCameraEnabled(true)
        // These keys are written directly rather than through setters. The answer is stored in
        // AnswerEncoder's encoded form, the same form loadSecurityQuestion decodes.
        prefs.sharedPreferences.edit().putBoolean("KEY_THEME_MODE", true).putBoolean("KEY_PROMPT_BLOCK_DELETE", true)
            .putInt("KEY_INTRUDER_TIMES", 2).putLong("KEY_FIRST_ACTIVE_TIME", 42L)
            .putString("KEY_SECURITY_ANSWER", encoding.AnswerEncoder().encode(Pair(3, "blue|green"))).apply()

        // A new instance on the same Application, so its reads must come from storage and not from
        // fields of the writer.
        val again = AppLockerPreferences(app)
        // All three lock-type readers must agree; after TYPE_PIN was saved each returns 1.
        assertEquals(listOf(1, 1, 1), listOf(again.lockType(), again.getLockType(), again.getStoredInt()))
        assertEquals(true, SecurityManager(again).isCompleted())
        // After the PIN type and the completed flag were written, the lock reads as on.
        assertEquals(true, SecurityManager(again).isLockEnabled())
        // Both fingerprint readers follow the one switch written as false.
        assertEquals(listOf(false, false), listOf(again.isUsingFingerprint(), again.isBiometricEnabled()))
        assertEquals(true, again.isPromptLockNewlyApp())
        // The two raw booleans and the camera switch all read back true through these readers.
        assertEquals(listOf(true, true, true), listOf(again.isDarkMode(), again.isBlockDelete(), again.needsIntruderCapture()))
        // KEY_INTRUDER_TIMES, written as 2, is seen under all three names.
        assertEquals(listOf(2, 2, 2), listOf(again.getIntruderTime(), again.timesIndex(), again.intruderTimesIndex()))
        assertEquals(42L, again.appStartTime())
        // The encoded answer decodes back to the same index and text pair.
        assertEquals(Pair(3, "blue|green"), again.loadSecurityQuestion())
        // recoveryInfo carries only the text half of the stored pair.
        assertEquals("blue|green", again.recoveryInfo().value)
        // A stored answer is enough for the question to be reported as needed.
        assertEquals(true, again.needsSecurityQuestion())
    }
}
