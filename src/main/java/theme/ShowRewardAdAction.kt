/*
 * Starts the rewarded ad for a theme: it shows the list container, makes sure the shared AdManager
 * exists, then either shows an already loaded "reward_theme" ad or asks the reward manager to load
 * one. ThemeRewardCallback receives the result in both paths.
 */
package theme

import android.view.View
import app.ads.AdManager
import app.ads.RewardThemeRunnable
import runnables.ThemeRunnable
import com.belsatec.applock.free.protector.ui.theme.ThemeActivity

class ShowRewardAdAction(
    val activity: ThemeActivity,
    val themeItem: ThemeItem
) : () -> Unit {
    override fun invoke() {
        var itemClicked = false
        activity.binding.listContainer.visibility = View.VISIBLE
        val adRequest = ThemeRunnable(activity, 2)
        val baseActivityUtils = ThemeRewardCallback(themeItem, activity)
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity, null)
        }
        val adManager = AdManager.instance!!
        val manager = adManager.getRewardManager()
        // itemClicked becomes true only if the key is present and its ad reports isLoaded. A
        // missing key, a null entry or an unloaded ad all take the load path, where
        // RewardThemeRunnable gets the same runnable and callback.
        if (manager.loadedAds.containsKey("reward_theme")) {
            val ad = manager.loadedAds["reward_theme"]
            if (ad?.isLoaded == true) {
                itemClicked = true
            }
        }
        if (itemClicked) {
            adRequest.run()
            adManager.showRewardedAd(activity, "reward_theme", baseActivityUtils)
        } else {
            val item = RewardThemeRunnable(adRequest, adManager, activity, baseActivityUtils)
            adManager.getRewardManager().loadRewardedAd(activity, "reward_theme", item)
        }
    }
}
