package app.dialog

import analytics.AnalyticsLogger
import app.base.BindingDialogFragment
import app.databinding.ConfirmDialogBase
import app.settings.DeleteClickListener
import com.belsatec.applock.free.protector.R
import ui.listeners.DialogClickListener

/**
 * The callback takes Unit, so call sites must invoke it as onDelete(Unit).
 */
class DeleteFileDialog(val onDelete: (Unit) -> Unit) : BindingDialogFragment<ConfirmDialogBase>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_file
    }

    override fun setupViews() {
        val context = requireContext()
        AnalyticsLogger.instance.logEvent(context, "event_show_dialog_delete", null)
        binding.iconView.setOnClickListener(
            DialogClickListener(this, type = 2)
        )
        binding.confirmButton.setOnClickListener(
            DeleteClickListener(this, type = 1)
        )
    }
}
