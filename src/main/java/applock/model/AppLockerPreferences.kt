/*
 * Reads and writes the app's settings in one private SharedPreferences file. Setters write with
 * apply(): the new value is readable at once and reaches disk in the background. A missing key
 * yields each getter's default, so a fresh install reads first-active time 0, lock type -1,
 * fingerprint on and every other switch off. The security answer is stored encoded and is decoded
 * with AnswerEncoder.
 */
package applock.model

import android.content.Context
import android.content.SharedPreferences
import encoding.AnswerEncoder

/**
 * The app's settings, kept in the SharedPreferences file "AppLockerPreferences". Callers read the
 * same setting under several names; each setting has one key.
 */
class AppLockerPreferences(context: Context) {

    /**
     * Every instance opens the same named file, and within one process the platform hands back the
     * same object for it, so values written through one instance are seen by all.
     */
    @JvmField
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE)

    /**
     * The same object under a second name.
     */
    @JvmField
    val preferences: SharedPreferences = sharedPreferences

    // 0 means the app was never started.
    fun getFirstActiveTime(): Long = sharedPreferences.getLong(KEY_FIRST_ACTIVE_TIME, 0L)

    fun appStartTime(): Long = getFirstActiveTime()

    /**
     * Falls back to the first active time, so before any open is stored both read alike, 0 on a
     * fresh install.
     */
    fun lastOpenTime(): Long = sharedPreferences.getLong(KEY_LAST_OPEN_TIME, getFirstActiveTime())

    // -1 means no lock type is stored yet; otherwise LockType.value.
    fun getLockType(): Int = sharedPreferences.getInt(KEY_LOCK_TYPE, -1)

    fun lockType(): Int = getLockType()

    fun getStoredInt(): Int = getLockType()

    fun saveLockType(type: LockType) {
        // Stores type.value; the lock service reads 1 as PIN and any other value, -1 included, as
        // pattern.
        sharedPreferences.edit().putInt(KEY_LOCK_TYPE, type.value).apply()
    }

    fun isCompleted(): Boolean = sharedPreferences.getBoolean(KEY_SETUP_COMPLETED, false)

    fun setCompleted(completed: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_SETUP_COMPLETED, completed).apply()
    }

    /**
     * Defaults to true: fingerprint counts as on until it is set off.
     */
    fun isUsingFingerprint(): Boolean = sharedPreferences.getBoolean(KEY_IS_FINGERPRINT_ENABLE, true)

    fun isBiometricEnabled(): Boolean = isUsingFingerprint()

    fun setUsingFingerprint(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_IS_FINGERPRINT_ENABLE, enabled).apply()
    }

    /**
     * Read by the lock service's install receiver: when true, a newly installed app gets the
     * suggest-lock card.
     */
    fun isPromptLockNewlyApp(): Boolean = sharedPreferences.getBoolean(KEY_PROMPT_LOCK_NEWLY_APP, false)

    fun setPromptLockNewlyApp(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_PROMPT_LOCK_NEWLY_APP, enabled).apply()
    }

    fun isBlockDelete(): Boolean = sharedPreferences.getBoolean(KEY_PROMPT_BLOCK_DELETE, false)

    fun isDarkMode(): Boolean = sharedPreferences.getBoolean(KEY_THEME_MODE, false)

    // The vault takes its night mode from this (LockStateChecker), so it follows the dark-mode switch.
    fun isLockActive(): Boolean = isDarkMode()

    /**
     * The lock service takes an intruder photo only while this is true.
     */
    fun isCameraEnabled(): Boolean = sharedPreferences.getBoolean(KEY_CAPTURE_INTRUDER, false)

    fun setCameraEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_CAPTURE_INTRUDER, enabled).apply()
    }

    // An index into R.array.intruder_times.
    fun getIntruderTime(): Int = sharedPreferences.getInt(KEY_INTRUDER_TIMES, 0)

    fun timesIndex(): Int = getIntruderTime()

    fun intruderTimesIndex(): Int = getIntruderTime()

    fun isRecoveryEnabled(): Boolean = sharedPreferences.getBoolean(KEY_FORGOT_PASSWORD_ENABLE, false)

    /**
     * True once any answer is stored; the question index is kept in the same encoded string.
     */
    fun isSecurityQuestionSet(): Boolean = sharedPreferences.getString(KEY_SECURITY_ANSWER, null) != null

    // Question index and answer; (0, "") when none is stored.
    fun loadSecurityQuestion(): Pair<Int, String> =
        sharedPreferences.getString(KEY_SECURITY_ANSWER, null)?.let { AnswerEncoder().decode(it) } ?: Pair(0, "")

    /**
     * The same pair, with the question as index and the answer as value.
     */
    fun recoveryInfo(): IndexedValue<String> = loadSecurityQuestion().let { IndexedValue(it.first, it.second) }

    // The needs*() checks answer true when the feature is already set up, so the
    // recommendation card skips it.
    fun needsSecurityQuestion(): Boolean = isSecurityQuestionSet()

    fun needsBlockDelete(): Boolean = isBlockDelete()

    fun needsIntruderCapture(): Boolean = isCameraEnabled()

    /**
     * The strings are the stored key names: changing one leaves values saved under the old name
     * unread.
     */
    companion object {
        const val KEY_FIRST_ACTIVE_TIME = "KEY_FIRST_ACTIVE_TIME"
        const val KEY_LAST_OPEN_TIME = "KEY_LAST_OPEN_TIME"
        const val KEY_LOCK_TYPE = "KEY_LOCK_TYPE"
        const val KEY_SETUP_COMPLETED = "KEY_SETUP_COMPLETED"
        const val KEY_IS_FINGERPRINT_ENABLE = "KEY_IS_FINGERPRINT_ENABLE"
        const val KEY_PROMPT_LOCK_NEWLY_APP = "KEY_PROMPT_LOCK_NEWLY_APP"
        const val KEY_PROMPT_BLOCK_DELETE = "KEY_PROMPT_BLOCK_DELETE"
        const val KEY_THEME_MODE = "KEY_THEME_MODE"
        const val KEY_THEME = "KEY_THEME"
        const val KEY_ALIAS = "KEY_ALIAS"
        const val KEY_CAPTURE_INTRUDER = "KEY_CAPTURE_INTRUDER"
        const val KEY_INTRUDER_TIMES = "KEY_INTRUDER_TIMES"
        const val KEY_FORGOT_PASSWORD_ENABLE = "KEY_FORGOT_PASSWORD_ENABLE"
        const val KEY_SECURITY_ANSWER = "KEY_SECURITY_ANSWER"
        const val KEY_SHOW_SUGGEST_LOCK_APP = "KEY_SHOW_SUGGEST_LOCK_APP"
        const val KEY_FEATURE_RECOMMENDATION = "KEY_FEATURE_RECOMMENDATION"
    }
}
