/*
 * Logs an unhide click and shows an UnhideFileDialog. The dialog's action opens the
 * hidingMediaFragment destination for this one folder and then dismisses renameCallback.
 */
package app.galnezo

import analytics.AnalyticsLogger
import app.dialog.UnhideFileDialog
import navigation.FragmentNavigation
import com.belsatec.applock.free.protector.R
import com.belsatec.hide.module.data.model.FolderModel
import com.belsatec.hide.module.ui.photo.GalneZoFragment
import ui.hide.args.HidingMediaFragmentArgs

class ConfirmUnhideAction(val fragment: GalneZoFragment) : (FolderModel) -> Unit {
    override fun invoke(item: FolderModel) {
        with(fragment) {
            AnalyticsLogger.logEvent(requireContext(), "event_click_unhide_image_viewer", null)
            UnhideFileDialog {
                FragmentNavigation.navigate(fragment, R.id.hidingMediaFragment,
                    HidingMediaFragmentArgs(
                        R.layout.fragment_select_photos,
                        arrayOf(),
                        arrayOf(item),
                        isUnhide = true
                    ).toBundle()
                )
                fragment.renameCallback?.dismiss()
            }.let {
                // Showing is skipped when the fragment is not added or is detached.
                if (isAdded && !isDetached) {
                    it.show(childFragmentManager, null)
                }
            }
        }
    }
}
