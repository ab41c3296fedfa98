package ui.main

import android.view.View
import app.dialog.IntruderTimeDialogFragment

/** OK button of the intruder-tries dialog: stores the chosen spinner position, then dismisses. */
class SecondClickListener(private val dialog: IntruderTimeDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.viewModel.saveIntruderTime(dialog.binding.spinner.selectedItemPosition)
        dialog.dismiss()
    }
}
