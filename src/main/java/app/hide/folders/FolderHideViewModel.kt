package app.hide.folders

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.v_2
import app.drarevia.MediaRepository
import com.belsatec.hide.module.data.model.FolderModel
import java.io.File
import java.util.Stack
import livedata.LiveEvent

class FolderHideViewModel(
    val appRepository: MediaRepository
) : ViewModel() {
    val disposables = nh.a_2()
    private val folderHistory = Stack<String>()

    val visibleFolders = LiveEvent<List<FolderModel>>()

    private val visibleFiles = LiveEvent<List<File>>()

    val importCompleted = LiveEvent<Boolean>()

    val filteredFolders = LiveEvent<List<FolderModel>>()

    private val isLoading = v_2<Boolean>()
    private val showInfoDialog = v_2<Boolean>()
    // Refresh finished
    val refreshFinished = LiveEvent<Boolean>()

    fun hideFile(path: String) {
        appRepository.deleteFile(path)
    }

    fun loadVisibleFolders() {
        val folderVarietyConsumer = object : ph.b_2<List<FolderModel>> {
            override fun accept(sourceFolders: List<FolderModel>) {
                val hiddenFolders = ArrayList<FolderModel>()
                for (folder in sourceFolders) {
                    // Only folders for which this check on the name and "." returns false are
                    // kept.
                    if (!ui.g_2.o(folder.name, ".", false, 2)) {
                        hiddenFolders.add(folder)
                    }
                }
                // This replaces the whole list on each emission.
                visibleFolders.value = hiddenFolders
            }
        }

        val errorHandler = object : ph.b_2<Throwable> {
            // Errors are only printed, so visibleFolders keeps its previous value.
            override fun accept(throwable: Throwable) {
                throwable.printStackTrace()
            }
        }

        disposables.a(
            appRepository.getHiddenPictureFolders()
                .f(zh.a_2.a)
                .c(lh.b_2.a())
                .d(folderVarietyConsumer, errorHandler)
        )
    }

    fun hideFiles(folderUris: List<Uri>?, dest: String?) {
        val source = uh.d_2<List<Uri>>(folderUris)
        // dest is passed through unchanged and may be null.
        val importFunction = ph.c_2<List<Uri>, Unit> { appRepository.importToPrivateFolder(it, dest) }
        val observable: mh.b_2<Unit> = uh.e_2(source, importFunction)
            .f(zh.a_2.a)
            .c(lh.b_2.a())
        val onImported = ph.b_2<Unit> {
            // This fires once for each value the import emits.
            importCompleted.value = true
        }
        val onError = ph.b_2<Throwable> {
            // On failure importCompleted is never set, so observers see no completion.
            it.printStackTrace()
        }
        val onComplete: ph.a_2 = rh.a_2.b
        observable.a(th.c_2(onImported, onError, onComplete, rh.a_2.c))
    }

}
