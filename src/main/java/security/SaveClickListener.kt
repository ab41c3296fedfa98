package security

import android.view.View
import app.dialog.SecurityQuestionDialogFragment

/** Save button of the forgot-password dialog: checks the picked question and typed answer. */
class SaveClickListener(private val dialog: SecurityQuestionDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.viewModel.checkAnswer(
            dialog.binding.questionSpinner.selectedItemPosition,
            dialog.binding.answerInput.text.toString()
        )
    }
}
