// Stand-in for the Google Mobile Ads banner view (play-services-ads, not on Maven Central): it
// stays hidden and every load reports no fill.
package com.google.android.gms.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var size: AdSize? = null

    init {
        visibility = View.GONE
    }

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    open fun loadAd(request: AdRequest) {
        adListener?.onAdFailedToLoad(LoadAdError.noFill())
    }

    fun destroy() {}
}
