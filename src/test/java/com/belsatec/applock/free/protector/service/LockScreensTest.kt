/*
 * Checks the pattern, PIN and fingerprint view models against in-memory stores rather than the
 * app's databases. Each nested store class keeps one entity in a field, so a save made through a
 * create view model is what the overlay view model reads back later. Before each test, RxJava's io
 * scheduler is replaced with trampoline, and it is reset after. check() then drains the main
 * looper so that values set on statusLiveData can be read before asserting.
 */
package com.belsatec.applock.free.protector.service

import android.app.Application
import android.os.Looper
import app.pattern.CreatePatternViewModel
import app.pattern.SavePatternsAction
import app.pin.CreatePinViewModel
import app.pin.ResetPinsAction
import app.pin.data.PinDao
import app.pin.data.PinEntity
import app.securitymanager.SecurityManager
import applock.model.AppLockerPreferences
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView
import concurrent.PatternConverter
import io.reactivex.Flowable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import listeners.OverlayValidationViewModel
import lockstate.PatternLockViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pattern.PatternEntity
import pattern.PatternHandler

@RunWith(RobolectricTestRunner::class)
class LockScreensTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Four distinct dots; reversing the list in the first test gives the same dots in another
     * order, and that order must be rejected.
     */
    private val drawn = listOf(PatternLockView.Dot(0, 0), PatternLockView.Dot(0, 1), PatternLockView.Dot(1, 1), PatternLockView.Dot(2, 1))

    private class Patterns : PatternHandler() {
        var stored: PatternEntity? = null
        // With nothing stored, a reader gets a Flowable that completes with no item, not a null.
        override fun patterns(): Flowable<PatternEntity> = stored?.let { Flowable.just(it) } ?: Flowable.empty()
        override fun apply(patternEntity: PatternEntity) { stored = patternEntity }
        override fun reset() { stored = null }
    }

    private class Pins : PinDao() {
        var stored: PinEntity? = null
        /**
         * Unlike Patterns, reading before any insert throws on the !!, so a test must insert a PIN
         * first.
         */
        override fun observePins(): Flowable<PinEntity> = Flowable.just(stored!!)
        override fun clearPins() { stored = null }
        override fun insertPin(pinEntity: PinEntity) { stored = pinEntity }
    }

    /**
     * Work scheduled on RxJava's io scheduler runs synchronously on the calling thread, so store
     * writes are finished before the assertions read them.
     */
    @Before fun ioOnCaller() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    @After fun resetRx() = RxJavaPlugins.reset()

    private fun check(vm: OverlayValidationViewModel, dots: List<PatternLockView.Dot>): PatternLockViewModel? {
        vm.patternChecker.checkPattern(PatternConverter.toDots(dots))
        // Idling the main looper runs any posted work before statusLiveData is read; the returned
        // value is null if nothing has been set.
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
        // The same four dots in reverse must fail, and the status they leave must also be locked.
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
        // blockingFirst works because Pins kept the inserted entity; the digits come back as the
        // same list of ints.
        assertEquals(listOf(1, 2, 3, 4), pins.observePins().blockingFirst().pinMetadata.pattern)
    }

    @Test
    fun fingerprintSuccessIsAnAcceptedAction() {
        val vm = OverlayValidationViewModel(app, Patterns(), AppLockerPreferences(app))
        vm.onFingerprintSuccess()
        assertEquals(1, vm.statusLiveData.value?.action?.type)
    }
}
