package callbacks

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.veltelix.ads.AdmobOpenAppManager

/** Tracks the showing app-open ad; once it is gone, the next one is loaded. */
class AdmobFullScreenCallback(private val manager: AdmobOpenAppManager) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        manager.isShowing = true
    }

    override fun onAdDismissedFullScreenContent() {
        reload()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        reload()
    }

    private fun reload() {
        manager.appOpenAd = null
        manager.isShowing = false
        manager.unitId?.let { manager.loadAd(it, null) }
    }
}
