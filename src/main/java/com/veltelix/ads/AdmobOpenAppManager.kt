/*
 * Loads an AdMob app-open ad for a configured placement and shows it when the whole app returns to
 * the foreground. loadAd turns the placement key into a list of enabled AdMob unit ids, and
 * loadFromUnitIds tries them one by one: FallbackCallback drops a failed id and retries with the
 * rest. AdmobLoadCallback receives the manager and the caller's callback when a load starts. The
 * activity callbacks keep currentActivity up to date, and onStart either shows a usable ad on that
 * activity or reloads using the last placement key. isAdAvailable decides both whether a held ad
 * is reused instead of loaded and whether it is shown.
 */
package com.veltelix.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

import app.AdsConfigHolder
import app.ads.AdNetwork
import app.ads.AdManager
import app.ads.ResultCallback

import adconfig.AdConfigHolder

import callbacks.AdmobFullScreenCallback
import callbacks.AdmobLoadCallback

class AdmobOpenAppManager(
    val application: Application
) : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    companion object {
        /**
         * A static reference to a manager, which itself holds the current Activity.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: AdmobOpenAppManager? = null
        /**
         * While true, onStart never shows an ad and takes the reload branch instead.
         */
        var suppressAppOpen: Boolean = false
    }

    var appOpenAd: AppOpenAd? = null
    var loadCallback: AppOpenAdLoadCallback? = null
    var lastLoadTime: Long = 0
    var currentActivity: Activity? = null
    var isShowing = false

    /**
     * Holds the placement key given to loadAd, not an ad unit id, so onStart can repeat the same
     * lookup.
     */
    var unitId: String? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun loadAd(unitId: String, callback: ResultCallback<Unit>?) {
        this.unitId = unitId

        // Any null along the chain, such as missing config, disabled ads or an unknown key, yields
        // an empty list. In test mode every kept entry maps to the same test id, so two configured
        // units produce two identical ids.
        val adOpenAppUnitId = AdConfigHolder.getInstance(application).run {
            getConfig()
                ?.takeIf { isEnabled() }
                ?.placements
                ?.get(unitId)
                ?.let { ids ->
                    ids.filter { it.network == AdNetwork.ADMOB.adName && it.enabled }
                        .map { unit ->
                            when {
                                // Google's test unit id replaces the configured one in test mode
                                AdsConfigHolder.config!!.useTestIds -> "ca-app-pub-3940256099942544/9257395921"
                                else -> unit.unitId
                            }
                        }
                }.orEmpty()
        }

        // ForwardingCallback hides the loaded AppOpenAd from the caller and reports only success
        // or failure.
        if (adOpenAppUnitId.isEmpty()) {
            callback?.onFailure(NullPointerException("Ad open does not config"))
        } else {
            loadFromUnitIds(adOpenAppUnitId, ForwardingCallback(callback))
        }
    }

    /**
     * Tries only the head of the list. With ["a", "b"], a failed "a" is removed and "b" is tried,
     * and if "b" also fails the empty list ends with "No ads found".
     */
    private fun loadFromUnitIds(unitIds: List<String>, callback: ResultCallback<AppOpenAd>?) {
        if (unitIds.isEmpty()) {
            callback?.onFailure(NullPointerException("No ads found"))
        } else {
            val unitId = unitIds.firstOrNull()
            // A blank first id ends the whole chain instead of moving on to the next id.
            if (unitId.isNullOrBlank()) {
                callback?.onFailure(NullPointerException("No ads found"))
                return
            }
            loadUnit(unitId, FallbackCallback(callback, unitIds, this, unitId))
        }
    }

    private fun loadUnit(unitId: String?, callback: ResultCallback<AppOpenAd>?) {
        if (unitId == null) {
            callback?.onFailure(NullPointerException("Unit id is null or empty"))
            return
        }
        // Do not load ad if there is an unused ad.
        if (isAdAvailable) {
            appOpenAd?.let {
                callback?.onSuccess(it)
            }
            return
        }
        // The callback is kept on the manager and passed with a non-null assertion, which holds
        // because it was assigned just above.
        loadCallback = AdmobLoadCallback(this, callback)
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            application,
            unitId,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
    }

    val isAdAvailable: Boolean
        get() {
            var isRewardShowing = false

            // If the AdManager lookup throws, the error is printed and both flags count as not
            // showing, because isRewardShowing keeps its false default.
            var isInterstitialShowing = try {
                with(AdManager.getInstance(application)) {
                    getRewardManager().let {
                        isRewardShowing = it.isRewardShowing
                    }
                    isInterstitialShowing()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            val isEnableAds = AdConfigHolder.getInstance(application).isEnabled()

            // A loaded ad is only used for four hours
            val dateVersion =
                (System.currentTimeMillis() - lastLoadTime) < (1000 * 60 * 60 * 4)
            // The window is 1000 * 60 * 60 * 4 = 14,400,000 ms. A loaded ad also must not be shown
            // while an interstitial, a rewarded ad or this ad is on screen.
            return appOpenAd != null && dateVersion && !isInterstitialShowing && !isRewardShowing && isEnableAds && !isShowing
        }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    /**
     * Clears the reference only when the destroyed activity is the tracked one, so destroying a
     * background activity keeps the foreground one.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * Runs on the ON_START event of the observed lifecycle. The ad is shown after 100 ms on the
     * main thread, and currentActivity is read only when that delay ends, so if it is null by then
     * nothing is shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (!suppressAppOpen && isAdAvailable) {
            appOpenAd?.fullScreenContentCallback = AdmobFullScreenCallback(this)
            Handler(Looper.getMainLooper()).postDelayed({ currentActivity?.let { appOpenAd?.show(it) } }, 100)
        } else {
            unitId?.let {
                // Reloads with no callback, so any failure is silent.
                loadAd(it, null as ResultCallback<Unit>?)
            }
        }
    }

    class ForwardingCallback(private val callback: ResultCallback<Unit>?) :
        ResultCallback<AppOpenAd> {
        override fun onFailure(e: Exception) {
            callback?.onFailure(e)
        }

        override fun onSuccess(data: AppOpenAd) {
            callback?.onSuccess(Unit)
        }
    }

    /**
     * Each failure copies the list and removes the failed id. remove drops only the first match,
     * so a duplicated id is tried again.
     */
    private class FallbackCallback(
        private val callback: ResultCallback<AppOpenAd>?,
        private val unitIds: List<String>,
        private val manager: AdmobOpenAppManager,
        private val unitId: String
    ) : ResultCallback<AppOpenAd> {
        override fun onFailure(e: Exception) {
            val source = unitIds.toMutableList()
            source.remove(unitId)
            manager.loadFromUnitIds(source, callback)
        }

        override fun onSuccess(data: AppOpenAd) {
            callback?.onSuccess(data)
        }

    }

}
