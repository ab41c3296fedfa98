/*
 * Wraps an optional caller listener to track display state on the manager, and can start a reload
 * as soon as the ad shows. Both dismissal outcomes clear isRewardShowing before forwarding to the
 * parent.
 */
package app.ads

import android.app.Activity
import adapi.Reward

class RewardedDismissListener(
    private val parent: RewardedAdManager.RewardedListener?,
    private val loader: RewardedAdManager,
    private val id: String,
    private val reloadOnDismiss: Boolean,
    private val activity: Activity
) : RewardedAdManager.RewardedListener() {

    override fun onAdShown() {
        loader.isRewardShowing = true
        // The cache entry is removed first so that the reload below passes the already-loaded
        // check.
        loader.loadedAds.remove(id)
        if (reloadOnDismiss) {
            loader.loadRewardedAd(activity, id, null)
        }
    }


    override fun onAdReady(e: Reward) {
        loader.isRewardShowing = false
        parent?.onAdReady(e)
    }

    override fun onAdError(error: String?) {
        loader.isRewardShowing = false
        parent?.onAdError(error)
    }
}
