package app.ads

import android.app.Application

import com.veltelix.ads.AdmobOpenAppManager

class AdOpenAppHolder private constructor(application: Application) {
    /**
     * Each provider runs on first access; lazy() defaults to synchronized, so only once.
     */
    val appManager: Lazy<Any?> = lazy(ApplicationManagerProvider(application))
    val admobOpenApp: Lazy<Any?> = lazy(AdmobOpenAppProvider)
    val adxOpenApp: Lazy<Any?> = lazy(AdxOpenAppProvider)

    fun getAdmobOpenAppManager(): AdmobOpenAppManager {
        // Throws if AdmobOpenAppManager.instance is still null when first read.
        return admobOpenApp.value as AdmobOpenAppManager
    }

    companion object {
        var instance: AdOpenAppHolder? = null
    }
}
