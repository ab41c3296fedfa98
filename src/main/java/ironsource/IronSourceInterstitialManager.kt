/*
 * Acts as the single IronSource LevelPlay interstitial listener and loader, turning SDK events
 * into calls on queued app callbacks. The object registers itself with the SDK when first
 * accessed. Load callbacks wait in loadCallbacks until onAdReady or onAdLoadFailed fires, and then
 * each one is notified once and dropped. Show callbacks wait in showCallbacks until onAdClosed or
 * onAdShowFailed, while isLoading keeps overlapping load requests down to one SDK load.
 */
package ironsource

import adapi.LoadCallback
import adapi.LoadedAd
import adapi.ShowCallback
import android.app.Activity
import android.util.Log
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import app.AdsConfigHolder
import app.ads.AdNetwork

object IronSourceInterstitialManager : LevelPlayInterstitialListener, LoadedAd {
    @JvmField
    val loadCallbacks = mutableListOf<LoadCallback>()
    @JvmField
    val showCallbacks = mutableListOf<ShowCallback>()
    @JvmField
    var isLoading = false

    init {
        IronSource.setLevelPlayInterstitialListener(this)
    }

    override fun load(activity: Activity, callback: LoadCallback?): LoadedAd {
        // A callback is queued even when a load is already running, so it gets that load's result.
        callback?.let { loadCallbacks.add(it) }
        synchronized(this) {
            // isLoading stays true until onAdReady or onAdLoadFailed, so repeated calls in the
            // meantime start no second SDK load.
            if (!isLoading) {
                if (AdsConfigHolder.config!!.loggingEnabled) {
                    Log.d("IronsourceLoader", "loadInterstitial: ")
                }
                IronSource.loadInterstitial()
                isLoading = true
            }
        }
        return this
    }

    override fun show(activity: Activity, callback: ShowCallback?) {
        val isReady = IronSource.isInterstitialReady()
        if (AdsConfigHolder.config!!.loggingEnabled) {
            Log.d("IronsourceLoader", "show: $isReady")
        }
        callback?.let { showCallbacks.add(it) }
        if (isReady) {
            IronSource.showInterstitial()
        } else {
            callback?.onAdClosed(AdNetwork.IRONSOURCE)
            // A new load with no callback is started so that an ad may be ready for the next show.
            load(activity, null)
        }
    }

    override fun onAdReady(adInfo: AdInfo?) {
        // Reset so a later load call can start a new SDK load.
        isLoading = false
        if (AdsConfigHolder.config!!.loggingEnabled) {
            Log.d("IronsourceLoader", "onAdReady: ")
        }
        loadCallbacks.forEach { it.onLoaded(this) }
        // Cleared after notifying, so each load callback fires at most once.
        loadCallbacks.clear()
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        if (AdsConfigHolder.config!!.loggingEnabled) {
            Log.d("IronsourceLoader", "onAdLoadFailed: ${error?.errorMessage}")
        }
        isLoading = false
        // A missing error or message is passed on as an empty string.
        loadCallbacks.forEach { it.onFailed(error?.errorMessage ?: "") }
        loadCallbacks.clear()
    }

    override fun onAdOpened(adInfo: AdInfo?) {
        if (AdsConfigHolder.config!!.loggingEnabled) {
            Log.d("IronsourceLoader", "onAdOpened: ")
        }
    }

    override fun onAdShowSucceeded(adInfo: AdInfo?) {
        if (AdsConfigHolder.config!!.loggingEnabled) {
            Log.d("IronsourceLoader", "onAdShowSucceeded: ")
        }
        // The list is kept, so the same callbacks still get onAdClosed when the ad is dismissed.
        showCallbacks.forEach { it.onAdShown(AdNetwork.IRONSOURCE) }
    }

    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
        if (AdsConfigHolder.config!!.loggingEnabled) {
            Log.d("IronsourceLoader", "onAdShowFailed: ${error?.errorMessage}")
        }
        showCallbacks.forEach { it.onShowFailed(error?.errorMessage ?: "") }
        showCallbacks.clear()
    }

    override fun onAdClicked(adInfo: AdInfo?) {
        if (AdsConfigHolder.config!!.loggingEnabled) {
            Log.d("IronsourceLoader", "onAdClicked: ")
        }
    }

    override fun onAdClosed(adInfo: AdInfo?) {
        if (AdsConfigHolder.config!!.loggingEnabled) {
            Log.d("IronsourceLoader", "onAdClosed: ")
        }
        showCallbacks.forEach { it.onAdClosed(AdNetwork.IRONSOURCE) }
        showCallbacks.clear()
    }
}
