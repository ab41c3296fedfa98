/*
 * Receives the outcome of a theme's rewarded ad. On success it opens UnlockSuccessDialogFragment,
 * stores the theme's name as true in shared preferences, and publishes the theme to the view
 * model's events.
 */
package theme

import android.view.View
import app.ads.RewardedAdManager
import adapi.Reward
import com.belsatec.applock.free.protector.ui.theme.ThemeActivity

class ThemeRewardCallback(
    val themeItem: ThemeItem,
    val activity: ThemeActivity
) : RewardedAdManager.RewardedListener() {
    override fun onAdReady(e: Reward) {
        // The success dialog's callback asks the activity for a full-screen ad for this theme.
        UnlockSuccessDialogFragment(themeItem) {
            activity.showFullAd(themeItem)
        }.show(activity.supportFragmentManager, "DetailLockThemeDialogFragment")
        // Mark the theme as unlocked
        ThemeActivity.getViewModel(activity).preferences.sharedPreferences.edit()
            .putBoolean(themeItem.name, true)
            .apply()
        ThemeActivity.getViewModel(activity).events.setValue(themeItem)
    }

    override fun onAdError(error: String?) {
        // This hides the container that ShowRewardAdAction made visible before requesting the ad.
        activity.binding.listContainer.visibility = View.GONE
    }
}
