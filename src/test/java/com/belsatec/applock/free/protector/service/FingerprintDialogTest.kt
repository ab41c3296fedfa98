/*
 * Opens FingerPrintNotificationDialog in each of three modes on a plain AppCompatActivity. For
 * each mode it checks that the title shows that mode's text and that the action button passes
 * FingerPrintNotificationDialog.DEFAULT_CODE back to the callback. The modes run one after another
 * on the same fragment manager, each dialog tagged with its mode.
 */
package com.belsatec.applock.free.protector.service

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ui.clicks.FingerPrintNotificationDialog
import com.belsatec.applock.free.protector.R
import org.junit.Assert.assertEquals
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FingerprintDialogTest {
    @get:Rule val process = FreshProcess()
    @Test
    fun eachModeShowsItsTextAndTheButtonReportsBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Maps each mode string to the title text it must show.
        val modes = mapOf(
            "NOTIFICATION_FINGER_PRINT_OFF" to R.string.not_yet_enable_finger_print_text,
            "NOTIFICATION_SCAN_FINGER_PRINT" to R.string.touch_id_for_applock_text,
            "NOTIFICATION_FINGER_PRINT_OVER_TIME" to R.string.over_wrong_time_finger_scan_text
        )
        for ((mode, title) in modes) {
            // Reset for each mode, so a report from an earlier dialog cannot satisfy this round's
            // check.
            var reported: Any? = null
            val dialog = FingerPrintNotificationDialog.newInstance(mode) { reported = it }
            dialog.show(activity.supportFragmentManager, mode)
            // Idling commits the show transaction, so the dialog's view exists before it is
            // searched.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(activity.getString(title),
                dialog.requireView().findViewById<android.widget.TextView>(R.id.textDialogTitle)!!.text.toString())
            // binding is nullable; it is forced here because the dialog's view was just created.
            dialog.binding!!.actionButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The callback receives DEFAULT_CODE, not the mode or the title.
            assertEquals(FingerPrintNotificationDialog.DEFAULT_CODE, reported)
        }
    }
}
