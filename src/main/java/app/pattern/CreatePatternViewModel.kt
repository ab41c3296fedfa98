/*
 * Holds the state for creating a pattern: a LiveData view state that starts at the first-input
 * event, the first drawn pattern and its confirmation, and the pattern store and security manager
 * passed in. SavePatternsAction reads patternDao from this model to save a pattern.
 */
package app.pattern

import androidx.lifecycle.MutableLiveData
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView
import pattern.PatternHandler
import app.securitymanager.SecurityManager
import viewmodel.BaseViewModel

class CreatePatternViewModel(
    val patternDao: PatternHandler, val userPreferencesRepository: SecurityManager
) : BaseViewModel() {

    val viewState: MutableLiveData<CreatePatternViewState> =
        MutableLiveData<CreatePatternViewState>().also {
            it.setValue(CreatePatternViewState(CreatePatternViewEvents.PATTERN_EVENT_INPUT_FIRST))
        }

    var pattern = ArrayList<PatternLockView.Dot>()
    var confirmPattern = ArrayList<PatternLockView.Dot>()
}
