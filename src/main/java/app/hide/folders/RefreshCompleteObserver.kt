package app.hide.folders

import com.belsatec.hide.module.data.model.FolderModel

class RefreshCompleteObserver(
    val viewModel: FolderHideViewModel
) : ph.b_2<List<FolderModel>> {
    override fun accept(folders: List<FolderModel>) {
        // The folder list is discarded; only the completion flag is posted.
        viewModel.refreshFinished.value = true
    }
}
