/*
 * Wraps one Ad Manager interstitial unit behind LoadedAd. create builds an instance for a unit id,
 * load requests an ad and keeps it, and show plays the kept ad. show depends on an earlier load
 * having succeeded; until then it reports a show failure instead.
 */
package app.ads3

import adapi.LoadCallback
import adapi.LoadedAd
import adapi.ShowCallback
import android.app.Activity
import app.ads.AdNetwork
import app.rennorex.FullScreenShowCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

/** Ad Manager interstitial unit. */
class AdManagerAds private constructor(private val unitId: String) : LoadedAd {
    /**
     * Stays null until the first successful load, and a later successful load replaces it; show
     * checks it before doing anything.
     */
    private var ad: AdManagerInterstitialAd? = null

    override fun load(activity: Activity, callback: LoadCallback?): LoadedAd {
        AdManagerInterstitialAd.load(activity, unitId, AdManagerAdRequest.Builder().build(),
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    this@AdManagerAds.ad = ad
                    callback?.onLoaded(this@AdManagerAds)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback?.onFailed(loadAdError.message)
                }
            })
        return this
    }

    override fun show(activity: Activity, callback: ShowCallback?) {
        val loaded = ad ?: return run { callback?.onShowFailed("ad not loaded") }
        // The listener is attached before show so the ad's full-screen events can reach callback,
        // with AD_MANAGER passed along as the network.
        loaded.fullScreenContentCallback = FullScreenShowCallback(callback, AdNetwork.AD_MANAGER)
        loaded.show(activity)
    }

    companion object {
        /**
         * The constructor is private, so this is how instances are made.
         */
        fun create(unitId: String): AdManagerAds = AdManagerAds(unitId)
    }
}
