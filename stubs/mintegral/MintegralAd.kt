// Stand-in for the Mintegral interstitial wrapper (the Mintegral SDK is served only from its
// vendor's repository): loads fail, so the next configured unit is tried.
package mintegral

import adapi.LoadCallback
import adapi.LoadedAd
import adapi.ShowCallback
import android.app.Activity

class MintegralAd(val appId: String, val unitId: String) : LoadedAd {
    override fun load(activity: Activity, callback: LoadCallback?): LoadedAd {
        callback?.onFailed("mintegral unavailable")
        return this
    }

    override fun show(activity: Activity, callback: ShowCallback?) {
        callback?.onShowFailed("mintegral unavailable")
    }
}
