package theme

import android.view.View
import app.ads.RewardedAdManager
import admodel.AdReadyEvent
import com.belsatec.applock.free.protector.ui.theme.ThemeActivity

class ThemeRewardCallback(
    val themeItem: ThemeItem,
    val activity: ThemeActivity
) : RewardedAdManager.RewardedListener() {
    /**
     * Shows the success dialog, stores true under the theme's name, the same key ThemeAdapter
     * reads for its lock badges, then selects the theme.
     */
    override fun onAdReady(event: AdReadyEvent) {
        UnlockSuccessDialogFragment(themeItem) {
            ThemeActivity.showFullAd(activity, themeItem)
        }.show(activity.supportFragmentManager, "DetailLockThemeDialogFragment")
        // Mark the theme as unlocked
        ThemeActivity.themeViewModel(activity).appLockerPreferences.sharedPreferences.edit()
            .putBoolean(themeItem.name, true)
            .apply()
        ThemeActivity.themeViewModel(activity).selectedTheme.setValue(themeItem)
    }

    /**
     * Hides the progress bar shown by ShowRewardAdAction; nothing is stored, so the theme stays
     * locked.
     */
    override fun onAdError(error: String) {
        activity.binding.progressBar.visibility = View.GONE
    }
}
