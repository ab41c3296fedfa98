/*
 * Restarts AppLockerService when the device has finished booting. Any other broadcast action, or a
 * null context, is ignored.
 */
package com.belsatec.applock.free.protector.service.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.belsatec.applock.free.protector.service.AppLockerService
import androidx.core.content.ContextCompat

class BootCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // This checks only the action. A broadcast carrying any other action returns here without
        // starting anything.
        if (intent?.action != Intent.ACTION_BOOT_COMPLETED || context == null) {
            return
        }
        // Start Service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val startServiceIntent = Intent(context, AppLockerService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the service is started as a foreground service, so it must call
                // startForeground soon after it starts.
                ContextCompat.startForegroundService(context, startServiceIntent)
            } else {
                context.startService(startServiceIntent)
            }
        } else {
            // Older releases start the service as an ordinary started service.
            context.startService(Intent(context, AppLockerService::class.java))
        }
    }
}
