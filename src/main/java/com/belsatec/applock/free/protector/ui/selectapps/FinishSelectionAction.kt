/*
 * When invoked, logs one analytics event per selected app plus a finish event, then opens
 * FirstSetupCompletedActivity with the selected package names and closes SelectAppsActivity, whose
 * selectedApps list it reads.
 */
package com.belsatec.applock.free.protector.ui.selectapps

import analytics.AnalyticsLogger
import android.content.Intent
import com.belsatec.applock.free.protector.ui.selectapps.firstsetup.FirstSetupCompletedActivity

class FinishSelectionAction(
    val activity: SelectAppsActivity
) : (Unit) -> Unit {
    override fun invoke(arg: Unit) {
        activity.selectedApps.map { it.appData }.forEach {
            AnalyticsLogger.logEvent(activity.applicationContext,
                "event_lock_app_first_using",
                mapOf("package_name" to it.packageName))
        }
        AnalyticsLogger.logEvent(activity, "event_finish_select_app", null)
        val intent = Intent(
            activity,
            FirstSetupCompletedActivity::class.java
        )
        intent.putExtra("EXTRA_LIST_LOCKED_APP",
            activity.selectedApps.map { it.appData }
                .map { it.packageName.substringBefore("/") }
                .toTypedArray())
        activity.startActivity(intent)
        activity.finish()
    }

}
