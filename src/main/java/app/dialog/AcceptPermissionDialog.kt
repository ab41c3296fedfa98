/*
 * Shows a two-choice dialog and logs that it was shown. Each choice gets its own click listener,
 * built with this dialog and a code. Two result launchers are created with the fragment for other
 * code to launch. The permission launcher opens selectPhotosFragment when every permission is
 * granted.
 */
package app.dialog

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import analytics.AnalyticsLogger
import app.base.BindingDialogFragment
import app.databinding.TwoTextBase
import app.di.ClickHandler
import app.locker.tasks.PhotoPermissionHandler
import app.settings.PermissionClickListener
import com.belsatec.applock.free.protector.R
import navigation.FragmentNavigation

class AcceptPermissionDialog() : BindingDialogFragment<TwoTextBase>() {
    /**
     * Registered in a field initializer because the result API must be registered before the
     * fragment is created; registering from setupViews would throw.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PhotoPermissionHandler(this))

    /** Below API 30: the answer to the storage permission request opens the picker once granted. */
    val storagePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.all { it }) FragmentNavigation.navigate(this, R.id.selectPhotosFragment)
            // The dialog closes whether or not access was granted. An empty result map counts as
            // granted, since all over no entries is true.
            dismiss()
        }

    override val layoutId: Int
        get() = R.layout.dialog_accept_permission

    override fun setupViews() {
        val context = requireContext()
        AnalyticsLogger.instance.logEvent(context, "event_show_dialog_manage_file", null)

        binding.firstText.setOnClickListener(
            PermissionClickListener(this, 1)
        )
        binding.secondText.setOnClickListener(
            ClickHandler(this, 2)
        )
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        const val defaultMode = 0
    }
}
