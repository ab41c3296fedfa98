package app.dialog

import analytics.AnalyticsLogger
import android.os.Bundle
import app.base.BindingDialogFragment
import app.databinding.RenameDialogBase
import app.settings.SwitchClickListener
import com.belsatec.applock.free.protector.R

/**
 * onRename receives a String; the layout id must match the resource file name exactly as written.
 */
class RenameFileDialog(val onRename: (String) -> Unit) : BindingDialogFragment<RenameDialogBase>() {
    /** For the framework's re-creation only; onCreate then closes the dialog. */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or process restore, the dialog has lost its callback, so it
        // closes rather than acting without it.
        if (savedInstanceState != null) dismiss()
    }

    override val layoutId: Int
        get() = R.layout.dilog_rename_file

    override fun setupViews() {
        val context = requireContext()
        AnalyticsLogger.instance.logEvent(context, "event_show_dialog_rename", null)

        binding.saveText.setOnClickListener(
            RenameSaveClickListener(this)
        )
        binding.cancelText.setOnClickListener(
            SwitchClickListener(this, 1)
        )
    }
}
