package app.dialog

import analytics.AnalyticsLogger
import android.view.View

/**
 * Save in the rename dialog: hands the trimmed name to the dialog's callback and closes it; an
 * empty name does nothing.
 */
class RenameSaveClickListener(private val dialog: RenameFileDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        val name = dialog.binding.renameInput.text.toString().trim()
        if (name.isEmpty()) return
        AnalyticsLogger.logEvent(dialog.requireContext(), "event_click_button_save_rename", null)
        dialog.onRename(name)
        dialog.dismiss()
    }
}
