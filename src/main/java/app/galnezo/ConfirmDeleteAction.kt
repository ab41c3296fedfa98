/*
 * Logs a delete click, then shows a DeleteFileDialog whose action hides the folder's file, reloads
 * the visible folders and dismisses renameCallback.
 */
package app.galnezo

import analytics.AnalyticsLogger
import app.dialog.DeleteFileDialog
import com.belsatec.hide.module.data.model.FolderModel
import com.belsatec.hide.module.ui.photo.GalneZoFragment

class ConfirmDeleteAction(val fragment: GalneZoFragment) : (FolderModel) -> Unit {
    override fun invoke(item: FolderModel) {
        with(fragment) {
            AnalyticsLogger.logEvent(requireContext(), "event_click_delete_image_viewer", null)
            DeleteFileDialog {
                viewModel.hideFile(item.path)
                viewModel.loadVisibleFolders()
                fragment.renameCallback?.dismiss()
            }.let {
                // The dialog is shown only while the fragment is added, since childFragmentManager
                // needs an attached host.
                if (isAdded && !isDetached) {
                    it.show(childFragmentManager, null)
                }
            }
        }
    }
}
