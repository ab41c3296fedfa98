/*
 * Acts only when a switch turns on, choosing its action by type and casting the owner to match.
 * Type 0 needs a PermissionActivity and opens usage-access settings only when that access is
 * missing. Any other type needs a PasswordTypeActivity; it launches CreateNewPatternActivity
 * through that activity's result launcher when the stored lock mode equals the PIN value.
 */
package app.permission

import android.content.Intent
import android.provider.Settings
import android.widget.CompoundButton
import applock.model.LockType
import app.listener.BaseVmActivity
import com.belsatec.applock.free.protector.ui.newpattern.CreateNewPatternActivity
import com.belsatec.applock.free.protector.ui.settings.PasswordTypeActivity

class PermissionListener(
    val owner: BaseVmActivity<*>,
    val type: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(btn: CompoundButton?, check: Boolean) {
        when (type) {
            0 -> {
                // Passing an owner that does not match the type throws ClassCastException here.
                val activity = owner as PermissionActivity
                if (!check) return
                if (!hasUsageStatsPermission(activity)) {
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    activity.startActivity(intent)
                }
            }

            else -> {
                val activity = owner as PasswordTypeActivity
                // Re-checking the type already stored (restored after a cancel) opens nothing.
                if (!check || activity.viewModel.lockMode != LockType.TYPE_PIN.value) return
                val intent = Intent(activity, CreateNewPatternActivity::class.java)
                intent.putExtra("EXTRA_IS_CHANGE_PASSWORD", true)
                intent.putExtra("EXTRA_NEED_SELECT_APP", false)
                activity.resultLauncher.launch(intent)
            }
        }
    }
}
