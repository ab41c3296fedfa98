package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import uj.b_2

class ViewModelFactory<T : ViewModel>(
    val creator: hk.a_2,
    val spec: b_2<T>
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is not consulted; the instance always comes from spec.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Use the spec to find the right values in order to create/inject the viewmodel
        val viewModel = creator.a(spec.a, spec.b, spec.d)
        return viewModel as T
    }
}
