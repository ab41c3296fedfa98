/*
 * Wraps the shared IronSource interstitial manager behind the LoadedAd interface. Loading is
 * always passed on, and showing is passed on only when the SDK reports an interstitial ready.
 */
package ironsource

import adapi.LoadCallback
import adapi.LoadedAd
import adapi.ShowCallback
import android.app.Activity
import android.util.Log
import com.ironsource.mediationsdk.IronSource
import app.AdsConfigHolder
import app.ads.AdNetwork

class IronSourceAdapter : LoadedAd {
    override fun load(activity: Activity, callback: LoadCallback?): LoadedAd {
        if (AdsConfigHolder.config!!.loggingEnabled) {
            Log.d("Ironsource", "Load ads ironsource")
        }
        IronSourceInterstitialManager.load(activity, callback)
        return this
    }

    override fun show(activity: Activity, callback: ShowCallback?) {
        if (IronSource.isInterstitialReady()) {
            IronSourceInterstitialManager.show(activity, callback)
        } else {
            // Without a ready ad the caller is told at once that the ad closed, so its flow goes
            // on without waiting.
            callback?.onAdClosed(AdNetwork.IRONSOURCE)
        }
    }
}
