/*
 * Drives the ad manager, the ad-config holder and the consent library under Robolectric, where no
 * ad network can fill, and checks that each gate still hands control back to its caller. setUp
 * clears the manager singleton and installs a new config holder with one enabled entry for the
 * splash interstitial placement and one for the reward collection, so every test starts from the
 * same config. The tests cover the interstitial and rewarded no-fill paths, JSON parsing into the
 * holder and the result of a consent update.
 */
package app.ads

import adconfig.AdConfig
import adconfig.AdConfigHolder
import adconfig.AdItem
import adapi.Reward
import android.app.Activity
import app.AdsConfigHolder
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import config.DebugConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdGatesTest {
    @get:Rule val process = FreshProcess()
    private lateinit var activity: Activity
    private val admob = listOf(AdItem(network = "admob", unitId = "unit", enabled = true))

    @Before
    fun setUp() {
        AdsConfigHolder.config = DebugConfig("app", "app.JSON", false, emptyList())
        // Clearing the static instance makes getInstance build a new manager, so no state carries
        // over from an earlier test.
        AdManager.instance = null
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdConfigHolder.instance = AdConfigHolder(activity).apply {
            // The keys must match the names the tests pass: "full_splash" for the interstitial and
            // "reward_theme" for the rewarded ad.
            config = AdConfig(enabled = true, placements = mapOf("full_splash" to admob), adCollections = mapOf("reward_theme" to admob))
        }
    }

    @Test
    fun interstitialWithNoFillRunsTheContinuation() {
        var ran = false
        // With no fill the continuation has to run before the call returns, since ran is read
        // straight after; a run deferred to later would leave it false.
        AdManager.getInstance(activity).showInterstitialWithDialog(activity, false, "full_splash", Runnable { ran = true })
        assertTrue(ran)
    }

    @Test
    fun rewardedWithNoFillKeepsTheRewardBack() {
        val adManager = AdManager.getInstance(activity)
        var loadEnded = false
        // The load ends (loadEnded) without an ad, so the show call must report an error through
        // onAdError and never reach onAdReady.
        adManager.getRewardManager().loadRewardedAd(activity, "reward_theme", Runnable { loadEnded = true })
        var reward: Reward? = null
        var error: String? = null
        adManager.showRewardedAd(activity, "reward_theme", object : RewardedAdManager.RewardedListener() {
            override fun onAdReady(e: Reward) { reward = e }
            override fun onAdError(message: String?) { error = message }
        })
        assertTrue(loadEnded)
        assertNull(reward)
        assertEquals("load ads error, Reward was not init", error)
    }

    @Test
    fun adsConfigStringIsParsedIntoTheHolder() {
        val holder = AdConfigHolder(activity)
        // The JSON holds one banner entry and an interval of 45 seconds; the assertions read each
        // back through getConfig.
        holder.setConfigJson("""{"enabled":true,"placements":{"banner":[{"network":"admob","unitId":"u1","enabled":true}]},"showInterval":{"seconds":45}}""")
        assertTrue(holder.isEnabled())
        assertEquals("u1", holder.getConfig()!!.placements!!["banner"]!![0].unitId)
        assertEquals(45, holder.getConfig()!!.showInterval!!.seconds)
    }

    @Test
    fun consentNotRequiredLetsTheCallerGoOn() {
        val info = UserMessagingPlatform.getConsentInformation(activity)
        var goesOn = false
        // Only the success callback sets goesOn; the failure callback is empty, so a failed update
        // leaves it false and fails the assertion.
        info.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), { goesOn = true }, { })
        assertTrue(goesOn)
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, info.consentStatus)
        assertTrue(info.canRequestAds())
    }
}
