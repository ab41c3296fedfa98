package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.MediaRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import model.ItemMediaModel

/**
 * Device pictures and videos for the picker, newest first, each with a selection flag.
 */
class PhotoViewModel(repository: MediaRepository) : ViewModel() {

    val photos = MutableLiveData<List<ItemMediaModel>>()

    /** The same list under the name the picker's listeners use. */
    val items: MutableLiveData<List<ItemMediaModel>> get() = photos

    private val disposables = CompositeDisposable()

    init {
        disposables.add(
            repository.getAllMediaFiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> photos.value = list.map { ItemMediaModel(it, false) } }, { it.printStackTrace() })
        )
    }

    fun clearSelection() {
        photos.value = photos.value.orEmpty().map { it.copy(selected = false) }
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
