/*
 * Drives the lock tab of MainActivity. The tab runs against launcher activities registered with
 * the shadow package manager and the app's own locked-app DAO, reached by injecting a bare
 * AppLockerService. Usage access and overlay are granted first. After each action, the test checks
 * the rows' title and status texts: tapping locks at once and moves the row to the top, the
 * toolbar search filters, and unlocking needs the dialog's primary button. Every check waits with
 * settle, since DAO writes and list updates finish off the test thread.
 */
package com.belsatec.applock.free.protector.ui.main

import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.UnlockDialog
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.service.AppLockerService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import viewholder.AppLockItemViewHolder
import security.SecurityFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LockListTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Real 10 ms sleeps let background work run, while each round advances the main looper by 100
     * ms, for up to 5 s of wall time. On timeout it returns silently.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    private fun install(pkg: String, label: String) {
        // Each app is one activity with a label; the rows later show that label as their title.
        val info = ActivityInfo().apply {
            packageName = pkg; name = "$pkg.Main"; nonLocalizedLabel = label
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        }
        shadowOf(app.packageManager).addOrUpdateActivity(info)
        // The MAIN/LAUNCHER filter makes the activity answer a query for launcher activities.
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(pkg, info.name),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun lockTabLocksOnTapListsLockedFirstSearchesAndUnlocksAfterTheDialog() {
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // With both permissions granted, the permission dialog is not expected over the list.
        ShadowSettings.setCanDrawOverlays(true)
        install("com.example.zulu", "Zulu Notes")
        install("com.example.alpha", "Alpha Chat")
        val dao = AppLockerService().also { (app as MainApplication).androidInjector().inject(it) }.lockedAppDao
        // Runs the query on a new thread and joins it, so it never runs on the test thread; the
        // var carries the list out of that thread.
        fun locked(): List<String> { var l = emptyList<String>(); Thread { l = dao.getLockedApps().map { it.packageName } }.apply { start(); join() }; return l }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.item_locked)!!.performClick()
        val page = main.supportFragmentManager.fragments.filterIsInstance<SecurityFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerViewAppLockList)!!
        // The rows on screen, as their texts read.
        fun shown() = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) as AppLockItemViewHolder }
        fun names() = shown().map { "${it.binding.titleText.text} ${it.binding.messageText.text}" }
        fun tap(name: String) = shown().single { it.binding.titleText.text == name }.itemView.performClick()
        // Two rows, sorted by name while neither is locked.
        settle { names().size == 2 }
        assertEquals(listOf("Alpha Chat Unlocked", "Zulu Notes Unlocked"), names())

        // Tapping locks at once (stored in the app's DAO); the locked app moves to the top.
        tap("Zulu Notes")
        settle { names().first() == "Zulu Notes Locked" }
        assertEquals(listOf("com.example.zulu"), locked())
        assertEquals(listOf("Zulu Notes Locked", "Alpha Chat Unlocked"), names())

        // The toolbar's search filters by name.
        main.binding.imageThird.performClick()
        // Upper-case "ALP" still matches "Alpha Chat", so the filter ignores case.
        main.binding.searchInput.setText("ALP")
        settle { names().size == 1 }
        assertEquals(listOf("Alpha Chat Unlocked"), names())
        // Clearing the text brings both rows back, and the unlock steps below depend on that.
        main.binding.searchInput.setText("")
        settle { names().size == 2 }

        // A locked app is unlocked only once the dialog is confirmed; cancelled, it stays locked.
        fun idle() { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // single { isResumed } picks the dialog currently shown, so an earlier dismissed one still
        // listed does not count.
        fun dialog(): UnlockDialog { tap("Zulu Notes"); idle(); return page.childFragmentManager.fragments.filterIsInstance<UnlockDialog>().single { it.isResumed } }
        // The secondary button cancels; after it, the DAO still holds the package.
        dialog().binding!!.secondaryButton.performClick()
        idle()
        assertEquals(listOf("com.example.zulu"), locked())
        dialog().binding!!.primaryButton.performClick()
        // Once unlocked, both rows fall back to name order.
        settle { names().first() == "Alpha Chat Unlocked" }
        assertEquals(emptyList<String>(), locked())
        assertEquals(listOf("Alpha Chat Unlocked", "Zulu Notes Unlocked"), names())
    }
}
