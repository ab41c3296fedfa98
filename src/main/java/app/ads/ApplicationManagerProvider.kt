/*
 * Supplies the shared AdConfigHolder. The application is used only while instance is still null,
 * and later calls return the stored holder.
 */
package app.ads

import android.app.Application

import adconfig.AdConfigHolder

class ApplicationManagerProvider(private val application: Application) :
    () -> AdConfigHolder {
    override fun invoke(): AdConfigHolder {
        // Create the shared holder on first use
        if (AdConfigHolder.instance == null) {
            AdConfigHolder.instance = AdConfigHolder(this.application)
        }
        return AdConfigHolder.instance!!
    }
}
