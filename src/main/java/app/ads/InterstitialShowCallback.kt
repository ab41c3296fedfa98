/*
 * Wraps the callback that showBackupAd passes in and forwards each event to it first, then updates
 * the InterstitialManager it was given. When an ad is shown, its entry under placementKey is
 * removed from the pool and a new one is loaded for that key. On close, the time is recorded in
 * lastShownAt.
 */
package app.ads

import android.app.Activity
import adapi.ShowCallback

class InterstitialShowCallback constructor(
    private val listener: ShowCallback?,
    private val manager: InterstitialManager,
    private val activity: Activity
) : ShowCallback {

    override fun onShowFailed(message: String) {
        listener?.onShowFailed(message)
        this.manager.isShowing = false
    }

    override fun onAdShown(adNetwork: AdNetwork) {
        this.listener?.onAdShown(adNetwork)
        this.manager.loadedAds.remove(this.manager.placementKey)
        this.manager.isShowing = true
        this.manager.loadAd(this.activity,this.manager.placementKey)
    }

    override fun onAdClosed(adNetwork: AdNetwork) {
        this.listener?.onAdClosed(adNetwork)
        this.manager.isShowing = false
        this.manager.lastShownAt = System.currentTimeMillis()
    }
}
