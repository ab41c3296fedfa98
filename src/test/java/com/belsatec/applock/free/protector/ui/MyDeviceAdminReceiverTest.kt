package com.belsatec.applock.free.protector.ui

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until MainApplication is in the build
class MyDeviceAdminReceiverTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun broadcastAfter(action: String): Intent {
        MyDeviceAdminReceiver().onReceive(app, Intent(action))
        return shadowOf(app).broadcastIntents.last { it.action == "ACTION_DEVICE_ADMIN" }
    }

    @Test
    fun enablingAndDisablingTheAdminTellsTheSettingsSwitch() {
        assertEquals(true, broadcastAfter("android.app.action.DEVICE_ADMIN_ENABLED").getBooleanExtra("EXTRA_ACTION", false))
        assertEquals(false, broadcastAfter("android.app.action.DEVICE_ADMIN_DISABLED").getBooleanExtra("EXTRA_ACTION", true))
    }
}
