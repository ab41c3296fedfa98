/*
 * Walks the permission screen from both permissions missing to both granted. Usage access is set
 * through the shadow app-ops mode and overlay permission through ShadowSettings. Each switch
 * turned on starts its system settings page, and once the overlay page's result comes back with
 * both granted, the screen checks the first switch and finishes with RESULT_OK.
 */
package app.permission

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PermissionScreenTest {
    @get:Rule val process = FreshProcess()

    @Test
    fun switchesOpenTheirSettingsAndTheScreenClosesOnceBothAreGranted() {
        val app = RuntimeEnvironment.getApplication()
        // Sets the usage-stats app-op for this app's own uid and package.
        val usage = { mode: Int -> shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode) }
        usage(AppOpsManager.MODE_IGNORED)
        ShadowSettings.setCanDrawOverlays(false)
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        assertFalse(activity.binding.secondSwitch.isChecked)
        activity.binding.secondSwitch.isChecked = true
        // Usage access opens its page with a plain start, while the overlay page below is started
        // for a result.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        activity.binding.firstSwitch.isChecked = true
        val overlay = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.action)
        // The user grants both in the system's pages and comes back.
        usage(AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        // RESULT_CANCELED is passed on purpose: the screen has to check the permissions again
        // rather than rely on the result code.
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_CANCELED, Intent())
        assertTrue(activity.binding.firstSwitch.isChecked)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
