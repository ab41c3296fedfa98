// Stand-in for the ironSource / LevelPlay mediation SDK's public interstitial API (its legacy
// listener API is served by no reachable registry). The SDK is never initialised in the app, so
// loads fail and no interstitial is ever ready.
package com.ironsource.mediationsdk

import android.os.Handler
import android.os.Looper
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener

object IronSource {
    private var listener: LevelPlayInterstitialListener? = null

    @JvmStatic
    fun setLevelPlayInterstitialListener(listener: LevelPlayInterstitialListener?) {
        this.listener = listener
    }

    @JvmStatic
    fun loadInterstitial() {
        // Reported later on the main thread, as the SDK does.
        Handler(Looper.getMainLooper()).post { listener?.onAdLoadFailed(IronSourceError(509, "not initialised")) }
    }

    @JvmStatic
    fun isInterstitialReady(): Boolean = false

    @JvmStatic
    fun showInterstitial() {
        listener?.onAdShowFailed(IronSourceError(509, "not initialised"), null)
    }
}
