/*
 * Holds the security question state. The live data starts from the question stored in preferences,
 * and saving encodes the index and answer together under one preference key.
 */
package app.ui.listener

import androidx.lifecycle.MutableLiveData
import app.listener.BaseViewModel
import applock.model.AppLockerPreferences
import applock.model.LockType
import encoding.AnswerEncoder

class SecurityQuestionViewModel(
    @JvmField val appLockerPreferences: AppLockerPreferences
) : BaseViewModel() {
    val securityQuestionLiveData =
        MutableLiveData<Pair<Int, String>>(appLockerPreferences.loadSecurityQuestion())

    // The lock type chosen before the question screen (first setup).
    val lockType = MutableLiveData<LockType>()

    /**
     * apply writes to disk in the background and reports no failure. securityQuestionLiveData is
     * not updated here.
     */
    fun saveSecurityQuestion(securityQuestion: Pair<Int, String>) {
        val editor = appLockerPreferences.sharedPreferences.edit()
        editor.putString("KEY_SECURITY_ANSWER", AnswerEncoder().encode(securityQuestion))
        editor.apply()
    }
}
