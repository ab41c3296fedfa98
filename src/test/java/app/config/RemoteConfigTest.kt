/*
 * Checks the remote-config and consent steps the splash screen waits on, with nothing fetched from
 * a server. An empty RemoteConfigManager answers empty strings and false and still runs its fetch
 * callback; ConfigFetchRunnable must call its continuation exactly once, even after the main
 * looper has run twenty seconds of delayed work; and a consent task whose update succeeds reports
 * consent not required.
 */
package app.config

import adconfig.AdConfigHolder
import adapi.ConsentCallback
import android.app.Activity
import android.os.Looper
import app.AdsConfigHolder
import app.ads.AdManager
import app.ads.ConsentManager
import app.ads.ConsentRequestTask
import app.ads.ConfigFetchRunnable
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import config.DebugConfig
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @get:Rule val process = FreshProcess()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun nothingFetchedAnswersTheDefaults() {
        val manager = RemoteConfigManager()
        assertEquals("", manager.getString("ads_config_23"))
        assertEquals(false, manager.getBoolean("key_config_enable_cmp"))
        var ran = 0
        // The callback has to run before fetchConfig returns, as ran is checked on the next line.
        manager.fetchConfig { ran++ }
        assertEquals(1, ran)
    }

    @Test
    fun splashConfigFetchRunsItsContinuationOnce() {
        AdsConfigHolder.config = DebugConfig("app", "app.JSON", false, emptyList())
        AdConfigHolder.instance = null
        var ran = 0
        ConfigFetchRunnable(AdManager(activity), activity) { ran++ }.run()
        // Advancing the main looper twenty seconds lets delayed callbacks run too, so a second
        // call of the continuation would show up as ran being 2.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20))
        assertEquals(1, ran)
        // The holder exists after the run but holds no config, and with none it reports ads
        // disabled.
        assertNull(AdConfigHolder.instance!!.config)
        assertFalse(AdConfigHolder.instance!!.isEnabled())
    }

    @Test
    fun consentNotRequiredLetsTheSplashGoOn() {
        var notRequired = false
        val callback = object : result.ConsentFormResult {
            override fun onConsentGranted(retry: Boolean) {}
            override fun onPartialConsent(purposes: Int, vendors: Int) {}
            override fun onNoConsent() {}
            override fun onFormError(error: FormError) {}
            override fun onConsentNotRequired() { notRequired = true }
            override fun onFormShowing() {}
            override fun onConsentObtained(obtained: Boolean) {}
            override fun onError(error: FormError) {}
        }
        val info = UserMessagingPlatform.getConsentInformation(activity)
        // onConsentInfoUpdateSuccess is called directly, as the consent library would call it on
        // success, with the consent information from the test environment.
        ConsentRequestTask(info, callback, ConsentManager(), activity, false, false, AtomicBoolean(true), AtomicBoolean(true))
            .onConsentInfoUpdateSuccess()
        assertTrue(notRequired)
    }
}
