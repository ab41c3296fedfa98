package dialogs

import android.app.Activity
import android.app.ProgressDialog

/** Closes the loading dialog, if still showing and its activity is alive. */
class DialogDismissCallback(private val dialog: ProgressDialog?, private val activity: Activity) : Runnable {
    override fun run() {
        if (dialog != null && dialog.isShowing && !activity.isFinishing) {
            dialog.dismiss()
        }
    }
}
