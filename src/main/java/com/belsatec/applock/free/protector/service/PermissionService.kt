package com.belsatec.applock.free.protector.service

import android.app.AppOpsManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.provider.Settings
import com.belsatec.applock.free.protector.ui.main.MainActivity
import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity

/**
 * Started when a system settings page for usage access or overlay is opened: polls the grant each
 * second and, once it is given, brings the app back to the screen that asked (the main screen or
 * the app choice, with the apps already picked).
 */
class PermissionService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private var polls = 0

    companion object {
        fun createIntent(context: Context, action: String): Intent =
            Intent(context, PermissionService::class.java).setAction(action)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handler.removeCallbacksAndMessages(null)
        polls = 0
        val overlay = intent?.getBooleanExtra("EXTRA_IS_OVERLAY", false) ?: false
        val poll = object : Runnable {
            override fun run() {
                if (if (overlay) hasOverlay() else hasUsageAccess()) {
                    bringBack(intent)
                    stopSelf()
                } else if (++polls < 300) {
                    handler.postDelayed(this, 1000L)
                } else {
                    stopSelf()
                }
            }
        }
        handler.postDelayed(poll, 1000L)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun hasOverlay() = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)

    private fun hasUsageAccess(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    private fun bringBack(request: Intent?) {
        val back = if (request?.action == "ACTION_FROM_SELECT") {
            Intent(this, SelectAppsActivity::class.java)
                .putStringArrayListExtra("EXTRA_SELECTED_LIST", request.getStringArrayListExtra("EXTRA_SELECTED_LIST"))
        } else {
            // Coming back from the settings page is no trip to the background: no relock.
            MainActivity.relockOnResume.set(false)
            Intent(this, MainActivity::class.java).setAction("ACTION_SKIP_LOCK")
        }
        back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(back)
    }
}
