/*
 * Keeps three lazily resolved open-app objects, and each provider runs only on the first read of
 * value. admobOpenAppManager casts the AdMob value, and the companion holds one settable shared
 * instance.
 */
package app.ads

import android.app.Application

import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager

class AdOpenAppHolder(application: Application) {
    val appManager: Lazy<Any?> = lazy(ApplicationManagerProvider(application))
    val admobOpenApp: Lazy<Any?> = lazy(AdmobOpenAppProvider)
    val adxOpenApp: Lazy<AdxOpenAppManager> = lazy(AdxOpenAppProvider)

    val admobOpenAppManager: AdmobOpenAppManager get() {
        return admobOpenApp.value as AdmobOpenAppManager
    }

    companion object {
        var instance: AdOpenAppHolder? = null
    }
}
