package app.ui.clicks

import android.view.View

/** The fingerprint notice's button (kind 0): closes the dialog, whose dismissal reports back. */
class ActionClickListener(val dialog: FingerPrintNotificationDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
