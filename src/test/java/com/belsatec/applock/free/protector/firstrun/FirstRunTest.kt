/*
 * Runs the app's screens end to end: from the splash through setup, and from a second start
 * through the lock screens. Fake launcher apps are put into the shadow package manager. show
 * builds an activity and keeps its controller. next waits for the activity that the current screen
 * starts, checks its class, destroys the old screen if it finished, and shows the new one. settle
 * advances both real time and the looper clock, since stores answer on worker threads. draw and
 * type feed gestures and keypad taps. Stored results are read through DAOs injected into an
 * AppLockerService.
 */
package com.belsatec.applock.free.protector.firstrun

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lock.data.LockedAppDao
import applock.model.AppLockerPreferences
import applock.model.AppsRepository
import app.lock.data.LockedAppEntity
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView
import com.belsatec.applock.free.protector.service.AppLockerService
import com.belsatec.applock.free.protector.ui.intro.IntroActivity
import com.belsatec.applock.free.protector.ui.main.MainActivity
import com.belsatec.applock.free.protector.ui.newpattern.CreateNewPatternActivity
import com.belsatec.applock.free.protector.ui.newpin.CreateNewPinActivity
import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity
import com.belsatec.applock.free.protector.ui.selectapps.firstsetup.FirstSetupCompletedActivity
import com.belsatec.applock.free.protector.ui.splash.SplashActivity
import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity
import app.pin.data.PinEntity
import app.pin.data.PinMetadata
import applock.model.LockType
import pattern.PatternDot
import selection.AppAdapter
import pattern.PatternDotMetadata
import pattern.PatternEntity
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
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import io.reactivex.plugins.RxJavaPlugins

