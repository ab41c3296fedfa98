package app.securitymanager

import applock.model.AppLockerPreferences

/**
 * The lock set-up state over AppLockerPreferences: lock type and whether the first setup is done.
 */
class SecurityManager(@JvmField val preferences: AppLockerPreferences) {

    fun isCompleted(): Boolean = preferences.isCompleted()

    fun setCompleted(completed: Boolean) = preferences.setCompleted(completed)

    // A lock is in force once a lock type is stored.
    fun isLockEnabled(): Boolean = preferences.getLockType() != -1
}
