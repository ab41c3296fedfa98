/*
 * Exposes the saved intruder time index as LiveData, read once at construction, and writes a new
 * index back to shared preferences.
 */
package app.dialog

import androidx.lifecycle.MutableLiveData
import app.listener.BaseViewModel
import applock.model.AppLockerPreferences

class IntruderTimeViewModel(
    private val appLockerPreferences: AppLockerPreferences
) : BaseViewModel() {

    val intruderTime = MutableLiveData(appLockerPreferences.getIntruderTime())

    fun saveIntruderTime(index: Int) {
        appLockerPreferences.sharedPreferences.edit().putInt(AppLockerPreferences.KEY_INTRUDER_TIMES, index).apply()
    }

}
