/*
 * Holds a context and DAO; cachedApps in the companion is shared by all instances.
 */
package applock.model

import android.content.Context
import app.lock.data.LockedAppDao
import items.CheckableItem

class AppsRepository(
    val context: Context,
    val appsDao: LockedAppDao
) {
    companion object {
        var cachedApps: List<CheckableItem>? = null
    }
}
