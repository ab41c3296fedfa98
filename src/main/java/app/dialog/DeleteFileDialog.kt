package app.dialog

import analytics.AnalyticsLogger
import android.os.Bundle
import app.base.BindingDialogFragment
import app.databinding.ConfirmDialogBase
import app.settings.DeleteClickListener
import com.belsatec.applock.free.protector.R
import ui.listeners.DialogClickListener

/**
 * The callback takes Unit, so call sites must invoke it as onDelete(Unit).
 */
class DeleteFileDialog(@JvmField val onDelete: (Unit) -> Unit) : BindingDialogFragment<ConfirmDialogBase>() {
    /** For the framework's re-creation only; onCreate then closes the dialog. */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or process restore, the dialog has lost its callback, so it
        // closes rather than acting without it.
        if (savedInstanceState != null) dismiss()
    }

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
