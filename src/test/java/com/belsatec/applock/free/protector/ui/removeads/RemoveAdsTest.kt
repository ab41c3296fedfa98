package com.belsatec.applock.free.protector.ui.removeads

import android.app.Activity
import android.os.Looper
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
    fun purchaseOfAPlanLeavesTheScreenUnpaid() {
        val vip = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        vip.findViewById<android.view.View>(R.id.viewRemoveAdsMonthly)!!.performClick()
        assertEquals(1, vip.selectedPlan)
        vip.findViewById<android.view.View>(R.id.buttonPurchase)!!.performClick()
        assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast())
        vip.findViewById<android.view.View>(R.id.viewRemoveAdsLifetime)!!.performClick()
        assertEquals(0, vip.selectedPlan)
        vip.findViewById<android.view.View>(R.id.buttonPurchase)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vip.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(vip).resultCode)
    }
}
