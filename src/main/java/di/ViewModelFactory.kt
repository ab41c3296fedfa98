/*
 * Creates ViewModels from a map of class to provider: an exact key match wins, otherwise the first
 * entry whose key is the requested class or a subtype of it, otherwise it throws.
 */
package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val viewModelMap: MutableMap<Class<out ViewModel>, javax.inject.Provider<ViewModel>>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var vmProvider = viewModelMap[modelClass]

        if (vmProvider == null) {
            // When several subtypes match, the map's iteration order decides which provider is
            // used.
            for ((key, value) in viewModelMap) {
                if (modelClass.isAssignableFrom(key)) {
                    vmProvider = value
                    break
                }
            }
        }

        if (vmProvider == null) {
            throw IllegalArgumentException("Unknown model class$modelClass")
        }

        return vmProvider.get() as T
    }
}
