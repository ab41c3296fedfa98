/*
 * Waits in the background until all-files storage access is granted, then relaunches the main
 * screen. onStartCommand launches a coroutine that checks the permission every 500 ms. Once access
 * is granted, it starts MainHideActivity in a fresh task, logs an analytics event and stops the
 * service.
 */
package com.belsatec.hide.module.service

import analytics.AnalyticsLogger
import android.content.Intent
import android.os.Build
import android.os.Environment
import androidx.annotation.RequiresApi
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.belsatec.hide.module.MainHideActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PermissionService : LifecycleService() {
    /**
     * Environment.isExternalStorageManager only exists from API 30 onward.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleScope.launch {
            // Poll until the user grants the "all files access" permission
            while (true) {
                if (Environment.isExternalStorageManager()) {
                    break
                }
                delay(500)
            }
            val activityIntent = Intent(applicationContext, MainHideActivity::class.java)
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK drops
            // whatever activities that task already held.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(activityIntent)
            AnalyticsLogger.instance.logEvent(applicationContext, "event_grant_manage_file_permission", null)
            stopSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
