package app.hide.folders

import android.net.Uri

class FolderSaveFunction(
    val viewModel: FolderHideViewModel
) : ph.c_2<List<Uri>, Unit> {
    /**
     * Hands the whole Uri list to moveToPublicFolder in one call.
     */
    override fun apply(folderUris: List<Uri>) {
        viewModel.appRepository.moveToPublicFolder(folderUris)
    }
}
