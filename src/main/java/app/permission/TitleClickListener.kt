package app.permission

import android.view.View

/** The back arrow of the permission screen. */
class TitleClickListener(private val activity: PermissionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
