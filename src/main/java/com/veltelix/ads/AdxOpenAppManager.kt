/*
 * Loads a Google Ad Manager app-open ad for a single unit id and shows it when the app returns to
 * the foreground. loadAd either returns a still-usable ad or starts a request, and its inline
 * callback stores the ad and its load time. The activity callbacks track currentActivity, and
 * onStart shows the held ad 300 ms later on that activity or reloads with the last unit id. There
 * is no fallback list, and availability checks only interstitials, not rewarded ads or whether
 * this ad is already on screen.
 */
package com.veltelix.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

import app.ads.AdManager
import app.ads.ResultCallback

import adconfig.AdConfigHolder

import callbacks.AdxFullScreenCallback

class AdxOpenAppManager(
    val application: Application
) : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    companion object {
        var instance: AdxOpenAppManager? = null
        var suppressAppOpen: Boolean = false
    }

    var appOpenAd: AppOpenAd? = null
    var loadCallback: AppOpenAdLoadCallback? = null
    var lastLoadTime: Long = 0
    var currentActivity: Activity? = null

    var unitId: String? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * A null id fails at once. Otherwise the id is saved before the availability check so that
     * onStart can reload with it later.
     */
    fun loadAd(unitId: String?, callback: ResultCallback<AppOpenAd>?) {
        if (unitId == null) {
            callback?.onFailure(NullPointerException("Unit id is null or empty"))
            return
        }
        this.unitId = unitId
        if (isAdAvailable) {
            appOpenAd?.let {
                callback?.onSuccess(it)
            }
            return
        }
        loadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // Setting lastLoadTime starts the four-hour window that isAdAvailable checks. For
                // example, an ad loaded three hours earlier is 10,800,000 ms old and still usable,
                // while one loaded five hours earlier is not.
                appOpenAd = ad
                lastLoadTime = System.currentTimeMillis()
                callback?.onSuccess(ad)
            }

            // Clearing unitId stops onStart from retrying until loadAd is called again with an id.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                this@AdxOpenAppManager.unitId = null
                callback?.onFailure(
                    NullPointerException("Load ad error ${loadAdError.message}")
                )
            }
        }
        val request = AdManagerAdRequest.Builder().build()
        AppOpenAd.load(
            application,
            unitId,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
    }

    /**
     * True only when an ad is held, it was loaded less than 14,400,000 ms ago, no interstitial is
     * showing and ads are enabled in the config.
     */
    val isAdAvailable: Boolean
        get() {
            // An exception from AdManager is printed and counts as no interstitial showing.
            var isInterstitialShowing = try {
                with(AdManager.getInstance(application)) {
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
            return appOpenAd != null && dateVersion && !isInterstitialShowing && isEnableAds
        }


    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    /**
     * Clears the reference whichever activity is destroyed, so destroying a background activity
     * leaves it null until another activity starts or resumes, and a pending show then does
     * nothing.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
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
     * On ON_START a usable ad is shown after 300 ms, with currentActivity read only when the delay
     * ends. Otherwise the ad is reloaded with no callback if a unit id is saved.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (!suppressAppOpen && isAdAvailable) {
            appOpenAd?.fullScreenContentCallback = AdxFullScreenCallback(this)
            Handler(Looper.getMainLooper()).postDelayed(
                { currentActivity?.let { activity -> appOpenAd?.show(activity) } }, 300
            )
        } else {
            unitId?.let {
                loadAd(it, null)
            }
        }
    }
}
