package ui.main

import androidx.lifecycle.v_2
import base.BaseViewModel
import pattern.PatternHandler
import app.securitymanager.SecurityManager

class MainViewModel(
    patternDao: PatternHandler,
    val userPreferences: SecurityManager
) : BaseViewModel() {

    val titleVisibility = v_2<Int>()
    val panelState = v_2(PanelState.COLLAPSE)
    val searchQuery = v_2("")

    init {
        // Title visibility is seeded once, from the stored int, when the model is built.
        titleVisibility.k(userPreferences.preferences.getStoredInt())
    }

    /**
     * Disposes everything held in disposables when the model is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    fun setPanelState(state: PanelState) {
        panelState.k(state)
    }

}
