package items

import applock.model.AppData

/**
 * One row of the app list: the app and whether it is picked.
 */
data class CheckableItem(@JvmField val appData: AppData) {
    @JvmField
    var isChecked: Boolean = false
}
