/*
 * Loads rewarded ads per collection id from the shared ad config and tries the collection's
 * enabled units in order until one loads. The loaded ad is cached in loadedAds under that id. A
 * load for an id already cached is refused, so the entry must be removed before reloading;
 * RewardedDismissListener does this when the ad is shown. Callers get only a Runnable, run on
 * success and failure alike.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.ads3.RewardedAdManager as AdManagerRewardedAd
import app.ads3.RewardedAdManager as AdmobRewarded
import app.AdsConfigHolder
import adapi.Reward
import adapi.RewardListener
import adapi.RewardedAd
import adapi.RewardedLoadCallback
import adapi.RewardedShowCallback
import adconfig.AdConfig
import adconfig.AdConfigHolder
import adconfig.AdItem

class RewardedAdManager(context: Context) {
    val manager: AdConfigHolder
    /**
     * Keyed by collection id; any entry, even one holding a null ad, blocks further loads for that
     * id.
     */
    val loadedAds: MutableMap<String, RewardedAd?> = HashMap()

    /** True while a rewarded ad is on screen; the app-open ad waits for it. */
    var isRewardShowing: Boolean = false

    init {
        if (AdConfigHolder.instance == null) {
            AdConfigHolder.instance = AdConfigHolder(context)
        }
        manager = AdConfigHolder.instance!!
    }

    /** The name the splash and preload paths call [loadRewardedAd] by. */
    fun load(activity: Activity, id: String, onComplete: Runnable?) = loadRewardedAd(activity, id, onComplete)

    /**
     * Checks run in order: config present and enabled, collection found, units non-empty, id not
     * cached; each failure runs onComplete through RunnableLoadCallback.
     */
    fun loadRewardedAd(activity: Activity, id: String, onComplete: Runnable?) {
        val callback: RewardedLoadCallback = RunnableLoadCallback(onComplete)
        val ads: AdConfig? = manager.getAdConfig()
        if (ads == null || !manager.isEnabled()) {
            callback.onFailed("load ad error, Ads does not config")
            return
        }

        var unitList: List<AdItem>? = null
        // An empty id and an unknown collection both end in the not-found failure.
        if (!id.isEmpty() && ads.adCollections != null && ads.adCollections!!.containsKey(id)) {
            unitList = ads.adCollections!![id]!!
        }

        if (unitList == null) {
            callback.onFailed("load ad error, Ads collection was not found")
            return
        }

        // Copying keeps tryLoadUnit's removal of failed units from changing the configured
        // collection.
        val units = ArrayList(unitList)
        if (units.isEmpty()) {
            callback.onFailed("load ad error, Ads units is empty")
            return
        }

        if (loadedAds.containsKey(id)) {
            callback.onFailed("load add error, Ads already loaded")
            return
        }

        // CacheLoadCallback stores the result in loadedAds before onComplete runs.
        tryLoadUnit(activity, id, units, CacheLoadCallback(this, id, callback))
    }

    fun tryLoadUnit(activity: Activity, id: String, units: MutableList<AdItem>?, callback: RewardedLoadCallback?) {
        val selectedAd = units?.firstOrNull { it.enabled } // Find the first available ad unit
        if (selectedAd == null) {
            callback?.onFailed("Ad was not configured")
            return
        }

        val network = AdNetwork.fromName(selectedAd.network)
        var ad: RewardedAd? = null

        when (network) {
            AdNetwork.ADMOB -> {
                // Both aliases name the same imported class; in each branch test mode swaps in a
                // fixed unit id.
                ad = AdmobRewarded(
                    if (AdsConfigHolder.config!!.testMode) "ca-app-pub-3940256099942544/5224354917" else selectedAd.unitId
                )
            }

            AdNetwork.AD_MANAGER -> {
                ad = AdManagerRewardedAd(
                    if (AdsConfigHolder.config!!.testMode) "/6499/example/rewarded" else selectedAd.unitId
                )
            }

            else -> {}
        }

        // An enabled unit on any network other than these two ends the load here, and later units
        // in the list are not tried.
        if (ad == null) {
            callback?.onFailed("Ad was not configured")
            return
        }

        ad.load(activity, object : RewardedLoadCallback {
            override fun onLoaded(e: RewardedAd?) {
                callback!!.onLoaded(e)
            }

            override fun onFailed(error: String?) {
                // The failed unit leaves the copied list; once no enabled unit is left, the load
                // ends in the not-configured failure.
                units?.remove(selectedAd) // Remove failed ad
                tryLoadUnit(activity, id, units, callback)
            }
        })
    }

    /**
     * Runs the same runnable for both outcomes, so callers cannot tell success from failure.
     */
    class RunnableLoadCallback(private val runnable: Runnable?) : RewardedLoadCallback {
        override fun onLoaded(e: RewardedAd?) {
            runnable?.run()
        }

        override fun onFailed(error: String?) {
            runnable?.run()
        }
    }

    /**
     * Keeps the reward earned while the ad is on screen and reports on dismissal: a stored reward
     * goes to onAdReady, and none gives onAdError with an empty message. A show failure goes
     * straight to onAdError.
     */
    abstract class RewardedListener : RewardedShowCallback, RewardListener {
        var ad: Reward? = null

        override fun onRewardEarned(e: Reward?) {
            ad = e
        }

        override fun onAdDismissed() {
            val e: Reward? = ad
            if (e != null) {
                onAdReady(e)
            } else {
                onAdError("")
            }
        }

        abstract fun onAdReady(e: Reward)
        abstract fun onAdError(error: String?)

        override fun onAdShown() {
        }

        override fun onShowFailed(error: String?) {
            onAdError(error)
        }

    }
}
