package com.belsatec.applock.free.protector.ui.theme

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import applock.model.AppLockerPreferences
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity
import com.belsatec.applock.free.protector.ui.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import theme.ThemeDetailDialogFragment
import theme.ThemeItem
import theme.WatchRewardVideoDialogFragment

@RunWith(RobolectricTestRunner::class)
class ThemeScreenTest {
    @get:Rule val process = FreshProcess()
    private val prefs = AppLockerPreferences(RuntimeEnvironment.getApplication())

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun openThemes() = Robolectric.buildActivity(ThemeActivity::class.java).setup().get().apply {
        binding.recyclerView.measure(0, 0)
        binding.recyclerView.layout(0, 0, 1080, 5000)
    }

    private fun ThemeActivity.tap(theme: ThemeItem) {
        binding.recyclerView.findViewHolderForAdapterPosition(theme.ordinal)!!.itemView.performClick()
        settle()
    }

    private inline fun <reified T : Fragment> ThemeActivity.dialog() = supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun appliedThemeIsStoredForTheNextStartAndDrawnOnTheLockScreen() {
        val themes = openThemes()
        themes.tap(ThemeItem.THEME_NIGHT)
        themes.dialog<ThemeDetailDialogFragment>().binding!!.applyButton.performClick()
        settle()
        assertEquals(ChangeThemeSuccessfullyActivity::class.java.name, shadowOf(themes).nextStartedActivity.component!!.className)
        assertEquals("THEME_NIGHT", prefs.sharedPreferences.getString(AppLockerPreferences.KEY_THEME, null))

        MainApplication.appOpenAdManager = null
        Robolectric.buildActivity(SplashActivity::class.java).create()
        assertEquals(ThemeItem.THEME_NIGHT, MainApplication.appOpenAdManager)
        val lock = Robolectric.buildActivity(PinValidationActivity::class.java).setup().get()
        assertEquals(ThemeItem.THEME_NIGHT.backgroundRes(), shadowOf(lock.binding.rootLayout.background).createdFromResId)
    }

    @Test
    fun paidThemeStaysLockedWhenNoRewardedVideoComes() {
        val themes = openThemes()
        themes.tap(ThemeItem.THEME_SUNSET)
        assertNull(themes.supportFragmentManager.fragments.filterIsInstance<ThemeDetailDialogFragment>().singleOrNull())
        themes.dialog<WatchRewardVideoDialogFragment>().binding!!.buttonWatchVideo.performClick()
        settle()
        assertFalse(prefs.sharedPreferences.getBoolean(ThemeItem.THEME_SUNSET.name, false))
        assertEquals(View.GONE, themes.binding.listContainer.visibility)
    }
}
