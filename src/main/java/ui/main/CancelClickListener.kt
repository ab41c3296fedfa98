package ui.main

import android.view.View
import app.dialog.CloseAppDialogFragment

/** Cancel button of the close-app dialog. */
class CancelClickListener(private val dialog: CloseAppDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
