/*
 * Applies the launcher icon chosen in ChangeIconActivity when invoked as a plain function. It
 * swaps which activity-alias component is enabled, saves the choice under KEY_ALIAS and logs a
 * click event. An empty currentAlias, the state before any icon is tapped, makes it do nothing at
 * all.
 */
package com.belsatec.applock.free.protector.ui.settings

import analytics.AnalyticsLogger
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.core.content.edit

class AliasApplier(private val activity: ChangeIconActivity) : () -> Unit {
    override fun invoke() {
        val current = activity.currentAlias
        if (current.isNotEmpty()) {
            val pm = activity.packageManager
            val old = activity.viewModel.iconAlias

            if (current != old) {
                // Enable the chosen launcher alias and disable the one in use.
                pm.setComponentEnabledSetting(
                    ComponentName(activity, "com.belsatec.applock.free.protector$current"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
                // Enabling the new alias before disabling the old one keeps at least one alias
                // enabled between the two calls, and DONT_KILL_APP keeps the process running
                // through the change.
                pm.setComponentEnabledSetting(
                    ComponentName(activity, "com.belsatec.applock.free.protector$old"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )

                activity.viewModel.preferences.sharedPreferences.edit {
                    putString("KEY_ALIAS", current)
                }
            }

            // Logged even when the chosen alias equals the one already in use.
            AnalyticsLogger.logEvent(
                activity.applicationContext,
                "event_click_change_icon",
                mutableMapOf("alias_name" to activity.currentAlias)
            )
        }
    }
}
