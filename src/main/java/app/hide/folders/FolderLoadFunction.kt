package app.hide.folders

import com.belsatec.hide.module.data.model.FolderModel

class FolderLoadFunction(
    val viewModel: FolderHideViewModel
) : ph.c_2<Unit, mh.b_2<List<FolderModel>>> {
    /**
     * The input is ignored; each call returns getHiddenPictureFolders from the repository.
     */
    override fun apply(t: Unit): mh.b_2<List<FolderModel>> =
        viewModel.appRepository.getHiddenPictureFolders()
}
