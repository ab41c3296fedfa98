/*
 * Covers the theme picker: applying a free theme, tapping a paid theme when no rewarded video
 * arrives, and recreating the screen while dialogs are shown. Helpers build the activity and lay
 * out its list, tap a row chosen by ThemeItem ordinal and settle, and fetch the single attached
 * dialog of a type. The first test follows the saved theme from ThemeActivity to the success
 * screen and the PIN lock background. It ends with a new SplashActivity that must load the theme
 * back into MainApplication.selectedTheme.
 */
package com.belsatec.applock.free.protector.ui.theme

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import applock.model.AppLockerPreferences
import applock.model.LockType
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity
import com.belsatec.applock.free.protector.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import com.belsatec.applock.free.protector.settle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import theme.ThemeAdapter
import theme.LockedThemeDialogFragment
import theme.ThemeDetailDialogFragment
import theme.ThemeItem
import theme.UnlockSuccessDialogFragment
import theme.WatchRewardVideoDialogFragment

@RunWith(RobolectricTestRunner::class)
class ThemeScreenTest {
    @get:Rule val process = FreshProcess()
    private val prefs = AppLockerPreferences(RuntimeEnvironment.getApplication())

    /**
     * Measuring and laying out in a 1080 by 5000 frame gives the RecyclerView bound rows. Without
     * it, findViewHolderForAdapterPosition returns null and tap fails on !!.
     */
    private fun openThemes() = Robolectric.buildActivity(ThemeActivity::class.java).setup().get().apply {
        binding.recyclerView.measure(0, 0)
        binding.recyclerView.layout(0, 0, 1080, 5000)
    }

    /**
     * Adapter positions are taken to equal enum ordinals, so the list order must follow the
     * ThemeItem declaration order.
     */
    private fun ThemeActivity.tap(theme: ThemeItem) {
        binding.recyclerView.findViewHolderForAdapterPosition(theme.ordinal)!!.itemView.performClick()
        settle()
    }

    /**
     * single() fails when none, or more than one, fragment of type T is attached.
     */
    private inline fun <reified T : Fragment> ThemeActivity.dialog() = supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun appliedThemeIsTriedOnTheLockScreenAndReadBackAtTheNextStart() {
        // The PIN lock type is saved first so that the success screen's next step is expected to
        // open PinValidationActivity.
        prefs.saveLockType(LockType.TYPE_PIN)
        val themes = openThemes()
        themes.tap(ThemeItem.THEME_NIGHT)
        themes.dialog<ThemeDetailDialogFragment>().binding!!.applyButton.performClick()
        settle()
        val done = shadowOf(themes).nextStartedActivity
        assertEquals(ChangeThemeSuccessfullyActivity::class.java.name, done.component!!.className)
        // The theme is stored under KEY_THEME by its enum name.
        assertEquals("THEME_NIGHT", prefs.sharedPreferences.getString(AppLockerPreferences.KEY_THEME, null))

        // Building with the captured intent gives the success screen the same extras the theme
        // screen sent.
        val success = Robolectric.buildActivity(ChangeThemeSuccessfullyActivity::class.java, done).setup().get()
        success.binding.buttonNext.performClick()
        val tryIt = shadowOf(success).nextStartedActivity
        assertEquals(PinValidationActivity::class.java.name, tryIt.component!!.className)
        val lock = Robolectric.buildActivity(PinValidationActivity::class.java, tryIt).setup().get()
        // The lock screen's root background must be inflated from the resource the theme reports.
        assertEquals(ThemeItem.THEME_NIGHT.backgroundRes(), shadowOf(lock.binding.rootLayout.background).createdFromResId)

        // Clearing the static first means the assertion below passes only if SplashActivity.create
        // reads the theme back from storage.
        MainApplication.selectedTheme = null
        Robolectric.buildActivity(SplashActivity::class.java).create()
        assertEquals(ThemeItem.THEME_NIGHT, MainApplication.selectedTheme)
    }

    @Test
    fun paidThemeStaysLockedWhenNoRewardedVideoComes() {
        val themes = openThemes()
        themes.tap(ThemeItem.THEME_SUNSET)
        // A paid theme must not open the detail dialog; the watch-video dialog is expected
        // instead.
        assertNull(themes.supportFragmentManager.fragments.filterIsInstance<ThemeDetailDialogFragment>().singleOrNull())
        themes.dialog<WatchRewardVideoDialogFragment>().binding!!.buttonWatchVideo.performClick()
        settle()
        // With no rewarded video, the per-theme unlock flag, keyed by the enum name, stays false.
        assertFalse(prefs.sharedPreferences.getBoolean(ThemeItem.THEME_SUNSET.name, false))
        assertEquals(View.GONE, themes.binding.listContainer.visibility)
        val row = themes.binding.recyclerView.findViewHolderForAdapterPosition(ThemeItem.THEME_SUNSET.ordinal) as ThemeAdapter.ThemeViewHolder
        // The row keeps its lock bookmark visible because the theme is still locked.
        assertEquals(View.VISIBLE, row.binding.lockBookmarkLayout.visibility)
    }

    @Test
    fun themeDialogsOpenWhenTheScreenTurnsCloseInsteadOfCrashing() {
        val screen = Robolectric.buildActivity(ThemeActivity::class.java).setup()
        val fm = screen.get().supportFragmentManager
        // The dialogs are shown directly, with no-op callbacks, instead of through any tap flow.
        ThemeDetailDialogFragment(ThemeItem.THEME_NIGHT) {}.show(fm, "detail")
        LockedThemeDialogFragment(ThemeItem.THEME_SUNSET) {}.show(fm, "locked")
        UnlockSuccessDialogFragment(ThemeItem.THEME_FOREST) {}.show(fm, "unlocked")
        settle()
        // recreate destroys and rebuilds the activity with the three dialogs attached. A crash
        // there fails the test before the assertion.
        screen.recreate()
        settle()
        // No DialogFragment may be attached after recreation; the empty list of tags is the
        // expected result.
        assertEquals(listOf<String?>(), screen.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it.tag })
    }
}
