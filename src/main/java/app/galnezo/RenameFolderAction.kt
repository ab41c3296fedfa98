/*
 * Logs a rename click for the folder, then hands the folder to the fragment's showRenameDialog.
 */
package app.galnezo

import analytics.AnalyticsLogger
import com.belsatec.hide.module.data.model.FolderModel
import com.belsatec.hide.module.ui.photo.GalneZoFragment

class RenameFolderAction(val fragment: GalneZoFragment) : (FolderModel) -> Unit {
    override fun invoke(item: FolderModel) {
        with(fragment) {
            AnalyticsLogger.logEvent(requireContext(), "event_click_rename_image_viewer", null)
            showRenameDialog(item)
        }
    }
}
