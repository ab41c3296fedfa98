package click

import android.view.View
import app.dialog.CloseAppDialogFragment

/** Confirm button of the close-app dialog: runs its callback (the icon change), then dismisses. */
class ConfirmClickListener(private val dialog: CloseAppDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.onDismiss?.invoke()
        dialog.dismiss()
    }
}
