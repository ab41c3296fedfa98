/*
 * Ignores its Unit input and returns a new getHiddenPictureFolders stream from the view model's
 * repository on each call.
 */
package app.hide.folders

import com.belsatec.hide.module.data.model.FolderModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class FolderLoadFunction(
    val viewModel: FolderHideViewModel
) : Function<Unit, Observable<List<FolderModel>>> {
    override fun apply(t: Unit): Observable<List<FolderModel>> =
        viewModel.appRepository.getHiddenPictureFolders()
}
