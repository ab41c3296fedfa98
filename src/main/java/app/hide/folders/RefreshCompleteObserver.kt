/*
 * Ignores the folder list it receives and sets the view model's refreshFinished event to true each
 * time a list arrives.
 */
package app.hide.folders

import com.belsatec.hide.module.data.model.FolderModel
import io.reactivex.functions.Consumer

class RefreshCompleteObserver(
    val viewModel: FolderHideViewModel
) : Consumer<List<FolderModel>> {
    override fun accept(folders: List<FolderModel>) {
        viewModel.refreshFinished.value = true
    }
}
