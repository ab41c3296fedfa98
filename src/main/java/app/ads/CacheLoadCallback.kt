/*
 * Caches a loaded rewarded ad in the owner's loadedAds under its collection id, then forwards the
 * outcome; failures are only forwarded.
 */
package app.ads

import adapi.RewardedAd
import adapi.RewardedLoadCallback

class CacheLoadCallback(
    private val owner: RewardedAdManager,
    private val id: String,
    private val callback: RewardedLoadCallback?
) : RewardedLoadCallback {
    override fun onLoaded(e: RewardedAd?) {
        owner.loadedAds[id] = e
        callback?.onLoaded(e)
    }

    override fun onFailed(error: String?) {
        callback?.onFailed(error)
    }
}
