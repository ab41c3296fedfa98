/*
 * Loads and shows ads around the "native_lock" placement through the shared AdManager, which every
 * entry point creates on first use. loadSplashAd and preloadAndRun warm the same native,
 * interstitial and app-open placements before requesting "native_lock"; only loadSplashAd waits,
 * via TimeoutRunnable, before calling onFinished. The show methods display "native_lock" only if
 * the ad loader's loadedAds already holds it, and every show, hit or miss, requests a replacement.
 */
package app.ads

import android.app.Activity
import android.app.Service
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import adconfig.AdConfigHolder
import adconfig.AdItem
import ads.NativeAdLoader
import analytics.AnalyticsLogger
import app.config.RemoteConfigManager.LocalStoreFactory
import app.config.RemoteConfigStore
import app.config.RemoteConfigManager.RemoteStoreFactory
import app.events.EventNames
import app.AdsConfigHolder
import com.veltelix.ads.NativeAdView
import la.f
import sb.i_2

object NativeLockAds {

    fun loadSplashAd(activity: Activity, onFinished: Runnable) {
        // Creates the shared AdManager with this activity on first use; later calls reuse the
        // existing instance.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity)
        }
        val adManager = AdManager.instance!!
        adManager.unregisterLifecycleObservers()
        adManager.loadNativeAd(activity, "native")
        adManager.loadNativeAd(activity, "native_intruder")
        adManager.loadNativeAd(activity, "native_setting")
        val interstitialManager = adManager.getInterstitialManager()
        interstitialManager.placementKey = "full_backup"
        interstitialManager.load(activity, "full_backup", null)
        adManager.loadAppOpen("open_app", null)
        adManager.getInterstitialManager().load(activity, "full_other", null)

        lazy(LocalStoreFactory)
        // Reading value runs the remote store factory; the cast throws ClassCastException if it
        // yields something other than a RemoteConfigStore.
        val storeProvider = lazy(RemoteStoreFactory)
        val value = storeProvider.value as RemoteConfigStore
        val config = value.getRemoteConfig().h
        // Activated value first, then the default, else 0
        val activated = i_2.c(config.c, "key_config_timeout_length")
        // When i_2.c returns non-null for config.c, config.a is called before that value is kept;
        // otherwise the same call on config.d is used, and if that is null too, i_2.e is called
        // and the timeout is 0.
        val timeout: Long? = if (activated != null) {
            config.a("key_config_timeout_length", i_2.b(config.c))
            activated
        } else {
            i_2.c(config.d, "key_config_timeout_length") ?: run {
                i_2.e("key_config_timeout_length", "Long")
                0L
            }
        }

