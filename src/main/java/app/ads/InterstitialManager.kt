/*
 * Loads interstitial ads per placement key into a pool and shows them no more often than a
 * configured interval. loadAd passes a placement's config items to tryLoadAd, which tries them in
 * order, moves to the next enabled item when a network fails, and stores the first success in
 * loadedAds. showAd and showDirectAd take the pooled ad for a key, remove it once shown and may
 * reload it. When nothing is pooled or the show fails, they fall back to showBackupAd, which uses
 * the ad pooled under placementKey. isShowing and lastShownAt are shared by these paths and by
 * InterstitialShowCallback.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import adapi.LoadCallback
import adapi.LoadedAd
import adapi.ShowCallback
import app.rennorex.AdmobAd
import app.ads3.AdManagerAds
import app.AdsConfigHolder
import mintegral.MintegralAd
import adconfig.AdConfigHolder
import adconfig.AdItem
import ironsource.IronSourceAdapter

class InterstitialManager(context: Context) {

    /**
     * Bound to the singleton present at construction, so a later setInstance does not change which
     * config loadAd and the interval checks read.
     */
    val configManager: AdConfigHolder

    /**
     * Holds at most one ready ad per key. A key already present blocks a new load for it, and its
     * entry is removed once the ad is shown.
     */
    @JvmField
    val loadedAds: MutableMap<String, LoadedAd> = HashMap()

    /**
     * Key used by the backup path; AdManager.loadInterstitial sets it before each load.
     */
    var placementKey: String = ""

    init {
        if (AdConfigHolder.Companion.getInstance() == null) {
            AdConfigHolder.Companion.setInstance(AdConfigHolder(context))
        }
        this.configManager = AdConfigHolder.Companion.getInstance()!!
    }

    /**
     * Epoch millis of the last close. The initial 0 lets the first show pass the interval check.
     */
    var lastShownAt: Long = 0L

    /**
     * True from onAdShown until a close or a show failure; AdManager.isInterstitialShowing reads
     * it.
     */
    var isShowing: Boolean = false

    /** The name the splash and preload paths call [loadAd] by. */
    fun load(activity: Activity, configKey: String, onInit: Runnable?) = loadAd(activity, configKey, onInit)

    /**
     * onInit runs on every early return, and otherwise once the chain of load attempts succeeds or
     * gives up.
     */
    fun loadAd(activity: Activity, configKey: String, onInit: Runnable? = null) {
        if (AdsConfigHolder.config!!.isDebug) {
            android.util.Log.d("TAG::", "load $configKey")
        }
        val config = this.configManager.config
        if ((config == null) || !this.configManager.isEnabled()) {
            onInit?.run()
            return
        }
        var ads: List<AdItem>? = null
        if (configKey.isNotEmpty()) {
            val placements = config.placements
            if ((placements != null) && placements.containsKey(configKey)) {
                ads = placements[configKey]!!
            }
        }
        if (ads == null) {
            onInit?.run()
            return
        }
        // The copy lets tryLoadAd drop failed items without changing the config's list.
        val list = ArrayList(ads)
        if (list.isEmpty()) {
            onInit?.run()
            return
        }
        // A key that is already pooled is not loaded again, so repeated calls before a show keep
        // the first ad.
        if (this.loadedAds.containsKey(configKey)) {
            onInit?.run()
            return
        }
        this.tryLoadAd(activity, configKey, list, object : LoadCallback {

            override fun onFailed(message: String) {
                onInit?.run()
            }

            override fun onLoaded(ad: LoadedAd) {
                if (AdsConfigHolder.config!!.isDebug) {
                    android.util.Log.d(
                        "TAG::",
                        "onAdLoaded: ${ad} ${this@InterstitialManager.loadedAds}"
                    )
                }
                loadedAds[configKey] = ad
                onInit?.run()
            }

        })
    }


    /**
     * Tries the first enabled item in adQueue. On a network failure it removes that item and
     * recurses, so the queue shrinks until a load succeeds or no enabled item is left. Example:
     * with the queue [ADMOB a, MINTEGRAL b], if a fails then b is tried; if b also fails, the next
     * call finds nothing and reports onFailed. An item whose network matches none of the cases
     * below ends the chain at once. callback must be non-null whenever a load can succeed, since
     * onLoaded dereferences it with !!.
     */
    fun tryLoadAd(
        activity: Activity,
        key: String,
        adQueue: MutableList<AdItem>,
        callback: LoadCallback?
    ) {
        val item = adQueue.firstOrNull { it.enabled }
        if (item == null) {
            callback?.onFailed("load ads error, ad was not configured")
            return
        }
        val adNetwork = AdNetwork.fromName(item.network)
        val managerAds: LoadedAd? = when {
            adNetwork == AdNetwork.ADMOB -> {
                val placement = item.unitId
                // In debug builds a fixed unit id replaces item.unitId; the MINTEGRAL branch below
                // does the same for both of its ids.
                if (AdsConfigHolder.config!!.isDebug) {
                    AdmobAd("ca-app-pub-3940256099942544/1033173712")
                } else {
                    AdmobAd(placement)
                }
            }

            adNetwork == AdNetwork.MINTEGRAL -> {
                if (AdsConfigHolder.config!!.isDebug) {
                    MintegralAd("YOUR_MINTEGRAL_APP_ID", "YOUR_MINTEGRAL_UNIT_ID")
                } else {
                    // item.appId may be null, and then a fixed string is passed in its place.
                    MintegralAd(item.appId ?: "YOUR_MINTEGRAL_APP_ID", item.unitId)
                }
            }

            adNetwork == AdNetwork.IRONSOURCE -> {
                // This network takes no ids from the item.
                IronSourceAdapter()
            }

            adNetwork == AdNetwork.AD_MANAGER -> {
                val placement = item.unitId
                AdManagerAds.create(placement)
            }

            else -> null
        }
        if (managerAds == null) {
            callback?.onFailed("load ads error, Ad was not configured")
            return
        }
        managerAds.load(activity = activity, callback = object : LoadCallback {
            override fun onLoaded(ad: LoadedAd) {
                callback!!.onLoaded(ad)
            }

            override fun onFailed(message: String) {
                adQueue.remove(item)
                tryLoadAd(activity, key, adQueue, callback)
            }
        })
    }


    /**
     * Shows the ad pooled under key once the interval since lastShownAt has passed. If nothing is
     * pooled for key but the placement still has enabled items, it tries the backup ad; otherwise
     * onInit runs directly.
     */
    fun showAd(activity: Activity, key: String, isReload: Boolean, onInit: Runnable?) {
        if (AdsConfigHolder.config!!.isDebug) {
            Log.d("InterstitialAds", "show $key")
        }
        var ads: List<AdItem>? = null
        if (AdConfigHolder.Companion.getInstance() == null) {
            AdConfigHolder.Companion.setInstance(AdConfigHolder(activity))
        }
        val adConfigHolder = AdConfigHolder.Companion.getInstance()!!
        if (!adConfigHolder.isEnabled()) {
            onInit?.run()
            return
        }

        if (this.loadedAds.containsKey(key)) {
            val apply = "show: adsPool contain key $key "
            if (AdsConfigHolder.config!!.isDebug) {
                android.util.Log.d("TAG::", apply)
            }
            val loadedAd = loadedAds[key]

            if (loadedAd == null) {
                onInit?.run()
                return
            }

            val config = this.configManager.config
            val showInterval = config?.showInterval
            // The interval in millis comes from showInterval.seconds, or 30 seconds when absent.
            // Example: seconds = 45 gives 45000, so a call 20000 ms after the last close is
            // skipped and only onInit runs.
            val showTimeout = (showInterval?.seconds ?: 30) * 1000L
            val currentTimeMillis = System.currentTimeMillis()

            if (currentTimeMillis - lastShownAt < showTimeout) {
                onInit?.run()
                return
            }

            loadedAd.show(activity, object : ShowCallback {
                override fun onShowFailed(message: String) {
                    if (AdsConfigHolder.config!!.isDebug) {
                        android.util.Log.d("TAG::", "onAdFailedToShowFullScreenContent: ")
                    }
                    isShowing = false
                    // The failed ad leaves the pool before the fallback, so a later loadAd can
                    // fetch a new one for key.
                    loadedAds.remove(key)
                    showBackupAd(activity, onInit)
                }

                override fun onAdShown(adNetwork: AdNetwork) {
                    if (AdsConfigHolder.config!!.isDebug) {
                        android.util.Log.d("TAG::", "onAdShowedFullScreenContent: ")
                    }
                    isShowing = true
                    loadedAds.remove(key)
                    // Every network except IRONSOURCE reloads here when the ad is shown;
                    // IRONSOURCE reloads in onAdClosed instead.
                    if (isReload && adNetwork != AdNetwork.IRONSOURCE) {
                        loadAd(activity, key)
                    }
                }

                override fun onAdClosed(adNetwork: AdNetwork) {
                    if (AdsConfigHolder.config!!.isDebug) {
                        android.util.Log.d("TAG::", "onAdDismissedFullScreenContent: ")
                    }
                    // Recorded on close, not on show, so the interval counts from the moment the
                    // ad is dismissed.
                    lastShownAt = System.currentTimeMillis()
                    isShowing = false
                    onInit?.run()
                    if (adNetwork == AdNetwork.IRONSOURCE) {
                        loadAd(activity, key)
                    }
                }
            })


        } else {
            if (AdConfigHolder.Companion.getInstance() == null) {
                AdConfigHolder.Companion.setInstance(AdConfigHolder(activity))
            }
            val configHolder = AdConfigHolder.Companion.getInstance()!!
            val config = configHolder.config
            if (config != null) {
                val placements = config.placements
                if (placements != null) {
                    var placementAds: List<AdItem>? = placements[key]
                    if (placementAds != null) {
                        // Keeps only enabled items, and the backup is tried only if at least one
                        // remains.
                        val list = ArrayList<AdItem>()
                        val iterator = placementAds.iterator()
                        while (iterator.hasNext()) {
                            val adNetwork = iterator.next()
                            if (adNetwork.enabled) {
                                list.add(adNetwork)
                            }
                        }
                        placementAds = list
                    }
                    ads = placementAds
                }
            }
            if (!(ads ?: emptyList()).isEmpty()) {
                if (AdsConfigHolder.config!!.isDebug) {
                    android.util.Log.d(
                        "TAG::",
                        "showBackup: "
                    )
                }
                showBackupAd(activity, onInit)
            } else {
                if (AdsConfigHolder.config!!.isDebug) {
                    android.util.Log.d(
                        "TAG::",
                        "no ads loaded: "
                    )
                }
                onInit?.run()
            }
        }
    }


    /**
     * Shows the ad pooled under placementKey, which may differ from the key the caller asked for,
     * with the same interval check as showAd. onInit runs when that ad closes or on any failure.
     * InterstitialShowCallback updates the pool, the flags and the reload around the wrapped
     * callback.
     */
    fun showBackupAd(activity: Activity, onInit: Runnable?) {
        val callback: ShowCallback = object : ShowCallback {
            override fun onAdClosed(adNetwork: AdNetwork) {
                if (onInit != null) {
                    onInit.run()
                }
            }

            override fun onShowFailed(message: String) {
                if (onInit != null) {
                    onInit.run()
                }
            }

            override fun onAdShown(adNetwork: AdNetwork) {
            }
        }
        if (AdsConfigHolder.config!!.isDebug) {
            Log.d("InterstitialAds", "showBackupInterstitialInNeed")
        }
        if (this.placementKey.isNotEmpty() && this.loadedAds.containsKey(this.placementKey)) {
            val message = "showBackupInterstitialInNeed success " + this.placementKey
            if (AdsConfigHolder.config!!.isDebug) {
                Log.d("InterstitialAds", message)
            }
            val loadedAd: LoadedAd? = this.loadedAds.get(this.placementKey)
            if (loadedAd == null) {
                callback.onShowFailed("No ad loaded")
                return
            }
            val config = this.configManager.config
            val showInterval = config?.showInterval
            val showTimeout = (showInterval?.seconds ?: 30) * 1000L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastShownAt < showTimeout) {
                callback.onShowFailed("Interval does not matches")
                return
            }
            loadedAd.show(activity, InterstitialShowCallback(callback, this, activity))
            return
        }
        callback.onShowFailed("No ad loaded")
    }

    /**
     * Works like showAd without the interval check, so a pooled ad shows however recently
     * lastShownAt was set. When nothing is pooled for key it goes straight to showBackupAd.
     */
    fun showDirectAd(activity: Activity, key: String, isReload: Boolean, onInit: Runnable?) {
        val s = "show direct $key"
        if (AdsConfigHolder.config!!.isDebug) {
            Log.d("InterstitialAds", s)
        }
        if (AdConfigHolder.Companion.getInstance() == null) {
            AdConfigHolder.Companion.setInstance(AdConfigHolder(activity))
        }
        val adConfigHolder = AdConfigHolder.Companion.getInstance()!!
        if (!adConfigHolder.isEnabled()) {
            onInit?.run()
            return
        }

        if (this.loadedAds.containsKey(key)) {
            val loadedAd: LoadedAd? = this.loadedAds.get(key)
            if (loadedAd == null) {
                onInit?.run()
                return
            }
            loadedAd.show(activity, object : ShowCallback {
                override fun onAdClosed(adNetwork: AdNetwork) {
                    lastShownAt = System.currentTimeMillis()
                    if (onInit != null) {
                        onInit.run()
                    }
                    isShowing = false
                    if (adNetwork == AdNetwork.IRONSOURCE) {
                        loadAd(activity, key)
                    }
                }

                override fun onShowFailed(message: String) {
                    isShowing = false
                    showBackupAd(activity, onInit)
                }

                override fun onAdShown(adNetwork: AdNetwork) {
                    isShowing = true
                    this@InterstitialManager.loadedAds.remove(key)
                    if (isReload && adNetwork != AdNetwork.IRONSOURCE) {
                        loadAd(activity, key)
                    }
                }
            })
            return
        }
        showBackupAd(activity, onInit)
    }
}
