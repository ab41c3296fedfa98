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
class DeleteFileDialog(@JvmField val onDelete: (Unit) -> Unit) : BindingDialogFragment<ConfirmDialogBase>() {
    override val layoutId: Int
        get() = R.layout.dialog_delete_file

    override fun setupViews() {
        val context = requireContext()
        AnalyticsLogger.instance.logEvent(context, "event_show_dialog_delete", null)
        binding.iconView.setOnClickListener(
            DialogClickListener(this, 2)
        )
        binding.confirmButton.setOnClickListener(
            DeleteClickListener(this, 1)
        )
    }

    companion object {
        const val defaultMode = 0
    }
}
