/*
 * Tests MainActivity as a whole under Robolectric. It covers bottom navigation kept in step with
 * the pager, the usage-access and overlay dialog with its PermissionService round trip, and
 * relocking on return from the background. It also covers the back-press exit dialog, the
 * suggest-lock and intruder-photo dialogs, and the home page's buttons. Permissions are set
 * through the shadow AppOpsManager and ShadowSettings before main() fully sets up the activity.
 * Every step that may post to the main looper is followed by idle(). Started activities and
 * services are read off the shadows in the order they were recorded, and each read consumes its
 * entry.
 */
package com.belsatec.applock.free.protector.ui.main

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.viewpager2.widget.ViewPager2
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.service.CameraService
import com.belsatec.applock.free.protector.service.PermissionService
import com.belsatec.applock.free.protector.ui.selectapps.GuideInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowDialog
import applock.model.AppLockerPreferences
import applock.model.LockType
import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity
import dialog.ExitConfirmDialog
import app.ui.clicks.CustomContentDialog
import ui.main.PanelState
import app.settings.SettingsFragment
import security.SecurityFragment
import com.belsatec.applock.free.protector.ui.intruders.IntrudersPhotosFragment
import features.FeatureFragment
import com.belsatec.applock.free.protector.ui.settings.ChangeIconActivity
import com.belsatec.applock.free.protector.ui.theme.ThemeActivity
import com.belsatec.applock.free.protector.ui.removeads.RemoveAdsActivity
import ui.permission.UsagePermissionDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * One second of looper time rather than a plain idle, so posts delayed within that second also
     * run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Sets the usage-stats app-op for this app's uid and package.
     */
    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    /**
     * Runs the full create-start-resume sequence, then a second of looper time, so dialogs shown
     * from posted work are attached before a test looks for them.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * Null when no permission dialog is attached; singleOrNull also gives null if more than one
     * is.
     */
    private fun dialog(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<UsagePermissionDialog>().singleOrNull()

    private fun UsagePermissionDialog.switch(id: Int) = requireView().findViewById<View>(id)!!

    @Test
    fun bottomNavigationSwitchesPagesAndTitles() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        val main = main()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)!!
        val title = main.binding.titleText as TextView
        assertEquals(0, pager.currentItem)
        assertEquals(main.getString(R.string.title_feature), title.text.toString())
        // Tabs are clicked in the order locked, intruder, browser protection, home. The pager then
        // moves to 1, 2, 3 and back to 0, which the (i + 1) % 4 check follows.
        val tabs = listOf(R.id.item_locked to R.string.title_lock, R.id.item_intruder_selfie to R.string.title_security,
            R.id.item_browser_protection to R.string.title_settings, R.id.item_home to R.string.title_feature)
        val pages = listOf(SecurityFragment::class.java, IntrudersPhotosFragment::class.java, SettingsFragment::class.java, FeatureFragment::class.java)
        tabs.forEachIndexed { i, (item, text) ->
            main.findViewById<View>(item)!!.performClick()
            idle()
            assertEquals((i + 1) % 4, pager.currentItem)
            // The page in front is the one the tab names, resumed and drawn.
            val page = main.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
            assertEquals(pages[i], page.javaClass)
            assertTrue(page.isResumed && page.requireView().isShown)
            assertEquals(main.getString(text), title.text.toString())
            // Only the lock tab shows the panel, collapsed; every other tab hides it.
            assertEquals(if (item == R.id.item_locked) PanelState.COLLAPSE else PanelState.GONE, main.viewModel.panelState.value)
        }
        // Swiping the pager selects the page's tab.
        pager.currentItem = 2
        idle()
        // Setting the pager to 2 selects the intruder tab, the reverse of the tab-to-page mapping
        // above.
        assertEquals(R.id.item_intruder_selfie, main.binding.bottomNav.selectedItemId)
    }

    @Test
    fun permissionDialogShowsWhileAccessIsMissingAndItsSwitchesOpenTheSettings() {
        usageAccess(AppOpsManager.MODE_IGNORED)
        // Both permissions start denied, so the dialog shows the usage switch.
        ShadowSettings.setCanDrawOverlays(false)
        var main = main()
        val usage = dialog(main)!!
        assertTrue(usage.switch(R.id.switchGrantUsagePermission).isShown)
        // Earlier starts are cleared, so the next recorded service is the one this switch starts.
        shadowOf(app).clearStartedServices()
        usage.switch(R.id.switchGrantUsagePermission).performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(main).nextStartedActivity.action)
        val service = shadowOf(app).nextStartedService
        assertEquals(PermissionService::class.java.name, service.component!!.className)
        // The default is true, so only an explicit false passes: this start is for usage access,
        // not the overlay.
        assertFalse(service.getBooleanExtra("EXTRA_IS_OVERLAY", true))
        idle()
        // The guide activity comes after the settings page, once the looper has run.
        val guideIntent = shadowOf(main).nextStartedActivity
        assertEquals(GuideInformationActivity::class.java.name, guideIntent.component!!.className)
        val guide = Robolectric.buildActivity(GuideInformationActivity::class.java, guideIntent).setup().get()
        guide.findViewById<View>(R.id.ivClose)!!.performClick()
        assertTrue(guide.isFinishing)
        // Once access is granted on the settings page, the service brings the main screen back.
        Robolectric.buildService(PermissionService::class.java, service).create().startCommand(0, 1)
        usageAccess(AppOpsManager.MODE_ALLOWED)
        idle()
        val back = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertEquals("ACTION_SKIP_LOCK", back.action)

        // The overlay still missing: the dialog comes again on the next main screen and its
        // overlay switch opens the overlay page.
        main = main()
        val overlay = dialog(main)!!
        // With usage access now allowed, the usage switch is hidden and only the overlay switch is
        // left.
        assertFalse(overlay.switch(R.id.switchGrantUsagePermission).isShown)
        overlay.switch(R.id.switchGrantOverlayPermission).performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).nextStartedActivity.action)
        // This time the service is started with the overlay extra set to true.
        assertTrue(shadowOf(app).nextStartedService.getBooleanExtra("EXTRA_IS_OVERLAY", false))

        // Both granted: no dialog.
        ShadowSettings.setCanDrawOverlays(true)
        // A fresh main screen with both permissions granted attaches no dialog.
        assertNull(dialog(main()))
    }

    @Test
    fun comingBackFromTheBackgroundRelocksAndBackAsksBeforeLeaving() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        AppLockerPreferences(app).saveLockType(LockType.TYPE_PATTERN)
        // Android starts the manifest's providers with the process; Robolectric leaves them out.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Pausing and stopping the only activity, then idling, lets the process lifecycle owner
        // report the background. That owner dispatches its stop after a short delay, which the one
        // second covers.
        controller.pause().stop()
        idle()
        controller.start().resume()
        idle()
        val lock = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(OverlayValidationActivity::class.java.name, lock.component!!.className)
        assertFalse(lock.getBooleanExtra("KEY_START_MAIN", true))
        // The lock screen shows and goes again (which lets the next relock start it).
        Robolectric.buildActivity(OverlayValidationActivity::class.java, lock).setup().destroy()

        main.onBackPressed()
        // The exit dialog is a plain Dialog, so it is found as the latest shown dialog, not
        // through the fragment manager.
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit is ExitConfirmDialog && exit.isShowing)
        exit.findViewById<View>(R.id.textConfirm)!!.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun suggestLockAndIntruderDialogsLeadToTheirPages() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.chat"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat"; name = "Chat" }
        })
        // Started with the suggest action and the package extra, the main screen opens page 1 and
        // shows the suggest dialog with that package as its argument.
        val suggest = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .setAction("ACTION_LOCK_SUGGEST_APP").putExtra("EXTRA_PACKAGE_NAME", "com.example.chat")).setup().get()
        idle()
        assertEquals(1, suggest.binding.viewPager.currentItem)
        val dialog = suggest.supportFragmentManager.findFragmentByTag("LockedSuggestAppDialogFragment")!!
        assertEquals("com.example.chat", dialog.requireArguments().getString("EXTRA_PACKAGE_NAME"))

        // An intruder was photographed: the main screen says so, and "See now" opens the intruders page.
        CameraService.savePhoto(app, byteArrayOf(1), "com.example.chat")
        val main = main()
        val intruder = main.supportFragmentManager.findFragmentByTag("CustomContentDialogFragment") as CustomContentDialog
        intruder.binding!!.buttonAction.performClick()
        idle()
        assertEquals(2, main.binding.viewPager.currentItem)
        assertEquals(R.id.item_intruder_selfie, main.binding.bottomNav.selectedItemId)
        assertEquals(main.getString(R.string.title_security), main.binding.titleText.text.toString())
        assertFalse(MainApplication.initialized)
    }

    @Test
    fun homePageThemeAndIconButtonsAndTheRemoveAdsImageOpenTheirScreens() {
        // Unlike the other tests, this one sets no permissions before building the activity.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<FeatureFragment>().single().requireView()
        // Each click is followed by idle() in case the start is posted; reading
        // nextStartedActivity consumes it, so the next check sees only the next start.
        home.findViewById<View>(R.id.settingTheme)!!.performClick(); idle()
        assertEquals(ThemeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.settingChangeIcon)!!.performClick(); idle()
        assertEquals(ChangeIconActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.binding.imageFirst.performClick()
        assertEquals(RemoveAdsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
