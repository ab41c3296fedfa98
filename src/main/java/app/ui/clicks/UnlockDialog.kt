/*
 * Shows a dialog with two buttons and a native ad placed in adView. onCreateView inflates the
 * binding on a transparent, title-less window, and onResume stretches it to full screen width.
 * onViewCreated attaches both button listeners before requesting the ad through the shared
 * AdManager instance.
 */
package app.ui.clicks

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.ads.AdManager
import app.databinding2.AdButtonsBinding
import app.ui.clicks.ApplyThemeDetailClickListener as GoToAppListClickListener
import app.ui.clicks.ApplyAppsClickListener as OnDialogCancelActionListener

class UnlockDialog : DialogFragment() {
    /**
     * Set in onCreateView; onViewCreated relies on it being non-null.
     */
    var binding: AdButtonsBinding? = null
    @JvmField var onButtonClick: ((Any) -> Unit)? = null

    companion object{
        const val DEFAULT_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       binding = AdButtonsBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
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

        binding!!.primaryButton.setOnClickListener(GoToAppListClickListener(this, 0))
        binding!!.secondaryButton.setOnClickListener(OnDialogCancelActionListener(this, 0))

        val context = requireContext()
        val nativeView = binding!!.adView
        // Lazily create the shared ad manager before loading the native ad
        if (AdManager.instance == null) {
            // Built with this fragment's context and stored in the shared static field, so later
            // dialogs reuse the same instance instead of creating a new one.
            AdManager.instance = AdManager(context, null)
        }
        AdManager.instance!!.getAdLoader().show(
            context,
            "native",
            true,
            nativeView
        )
    }
}
