/*
 * Fetches app data on the IO dispatcher when created, wraps each entry as a CheckableItem and
 * publishes the list through appList.
 */
package app.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.rennorex.CallbackWrapper
import app.listener.BaseViewModel
import applock.model.AppData
import applock.model.AppLockerPreferences
import applock.model.AppsRepository
import io.reactivex.Single
import items.CheckableItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(
    private val appDataProvider: AppsRepository,
    @JvmField val appLockerPreferences: AppLockerPreferences
) :
    BaseViewModel() {

    val appList = MutableLiveData<List<CheckableItem>>()

    val preferences: AppLockerPreferences get() = appLockerPreferences

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val source = CallbackWrapper(appDataProvider)
            // Block until the source emits a value or an error
            val value = Single.create(source).blockingGet()
            // Unchecked cast; a value that is not Iterable throws here and nothing is posted.
            val apps = value as Iterable<AppData>
            // postValue, since this runs off the main thread.
            appList.postValue(apps.map { CheckableItem(it) })
        }
    }
}
