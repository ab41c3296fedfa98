/*
 * Drops folders whose names start with a dot and publishes the rest, in order, to the view model's
 * filteredFolders event.
 */
package app.hide.folders

import com.belsatec.hide.module.data.model.FolderModel
import io.reactivex.functions.Consumer

class FolderListConsumer(
    val viewModel: FolderHideViewModel
) : Consumer<List<FolderModel>> {
    override fun accept(sourceFolders: List<FolderModel>) {
        val hiddenFolders = sourceFolders.filter { !it.name.startsWith(".") }
        viewModel.filteredFolders.value = hiddenFolders
    }
}
