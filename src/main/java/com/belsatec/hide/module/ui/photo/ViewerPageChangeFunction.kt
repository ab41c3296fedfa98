package com.belsatec.hide.module.ui.photo

import com.belsatec.hide.module.data.model.FolderModel

/**
 * Rebinds the viewer overlay to the item of the page now shown.
 */
class ViewerPageChangeFunction(
    private val fragment: GalneZoFragment,
    private val folders: List<FolderModel>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.overlayView?.bind(folders[position])
    }
}
