/*
 * Checks that TransparentActivity broadcasts "ONCREATE_SUCCESS", restricted to the app's own
 * package, when it is created, and that it finishes when a "FinishTransparentActivity" broadcast
 * arrives. The ad holder singletons are filled before the activity is built.
 */
package com.belsatec.applock.free.protector.service

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.ads.AdOpenAppHolder
import com.belsatec.applock.free.protector.ui.TransparentActivity
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FingerprintRelayTest {
    @get:Rule val process = FreshProcess()
    @Test
    fun transparentActivityAnnouncesItselfAndFinishesOnRequest() {
        val app: Application = RuntimeEnvironment.getApplication()
        // What MainApplication.initAdsSdk sets up, until MainApplication is in the build
        AdOpenAppHolder.instance = AdOpenAppHolder(app)
        AdmobOpenAppManager.instance = AdmobOpenAppManager(app)
        AdxOpenAppManager.instance = AdxOpenAppManager(app)
        val activity = Robolectric.buildActivity(TransparentActivity::class.java).setup().get()
        // The announcement has to be the most recent broadcast once setup returns.
        val sent = shadowOf(app).broadcastIntents.last()
        assertEquals("ONCREATE_SUCCESS", sent.action)
        // The intent names this app's package, so only this app can receive it.
        assertEquals(app.packageName, sent.`package`)
        // Received by the activity itself; nothing else in the test listens for this action.
        app.sendBroadcast(Intent("FinishTransparentActivity"))
        // Idling the main looper delivers the broadcast to its receiver.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
