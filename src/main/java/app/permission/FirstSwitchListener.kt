package app.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.CompoundButton

/**
 * The overlay switch: while overlay is not granted, opens its system page (answered in
 * onActivityResult with request 123).
 */
class FirstSwitchListener(private val activity: PermissionActivity, private val type: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            activity.startActivityForResult(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)), 123
            )
        }
    }
}
