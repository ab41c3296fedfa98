/*
 * Shows switches for usage access and overlay drawing, and finishes once both are granted.
 * onCreate binds the layout and wires the listeners. onResume re-reads usage access into the
 * second switch and finishes when everything is held, which covers coming back from the settings
 * screens. onActivityResult syncs the first switch after the overlay screen; when everything is
 * held, it cancels notification id 2, returns RESULT_OK and finishes.
 */
package app.permission

import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsLogger
import app.databinding2.SettingsSwitchBinding
import app.listener.BaseVmActivity
import com.belsatec.applock.free.protector.R
import notification.NotificationChannelHelper

class PermissionActivity : BaseVmActivity<PermissionViewModel>() {

    /**
     * Must be set before onActivityResult reaches its all-granted branch, which reads its context.
     */
    lateinit var serviceNotificationManager: NotificationChannelHelper
    lateinit var binding: SettingsSwitchBinding
    override fun getViewModelClass() = PermissionViewModel::class.java
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.instance.logEvent(applicationContext, "osv_permission", null)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permissions)
        binding.secondSwitch.setOnCheckedChangeListener(
            PermissionListener(this, type = 0)
        )
        binding.firstSwitch.setOnCheckedChangeListener(
            FirstSwitchListener(this, type = 0)
        )
        binding.title.setOnClickListener(
            TitleClickListener(this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Setting isChecked also fires PermissionListener, which then does nothing: false returns
        // early, and true means access is already there.
        binding.secondSwitch.isChecked = hasUsageStatsPermission(this)
        if (isAllPermissionsGranted()) {
            finish()
        }
    }

    /**
     * Returns the same as hasAllPermissions(this). Usage access must be MODE_ALLOWED, so
     * MODE_DEFAULT with overlays allowed still gives false.
     */
    fun isAllPermissionsGranted(): Boolean {
        return try {
            val packageManager = packageManager
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val appOpsManager =
                getSystemService(APP_OPS_SERVICE) as AppOpsManager
            var mode = 0
            mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid, applicationInfo.packageName
                )
            } else {
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid, applicationInfo.packageName
                )
            }
            mode == AppOpsManager.MODE_ALLOWED && canDrawOverlays(this)
        } catch (e: PackageManager.NameNotFoundException) {
            // Not finding this app's own package counts as not granted.
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the overlay permission screen
        if (requestCode == 123) {
            // Before API 23, overlays need no runtime grant, so the switch shows on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.firstSwitch.isChecked = Settings.canDrawOverlays(this)
            } else {
                binding.firstSwitch.isChecked = true
            }
        }
        // Checked for every request code, not only 123.
        if (isAllPermissionsGranted()) {
            val notificationManager = NotificationManagerCompat.from(serviceNotificationManager.context)
            notificationManager.cancel(2)
            setResult(RESULT_OK)
            finish()
        }
    }
}
