/*
 * Checks that MyDeviceAdminReceiver turns the platform's device-admin enabled and disabled actions
 * into an app broadcast whose boolean extra reports the new state.
 */
package com.belsatec.applock.free.protector.ui

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyDeviceAdminReceiverTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun broadcastAfter(action: String): Intent {
        MyDeviceAdminReceiver().onReceive(app, Intent(action))
        // last{} takes the most recent matching broadcast, since the shadow keeps every one sent
        // in the test; it throws if none was sent.
        return shadowOf(app).broadcastIntents.last { it.action == "ACTION_DEVICE_ADMIN" }
    }

    @Test
    fun enablingAndDisablingTheAdminTellsTheSettingsSwitch() {
        // Each default is the opposite of the expected value, so a missing extra fails.
        assertEquals(true, broadcastAfter("android.app.action.DEVICE_ADMIN_ENABLED").getBooleanExtra("EXTRA_ACTION", false))
        assertEquals(false, broadcastAfter("android.app.action.DEVICE_ADMIN_DISABLED").getBooleanExtra("EXTRA_ACTION", true))
    }
}
