/*
 * Ensures the shared AdConfigHolder instance exists, creating it from the given context only while
 * it is still null.
 */
package app.ads

import android.content.Context
import adconfig.AdConfigHolder

class AdsSetup(context: Context) {
    init {
        if (AdConfigHolder.instance == null) {
            AdConfigHolder.instance = AdConfigHolder(context)
        }
        AdConfigHolder.instance!!
        val configs: HashMap<String, Any> = hashMapOf()
    }
}
