package callbacks

import app.ads.ResultCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.veltelix.ads.AdmobOpenAppManager

/** Keeps the loaded app-open ad and its load time in the manager, then reports. */
class AdmobLoadCallback(
    private val manager: AdmobOpenAppManager,
    private val callback: ResultCallback<AppOpenAd>?
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        manager.appOpenAd = ad
        manager.lastLoadTime = System.currentTimeMillis()
        callback?.onSuccess(ad)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        callback?.onFailure(Exception(loadAdError.message))
    }
}
