package adapi

import android.app.Activity
import android.view.View
import app.ads.AdNetwork

/** One interstitial unit of some network. */
interface LoadedAd {
    fun load(activity: Activity, callback: LoadCallback?): LoadedAd
    fun show(activity: Activity, callback: ShowCallback?)
}

interface LoadCallback {
    fun onLoaded(e: LoadedAd)
    fun onFailed(error: String)
}

interface ShowCallback {
    fun onAdShown(network: AdNetwork)
    fun onAdClosed(network: AdNetwork)
    fun onShowFailed(error: String)
}

/** One rewarded unit of some network. */
interface RewardedAd {
    val isLoaded: Boolean
    fun load(activity: Activity, callback: RewardedLoadCallback): RewardedAd
    fun show(activity: Activity, show: RewardedShowCallback, reward: RewardListener)
}

interface RewardedLoadCallback {
    fun onLoaded(e: RewardedAd?)
    fun onFailed(error: String?)
}

interface RewardedShowCallback {
    fun onAdShown()
    fun onAdDismissed()
    fun onShowFailed(error: String?)
}

interface RewardListener {
    fun onRewardEarned(e: Reward?)
}

/** The reward the user earned by watching a rewarded ad. */
data class Reward(val type: String, val amount: Int)

/** One banner unit; load returns the view to put into the container. */
interface BannerAd {
    fun load(activity: Activity, callback: BannerCallback, collapsible: String?): View?
}

interface BannerCallback {
    fun onLoaded(e: BannerAd?)
    fun onFailed(error: String?)
}
