/*
 * Passes the URI list to the repository's moveToPublicFolder and returns Unit, for use as an
 * RxJava map step.
 */
package app.hide.folders

import android.net.Uri
import io.reactivex.functions.Function

class FolderSaveFunction(
    val viewModel: FolderHideViewModel
) : Function<List<Uri>, Unit> {
    override fun apply(folderUris: List<Uri>) {
        viewModel.appRepository.moveToPublicFolder(folderUris)
    }
}
