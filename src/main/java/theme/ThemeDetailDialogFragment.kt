/*
 * Shows a full-screen, untitled dialog with the preview of a theme the caller can apply. The
 * constructor supplies the theme and a callback that are not saved with the fragment. Because of
 * that, onCreate closes any copy recreated from saved state. Views are inflated first, the window
 * is stretched in onResume, and onViewCreated fills the preview, logs the event and wires the
 * apply button and the root view.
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
import app.databinding2.ThemePreviewBinding2
import app.ui.clicks.ApplyAppsClickListener
import app.ui.clicks.ApplyThemeDetailClickListener
import com.belsatec.applock.free.protector.R

class ThemeDetailDialogFragment(
    val themeItem: ThemeItem,
    @JvmField val onUnlockCallback: (Any) -> Unit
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

    var binding: ThemePreviewBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_theme_dialog, container, false)
        // The transparent drawable removes the default dialog frame. The no-title request still
        // comes before DialogFragment attaches the returned view as content, which is the order
        // requestFeature needs.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // DialogFragment shows its dialog during onStart, so resizing here affects the visible
        // window. If the dialog, its window or its attributes are null, the size stays unchanged.
        val window = dialog?.window ?: return
        val params = window.attributes ?: return
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.instance.logEvent(requireContext(), "event_show_dialog_detail_theme", null)
        binding!!.previewImage.setImageResource(themeItem.previewRes())
        // Clicking the button and clicking the root view are handled by separate listener classes,
        // each given this fragment and the number 2.
        binding!!.applyButton.setOnClickListener(ApplyAppsClickListener(this, 2))
        binding!!.root.setOnClickListener(ApplyThemeDetailClickListener(this, 2))
    }
}
