/*
 * Checks a question index and answer against the stored security question pair by exact equality
 * and publishes the result through isCorrect.
 */
package app.dialog

import androidx.lifecycle.MutableLiveData
import app.listener.BaseViewModel
import applock.model.AppLockerPreferences

class SecurityQuestionViewModel(
    private val appLockerPreferences: AppLockerPreferences
) : BaseViewModel() {

    val isCorrect = MutableLiveData<Boolean>()

    fun checkAnswer(index: Int, answer: String) {
        isCorrect.value = appLockerPreferences.loadSecurityQuestion() == Pair(index, answer)
    }

}
