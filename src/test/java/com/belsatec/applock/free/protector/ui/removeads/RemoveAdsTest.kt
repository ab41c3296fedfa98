/*
 * Drives the remove-ads screen under Robolectric through its plan picker and purchase button. One
 * test opens the activity and switches the highlighted plan by clicking rows. It tells which plan
 * is marked by reading the drawable resource each row's background was inflated from. Buying the
 * week plan is expected to show a toast. Buying lifetime is expected to leave the activity open
 * with a cancelled result.
 */
package com.belsatec.applock.free.protector.ui.removeads

import android.app.Activity
import android.os.Looper
import android.view.View
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {
    @get:Rule val process = FreshProcess()

    @Test
    fun chosenPlanIsHighlightedAndItsPurchaseLeavesTheScreenUnpaid() {
        val vip = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        // Returns the resource id the view's background drawable was created from, so highlight
        // state is compared by resource rather than by pixels. The !! fails the test at once if
        // the id is not in the inflated layout.
        fun background(id: Int) = shadowOf(vip.findViewById<View>(id)!!.background).createdFromResId
        // Lifetime (plan 0) is chosen when the screen opens.
        assertEquals(R.drawable.bg_item_remove_ads_life_time, background(R.id.viewRemoveAdsLifetime))
        vip.findViewById<View>(R.id.viewRemoveAdsAWeek)!!.performClick()
        // The week row maps to index 2, counting from lifetime as plan 0.
        assertEquals(2, vip.selectedPlan)
        assertEquals(R.drawable.bg_item_remove_ads_life_time, background(R.id.viewRemoveAdsAWeek))
        // Only one row carries the highlight, so the previously chosen lifetime row falls back to
        // the plain rounded background.
        assertEquals(R.drawable.bg_solid_radius_8dp, background(R.id.viewRemoveAdsLifetime))
        vip.findViewById<View>(R.id.buttonPurchase)!!.performClick()
        assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast())

        vip.findViewById<View>(R.id.viewRemoveAdsLifetime)!!.performClick()
        assertEquals(R.drawable.bg_item_remove_ads_life_time, background(R.id.viewRemoveAdsLifetime))
        assertEquals(R.drawable.bg_solid_radius_8dp, background(R.id.viewRemoveAdsAWeek))
        vip.findViewById<View>(R.id.buttonPurchase)!!.performClick()
        // Runs anything the purchase click posted to the main looper, so isFinishing and the
        // result code are read after it has settled.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vip.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(vip).resultCode)
    }
}
