/*
 * Holds main screen state that its pages share: title visibility read from stored preferences, the
 * panel state and the search query.
 */
package ui.main

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import pattern.PatternHandler
import app.securitymanager.SecurityManager

class MainViewModel(
    patternDao: PatternHandler,
    val userPreferences: SecurityManager
) : BaseViewModel() {

    val titleVisibility = MutableLiveData<Int>()
    /**
     * Starts collapsed with an empty query, and PageChangeListener resets both on every page
     * change.
     */
    val panelState = MutableLiveData(PanelState.COLLAPSE)
    val searchQuery = MutableLiveData("")

    init {
        titleVisibility.value = userPreferences.preferences.getStoredInt()
    }

    override fun onCleared() {
        disposables.dispose()
    }

    fun setPanelState(state: PanelState) {
        panelState.value = state
    }

}