// A phone-sized screen, so the keypads are laid out whole.
@Config(qualifiers = "w360dp-h640dp")
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The stores and timers answer on their own threads; the main looper (and its clock) runs until [done] or 30 s pass. */
    private fun settle(done: () -> Boolean) {
        // The 30 s is wall-clock time. The condition is checked before each round, so settle
        // returns as soon as it holds.
        val end = System.currentTimeMillis() + 30000
        // The sleep gives worker threads time to post their results. Each idleFor then moves the
        // looper clock 500 ms so posted work and timers run.
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
    }

    /**
     * Keeps each controller so that next can destroy the screen it leaves.
     */
    private val shown = HashMap<Activity, ActivityController<*>>()

    /**
     * setup takes the activity through create, start, resume and visible before it is returned.
     */
    private fun <T : Activity> show(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { it.setup(); shown[it.get()] = it }.get()

    /** The screen [from] starts next, built and shown as Android would; [from] goes if it finished. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        // Each nextStartedActivity call removes the intent it returns, so the one found here is
        // consumed.
        settle { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(cls.name, intent?.component?.className)
        // Only activities built by show have a controller to destroy; any other finished activity
        // is left as it is.
        if (from.isFinishing) shown.remove(from)?.destroy()
        return show(cls, intent)
    }

    /**
     * A missing id fails the test here, at the lookup, with a null-pointer error.
     */
    private fun <V : View> Activity.view(id: Int): V = findViewById<V>(id)!!

    /**
     * Adds a launchable app whose activity is "$pkg.Main", labelled with the package name, with a
     * MAIN/LAUNCHER filter so that launcher queries find it.
     */
    private fun install(pkg: String) {
        val info = ActivityInfo().apply {
            packageName = pkg; name = "$pkg.Main"; nonLocalizedLabel = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        }
        shadowOf(app.packageManager).addOrUpdateActivity(info)
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(pkg, info.name),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** A finger goes down on the first dot, through the others, and up on the last. */
    private fun draw(view: PatternLockView, dots: List<Pair<Int, Int>>) {
        // Every event shares down time t, and event i is stamped t + i*50 ms.
        val t = SystemClock.uptimeMillis()
        dots.forEachIndexed { i, (row, column) ->
            val x = view.width * (column + 0.5f) / 3
            val y = view.height * (row + 0.5f) / 3
            // The first dot is DOWN, the last is UP and any between are MOVE. A one-dot list sends
            // only DOWN, because i = 0 matches first.
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; dots.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, x, y, 0))
        }
    }

    private fun tapRow(list: RecyclerView, pkg: String) {
        // Waits until at least one row is laid out and on screen.
        settle { (0 until list.childCount).any { list.getChildAt(it).isShown } }
        val adapter = list.adapter as AppAdapter
        // Rows are matched by the package prefix before the "/". If none matches, the index is -1
        // and the lookup below fails.
        val index = adapter.currentList.indexOfFirst { it.appData.packageName.startsWith("$pkg/") }
        // The row is scrolled into view and laid out, so that its view holder exists before it is
        // clicked.
        list.scrollToPosition(index)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /**
     * The keypad holds 1–9 at positions 0–8 and 0 at position 9. (d - '1' + 10) % 10 maps '1' to
     * 0, '9' to 8 and '0' to 9.
     */
    private fun type(keys: RecyclerView, pin: String) =
        pin.forEach { keys.findViewHolderForAdapterPosition((it - '1' + 10) % 10)!!.itemView.performClick() }

    @Test
    fun firstLaunchWalksSetupToTheMainScreenAndStoresTheChosenApps() {
        // Three apps are installed and two of them are chosen below, so the lock count must read 2
        // rather than all.
        install("com.whatsapp")
        install("com.android.chrome")
        install("com.example.notes")
        val splash = show(SplashActivity::class.java)
        val intro = next(splash, IntroActivity::class.java)
        // Both links of the policy line open the browser.
        val links = intro.binding.subtitleText
        (links.text as Spanned).getSpans(0, links.text.length, ClickableSpan::class.java).forEach { it.onClick(links) }
        // Each call removes one started intent, so two in a row check one intent per link.
        repeat(2) { assertEquals(Intent.ACTION_VIEW, shadowOf(intro).nextStartedActivity.action) }
        intro.view<View>(R.id.buttonGetStart).performClick()

        val create = next(intro, CreateNewPatternActivity::class.java)
        val pattern = create.view<PatternLockView>(R.id.patternLockView)
        // Top row left to right, then down the right column: five dots.
        val dots = listOf(0 to 0, 0 to 1, 0 to 2, 1 to 2, 2 to 2)
        draw(pattern, dots)
        shadowOf(Looper.getMainLooper()).idle()
        // The confirming draw runs backwards and so does not match the first.
        draw(pattern, dots.reversed())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(create.getString(R.string.message_redraw_wrong_pattern), create.view<TextView>(R.id.textMessage).text.toString())
        // A matching third draw confirms the pattern and moves on to app selection.
        draw(pattern, dots)

        val select = next(create, SelectAppsActivity::class.java)
        val all = select.view<RecyclerView>(R.id.recyclerAll)
        tapRow(all, "com.whatsapp")
        // The second app is found through the search bar.
        select.binding.clearButton.performClick()
        select.binding.input.setText("notes")
        // Waits until the search has filtered the list down to the one match.
        settle { (all.adapter as AppAdapter).currentList.size == 1 }
        tapRow(all, "com.example.notes")
        // Back leaves the search; the wait below expects all three apps listed again.
        select.binding.backButton.performClick()
        settle { (all.adapter as AppAdapter).currentList.size == 3 }
        val lock = select.view<TextView>(R.id.buttonLockSelected)
        assertEquals(select.getString(R.string.format_button_lock, "2"), lock.text.toString())
        assertTrue(lock.isShown)
        lock.performClick()

        val done = next(select, FirstSetupCompletedActivity::class.java)
        assertEquals(2, done.view<RecyclerView>(R.id.recyclerViewListApp).adapter!!.itemCount)
        done.view<View>(R.id.buttonNext).performClick()
        next(done, MainActivity::class.java)

        // The service is not started. The app's injector only fills its store fields so the test
        // can read them.
        val stores = AppLockerService().also { (app as MainApplication).androidInjector().inject(it) }
        var locked: List<String> = emptyList()
        // Room by default refuses queries on the main thread, so the read runs on its own thread
        // and is joined.
        Thread { locked = stores.lockedAppDao.getLockedApps().map { it.packageName } }.apply { start(); join() }
        // Compared as sets, since the order of stored rows is not asserted.
        assertEquals(setOf("com.whatsapp", "com.example.notes"), locked.toSet())
        assertTrue(AppLockerPreferences(app).isCompleted())
    }

    @Test
    fun backFromThePermissionPageTheAppsChosenBeforeAreCountedAndLocked() {
        install("com.whatsapp")
        install("com.example.notes")
        // The splash is shown only so that it loads the app list into AppsRepository.cachedApps.
        show(SplashActivity::class.java)
        settle { AppsRepository.cachedApps != null }
        // The extra preselects the WhatsApp entry, as if the user came back from the permission
        // page.
        val select = show(SelectAppsActivity::class.java, Intent(app, SelectAppsActivity::class.java)
            .putStringArrayListExtra("EXTRA_SELECTED_LIST", arrayListOf("com.whatsapp/whatsapp.Main")))
        val lock = select.view<TextView>(R.id.buttonLockSelected)
        settle { lock.isShown }
        assertEquals(select.getString(R.string.format_button_lock, "1"), lock.text.toString())
        tapRow(select.view(R.id.recyclerAll), "com.whatsapp")
        // Tapping the preselected row deselects it, so the count drops from 1 to 0.
        assertEquals(select.getString(R.string.format_button_lock, "0"), lock.text.toString())
    }

    @Test
    fun secondStartOpensTheLockScreenOfTheStoredTypeAndTheRightPasswordReachesMain() {
        val stores = AppLockerService().also { (app as MainApplication).androidInjector().inject(it) }
        val dots = listOf(0 to 0, 1 to 1, 2 to 2, 2 to 1)
        install("com.example.alpha")
        install("com.example.zulu")
        // Stores are written off the main thread and joined before any screen reads them.
        Thread {
            // PatternDot is built with the column first, so each (row, column) pair is swapped
            // here.
            stores.patternHandler.apply(PatternEntity(PatternDotMetadata(dots.map { (r, c) -> PatternDot(c, r) })))
            stores.pinDao.insertPin(PinEntity(PinMetadata(listOf(1, 2, 3, 4))))
            // Only zulu is locked. The check below expects it first in the list even though alpha
            // sorts ahead of it.
            stores.lockedAppDao.insert(LockedAppEntity("com.example.zulu"))
        }.apply { start(); join() }
        val prefs = AppLockerPreferences(app)
        // A first start with the setup flag already set still goes through the intro (after the
        // splash ad and the app list, locked apps first) and stores the first-active time.
        prefs.setCompleted(true)
        // Cleared so the next splash has to load the app list again.
        AppsRepository.cachedApps = null
        next(show(SplashActivity::class.java), IntroActivity::class.java)
        assertTrue(prefs.getFirstActiveTime() > 0)
        assertTrue(AppsRepository.cachedApps!!.first().appData.packageName.startsWith("com.example.zulu/"))
        // Setup left unfinished: the intro again, but only once the app list is loaded (held back
        // here), and the retention day counts the days since the first start, also across a new
        // year; finished with no lock type: pattern creation.
        prefs.setCompleted(false)
        // 400 days back always crosses into an earlier year, since no year is longer than 366
        // days.
        val firstStart = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_YEAR, -400) }
        // commit writes synchronously, so the splash built next reads the back-dated time.
        prefs.sharedPreferences.edit().putLong("KEY_FIRST_ACTIVE_TIME", firstStart.timeInMillis).commit()
        AppsRepository.cachedApps = null
        val listed = CountDownLatch(1)
        // Every Single subscription on a thread without a looper waits, up to 30 s, for the latch.
        // This holds back the background list load; the main thread has a looper and is not held.
        RxJavaPlugins.setOnSingleSubscribe { _, observer -> observer.also { if (Looper.myLooper() == null) listed.await(30, TimeUnit.SECONDS) } }
        val unfinished = show(SplashActivity::class.java)
        // Twenty seconds of looper time with no activity started shows the splash waits for the
        // list.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        assertNull(shadowOf(unfinished).nextStartedActivity)
        listed.countDown()
        // Removes the hook so later subscriptions in this test are not held.
        RxJavaPlugins.reset()
        next(unfinished, IntroActivity::class.java)
        assertTrue(AppsRepository.cachedApps != null)
        // The event name carries the day count: 400 days since the first start gives
        // retention_day_400.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event event_checking_retention_day_400 ") })
        prefs.setCompleted(true)
        // The setup flag is set but no lock type has been saved, so the splash leads to pattern
        // creation.
        next(show(SplashActivity::class.java), CreateNewPatternActivity::class.java)

        // With the pattern type stored, the splash leads to the overlay check of the pattern
        // written above.
        prefs.saveLockType(LockType.TYPE_PATTERN)
        val overlay = next(show(SplashActivity::class.java), OverlayValidationActivity::class.java)
        // The stored pattern drawn backwards is rejected and shows the wrong-pattern text.
        draw(overlay.binding.patternLockView, dots.reversed())
        settle { overlay.view<View>(R.id.textError).isShown }
        assertEquals(app.getString(R.string.wrong_pattern_text), overlay.view<TextView>(R.id.textError).text.toString())
        draw(overlay.binding.patternLockView, dots)
        next(overlay, MainActivity::class.java)

        // With the PIN type stored, the splash leads to the PIN check of the stored 1234 instead.
        prefs.saveLockType(LockType.TYPE_PIN)
        val pin = next(show(SplashActivity::class.java), PinValidationActivity::class.java)
        // No error is shown before any PIN is typed.
        assertFalse(pin.view<View>(R.id.textError).isShown)
        type(pin.view(R.id.pinLock), "4321")
        settle { pin.view<View>(R.id.textError).isShown }
        assertEquals(app.getString(R.string.wrong_pin_text), pin.view<TextView>(R.id.textError).text.toString())
        // The forgot-password switch is off: no link.
        assertFalse(pin.view<View>(R.id.forgotPassword).isShown)
        type(pin.view(R.id.pinLock), "1234")
        next(pin, MainActivity::class.java)
    }

    @Test
    fun firstSetupWithAPinInsteadOfAPattern() {
        // The pattern-creation screen is opened directly, without going through the splash.
        val create = show(CreateNewPatternActivity::class.java, CreateNewPatternActivity.createIntent(app, false, true))
        create.view<View>(R.id.buttonSwitchToPIN).performClick()
        // The request is kept so that a result can be delivered for it to the pattern screen
        // later.
        val request = shadowOf(create).nextStartedActivity
        val pin = show(CreateNewPinActivity::class.java, request)
        val keys = pin.view<RecyclerView>(R.id.pinLock)
        type(keys, "2580")
        shadowOf(Looper.getMainLooper()).idle()
        // The confirming PIN differs in its last digit and is rejected.
        type(keys, "2581")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(pin.getString(R.string.reenter_wrong_password_text), pin.view<TextView>(R.id.textMessage).text.toString())
        // Typing the first PIN again confirms it and leads on to app selection.
        type(keys, "2580")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SelectAppsActivity::class.java.name, shadowOf(pin).nextStartedActivity.component!!.className)
        // The PIN screen closes with no result; the pattern screen under it closes too.
        shadowOf(create).receiveResult(request, Activity.RESULT_CANCELED, null)
        assertTrue(create.isFinishing)

        // The lock type stored is the PIN's, even though setup began on the pattern screen.
        assertEquals(LockType.TYPE_PIN.value, AppLockerPreferences(app).getLockType())
        val stores = AppLockerService().also { (app as MainApplication).androidInjector().inject(it) }
        var stored: List<Int>? = null
        // The store's stream answers once the PIN is written.
        Thread { stored = stores.pinDao.observePins().blockingFirst().pinMetadata.pattern }.apply { start(); join(10000) }
        assertEquals(listOf(2, 5, 8, 0), stored)
    }
}
