package ui.main

import android.view.View
import app.dialog.IntruderTimeDialogFragment

/** Close button of the intruder-tries dialog: dismisses it without saving. */
class FirstClickListener(private val dialog: IntruderTimeDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
