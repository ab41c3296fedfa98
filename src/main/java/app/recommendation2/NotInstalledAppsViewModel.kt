/*
 * Exposes as LiveData the recommended apps that have no launch intent on the device, computed once
 * when the view model is constructed.
 */
package app.recommendation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.bg.recommendation.ItemRecommendedApp

class NotInstalledAppsViewModel(repository: RecommendationRepository) : ViewModel() {
    val apps = MutableLiveData<List<ItemRecommendedApp>>().apply {
        postValue(repository.getNotInstalledApps())
    }

}
