/*
 * Holds a map of ad pool entries by name, and on construction makes sure the shared AdConfigHolder
 * singleton exists.
 */
package app.ads

import android.content.Context
import adconfig.AdConfigHolder

class AdRegistry(context: Context) {

    @JvmField
    val adPool: MutableMap<String, AdPoolEntry> = HashMap()

    init {
        if (AdConfigHolder.Companion.getInstance() == null) {
            AdConfigHolder.Companion.setInstance(AdConfigHolder(context))
        }
        AdConfigHolder.Companion.getInstance()!!
    }

}
