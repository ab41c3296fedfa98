/*
 * Shows the full-screen dialog that ThemeRewardCallback opens once a rewarded ad has unlocked a
 * theme. Its callback, passed in by that class, asks the activity for a full-screen ad. Both
 * constructor values live only in fields, so a copy restored by the framework dismisses itself in
 * onCreate. The binding is created in onCreateView and released in onDestroy. onViewCreated logs
 * the unlock event and attaches listeners to the icon and the close button.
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
import app.databinding2.ThemeSelectBaseBinding
import app.ui.click.ThemeChangeClickListener
import com.belsatec.applock.free.protector.R

class UnlockSuccessDialogFragment(
    @JvmField val themeItem: ThemeItem,
    @JvmField val onUnlockCallback: () -> Unit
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

    var binding: ThemeSelectBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Here the window is changed before inflating rather than after. Both steps still come
        // before DialogFragment sets the content view, which is the limit requestFeature has.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_theme_success, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding lets its views be collected once the fragment is gone. Any !!
        // access after this point would throw.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Because the dialog is already showing by onResume, setting MATCH_PARENT here fills the
        // screen. A null dialog, window or attributes object leaves the default size.
        val window = dialog?.window ?: return
        val params = window.attributes ?: return
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.instance.logEvent(requireContext(), "event_show_dialog_theme_unlocked", null)
        binding!!.imageIcon.setOnClickListener(ThemeSuccessClickListener(this))
        binding!!.buttonClose.setOnClickListener(ThemeChangeClickListener(this, 1))
    }
}
