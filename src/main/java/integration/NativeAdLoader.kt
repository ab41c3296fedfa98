package integration

import android.app.Activity
import com.veltelix.ads.NativeAdView
import app.ads.AdManager
import ads.provider.NativeAdProvider

class NativeAdLoader : NativeAdProvider {
    override fun loadAd(
        activity: Activity, callback: Runnable
    ) {
        // The shared AdManager is created on first use, so either method may be called first and
        // both reuse one instance.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity, null)
        }
        val manager = AdManager.instance!!
        // A ready ad is shown at once. Otherwise a load starts with the same callback.
        if (manager.isAdReady(activity, "native")) {
            manager.getRewardManager().show(activity, "native", true, callback)
        } else {
            manager.getRewardManager().load(activity, "native", true, callback)
        }
    }

    override fun showAd(activity: Activity, nativeAdView: NativeAdView) {
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity, null)
        }
        val manager = AdManager.instance!!
        manager.getNativeAdHelper()
            .populate(activity, "native", true, nativeAdView)
    }
}
