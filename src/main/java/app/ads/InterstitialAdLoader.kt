/*
 * Loads an interstitial from the first enabled unit of a mutable list and shows it as soon as it
 * loads. On load failure the unit is removed and the next one is tried. onLoaded fires before the
 * ad is shown, and onComplete fires when the shown ad closes or fails to show. When no unit or
 * supported network remains, both fire at once, onComplete first.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.AdsConfigHolder
import app.rennorex.AdmobAd
import app.ads3.AdManagerAds
import mintegral.MintegralAd
import ironsource.IronSourceAdapter
import adapi.LoadCallback
import adapi.LoadedAd
import adconfig.AdConfigHolder
import adconfig.AdItem

class InterstitialAdLoader(context: Context) {
    val config: AdConfigHolder

    /**
     * The first loader creates the shared config holder, and later ones reuse it.
     */
    init {
        if (AdConfigHolder.instance == null) {
            AdConfigHolder.instance = AdConfigHolder(context)
        }
        config = AdConfigHolder.instance!!
    }

    fun loadInterstitialAd(
        activity: Activity, units: MutableList<AdItem>?,
        onComplete: Runnable?, onLoaded: Runnable?
    ) {
        val unit: AdItem? = units?.firstOrNull { it.enabled }
        if (unit == null) {
            onComplete?.run()
            onLoaded?.run()
            return
        }

        val network = AdNetwork.fromName(unit.network)
        var ad: LoadedAd? = null

        when (network) {
            AdNetwork.ADMOB -> {
                // For AdMob, test mode replaces the configured unit id with a fixed one.
                ad = AdmobAd(if (AdsConfigHolder.config!!.testMode) "ca-app-pub-3940256099942544/1033173712" else unit.unitId)
            }

            AdNetwork.AD_MANAGER -> {
                ad = AdManagerAds.create(unit.unitId)
            }

            AdNetwork.MINTEGRAL -> {
                val testMode = AdsConfigHolder.config!!.testMode
                // Mintegral needs an app id as well: test mode fixes both ids, and otherwise a
                // missing appId falls back to the same fixed app id.
                ad = MintegralAd(if (testMode) "290653" else unit.appId ?: "290653",
                    if (testMode) "462374" else unit.unitId)
            }

            AdNetwork.IRONSOURCE -> {
                ad = IronSourceAdapter()
            }

            else -> {}
        }

        if (ad == null) {
            onComplete?.run()
            onLoaded?.run()
            return
        }
        ad.load(activity, object : LoadCallback {
            override fun onLoaded(e: LoadedAd) {
                onLoaded?.run()
                // AdCloseCallback runs onComplete once the shown ad is closed or fails to show.
                e?.show(activity, AdCloseCallback(onComplete))
            }

            override fun onFailed(error: String) {
                // A failure never reaches the caller directly; it removes this unit and recurses,
                // so an exhausted list ends in the no-unit branch above.
                units?.remove(unit) // Remove failed ad
                loadInterstitialAd(activity, units, onComplete, onLoaded) // Try next
            }
        })
    }
}
