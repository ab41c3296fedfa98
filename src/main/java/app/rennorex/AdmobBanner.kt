/*
 * Builds an AdMob banner view, starts its request and returns the view at once so the caller can
 * place it. Later, the listener makes the view visible and calls onLoaded on success, or hides it
 * and passes on the error message on failure.
 */
package app.rennorex

import adapi.BannerAd
import adapi.BannerCallback
import android.app.Activity
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** AdMob banner unit; a null size takes the standard banner. */
class AdmobBanner(private val size: AdSize?, private val unitId: String) : BannerAd {
    override fun load(activity: Activity, callback: BannerCallback, collapsible: String?): View? {
        val view = AdView(activity)
        view.adUnitId = unitId
        // A null size falls back to AdSize.BANNER, the standard 320x50 banner.
        view.setAdSize(size ?: AdSize.BANNER)
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                view.visibility = View.VISIBLE
                callback.onLoaded(this@AdmobBanner)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // GONE rather than INVISIBLE, so a failed banner takes up no space in the layout.
                view.visibility = View.GONE
                callback.onFailed(loadAdError.message)
            }
        }
        view.loadAd(AdRequest.Builder().build())
        return view
    }
}
