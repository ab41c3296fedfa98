/*
 * Shows a full-screen dialog that offers a rewarded video, with a watch button and a no-thanks
 * button. It takes no constructor arguments. The caller sets onWatchCallback on the instance, and
 * that value is not kept across re-creation. The binding is built in onCreateView and cleared in
 * onDestroy, and onViewCreated logs the event and wires both buttons.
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
import app.databinding2.WatchVideoBaseBinding
import app.ui.click.FirstSetupClickListener
import app.ui.click.VaultFeatureClickListener
import com.belsatec.applock.free.protector.R

class WatchRewardVideoDialogFragment : DialogFragment() {
    /**
     * The callback is nullable and starts as null. It stays null unless the caller assigns it,
     * including on any instance the framework recreates.
     */
    @JvmField var onWatchCallback: (() -> Unit)? = null

    var binding: WatchVideoBaseBinding? = null



    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The window background and title are set first, which keeps requestFeature ahead of the
        // content view that DialogFragment installs after this method returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_watch_reward_video_dialog, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // At this point the dialog shown in onStart is live, so the MATCH_PARENT width and height
        // take effect. A null dialog, window or attributes object stops the method.
        val window = dialog?.window ?: return
        val params = window.attributes ?: return
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.instance.logEvent(requireContext(), "event_show_dialog_watch_video", null)
        binding!!.buttonWatchVideo.setOnClickListener(FirstSetupClickListener(this, 2))
        binding!!.buttonNoThanks.setOnClickListener(VaultFeatureClickListener(this, 1))
    }
}
