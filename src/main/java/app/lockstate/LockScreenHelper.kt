package app.lockstate

import android.content.Context
import app.permission.hasAllPermissions

/** Whether the locker lacks usage access or the overlay permission. */
class LockScreenHelper(private val context: Context) {

    fun isPermissionNeeded(): Boolean = !hasAllPermissions(context)
}
