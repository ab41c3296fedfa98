package com.belsatec.applock.free.protector

import androidx.appcompat.app.AppCompatDelegate
import beaver.Beaver
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.koin.core.context.stopKoin

/**
 * Robolectric creates a new MainApplication for every test but keeps one process, so what
 * MainApplication.onCreate sets process-wide (Koin, the Beaver repository) is undone after each
 * test, as a fresh process would start. So are the current theme, AppCompat's process-wide night
 * mode and its list of live activities, which a night-mode change would otherwise recreate in a
 * later test.
 */
class FreshProcess : TestWatcher() {
    override fun finished(description: Description) {
        stopKoin()
        Beaver.instance = null
        MainApplication.appOpenAdManager = null
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
