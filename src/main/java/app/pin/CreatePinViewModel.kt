/*
 * Holds the PIN-creation screen's state as LiveData starting at patternEvent 1, plus lists for
 * entered and confirmed digits exposed as plain fields.
 */
package app.pin

import androidx.lifecycle.MutableLiveData
import app.listener.BaseViewModel
import app.pin.data.PinDao
import app.securitymanager.SecurityManager

class CreatePinViewModel(
    val pinDao: PinDao,
    val userPreferencesRepository: SecurityManager
) : BaseViewModel() {
    val state = MutableLiveData<CreatePinViewState>()

    @JvmField
    var enteredPins = ArrayList<Int>()
    @JvmField
    var confirmedPins = ArrayList<Int>()

    init {
        state.setValue(
            CreatePinViewState(
                patternEvent = 1,
            )
        )
    }


}
