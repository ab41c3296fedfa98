package com.belsatec.applock.free.protector

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.AsyncDifferConfig
import applock.model.AppsRepository
import beaver.Beaver
import java.util.concurrent.Executor
import com.belsatec.applock.free.protector.ui.main.MainActivity
import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.koin.core.context.stopKoin
import io.reactivex.plugins.RxJavaPlugins

/**
 * Robolectric creates a new MainApplication for every test but keeps one process, so what
 * MainApplication.onCreate sets process-wide (Koin, the Beaver repository) is undone after each
 * test, as a fresh process would start. So are the current theme, AppCompat's process-wide night
 * mode and its list of live activities, which a night-mode change would otherwise recreate in a
 * later test. The one-shot gates (the lock screens' launch guards, the permission dialog's and the
 * relock's) start as in a fresh process.
 */
class FreshProcess : TestWatcher() {
    /** List diffs are worked out on the calling thread, so an idle main looper shows their result. */
    override fun starting(description: Description) {
        AsyncDifferConfig.Builder::class.java.getDeclaredField("sDiffExecutor").apply { isAccessible = true }
            .set(null, Executor { it.run() })
    }

    override fun finished(description: Description) {
        stopKoin()
        Beaver.instance = null
        MainApplication.selectedTheme = null
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        PinValidationActivity.launchPending.set(false)
        OverlayValidationActivity.launchPending.set(false)
        MainApplication.appOpenAdEnabled.set(true)
        MainActivity.relockOnResume.set(true)
        MainApplication.initialized = false
        MainApplication.appOpenCount = 0
        AppsRepository.cachedApps = null
        RxJavaPlugins.reset()
    }
}
