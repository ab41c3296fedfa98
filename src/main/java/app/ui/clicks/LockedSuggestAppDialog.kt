/*
 * Tells the user that an app has been locked, naming it by the label looked up from the package
 * name stored under "EXTRA_PACKAGE_NAME" in the arguments. onCreateView inflates the binding.
 * onViewCreated resolves the name and attaches listeners to the close image and the action button.
 * onResume widens the window to full screen width.
 */
package app.ui.clicks

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding2.LottieDialogBaseBinding
import app.ui.clicks.CloseClickListener as OnDialogCancelClickListener
import app.ui.clicks.DialogDismissClickListener as OnClickListenerRIE
import com.belsatec.applock.free.protector.R

class LockedSuggestAppDialog : DialogFragment() {

    /**
     * Released in onDestroy.
     */
    var binding: LottieDialogBaseBinding? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LottieDialogBaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val query = dialog?.window?.attributes ?: return
        query.width = ViewGroup.LayoutParams.MATCH_PARENT
        query.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = query
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val packageManager = requireActivity().packageManager
        // Callers must put this key into the arguments themselves; without it the generic
        // new-application text is used.
        val packageName: CharSequence? = arguments?.getString("EXTRA_PACKAGE_NAME")
        val name: CharSequence = if (packageName == null) {
            getString(R.string.new_application_text)
        } else {
            // The package must be installed, because getApplicationInfo throws
            // PackageManager.NameNotFoundException otherwise and nothing here catches it.
            packageManager.getApplicationLabel(
                packageManager.getApplicationInfo(packageName.toString(), PackageManager.GET_META_DATA)
            )
        }
        // The resolved label is passed as the format argument of the locked-app text.
        binding!!.titleText.text = getString(R.string.app_has_been_lock_text, name)
        binding!!.imageView.setOnClickListener(OnDialogCancelClickListener(this, 0))
        binding!!.actionButton.setOnClickListener(OnClickListenerRIE(this, 0))
    }


}
