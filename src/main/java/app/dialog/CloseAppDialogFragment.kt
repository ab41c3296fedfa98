/*
 * Shows a confirm/cancel dialog that also displays a native ad. onCreateView inflates the layout
 * with data binding and keeps the binding. onViewCreated wires both buttons and asks the shared
 * AdManager to fill the ad view. onResume widens the window to full width. The binding has to
 * exist before onViewCreated runs.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ads.AdManager
import app.databinding2.DialogAdBaseBinding
import click.ConfirmClickListener
import com.veltelix.ads.NativeAdView
import com.belsatec.applock.free.protector.R
import ui.main.CancelClickListener

class CloseAppDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView; the non-null assertions in onViewCreated rely on that call order.
     */
    private var binding: DialogAdBaseBinding? = null
    var onDismiss: (() -> Unit)? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the default dialog background so only the inflated layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val binding = DataBindingUtil.inflate<DialogAdBaseBinding>(inflater, R.layout.fragment_close_app_notification_dialog, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sizing is skipped when the fragment has no dialog or window.
        val params = dialog?.window?.attributes ?: return
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.buttonConfirm.setOnClickListener(ConfirmClickListener(this, 1))
        binding!!.buttonCancel.setOnClickListener(CancelClickListener(this, 2))
        val context = requireContext()
        val nativeAdView: NativeAdView = binding!!.nativeAdView
        // Creates the shared AdManager lazily on first use.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(context, null)
        }
        val adManager = AdManager.instance!!
        adManager.getAdLoader().show(context, "native", true, nativeAdView)
    }

}
