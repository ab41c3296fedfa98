/*
 * Answers the lock query from the stored preferences alone; the context argument is not used.
 */
package integration

import android.content.Context
import applock.model.AppLockerPreferences
import ads.provider.LockChecker

class LockStateChecker(val preferences: AppLockerPreferences) : LockChecker {
    override fun isLocked(context: Context): Boolean = preferences.isLockActive()
}
