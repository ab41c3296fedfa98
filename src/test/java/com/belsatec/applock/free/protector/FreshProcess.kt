package com.belsatec.applock.free.protector

import beaver.Beaver
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.koin.core.context.stopKoin

/**
 * Robolectric creates a new MainApplication for every test but keeps one process, so what
 * MainApplication.onCreate sets process-wide (Koin, the Beaver repository) is undone after each
 * test, as a fresh process would start.
 */
class FreshProcess : TestWatcher() {
    override fun finished(description: Description) {
        stopKoin()
        Beaver.instance = null
    }
}
