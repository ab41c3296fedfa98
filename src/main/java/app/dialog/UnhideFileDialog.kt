package app.dialog

import analytics.AnalyticsLogger
import android.os.Bundle
import app.base.BindingDialogFragment
import app.databinding.ConfirmDialogAltBase
import app.settings.DarkModeClickListener
import app.settings.SettingsClickListener
import com.belsatec.applock.free.protector.R

/**
 * onUnhide takes no argument, unlike the delete and rename dialogs' callbacks, so it is invoked as
 * onUnhide().
 */
class UnhideFileDialog(@JvmField val onUnhide: () -> Unit) : BindingDialogFragment<ConfirmDialogAltBase>() {
    /** For the framework's re-creation only; onCreate then closes the dialog. */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or process restore, the dialog has lost its callback, so it
        // closes rather than acting without it.
        if (savedInstanceState != null) dismiss()
    }

    override val layoutId: Int
        get() = R.layout.dialog_unhide_file

    override fun setupViews() {
        val context = requireContext()
        AnalyticsLogger.instance.logEvent(context, "event_show_dialog_unhide", null)
        binding.confirmButton.setOnClickListener(
            SettingsClickListener(this, 1)
        )
        binding.iconView.setOnClickListener(
            DarkModeClickListener(this, 1)
        )
    }
}
