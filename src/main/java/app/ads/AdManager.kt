/*
 * Hands out lazily built ad components for one shared context and routes placement requests to
 * them. Each Lazy field wraps a factory object, so a component such as InterstitialManager or
 * RewardedAdManager is built on first use and then reused. Placement lookups read the shared
 * AdConfigHolder singleton, creating it from the given context or activity when absent. When ads
 * are disabled or a placement has no items, the methods fall back to running the caller's
 * callback. Most methods return this so calls can be chained.
 */
package app.ads

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.AdsConfigHolder
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import com.veltelix.ads.NativeAdView
import adconfig.AdConfigHolder
import adconfig.AdItem
import dialogs.DialogDismissCallback
import com.veltelix.ads.AdmobOpenAppManager.ForwardingCallback as OpenAppCallback

class AdManager(context: Context) {

    /**
     * The marker argument is ignored, so the instance is the same as one built with the primary
     * constructor.
     */
    constructor(context: Context, marker: Any?) : this(context)


    /**
     * lazy runs its factory once, on the first read of value, and by default synchronizes that
     * first read; every field below follows this pattern.
     */
    private val nativeAdManager: Lazy<InterstitialAdLoader> =
        lazy(SdkProvider(context))

    private val interstitialManager: Lazy<InterstitialManager> =
        lazy(InterstitialManagerFactory(context))

    /**
     * isInterstitialShowing reads this field only to force the registry's creation.
     */
    @JvmField val adRegistry: Lazy<AdRegistry> =
        lazy(AdRegistryFactory(context))

    private val rewardManager: Lazy<RewardedAdManager> = lazy(
        RewardManagerFactory(context)
    )

    private val bannerManager: Lazy<BannerAdLoader> = lazy(
        RepositoryProvider(context)
    )

    private val nativeManager: Lazy<AdDependencies> = lazy(
        AdDependenciesProvider(context)
    )

    private val adLoader: Lazy<NativeAdManager> = lazy(
        OpenAppProvider(context)
    )

    private val openAppManager: Lazy<Any> = lazy(
        AdSdkProvider(context)
    )

    private val appOpenManager: Lazy<AdsSetup> = lazy(
        AppAdServiceFactory(context)
    )

    private val consentManager: Lazy<ConsentManager> = lazy(
        ServiceFactory
    )



    /**
     * placementKey is set before loading because showBackupAd and InterstitialShowCallback later
     * read that field to choose which pooled ad to show and reload; a later call with another key
     * replaces it.
     */
    fun loadInterstitial(activity: Activity, key: String): AdManager {
        val interstitialManager = this.getInterstitialManager()
        interstitialManager.placementKey = key
        interstitialManager.loadAd(activity, key)
        return this
    }

    /**
     * Loads an app-open ad for the first enabled config item under activityName. ADMOB items go to
     * the holder's admob manager. AD_MANAGER items look the placement up again in the
     * AdConfigHolder singleton and load the unit id of its first enabled item. Any other network,
     * a disabled config or a missing placement loads nothing.
     */
    fun loadAppOpen(activityName: String, listener: ResultCallback<Unit>?): AdManager {
        // Throws if AdOpenAppHolder.instance has not been set before this call.
        val instance: AdOpenAppHolder = AdOpenAppHolder.instance!!
        val config = (instance.appManager.value as AdConfigHolder).config
        var adOpenKey: String? = null
        var item: AdItem? = null
        if (config != null && (instance.appManager.value as AdConfigHolder).isEnabled()) {
            val placements = config.placements
            if (placements != null && placements.containsKey(activityName)) {
                val ads = placements[activityName]
                if (ads != null) {
                    item = ads.firstOrNull { it.enabled }
                }
            }
        }
        if (item != null) {
            val network = AdNetwork.ADMOB.adName;
            if (item.network == network) {
                instance.admobOpenAppManager.loadAd(activityName, null)
            } else if (item.network == AdNetwork.AD_MANAGER.adName) {
                val adxOpenApp = instance.adxOpenApp.value
                val application = adxOpenApp.application
                // This branch reads the singleton, so it is created from adxOpenApp's application
                // when no earlier call has created it.
                if (AdConfigHolder.Companion.getInstance() == null) {
                    AdConfigHolder.Companion.setInstance(AdConfigHolder(application))
                }
                val configHolder = AdConfigHolder.Companion.getInstance()!!
                val adxConfig = configHolder.config
                if (adxConfig != null && configHolder.isEnabled()) {
                    val adxPlacements = adxConfig.placements
                    if (adxPlacements != null && adxPlacements.containsKey(activityName)) {
                        val adxAds = adxPlacements[activityName]
                        if (adxAds != null) {
                            val adxItem = adxAds.firstOrNull { it.enabled }
                            if (adxItem != null) {
                                // Debug builds load the test app-open unit instead of the configured one
                                adOpenKey = if (AdsConfigHolder.config!!.isDebug) {
                                    "/6499/example/app-open"
                                } else {
                                    adxItem.unitId
                                }
                            }
                        }
                    }
                }
                // adOpenKey stays null when the singleton's placement has no enabled item, and
                // then no load starts.
                if (adOpenKey != null) {
                    adxOpenApp.loadAd(adOpenKey, OpenAppCallback(null))
                }
            }
        }
        return this
    }

    fun getConsent(): ConsentManager {
        return consentManager.value
    }

    fun getAdLoader(): NativeAdManager {
        return adLoader.value
    }

    /** The name FirstLaunchTask uses for the native manager. */
    fun lockAdManager(): NativeAdManager = getAdLoader()

