/*
 * Builds an Ad Manager banner view for one fixed size and unit and starts its request. It returns
 * the view at once, so the caller can place it before the ad arrives. The listener later shows or
 * hides the view and reports the outcome to callback.
 */
package app.ads3

import adapi.BannerAd
import adapi.BannerCallback
import android.app.Activity
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/** Ad Manager banner unit. */
class AdManagerBanner(private val size: AdSize, private val unitId: String) : BannerAd {
    override fun load(activity: Activity, callback: BannerCallback, collapsible: String?): View? {
        val view = AdManagerAdView(activity)
        view.adUnitId = unitId
        view.setAdSize(size)
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                view.visibility = View.VISIBLE
                callback.onLoaded(this@AdManagerBanner)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Hiding on failure keeps an empty banner from taking up space in its container.
                view.visibility = View.GONE
                callback.onFailed(loadAdError.message)
            }
        }
        view.loadAd(AdManagerAdRequest.Builder().build())
        return view
    }
}
