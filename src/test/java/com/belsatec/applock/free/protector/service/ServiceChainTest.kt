/*
 * Drives AppLockerService end to end under Robolectric. Each test seeds the app's real stores
 * through the application's injector, starts the service and adds a usage event for a locked
 * package, then waits until an overlay appears. Wrong and right entries then go in through the
 * service's pattern events, the PIN handler or an auth broadcast. The tests check the overlay, the
 * failure count, the camera start, the permission notice, the daily reminder and the new-app
 * suggestion. Stores answer on their own threads, so waits go through settle(), which alternates
 * real sleeps with advancing the paused main looper's clock.
 */
package com.belsatec.applock.free.protector.service

import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import java.util.concurrent.Executors
import java.util.concurrent.Executor
import java.util.UUID
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.belsatec.applock.free.protector.service.worker.ServiceCheckerWorker
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowSettings
import app.lock.data.LockedAppEntity
import app.locker.tasks.PinEnterHandler
import app.ui.clicks.LockedSuggestAppDialog
import app.pin.data.PinEntity
import app.pin.data.PinMetadata
import applock.model.AppLockerPreferences
import applock.model.LockType
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.service.receiver.BootCompleteReceiver
import com.belsatec.applock.free.protector.service.remindintrudernotification.NotificationPublisher
import notification.NotificationSender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.ui.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pattern.PatternDot
import java.time.Duration
import pattern.PatternDotMetadata
import pattern.PatternEntity

