package ui.permission

import analytics.AnalyticsLogger
import android.view.View

/** The dialog's overlay switch: logs the tap and asks for the overlay permission first. */
class OverlayClickListener(private val dialog: UsagePermissionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsLogger.logEvent(dialog.requireContext(), "event_click_grant_overlay_permission", null)
        dialog.syncPermissionState(false)
    }
}
