/*
 * Wraps one AdMob interstitial behind the LoadedAd interface. load() starts an asynchronous
 * request and returns at once. On success the ad is stored and the LoadCallback is told; on
 * failure only the error message is passed on. show() works only once an ad is stored.
 * FullScreenShowCallback then reports shown, closed and failed-to-show events to the ShowCallback,
 * tagged with the given network.
 */
package app.rennorex

import adapi.LoadCallback
import adapi.LoadedAd
import adapi.ShowCallback
import android.app.Activity
import app.ads.AdNetwork
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** AdMob interstitial unit. */
class AdmobAd(private val unitId: String) : LoadedAd {
    private var ad: InterstitialAd? = null

    override fun load(activity: Activity, callback: LoadCallback?): LoadedAd {
        InterstitialAd.load(activity, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                this@AdmobAd.ad = ad
                callback?.onLoaded(this@AdmobAd)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                callback?.onFailed(loadAdError.message)
            }
        })
        // This returns before loading finishes, so a caller must wait for onLoaded before it calls
        // show().
        return this
    }

    override fun show(activity: Activity, callback: ShowCallback?) {
        // Without a stored ad, show() reports "ad not loaded" to the callback and shows nothing.
        val loaded = ad ?: return run { callback?.onShowFailed("ad not loaded") }
        // The content callback is attached before show() so that the shown event cannot be missed.
        loaded.fullScreenContentCallback = FullScreenShowCallback(callback, AdNetwork.ADMOB)
        loaded.show(activity)
    }
}

/** Passes full-screen events to a ShowCallback under the given network. */
class FullScreenShowCallback(private val callback: ShowCallback?, private val network: AdNetwork) :
    FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        callback?.onAdShown(network)
    }

    override fun onAdDismissedFullScreenContent() {
        callback?.onAdClosed(network)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        callback?.onShowFailed(adError.message)
    }
}
