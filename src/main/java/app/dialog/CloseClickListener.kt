package app.dialog

import android.view.View

/** Close button of the forgot-password dialog. */
class CloseClickListener(private val dialog: SecurityQuestionDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
