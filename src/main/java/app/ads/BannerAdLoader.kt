/*
 * Picks the first enabled banner unit from a mutable list, builds the banner for its network and
 * loads it into the container. On load failure it removes that unit and recurses, so the caller's
 * list shrinks as units fail. Only a successful load reaches the caller's callback directly. Once
 * no enabled unit or usable network remains, the container is hidden and the callback gets a
 * failure.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads3.AdManagerBanner
import app.rennorex.AdmobBanner
import app.AdsConfigHolder
import com.google.android.gms.ads.AdSize
import adconfig.AdItem
import adapi.BannerCallback
import adapi.BannerAd

class BannerAdLoader(context: Context) {
    fun loadBannerAd(
        activity: Activity, id: String?, units: MutableList<AdItem>?,
        container: ViewGroup, callback: BannerCallback?
    ) {
        // A null list is treated like one with no enabled unit.
        var selectedUnit = units?.firstOrNull { it.enabled }

        if (selectedUnit == null) {
            container.visibility = View.GONE
            callback?.onFailed("No ads available")
            return
        }

        val network = AdNetwork.fromName(selectedUnit.network)
        var ad: BannerAd? = null

        when (network) {
            AdNetwork.ADMOB -> {
                // A non-empty size maps the four known names to AdSize values; any other name
                // keeps FULL_BANNER, e.g. "smart" yields FULL_BANNER.
                if (!selectedUnit.size.isNullOrEmpty()) {
                    var size: AdSize = AdSize.FULL_BANNER
                    when(selectedUnit.size) {
                        "banner" -> {
                            size = AdSize.BANNER
                        }
                        "large_banner" -> {
                            size = AdSize.LARGE_BANNER
                        }
                        "medium_banner" -> {
                            size = AdSize.MEDIUM_RECTANGLE
                        }
                        "leaderboard" -> {
                            size = AdSize.LEADERBOARD
                        }
                    }
                    ad = AdmobBanner(size, selectedUnit.unitId)
                } else {
                    // Without a size the banner gets a null size, and in test mode a fixed unit id
                    // replaces the configured one.
                    ad = AdmobBanner(null, if (AdsConfigHolder.config!!.testMode) "ca-app-pub-3940256099942544/6300978111" else selectedUnit.unitId)
                }
            }

            AdNetwork.AD_MANAGER -> {
                ad = AdManagerBanner(AdSize.BANNER, if (AdsConfigHolder.config!!.testMode) "/6499/example/banner" else selectedUnit.unitId)
            }

            else -> {}
        }

        if (ad == null) {
            container.visibility = View.GONE
            callback?.onFailed("No ads available")
            return
        }

        var adView: View? = null
        ad.load(activity, object : BannerCallback {
            override fun onLoaded(e: BannerAd?) {
                callback?.onLoaded(e)
            }

            override fun onFailed(error: String?) {
                // adView is set only if load returned a view, so the retry first takes the failed
                // unit's view out of the container.
                adView?.let { container.removeView(it) }
                units?.remove(selectedUnit) // Remove failed ad unit
                loadBannerAd(activity, id, units, container, callback) // Try next
            }
        }, if (selectedUnit.position == "top" || selectedUnit.position == "bottom") {
            if (selectedUnit.collapsible) selectedUnit.position else null
        } else null) ?.let {
            // The returned view is kept so a later failure can remove it, and it is added to the
            // container right away.
            adView = it
            container.addView(it)
        }
    }
}
