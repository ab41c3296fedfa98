/*
 * After the app-open ad is dismissed or fails to show, clears the manager's ad and loads a fresh
 * one for the same unit.
 */
package callbacks

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.veltelix.ads.AdxOpenAppManager

/** Once the app-open ad is gone, the next one is loaded. */
class AdxFullScreenCallback(private val manager: AdxOpenAppManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        reload()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        reload()
    }

    /**
     * With no unit id, nothing is reloaded.
     */
    private fun reload() {
        manager.appOpenAd = null
        manager.unitId?.let { manager.loadAd(it, null) }
    }
}
