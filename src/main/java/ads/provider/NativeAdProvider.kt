/*
 * Declares two ad operations on an activity: loading an ad with a completion callback, and showing
 * one inside a given view.
 */
package ads.provider

import android.app.Activity
import com.veltelix.ads.NativeAdView

interface NativeAdProvider {
    fun loadAd(activity: Activity, callback: Runnable)
    fun showAd(activity: Activity, adView: NativeAdView)
}
