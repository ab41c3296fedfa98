/*
 * Calls the view model's hideFile with the path of each selected folder, then reloads the grid and
 * returns the toolbar to browse mode; the Unit argument is ignored.
 */
package com.belsatec.hide.module.ui.photo

import com.belsatec.hide.module.data.model.FolderModel

class UnhideSelectedAction(
    private val folders: List<FolderModel>,
    private val fragment: GalneZoFragment
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        folders.filter { it.isSelected }
            .forEach { folder ->
                fragment.viewModel.hideFile(folder.path)
            }

        fragment.viewModel.loadVisibleFolders()
        fragment.binding.appbarTitle.text = fragment.getString(
            com.belsatec.applock.free.protector.R.string.title_photo)
        fragment.hideSelectionOptions()
    }
}
