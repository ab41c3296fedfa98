/*
 * WorkManager worker that starts AppLockerService each time it runs. It uses a foreground start
 * from API 26 and a plain start before that, then reports success.
 */
package com.belsatec.applock.free.protector.service.worker

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belsatec.applock.free.protector.service.AppLockerService
import androidx.core.content.ContextCompat

class ServiceCheckerWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    override fun doWork(): Result {
        val context = applicationContext
        val intent: Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = Intent(context, AppLockerService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the start must be a foreground start, and the service must then call
                // startForeground soon after.
                ContextCompat.startForegroundService(context, intent)
            } else {
                context.startService(intent)
            }
        } else {
            context.startService(Intent(context, AppLockerService::class.java))
        }
        // Success is reported whatever the service does afterwards. An exception thrown by the
        // start call leaves doWork without reaching this line.
        return Result.success()
    }
}
