/*
 * Writes a question pair into the screen: the first value selects the spinner position and the
 * second fills the answer field.
 */
package app.ui.listener

import com.belsatec.applock.free.protector.ui.securityquestion.SecurityQuestionActivity

class SecurityQuestionObserver(private val activity: SecurityQuestionActivity) : (Pair<Int, String>) -> Unit {
    override fun invoke(it: Pair<Int, String>) {
        activity.binding.spinnerQuestion.setSelection(it.first)
        activity.binding.editAnswer.setText(it.second)
    }
}
