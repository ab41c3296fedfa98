/*
 * Shows a full-screen, untitled dialog with the large preview of one theme that the caller treats
 * as locked. The theme and the unlock callback arrive through the constructor and live only in
 * fields. For that reason onCreate dismisses any instance the framework rebuilds from saved state.
 * The layout is inflated in onCreateView, the window is widened in onResume, and onViewCreated
 * sets the preview image, logs the analytics event and attaches both click listeners.
 */
package theme

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import analytics.AnalyticsLogger
import app.databinding2.ThemePreviewBaseBinding
import app.ui.clicks.CloseClickListener
import app.ui.clicks.DialogDismissClickListener
import com.belsatec.applock.free.protector.R

class LockedThemeDialogFragment(
    val themeItem: ThemeItem,
    @JvmField val onUnlockCallback: @JvmSuppressWildcards (Any) -> Unit
) : DialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** For the framework's re-creation only; onCreate then closes the dialog. */
    constructor() : this(ThemeItem.THEME_DEFAULT, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or process restore, the dialog has lost its theme and
        // callback, so it closes rather than showing without them.
        if (savedInstanceState != null) dismiss()
    }

    var binding: ThemePreviewBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_locked_theme_dialog, container, false)
        // A transparent background lets the layout's own shape show at the edges. requestFeature
        // must run before the dialog's content is set, which DialogFragment does only after
        // onCreateView returns.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // This runs after DialogFragment has shown the dialog in onStart, so the MATCH_PARENT size
        // lands on the live window. A missing dialog, window or attributes object simply ends the
        // method.
        val window = dialog?.window ?: return
        val params = window.attributes ?: return
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.instance.logEvent(requireContext(), "event_show_dialog_locked_theme", null)
        binding!!.imThemePreview.setImageResource(themeItem.previewRes())
        binding!!.buttonApply.setOnClickListener(DialogDismissClickListener(this, 1))
        binding!!.root.setOnClickListener(CloseClickListener(this, 2))
    }
}
