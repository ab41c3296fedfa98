package com.belsatec.applock.free.protector.service

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.os.Looper
import app.lock.data.LockedAppDao
import app.lock.data.LockedAppEntity
import app.pattern.CreatePatternViewModel
import app.pattern.SavePatternsAction
import app.pin.CreatePinViewModel
import app.pin.ResetPinsAction
import app.pin.data.PinDao
import app.pin.data.PinEntity
import app.securitymanager.SecurityManager
import applock.model.AppLockerPreferences
import applock.model.AppsRepository
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView
import concurrent.PatternConverter
import io.reactivex.Flowable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import listeners.OverlayValidationViewModel
import lockstate.PatternLockViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pattern.PatternDotMetadata
import pattern.PatternEntity
import pattern.PatternHandler
import security.AppLockItemItemViewState
import security.SecurityViewModel

@RunWith(RobolectricTestRunner::class)
class LockScreensTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val drawn = listOf(PatternLockView.Dot(0, 0), PatternLockView.Dot(0, 1), PatternLockView.Dot(1, 1), PatternLockView.Dot(2, 1))

    private class Patterns : PatternHandler() {
        var stored: PatternEntity? = null
        override fun patterns(): Flowable<PatternEntity> = stored?.let { Flowable.just(it) } ?: Flowable.empty()
        override fun apply(patternEntity: PatternEntity) { stored = patternEntity }
        override fun reset() { stored = null }
    }

    private class Pins : PinDao() {
        var stored: PinEntity? = null
        override fun observePins(): Flowable<PinEntity> = Flowable.just(stored!!)
        override fun clearPins() { stored = null }
        override fun insertPin(pinEntity: PinEntity) { stored = pinEntity }
    }

    private class Locked : LockedAppDao() {
        val rows = mutableListOf<LockedAppEntity>()
        override fun insert(entity: LockedAppEntity) { rows += entity }
        override fun insertAll(entities: List<LockedAppEntity>) { rows += entities }
        override fun deleteByPackageName(packageName: String) { rows.removeAll { it.packageName == packageName } }
        override fun deleteAll() = rows.clear()
        override fun getLockedApps(): List<LockedAppEntity> = rows.toList()
        override fun observeLockedApps(): Flowable<List<LockedAppEntity>> = Flowable.just(rows.toList())
    }

    @Before fun ioOnCaller() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    @After fun resetRx() = RxJavaPlugins.reset()

    private fun check(vm: OverlayValidationViewModel, dots: List<PatternLockView.Dot>): PatternLockViewModel? {
        vm.patternChecker.checkPattern(PatternConverter.toDots(dots))
        shadowOf(Looper.getMainLooper()).idle()
        return vm.statusLiveData.value
    }

    @Test
    fun createdPatternUnlocksAndAnotherFails() {
        val prefs = AppLockerPreferences(app)
        val patterns = Patterns()
        SavePatternsAction(drawn, CreatePatternViewModel(patterns, SecurityManager(prefs))).invoke()
        val vm = OverlayValidationViewModel(app, patterns, prefs)
        assertEquals(true, check(vm, drawn)?.isValid)
        val wrong = check(vm, drawn.reversed())
        assertEquals(false, wrong?.isValid)
        assertTrue(wrong!!.isLocked)
    }

    @Test
    fun createdPinIsStoredAsDigits() {
        val pins = Pins()
        val vm = CreatePinViewModel(pins, SecurityManager(AppLockerPreferences(app)))
        assertEquals(1, vm.state.value?.patternEvent)
        ResetPinsAction(listOf(1, 2, 3, 4), vm).invoke()
        assertEquals(listOf(1, 2, 3, 4), pins.observePins().blockingFirst().pinMetadata.pattern)
    }

    @Test
    fun fingerprintSuccessIsAnAcceptedAction() {
        val vm = OverlayValidationViewModel(app, Patterns(), AppLockerPreferences(app))
        vm.onFingerprintSuccess()
        assertEquals(1, vm.statusLiveData.value?.action?.type)
    }

    @Test
    fun securityListLocksAndUnlocks() {
        val pm = shadowOf(app.packageManager)
        val info = ActivityInfo().apply {
            packageName = "com.example.chat"; name = "com.example.chat.Main"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat" }
        }
        pm.addOrUpdateActivity(info)
        pm.addIntentFilterForActivity(ComponentName(info.packageName, info.name),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val dao = Locked()
        val vm = SecurityViewModel(AppsRepository(app, dao), dao, AppLockerPreferences(app))
        // The first load runs on the IO dispatcher; wait for it to be posted.
        repeat(100) { if (vm.apps.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        val item = vm.apps.value!!.single() as AppLockItemItemViewState
        assertFalse(item.isLocked)
        vm.lock(item)
        assertEquals("com.example.chat", dao.rows.single().packageName)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((vm.apps.value!!.single() as AppLockItemItemViewState).isLocked)
        vm.unlock(item)
        assertTrue(dao.rows.isEmpty())
    }
}
