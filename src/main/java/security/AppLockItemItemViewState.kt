/*
 * One app row: its app data plus a mutable lock flag and lock time.
 */
package security

import applock.model.AppData

data class AppLockItemItemViewState(
    val appData: AppData,
    var isLocked: Boolean = false,
    var lockedTime: Long = 0L
) : AppLockItemViewState()
