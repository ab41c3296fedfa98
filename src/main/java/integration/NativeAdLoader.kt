/*
 * Routes native ad requests to the shared AdManager and creates that manager from the calling
 * activity on first use. loadAd shows the native ad directly when one is ready and otherwise goes
 * through showInterstitialWithDialog, passing the callback in both cases. showAd renders an ad
 * into the given view.
 */
package integration

import android.app.Activity
import com.veltelix.ads.NativeAdView
import app.ads.AdManager
import ads.provider.NativeAdProvider

class NativeAdLoader : NativeAdProvider {
    override fun loadAd(
        activity: Activity, callback: Runnable
    ) {
        // The singleton is built from whichever activity calls first, and later calls reuse it
        // even from other activities.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity, null)
        }
        val manager = AdManager.instance!!
        if (manager.hasAd(activity, "native")) {
            manager.getInterstitialManager().showAd(activity, "native", true, callback)
        } else {
            manager.showInterstitialWithDialog(activity, true, "native", callback)
        }
    }

    override fun showAd(activity: Activity, nativeAdView: NativeAdView) {
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity, null)
        }
        val manager = AdManager.instance!!
        manager.getAdLoader()
            .show(activity, "native", true, nativeAdView)
    }
}