    fun getInterstitialManager(): InterstitialManager {
        return interstitialManager.value
    }

    fun getRewardManager(): RewardedAdManager {
        return rewardManager.value
    }

    fun getBannerLoader(): BannerAdLoader {
        return bannerManager.value
    }

    companion object {
        @JvmField
        var instance: AdManager? = null

        /**
         * Keeps the context from the first call; later calls return the same instance and ignore
         * their argument.
         */
        fun getInstance(context: Context): AdManager {
            if (instance == null) {
                instance = AdManager(context)
            }
            return instance!!
        }
    }

    /**
     * Returns the autoShow flag of the placement's first item, enabled or not. A missing config,
     * placement or item gives false, and unlike the other lookups this one does not check
     * isEnabled.
     */
    fun hasAd(activity: Activity, placementKey: String): Boolean {
        if (AdConfigHolder.Companion.getInstance() == null) {
            AdConfigHolder.Companion.setInstance(AdConfigHolder(activity))
        }
        val configHolder = AdConfigHolder.Companion.getInstance()!!
        val config = configHolder.config
        if (config != null) {
            val placements = config.placements
            if (placements != null) {
                val ads = placements[placementKey]
                if (ads != null) {
                    val item = ads.firstOrNull()
                    if (item != null) {
                        return item.autoShow
                    }
                }
            }
        }
        return false
    }

    fun isInterstitialShowing(): Boolean {
        return if (!getInterstitialManager().isShowing) {
            adRegistry.value
            false
        } else {
            true
        }
    }


    /**
     * Hands the placement's items to the InterstitialAdLoader, optionally behind a blocking
     * progress dialog. onInit runs at once when ads are disabled, the key is empty or unknown, or
     * the list is empty. Otherwise the loader gets a copy of the list, onInit and a
     * DialogDismissCallback for the dialog.
     */
    fun showInterstitialWithDialog(
        activity: Activity,
        isReload: Boolean,
        placementKey: String,
        onInit: Runnable
    ): AdManager {

        val nativeAdManager = this.nativeAdManager.value
        val config = nativeAdManager.config.config

        if (config != null && nativeAdManager.config.isEnabled()) {
            var progressDialog: ProgressDialog? = null

            val adList: List<AdItem>?
            val placements2 = config.placements
            if (placementKey.isNotEmpty() && placements2 != null && placements2.containsKey(placementKey)) {
                adList = placements2[placementKey]!!
            } else {
                adList = null
            }
            if (adList == null) {
                onInit.run()
            } else if (adList.isEmpty()) {
                onInit.run()
            } else {
                // The dialog is created only on reload while the activity is alive, so
                // DialogDismissCallback can receive null.
                if (isReload && !activity.isFinishing()) {
                    progressDialog = ProgressDialog(activity)
                    progressDialog.setMessage("Loading, maybe ad will be showed")
                    progressDialog.setCancelable(false)
                    progressDialog.show()
                }
                // The loader gets a mutable copy, so changes it makes leave the config's own list
                // untouched.
                val ads = adList.toMutableList()

                nativeAdManager.loadInterstitialAd(
                    activity,
                    ads,
                    onInit,
                    DialogDismissCallback(progressDialog, activity)
                )
            }
        } else {
            onInit.run()
        }
        return this

    }

    fun loadNativeAd(activity: Context, placement: String): AdManager {
        getAdLoader()
            .load(
                activity, placement,
                RunnableCallback(null)
            )
        return this
    }

    fun showNativeAd(activity: Context, placement: String, view: NativeAdView): AdManager {
        getAdLoader().show(activity, placement, false, view)
        return this
    }

    /**
     * Shows the rewarded ad already pooled under key and never starts a load, so RewardedAdManager
     * must have loaded key first. A disabled config or a missing key reports an error to
     * onRewarded instead. The run block with return@run gives an early exit while the method still
     * returns this.
     */
    fun showRewardedAd(
        activity: Activity,
        key: String,
        onRewarded: RewardedAdManager.RewardedListener
    ): AdManager {

        val mgr = getRewardManager()

        if (AdConfigHolder.Companion.getInstance() == null) {
            AdConfigHolder.Companion.setInstance(AdConfigHolder(activity))
        }
        val configHolder = AdConfigHolder.Companion.getInstance()
        run {
            if (!configHolder!!.isEnabled()) {
                onRewarded.onAdError("show ads error, Ad is disable")
                return@run
            }

            if (!mgr.loadedAds.containsKey(key)) {
                onRewarded.onAdError("load ads error, Reward was not init")
                return@run
            }

            mgr.loadedAds[key]?.let {
                // One RewardedDismissListener object is passed to show as both of its callbacks.
                val callback =
                    RewardedDismissListener(
                        onRewarded,
                        mgr,
                        key,
                        true,
                        activity
                    )
                it.show(activity, callback,callback)
            }
        }
        return this
    }

    /**
     * Detaches both app-open managers from the process lifecycle so they stop receiving its
     * events. Throws if AdOpenAppHolder, AdmobOpenAppManager or AdxOpenAppManager has no instance
     * yet.
     */
    fun unregisterLifecycleObservers(): AdManager {
        AdOpenAppHolder.instance!!
        val admobOpenAppManager = AdmobOpenAppManager.instance!!
        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycle.removeObserver(admobOpenAppManager)
        val adxOpenAppManager = AdxOpenAppManager.instance!!
        lifecycleOwner.lifecycle.removeObserver(adxOpenAppManager)
        return this
    }
}
