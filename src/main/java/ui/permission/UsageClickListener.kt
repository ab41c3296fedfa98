package ui.permission

import analytics.AnalyticsLogger
import android.view.View

/** The dialog's usage-access switch: logs the tap and asks for usage access first. */
class UsageClickListener(private val dialog: UsagePermissionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsLogger.logEvent(dialog.requireContext(), "event_click_grant_usage_permission", null)
        dialog.syncPermissionState(true)
    }
}
