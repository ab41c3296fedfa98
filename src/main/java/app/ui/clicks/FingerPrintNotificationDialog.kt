/*
 * Shows a fingerprint-related notice whose title, body, button text and icon tint come from a mode
 * string stored under "extra_function". newInstance packs the mode into the arguments and keeps
 * the button callback as a field. onCreateView inflates a data-bound layout on a transparent,
 * title-less window, and onResume widens it to full screen width. onViewCreated picks the texts
 * for the mode and hands them to the layout as one DialogText. However the dialog closes,
 * onDismiss reports DEFAULT_CODE to the callback.
 */
package app.ui.clicks

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ItemInfoBinding
import com.belsatec.applock.free.protector.R

class FingerPrintNotificationDialog : DialogFragment() {
    /**
     * Assigned in onCreateView; the binding!! uses in onViewCreated depend on that order.
     */
    var binding: ItemInfoBinding? = null
    /**
     * Called from onDismiss; in this class it only ever receives DEFAULT_CODE.
     */
    @JvmField var onButtonClick: ((Any) -> Unit)? = null

    companion object {
        /**
         * The only value sent to onButtonClick, so the callback learns that the dialog closed but
         * not how it closed.
         */
        const val DEFAULT_CODE = 0

        fun newInstance(state: String?, onButtonCLick: (Any) -> Unit):
                FingerPrintNotificationDialog {
            val fragment = FingerPrintNotificationDialog()
            val b = Bundle()
            // A null state is stored as it is and read back as an empty string in onViewCreated.
            b.putString("extra_function", state)
            fragment.arguments = b
            fragment.onButtonClick = onButtonCLick
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_finger_print_notification_dialog, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }

    /** Closes the dialog; with neither action chosen the callback hears the default code. */
    fun dismissDialog(actionYes: Boolean, actionNo: Boolean) {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before super.onDismiss, so it fires ahead of the framework's own
        // dismissal handling, on every dismissal path alike.
        onButtonClick?.invoke(DEFAULT_CODE)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume; without a dialog window the method stops here.
        val query = dialog?.window?.attributes ?: return
        query.width = ViewGroup.LayoutParams.MATCH_PARENT
        query.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = query
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val function = arguments?.getString("extra_function") ?: ""
        // Declared without values; each branch assigns all three before building DialogText, as
        // Kotlin's definite-assignment check requires.
        val doLogic: String
        val title: String
        val buttonText: String
        // Attached before the mode switch, so the action button has its listener in every mode,
        // including an empty or unknown one.
        binding!!.actionButton.setOnClickListener(ActionClickListener(this, 0))
        // Example: "NOTIFICATION_FINGER_PRINT_OVER_TIME" sets the enter-password button text and a
        // red tint, while the other two known modes use the close text and the accent colour; an
        // unmatched mode sets no texts and no tint.
        when (function) {
            "NOTIFICATION_FINGER_PRINT_OFF" -> {
                title = getString(R.string.not_yet_enable_finger_print_text)
                doLogic = getString(R.string.go_to_setting_enable_finger_print_text)
                buttonText = getString(R.string.close_button_text)
                // Passes the three strings to the layout in one object through its data-binding
                // variable.
                binding!!.setItemInfo(
                    DialogText(
                        title,
                        doLogic,
                        buttonText
                    )
                )
                // The tint is applied to itemIcon as a single-colour list, so every view state
                // shows the accent colour.
                ImageViewCompat.setImageTintList(
                    binding!!.itemIcon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    )
                )

            }

            "NOTIFICATION_SCAN_FINGER_PRINT" -> {
                title = getString(R.string.touch_id_for_applock_text)
                doLogic = getString(R.string.scan_finger_print_to_login_text)
                buttonText = getString(R.string.close_button_text)
                binding!!.setItemInfo(
                    DialogText(
                        title,
                        doLogic,
                        buttonText
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding!!.itemIcon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    )
                )

            }

            "NOTIFICATION_FINGER_PRINT_OVER_TIME" -> {
                title = getString(R.string.over_wrong_time_finger_scan_text)

                doLogic = getString(R.string.over_wrong_time_finger_scan_content_text)
                buttonText = getString(R.string.enter_password_text)
                binding!!.setItemInfo(
                    DialogText(
                        title,
                        doLogic,
                        buttonText
                    )
                )
                // Unlike the other two modes, this tint uses the platform's holo red colour.
                ImageViewCompat.setImageTintList(
                    binding!!.itemIcon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            android.R.color.holo_red_light
                        )
                    )
                )
            }
        }


    }


}
