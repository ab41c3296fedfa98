/*
 * Wraps the platform's rewarded ad behind the app's ad-unit interface: load requests an ad for the
 * stored unit id and keeps it, and show plays it once and then clears it. Load has to finish
 * before show can play anything, and show forwards full-screen events through FullScreenListener.
 */
package app.ads3

import adapi.RewardedLoadCallback as AdLoadListener
import adapi.RewardedAd as AdUnit
import adapi.RewardListener
import adapi.RewardedShowCallback as ShowListener
import android.app.Activity
import app.ads.RewardedAdManager.RewardedListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdManager(private val adUnitId: String?) : AdUnit {

    private var ad: RewardedAd? = null
    /**
     * Kept so the load callbacks report to the listener of the latest load call; a second load
     * replaces it.
     */
    private var callback: AdLoadListener? = null

    override fun load(activity: Activity, listener: AdLoadListener): AdUnit {
        callback = listener
        // With a null unit id no request is made, so neither listener method is ever called.
        adUnitId?.let {
            RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(),
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        this@RewardedAdManager.ad = ad
                        callback?.onLoaded(this@RewardedAdManager)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        ad = null
                        callback?.onFailed(loadAdError.message)
                    }
                })
        }
        // Returns at once, before the request finishes; isLoaded turns true only when onAdLoaded
        // stores the ad.
        return this
    }

    override val isLoaded: Boolean
        get() = ad != null

    override fun show(
        activity: Activity,
        showListener: ShowListener,
        rewardListener: RewardListener
    ) {
        adUnitId?.let {
            ad?.let { ad ->
                ad.fullScreenContentCallback = FullScreenListener(showListener)
                this.ad?.show(activity, RewardEarnedListener(rewardListener))
                // Cleared right after show so one loaded ad plays at most once, and the next show
                // needs a new load.
                this.ad = null
                return
            }
        }
        (showListener as RewardedListener).onAdError("No reward ads in app pools")
    }

    class FullScreenListener(private val listener: ShowListener?) :
        FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            listener?.onAdDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            listener?.onShowFailed(adError.message)
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            listener?.onAdShown()
        }
    }

    companion object
}
