package app.hide.folders

import com.belsatec.hide.module.data.model.FolderModel

class FolderListConsumer(
    val viewModel: FolderHideViewModel
) : ph.b_2<List<FolderModel>> {
    override fun accept(sourceFolders: List<FolderModel>) {
        // This is the same name filter as loadVisibleFolders, but the result goes to
        // filteredFolders.
        val hiddenFolders = sourceFolders.filter { !ui.g_2.o(it.name, ".", false, 2) }
        viewModel.filteredFolders.value = hiddenFolders
    }
}
