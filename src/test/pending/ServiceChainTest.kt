// Not on the test source path yet: AppLockerService is still excluded (it waits on MainApplication,
// NativeLockAds, MainActivity and RemoveAdsActivity). Move to src/test/java/com/belsatec/applock/free/protector/service/
// when the service is in the build; it passed with those four classes present.
package com.belsatec.applock.free.protector.service

import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.lock.data.LockedAppDao
import app.lock.data.LockedAppEntity
import app.locker.tasks.PinEnterHandler
import app.lockstate.LockScreenHelper
import app.lockstate.LockStateTracker
import app.pin.data.PinDao
import app.pin.data.PinEntity
import app.pin.data.PinMetadata
import app.usage.AppUsageTracker
import app.usage.MostUsedApp
import applock.model.AppLockerPreferences
import applock.model.LockType
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.service.receiver.BootCompleteReceiver
import io.reactivex.Flowable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import notification.NotificationChannelHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import pattern.PatternDot
import pattern.PatternDotMetadata
import pattern.PatternEntity
import pattern.PatternHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceChainTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val locked = "com.example.locked"
    private val stored = listOf(PatternDot(0, 0), PatternDot(1, 0), PatternDot(2, 0), PatternDot(2, 1))

    @Before fun ioOnCaller() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    @After fun resetRx() = RxJavaPlugins.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startService(lockType: LockType?): AppLockerService {
        val prefs = AppLockerPreferences(app)
        lockType?.let { prefs.saveLockType(it) }
        val controller = Robolectric.buildService(AppLockerService::class.java)
        controller.get().apply {
            // On a device the service runs with the application's theme, which the overlays need.
            setTheme(R.style.AppTheme)
            notificationChannelHelper = NotificationChannelHelper(app)
            lockStateTracker = LockStateTracker(app)
            lockScreenHelper = LockScreenHelper(app)
            lockedAppDao = object : LockedAppDao() {
                override fun insert(entity: LockedAppEntity) {}
                override fun insertAll(entities: List<LockedAppEntity>) {}
                override fun deleteByPackageName(packageName: String) {}
                override fun deleteAll() {}
                override fun getLockedApps() = listOf(LockedAppEntity("$locked/Main"))
                override fun observeLockedApps() = Flowable.just(getLockedApps())
            }
            patternHandler = object : PatternHandler() {
                override fun patterns() = Flowable.just(PatternEntity(PatternDotMetadata(stored)))
                override fun apply(patternEntity: PatternEntity) {}
                override fun reset() {}
            }
            pinDao = object : PinDao() {
                override fun observePins() = Flowable.just(PinEntity(PinMetadata(listOf(1, 2, 3, 4))))
                override fun clearPins() {}
                override fun insertPin(pinEntity: PinEntity) {}
            }
            appUsageTracker = object : AppUsageTracker() {
                override fun updateRecord(record: MostUsedApp) {}
                override fun insertRecord(record: MostUsedApp) {}
                override fun findRecord(packageName: String): MostUsedApp? = null
                override fun getUsageRecords(): List<MostUsedApp> = emptyList()
            }
            appLockerPreferences = prefs
        }
        val service = controller.create().get()
        idle()
        // The locked app comes to the front; the next tick covers it.
        val usm = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        shadowOf(usm).addEvent(locked, System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        return service
    }

    @Test
    fun bootStartsTheService() {
        BootCompleteReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(AppLockerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun lockedLaunchShowsPatternAndRightPatternUnlocks() {
        val service = startService(null)
        assertNotNull(service.patternOverlay)
        service.patternEvents.onNext(stored.reversed())
        idle()
        assertEquals(1, service.failCount)
        assertNotNull(service.patternOverlay)
        service.patternEvents.onNext(stored)
        idle()
        assertNull(service.patternOverlay)
        assertEquals(locked, service.validatedPackage)
    }

    @Test
    fun pinOverlayUnlocksWithTheStoredPin() {
        val service = startService(LockType.TYPE_PIN)
        assertNotNull(service.lockScreenView)
        PinEnterHandler(service).invoke("4321")
        idle()
        assertEquals(1, service.failCount)
        PinEnterHandler(service).invoke("1234")
        idle()
        assertNull(service.lockScreenView)
    }

    @Test
    fun fingerprintSuccessUnlocks() {
        val service = startService(null)
        app.sendBroadcast(Intent("AUTH_RECEIVER").setPackage(app.packageName).putExtra("AUTH_EXTRA", "AUTH_SUCCESS"))
        idle()
        assertNull(service.patternOverlay)
        assertEquals(locked, service.validatedPackage)
    }
}
