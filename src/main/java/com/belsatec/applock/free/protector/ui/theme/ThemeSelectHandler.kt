/*
 * Chooses the dialog shown when a theme is tapped. A paid theme with no true unlock flag in shared
 * preferences opens either a locked-preview dialog or the reward-video dialog, depending on a
 * remote config flag. Free or unlocked themes open the detail dialog, whose callback leads to the
 * full-screen ad.
 */
package com.belsatec.applock.free.protector.ui.theme

import app.config.RemoteConfigManager
import theme.LockedThemeDialogFragment
import theme.ThemeDetailDialogFragment
import theme.ThemeItem
import theme.ThemeSelectAction

class ThemeSelectHandler(
    private val activity: ThemeActivity
) : (ThemeItem) -> Unit {
    override fun invoke(theme: ThemeItem) {
        if (!theme.isFree()) {
            ThemeActivity.getViewModel(activity).preferences.let { prefs ->
                if (!prefs.sharedPreferences.getBoolean(theme.name, false)) {
                    val isPreviewTheme =
                        RemoteConfigManager().getBoolean("key_config_is_preview_locked_theme")
                    // Only a true config value selects the preview dialog; any other result opens
                    // the reward-video dialog.
                    if (isPreviewTheme == true)
                        LockedThemeDialogFragment(
                            theme,
                            ThemeSelectAction(activity, theme)
                        ).show(activity.supportFragmentManager, "DetailLockedThemeDialogFragment")
                    else {
                        activity.showDetailLockThemeDialog(theme)
                    }
                    // Returning here keeps a locked theme from also opening the detail dialog
                    // below.
                    return
                }
            }
        }

        ThemeDetailDialogFragment(
            theme,
            ThemeFullAdCallback(activity, theme)
        ).show(
            activity.supportFragmentManager, "DetailThemeDialogFragment"
        )
    }
}
