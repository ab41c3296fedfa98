package theme

import android.content.Intent
import applock.model.AppLockerPreferences
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.ui.theme.ChangeThemeSuccessfullyActivity
import com.belsatec.applock.free.protector.ui.theme.ThemeActivity

/**
 * Runs after the full-screen ad of the theme screen: makes the theme current (null stands for
 * THEME_DEFAULT), stores its name under KEY_THEME for the next start, and opens the success screen.
 */
class ThemeAdCallback(private val activity: ThemeActivity, private val theme: ThemeItem) : Runnable {
    override fun run() {
        MainApplication.selectedTheme = if (theme == ThemeItem.THEME_DEFAULT) null else theme
        ThemeActivity.getViewModel(activity).preferences.sharedPreferences.edit()
            .putString(AppLockerPreferences.KEY_THEME, theme.name).apply()
        activity.startActivity(Intent(activity, ChangeThemeSuccessfullyActivity::class.java))
        activity.finish()
    }
}