@RunWith(RobolectricTestRunner::class)
class ServiceChainTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val locked = "com.example.locked"
    /**
     * The stored pattern; its reverse holds the same four dots in another order and serves as the
     * wrong entry.
     */
    private val stored = listOf(PatternDot(0, 0), PatternDot(1, 0), PatternDot(2, 0), PatternDot(2, 1))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The stores answer on their own threads; the main looper (and its clock) runs until [done] or 5 s pass. */
    private fun settle(done: () -> Boolean) {
        // The deadline is wall-clock time, separate from the looper's clock, which idleFor
        // advances 100 ms per round. When the deadline passes, the loop just returns, and the
        // caller's own assertion reports the failure.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    private fun startService(lockType: LockType?): AppLockerService {
        // The locked app, the pattern and the PIN go into the app's own stores, which the
        // application's injector hands to the service.
        val stores = AppLockerService().also { (app as MainApplication).androidInjector().inject(it) }
        // The three inserts run on a separate thread, and join() blocks until they are done, so
        // the stores hold them before the service is built. This AppLockerService instance only
        // carries the injected fields and is never created.
        Thread {
            // The entry is stored as "$locked/Main", while the usage event below carries only the
            // package name.
            stores.lockedAppDao.insert(LockedAppEntity("$locked/Main"))
            stores.patternHandler.apply(PatternEntity(PatternDotMetadata(stored)))
            stores.pinDao.insertPin(PinEntity(PinMetadata(listOf(1, 2, 3, 4))))
        }.apply { start(); join() }
        // Null saves no lock type; the tests that pass null then find patternOverlay set, so the
        // unsaved default leads to the pattern screen.
        lockType?.let { AppLockerPreferences(app).saveLockType(it) }
        // Built after the stores and the lock type are written, so anything the service reads on
        // creation already holds them.
        val service = Robolectric.buildService(AppLockerService::class.java).create().get()
        idle()
        // The locked app comes to the front; the next tick covers it.
        val usm = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        shadowOf(usm).addEvent(locked, System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED)
        // Waits for either overlay, since which one shows depends on the lock type. If 5 s pass,
        // both stay null and the caller's !! fails.
        settle { service.patternOverlay != null || service.lockScreenView != null }
        return service
    }

    private fun assertError(overlay: View, text: Int) {
        val error = overlay.findViewById<TextView>(R.id.textError)!!
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(app.getString(text), error.text.toString())
    }

    @Test
    fun bootAndTheScheduledCheckerStartTheService() {
        BootCompleteReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // The shadow application only records the receiver's start request; no service runs from
        // it.
        assertEquals(AppLockerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // MainApplication schedules the checker; WorkManager runs the worker its request names.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("UNIQUE_WORK_SERVICE_CHECKER").get().size)
        // Drains every recorded service start, so the later assertion can only see the start the
        // worker makes.
        while (shadowOf(app).nextStartedService != null) Unit
        // A same-thread executor fills every WorkerParameters slot that takes one, so the worker
        // needs no background threads.
        val direct = Executor { it.run() }
        // The last two lambdas answer progress and foreground updates with futures that are never
        // completed.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        // doWork is called directly on the test thread, not through WorkManager's scheduling.
        assertEquals(ListenableWorker.Result.success(), ServiceCheckerWorker(app, params).doWork())
        assertEquals(AppLockerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun lockedLaunchShowsPatternAndRightPatternUnlocks() {
        val service = startService(null)
        // The error text starts INVISIBLE, not GONE, so a later VISIBLE check shows that an
        // attempt failed.
        assertEquals(View.INVISIBLE, service.patternOverlay!!.findViewById<View>(R.id.textError)!!.visibility)
        // onNext delivers the reversed dots to the service's pattern handling, and failCount
        // should go from 0 to 1.
        service.patternEvents.onNext(stored.reversed())
        settle { service.failCount == 1 }
        assertEquals(1, service.failCount)
        assertError(service.patternOverlay!!, R.string.wrong_pattern_text)
        service.patternEvents.onNext(stored)
        // Success removes the overlay and records the package as validated, which the next two
        // assertions read.
        settle { service.patternOverlay == null }
        assertNull(service.patternOverlay)
        assertEquals(locked, service.validatedPackage)
    }

    @Test
    fun pinOverlayUnlocksWithTheStoredPin() {
        val service = startService(LockType.TYPE_PIN)
        assertEquals(View.INVISIBLE, service.lockScreenView!!.findViewById<View>(R.id.textError)!!.visibility)
        // The PIN was stored as the list 1, 2, 3, 4, while the handler takes typed digits as a
        // string; "4321" must fail and "1234" must match.
        PinEnterHandler(service).invoke("4321")
        settle { service.failCount == 1 }
        assertEquals(1, service.failCount)
        assertError(service.lockScreenView!!, R.string.wrong_pin_text)
        PinEnterHandler(service).invoke("1234")
        settle { service.lockScreenView == null }
        assertNull(service.lockScreenView)
    }

    @Test
    fun fingerprintSuccessUnlocks() {
        val service = startService(null)
        // The broadcast is limited to this app's package, with the action and the success extra
        // given as plain strings.
        app.sendBroadcast(Intent("AUTH_RECEIVER").setPackage(app.packageName).putExtra("AUTH_EXTRA", "AUTH_SUCCESS"))
        settle { service.patternOverlay == null }
        assertNull(service.patternOverlay)
        assertEquals(locked, service.validatedPackage)
    }

    @Test
    fun theChosenNumberOfWrongTriesWithCaptureOnStartsTheIntruderCamera() {
        AppLockerPreferences(app).apply {
            setCameraEnabled(true)
            sharedPreferences.edit().putInt(AppLockerPreferences.KEY_INTRUDER_TIMES, 1).apply() // 2 tries
        }
        val service = startService(null)
        while (shadowOf(app).nextStartedService != null) Unit // the application's own start of the service
        service.patternEvents.onNext(stored.reversed())
        settle { service.failCount == 1 }
        // After one wrong try, no service start is recorded. peek leaves the queue as it is, so
        // the camera start after the second try is the next one read.
        assertNull(shadowOf(app).peekNextStartedService())
        service.patternEvents.onNext(stored.reversed())
        settle { service.failCount == 2 }
        // The first start recorded after the drain is the camera service, and it carries the
        // locked package as an extra.
        val camera = shadowOf(app).nextStartedService
        assertEquals(CameraService::class.java.name, camera.component!!.className)
        assertEquals(locked, camera.getStringExtra(CameraService.EXTRA_PACKAGE_NAME))
    }

    @Test
    fun aMissingPermissionIsNotifiedUntilGranted() {
        val ops = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // Sets the usage-stats app-op for this app's uid and package, which is where AppOpsManager
        // keeps the mode.
        fun usage(mode: Int) = ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Title of the notification posted with id 2, or null once it has been cancelled.
        fun notice() = nm.getNotification(2)?.extras?.getString(Notification.EXTRA_TITLE)
        val title = app.getString(R.string.notification_permission_need_title)
        usage(AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(false)
        // With usage access allowed but the overlay denied, creating the service alone must post
        // the notice.
        Robolectric.buildService(AppLockerService::class.java).create()
        assertEquals(title, notice())
        ShadowSettings.setCanDrawOverlays(true)
        // After overlay permission is granted, one second of looper time is enough for the notice
        // to be cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(notice())
        // Revoking usage access alone brings the notice back, so both permissions are checked on
        // each pass.
        usage(AppOpsManager.MODE_IGNORED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(title, notice())
    }

    @Test
    fun theDailyReminderTellsOfTheIntruderPhoto() {
        Robolectric.buildService(AppLockerService::class.java).create()
        // The photo is saved before the alarm fires, so the reminder has an intruder photo to
        // report.
        CameraService.savePhoto(app, byteArrayOf(1), locked)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Picks the one scheduled alarm whose PendingIntent targets NotificationPublisher and
        // fires it at once. single() throws if there are none or several.
        alarms.fireAlarm(alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == NotificationPublisher::class.java.name })
        idle()
        val nm = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(nm.getNotificationChannel(NotificationSender.CHANNEL_ID))
        assertEquals(app.getString(R.string.title_notification_intruder_text), shadowOf(nm).getNotification(7899).extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun aNewlyInstalledAppGetsTheSuggestionAndLockStoresIt() {
        val pkg = "com.example.newapp"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; name = "New App" }
        })
        shadowOf(app.packageManager).setApplicationIcon(pkg, android.graphics.drawable.ColorDrawable(0))
        // Turns on prompting for newly installed apps before the service starts.
        AppLockerPreferences(app).setPromptLockNewlyApp(true)
        val service = startService(null)
        // The data URI carries the package in the "package:" scheme, as the platform's
        // PACKAGE_ADDED broadcast does.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$pkg")))
        idle()
        val wm = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The suggestion is found among the views the shadow window manager holds, by its lock
        // button; firstNotNullOf throws if no view has one.
        Shadow.extract<ShadowWindowManagerImpl>(wm).views.firstNotNullOf { it.findViewById<View>(R.id.buttonLock) }.performClick()
        // Room answers off the main thread.
        val locked = { Executors.newSingleThreadExecutor().submit<List<String>> { service.lockedAppDao.getLockedApps().map { it.packageName } }.get() }
        settle { pkg in locked() }
        assertTrue(pkg in locked())
        // Lock opens the main screen, on its own task, which says the app is locked.
        val open = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals("ACTION_LOCK_SUGGEST_APP", open.action)
        assertEquals(pkg, open.getStringExtra("EXTRA_PACKAGE_NAME"))
        assertTrue(open.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The recorded intent is replayed into a real MainActivity to check how the screen handles
        // it.
        val main = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("LockedSuggestAppDialogFragment") as LockedSuggestAppDialog
        // The title is formatted with the app label taken from the installed ApplicationInfo name,
        // "New App".
        assertEquals(app.getString(R.string.app_has_been_lock_text, "New App"), dialog.binding!!.titleText.text.toString())
    }
}
