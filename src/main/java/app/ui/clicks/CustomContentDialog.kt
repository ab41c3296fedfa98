/*
 * Shows one confirm dialog whose title, subtitle, icon, button text, button listener and analytics
 * event are chosen by a mode string. newInstance stores the mode in the arguments under
 * "extra_function" and keeps the confirm and dismiss callbacks as plain fields. onCreateView
 * inflates the layout on a transparent, title-less window, and onResume stretches that window to
 * full width. onViewCreated reads the mode back and runs the matching init method, and every init
 * method uses binding, so none can run before onCreateView. Every dismissal ends in
 * onDismissCallback receiving the value 0.
 */
package app.ui.clicks

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import analytics.AnalyticsLogger
import app.databinding2.ItemActionBaseBinding
import com.belsatec.applock.free.protector.R

/**
 * Confirm dialog whose texts, icon and action listener are picked by the "extra_function" mode
 * passed to newInstance.
 */
class CustomContentDialog : DialogFragment() {

    /**
     * Set in onCreateView and never cleared here, so each binding!! in this class relies on the
     * view having been created first.
     */
    var binding: ItemActionBaseBinding? = null
    @JvmField var onPositiveButtonClick: @JvmSuppressWildcards ((Any) -> Unit)? = null
    /**
     * Optional; when it is null, a dismissal notifies no one.
     */
    var onDismissCallback: ((Any) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            dialogType: String,
            customContent: (Any) -> Unit, cancelCallback: ((Any) -> Unit)?
        ): CustomContentDialog {
            val dialog = CustomContentDialog()
            val bundle = Bundle()
            // The mode goes into the arguments bundle so onViewCreated can read it back under the
            // same key, while the two callbacks are kept only as fields and not in that bundle.
            bundle.putString("extra_function", dialogType)
            dialog.arguments = bundle
            dialog.onDismissCallback = cancelCallback
            dialog.onPositiveButtonClick = customContent
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_content_dialog, container, false)
        // Both window calls are skipped when the fragment has no dialog, because the safe calls on
        // dialog and window yield null.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's own dismissal handling, on every dismissal path alike, and
        // always passes 0.
        onDismissCallback?.invoke(0)
    }

    override fun onResume() {
        super.onResume()
        // Attributes are read, changed and written back on each resume, so the full-width size is
        // applied again whenever the dialog resumes; if there is no window, the method stops here.
        val query = dialog?.window?.attributes ?: return
        query.width = ViewGroup.LayoutParams.MATCH_PARENT
        query.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = query
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string, which matches no branch below and leaves the
        // layout's default texts and icon with no listener on buttonAction.
        val function = arguments?.getString("extra_function") ?: ""

        // Attached before the mode switch, so the close-icon listener is present in every mode,
        // including unknown ones.
        binding!!.imageIcon.setOnClickListener(NegativeButtonClickListener(this, function))

        // Example: newInstance("DELETE_INTRUDER_PHOTO", ...) reaches
        // initViewFormDeleteIntruderPhoto, which shows the trash icon and makes imageIcon visible.
        when (function) {
            "BLOCK_DELETE_EXPLANATION" -> {
                initViewFormBlockExpView()
            }

            "DETECT_INTRUDER" -> {
                initViewFormDetectIntruder()
            }

            "DELETE_INTRUDER_PHOTO" -> {
                initViewFormDeleteIntruderPhoto()
            }
            "ADDITIONAL_PERMISSION" -> {
                initViewFormAdditionalPermission()
            }
        }
        // Applied after the switch for every mode, so a tap outside the dialog never closes it;
        // other ways of cancelling are left as they are.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun initViewFormAdditionalPermission() {
        AnalyticsLogger.instance.logEvent(requireContext(), "event_show_dialog_additional_permission", null)
        binding!!.buttonAction.text = getString(R.string.got_it_text)
        binding!!.imageCheck.setImageResource(R.drawable.ic_shield_security)
        binding!!.textSubtitle.text = getString(R.string.additional_permission_text)
        binding!!.textTitle.text = getString(R.string.additional_permission_description)
        binding!!.buttonAction.setOnClickListener(SecurityQuestionSaveClickListener(this, 0))
        // Hiding imageIcon means that in this mode its listener set in onViewCreated cannot be
        // reached.
        binding!!.imageIcon.visibility = View.GONE
    }

    private fun initViewFormBlockExpView() {
        // Unlike the other modes, this one leaves imageIcon's visibility as the layout defines it.
        AnalyticsLogger.instance.logEvent(requireContext(), "event_show_dialog_block_delete_explanation", null)
        binding!!.buttonAction.text = getString(R.string.allow_text)
        binding!!.imageCheck.setImageResource(R.drawable.ic_shield_security)
        binding!!.textSubtitle.text = getString(R.string.block_delete_app_lock_text)
        binding!!.textTitle.text = getString(R.string.explanation_block_delete_app)
        binding!!.buttonAction.setOnClickListener(PhotoSelectClickListener(this, 0))
    }
    private fun initViewFormDeleteIntruderPhoto() {
        AnalyticsLogger.instance.logEvent(requireContext(), "event_show_dialog_delete_intruder_photo", null)
        binding!!.buttonAction.text = getString(R.string.label_delete)
        binding!!.imageCheck.setImageResource(R.drawable.ic_trash_bin)
        binding!!.textSubtitle.text = getString(R.string.are_you_sure_text)
        binding!!.textTitle.text = getString(R.string.description_delete_intruder_photo)
        // Forced visible, whatever visibility the layout defines for imageIcon.
        binding!!.imageIcon.visibility = View.VISIBLE
        binding!!.buttonAction.setOnClickListener(SecurityPromptClickListener(this, 0))
    }

    private fun initViewFormDetectIntruder() {
        AnalyticsLogger.instance.logEvent(requireContext(), "event_show_dialog_detect_intruder", null)
        binding!!.buttonAction.text = getString(R.string.see_now_text)
        binding!!.imageCheck.setImageResource(R.drawable.ic_thieve)
        binding!!.textSubtitle.text = getString(R.string.title_notification_intruder_text)
        // The app name string is passed as the format argument, so the description text names this
        // app.
        binding!!.textTitle.text = getString(
            R.string.description_detect_intruder_text,
            getString(R.string.app_name)
        )
        binding!!.buttonAction.setOnClickListener(ThemeTestClickListener(this, 0))
    }

}