        // Null or 0 becomes 15000 ms, so the 0 fallback above waits 15 s while a configured 8000
        // stays 8000. The countdown starts when TimeoutRunnable is built, on the calling thread's
        // Looper, and onFinished runs once: at the timeout or whenever the listener is run first.
        val timeOutListener =
            TimeoutRunnable(
                if (timeout == null || timeout == 0L) 15000L else timeout,
                Runnable { onFinished.run() }
            )
        adManager.getInterstitialManager().load(
            activity,
            "full_splash",
            timeOutListener
        )
        loadNativeLock(activity, true)
    }

    /**
     * Same warm-up as loadSplashAd plus "reward_theme", but "full_splash" gets no listener and
     * onFinished runs at once without waiting for any load.
     */
    fun preloadAndRun(activity: Activity, onFinished: Runnable) {
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity)
        }
        val adManager = AdManager.instance!!
        adManager.unregisterLifecycleObservers()
        adManager.loadNativeAd(activity, "native")
        adManager.loadNativeAd(activity, "native_intruder")
        adManager.loadNativeAd(activity, "native_setting")
        adManager.getRewardManager().load(activity, "reward_theme", null)
        adManager.getInterstitialManager().load(activity, "full_other", null)
        val interstitialManager = adManager.getInterstitialManager()
        interstitialManager.placementKey = "full_backup"
        interstitialManager.load(activity, "full_backup", null)
        adManager.loadAppOpen("open_app", null)
        adManager.getInterstitialManager().load(activity, "full_splash", null)
        loadNativeLock(activity, true)
        onFinished.run()
    }

    /**
     * inApp only selects which analytics events LoadCallback logs; the "native_lock" request is
     * the same either way.
     */
    fun loadNativeLock(context: Context, inApp: Boolean) {
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(context)
        }
        val adManager = AdManager.instance!!
        val callback = LoadCallback(inApp, context)
        adManager.getAdLoader().load(context, "native_lock", callback)
    }

    /**
     * The banner is always hidden, and the native view ends visible only if "native_lock" is in
     * loadedAds. Both branches request the next ad with inApp false. Example: an empty cache
     * leaves the view GONE, logs the fail event and returns false.
     */
    fun showNativeLock(service: Service, nativeAdView: NativeAdView, banner: ViewGroup): Boolean {
        nativeAdView.visibility = View.VISIBLE
        banner.visibility = View.GONE
        AnalyticsLogger.instance.logEvent(service, "event_show_native_lock", null)
        AnalyticsLogger.instance.logEvent(service, EventNames.forContext(service), null)
        if (AdManager.instance == null) AdManager.instance = AdManager(service)
        val admanager = AdManager.instance!!
        val cache = admanager.getAdLoader()
        val show = cache.loadedAds.containsKey("native_lock")
        nativeAdView.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            admanager.showNativeAd(service, "native_lock", nativeAdView)
            loadNativeLock(service, false)
            AnalyticsLogger.instance.logEvent(service, "event_show_native_lock_success", null)
        } else {
            AnalyticsLogger.instance.logEvent(service, "event_show_native_lock_fail", null)
            loadNativeLock(service, false)
        }
        return show
    }

    /**
     * The container is shown only when AdConfigHolder is ready with a non-null config, placement
     * is a non-empty key of its placements, and at least one AdItem has enabled == true; otherwise
     * it is hidden, e.g. items with enabled false and null stay GONE.
     */
    fun loadAndShowBanner(activity: Activity, adContainer: ViewGroup, placement: String) {
        // Simple initialization guard
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity)
        }

        val adManager = AdManager.instance!!
        val bannerManager = adManager.getBannerLoader()

        val message = "loadAndShowBanner: $placement"
        // Throws if AdsConfigHolder.config is unset; logEnabled only gates the debug log.
        val debugConfig = AdsConfigHolder.config!!
        if (debugConfig.logEnabled) {
            Log.d("TAG::", message)
        }

        if (AdConfigHolder.instance == null) {
            AdConfigHolder.instance = AdConfigHolder(activity)
        }
        val bannerConfig = AdConfigHolder.instance!!.getConfig()
        if (AdConfigHolder.instance == null) {
            AdConfigHolder.instance = AdConfigHolder(activity)
        }

        if (AdConfigHolder.instance!!.isReady() && bannerConfig != null) {

            // Find valid placement configs
            val enabledList = if (placement.isNotEmpty() &&
                bannerConfig.placements?.containsKey(placement) == true
            ) {
                bannerConfig.placements?.get(placement)
            } else {
                null
            }

            if (enabledList == null) {
                adContainer.visibility = View.GONE
            } else {
                val configs = ArrayList<AdItem>()
                configs.addAll(enabledList)
                val isEnabled = configs.any { it.enabled == true }
                if (isEnabled) {
                    adContainer.visibility = View.VISIBLE
                    bannerManager.loadBannerAd(activity, placement, configs, adContainer, null)
                } else {
                    adContainer.visibility = View.GONE
                }
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }

    /**
     * Unlike showNativeLock, the view is never made visible here, only hidden on a miss, and the
     * replacement request uses inApp true.
     */
    fun showNativeLockInApp(context: Context, nativeAdView: NativeAdView): Boolean {
        AnalyticsLogger.instance.logEvent(context, "event_show_native_lock_inapp", null)
        AnalyticsLogger.instance.logEvent(context, EventNames.forContext(context), null)
        if (AdManager.instance == null) AdManager.instance = AdManager(context)
        val admanager = AdManager.instance!!
        val cache = admanager.getAdLoader()
        val show = cache.loadedAds.containsKey("native_lock")
        if (show) {
            AnalyticsLogger.instance.logEvent(context, "event_show_native_lock_inapp_success", null)
            admanager.showNativeAd(context, "native_lock", nativeAdView)
            loadNativeLock(context, true)
        } else {
            nativeAdView.visibility = View.GONE
            AnalyticsLogger.instance.logEvent(context, "event_show_native_lock_inapp_fail", null)
            loadNativeLock(context, true)
        }
        return show
    }

    /**
     * onFailure passes the exception to f.a().b and logs its text under "exception_inapp" or
     * "exception"; both callbacks choose in-app or plain event names by inApp.
     */
    class LoadCallback(val inApp: Boolean, val context: Context) : ResultCallback<NativeAdLoader?> {
        override fun onSuccess(adResult: NativeAdLoader?) {
            if (inApp) AnalyticsLogger.instance.logEvent(context, "load_native_inapp_success", null)
            else AnalyticsLogger.instance.logEvent(context, "load_native_success", null)
        }

        override fun onFailure(exception: Exception) {
            if (exception != null) {
                f.a().b(exception)
            } else f.a().b(Exception("LoadAdsFail"))

            if (inApp) {
                AnalyticsLogger.instance.logEvent(
                    context,
                    "load_native_inapp_fail",
                    hashMapOf(
                        "exception_inapp" to "$exception"
                    )
                )
            } else
                AnalyticsLogger.instance.logEvent(
                    context,
                    "load_native_fail",
                    hashMapOf("exception" to "$exception")
                )
        }
    }
}
