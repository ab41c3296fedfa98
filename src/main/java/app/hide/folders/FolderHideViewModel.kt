/*
 * Reads hidden picture folders from the repository on an IO thread, drops dot-prefixed names and
 * posts the rest to visibleFolders on the main thread. It also imports URI lists into a private
 * folder and reports the outcome through importCompleted. Rename and single-file calls go straight
 * to the repository. The folder subscription is kept in disposables so that onCleared can cancel
 * it. The helper classes in this package read the public repository and LiveEvent fields directly.
 */
package app.hide.folders

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.media.MediaRepository
import com.belsatec.hide.module.data.model.FolderModel
import java.io.File
import java.util.Stack
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import com.hadilq.liveevent.LiveEvent

class FolderHideViewModel(
    val appRepository: MediaRepository
) : ViewModel() {
    val disposables = CompositeDisposable()
    private val folderHistory = Stack<String>()

    val visibleFolders = LiveEvent<List<FolderModel>>()

    private val visibleFiles = LiveEvent<List<File>>()

    val importCompleted = LiveEvent<Boolean>()

    val filteredFolders = LiveEvent<List<FolderModel>>()

    private val isLoading = MutableLiveData<Boolean>()
    private val showInfoDialog = MutableLiveData<Boolean>()
    // Refresh finished
    val refreshFinished = LiveEvent<Boolean>()

    /**
     * Calls appRepository.deleteFile on the caller's thread, and reports no result or error back.
     */
    fun hideFile(path: String) {
        appRepository.deleteFile(path)
    }

    fun renameFolder(path: String, newName: String) {
        appRepository.renameFile(path, newName)
    }

    fun loadVisibleFolders() {
        val folderVarietyConsumer = object : Consumer<List<FolderModel>> {
            override fun accept(sourceFolders: List<FolderModel>) {
                val hiddenFolders = ArrayList<FolderModel>()
                for (folder in sourceFolders) {
                    // Names starting with "." are dropped.
                    if (!folder.name.startsWith(".")) {
                        hiddenFolders.add(folder)
                    }
                }
                // For names Camera, .thumbnails and Screenshots, the list set here holds Camera
                // and Screenshots, in source order.
                visibleFolders.value = hiddenFolders
            }
        }

        val errorHandler = object : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                throwable.printStackTrace()
            }
        }

        // observeOn(mainThread) is needed because the consumer sets a LiveEvent value directly,
        // and that must happen on the main thread.
        disposables.add(
            appRepository.getHiddenPictureFolders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(folderVarietyConsumer, errorHandler)
        )
    }

    fun hideFiles(folderUris: List<Uri>?, dest: String) {
        // A null list becomes empty, so the import still runs and importCompleted becomes true if
        // the repository does not throw.
        val source = Observable.just<List<Uri>>(folderUris.orEmpty())
        val importFunction = Function<List<Uri>, Unit> { appRepository.importToPrivateFolder(it, dest) }
        val observable: Observable<Unit> = source.map(importFunction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val onImported = Consumer<Unit> {
            importCompleted.value = true
        }
        val onError = Consumer<Throwable> {
            // On failure importCompleted is set to false, so observers see the import ended.
            it.printStackTrace()
            importCompleted.value = false
        }
        val onComplete: Action = Functions.EMPTY_ACTION
        // Observable.just emits once, so importToPrivateFolder runs once per call on an IO thread,
        // and either onImported or onError then runs on the main thread.
        observable.subscribe(LambdaObserver(onImported, onError, onComplete, Functions.emptyConsumer()))
    }

    override fun onCleared() {
        // clear() disposes the pending folder load so its consumer cannot post after the view
        // model is cleared, and it leaves the composite usable.
        disposables.clear()
        super.onCleared()
    }

}
