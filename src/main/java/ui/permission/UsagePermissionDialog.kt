/*
 * Shows a non-cancelable dialog with two switches: one for the draw-over-other-apps permission and
 * one for usage access. The views for a permission that is already granted are hidden. Switch
 * clicks go to listener objects that receive this dialog. syncPermissionState re-checks both
 * permissions, opens at most one settings screen and starts PermissionService with extras that
 * depend on the host activity. Opening a settings screen ends in selfClose, which posts a fragment
 * result and dismisses, and each dismissal turns MainApplication.appOpenAdEnabled back on.
 */
package ui.permission

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.fragment.app.setFragmentResult
import analytics.AnalyticsLogger
import app.listener.BaseVmDialogFragment
import delegate.ViewBindingDelegate
import bundle.BundleFactory
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import app.databinding2.SwitchSettingsBinding
import com.belsatec.applock.free.protector.service.PermissionService
import com.belsatec.applock.free.protector.ui.main.MainActivity
import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity

class UsagePermissionDialog :
    BaseVmDialogFragment<UsagePermissionViewModel>() {

    companion object {
    }

    private val bindingDelegate = ViewBindingDelegate<SwitchSettingsBinding>(
        R.layout.dialog_usage_permission
    )
    /**
     * Property delegation, so each read of binding goes through bindingDelegate, which was built
     * with R.layout.dialog_usage_permission.
     */
    private val binding by bindingDelegate

    override val viewModelClass: Class<UsagePermissionViewModel> =
        UsagePermissionViewModel::class.java

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal on every close path, including the dismiss() inside
        // selfClose.
        MainApplication.appOpenAdEnabled.set(true)
    }
    fun syncPermissionState(actualValue: Boolean) {
        // Returns without doing anything when the fragment is not attached to an activity.
        val activity = activity ?: return

        // Asks AppOps about GET_USAGE_STATS for this app's own uid. Only MODE_ALLOWED counts as
        // granted, so MODE_DEFAULT or MODE_IGNORED give false, and a NameNotFoundException also
        // gives false.
        val usageGranted = try {
            val appInfo = activity.packageManager.getApplicationInfo(activity.packageName, 0)
            val appOpsManager = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // unsafeCheckOpNoThrow is used from API 29 because checkOpNoThrow is deprecated there.
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    appInfo.uid, appInfo.packageName
                )
            } else {
                @Suppress("DEPRECATION")
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    appInfo.uid, appInfo.packageName
                )
            }
            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        // Nếu actualValue=true và usage chưa cấp → mở usage
        // Nếu actualValue=true và usage đã cấp + overlay chưa cấp → mở overlay
        // Nếu actualValue=false và overlay chưa cấp → mở overlay,
        // ngược lại nếu usage chưa cấp → mở usage
        val isFromOverlay: Boolean

        if (actualValue) {
            when {
                !usageGranted -> {
                    requestUsageAccessPermission()
                    isFromOverlay = false
                }

                // Below API 23 this condition is false, so overlay access counts as granted and
                // the else branch runs.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        !Settings.canDrawOverlays(activity) -> {
                    requestOverlayPermission(activity)
                    isFromOverlay = true
                }

                else -> isFromOverlay = false
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            Settings.canDrawOverlays(activity)
        ) {
            if (!usageGranted) {
                requestUsageAccessPermission()
            }
            isFromOverlay = false
        } else {
            requestOverlayPermission(activity)
            isFromOverlay = true
        }

        // Uses the activity captured at the top. The request calls above may already have
        // dismissed this dialog, so the fragment itself is no longer used here. Hosts other than
        // these two activities start no service.
        if (activity is MainActivity) {
            val intent = PermissionService
                .createIntent(activity, "ACTION_FROM_MAIN")
            intent.putExtra("EXTRA_IS_OVERLAY", isFromOverlay)
            activity.startService(intent)
        } else if (activity is SelectAppsActivity) {
            val intent = PermissionService
                .createIntent(activity, "ACTION_FROM_SELECT")
            intent.putExtra("EXTRA_IS_OVERLAY", isFromOverlay)
            // Package names of the checked rows in the adapter's current list, in list order. If
            // no row is checked, an empty list is sent.
            val selectedPkgs = activity.selectedListAdapter
                .currentList.filter { it.isChecked }
                .map { it.appData }
                .map { it.packageName }
            intent.putStringArrayListExtra(
                "EXTRA_SELECTED_LIST",
                ArrayList(selectedPkgs)
            )
            activity.startService(intent)
        }

    }

    fun requestUsageAccessPermission() {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply {
            // NO_HISTORY drops the settings activity from the back stack once the user leaves it,
            // and EXCLUDE_FROM_RECENTS keeps it out of the recents list.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        // Fragment.startActivity, so the fragment must still be attached when this runs.
        startActivity(intent)
        selfClose()
    }


    /**
     * Callers check for API 23 or later before calling, since canDrawOverlays and this settings
     * action start at that level.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun requestOverlayPermission(activity: Activity) {
        val packageName = activity.packageName
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        startActivity(intent)
        selfClose()
    }

    private fun selfClose() {
        // The result is posted before dismissing, with an empty bundle, so a listener registered
        // under this key is told the dialog closed itself.
        setFragmentResult("REQUEST_KEY_RESULT_SHOW_GUIDE_PERMISSION", BundleFactory.createEmptyBundle())
        // dismiss() runs only while the fragment is attached and not being removed.
        if (isAdded && !isRemoving) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Android requires requestFeature before content is added to the window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Logged each time the view is created, including re-creation.
        AnalyticsLogger.logEvent(requireContext(), "event_show_dialog_permission", null)
        with(binding.switchFirst) {
            // Below API 23 the overlay switch shows as on.
            val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(
                    requireContext()
                )
            } else {
                true
            }
            isChecked = isGranted
            setOnClickListener(OverlayClickListener(this@UsagePermissionDialog))
        }
        with(binding.switchSecond) {
            // Same AppOps check as in syncPermissionState, used to set the second switch.
            val isGranted = try {
                val appInfo = requireContext().packageManager.getApplicationInfo(
                    requireContext().packageName, 0
                )
                val appOpsManager = requireContext().getSystemService(
                    Context.APP_OPS_SERVICE
                ) as AppOpsManager
                val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    appOpsManager.unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        appInfo.uid, appInfo.packageName
                    )
                } else {
                    @Suppress("DEPRECATION")
                    appOpsManager.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        appInfo.uid, appInfo.packageName
                    )
                }
                mode == AppOpsManager.MODE_ALLOWED
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            isChecked = isGranted
            setOnClickListener(UsageClickListener(this@UsagePermissionDialog))
        }
        // Back presses and outside touches do not close the dialog.
        dialog?.setCancelable(false)

        // A third run of the same check. Here its result decides which of the views below are
        // shown.
        val isUsageGranted = try {
            val appInfo = requireContext().packageManager.getApplicationInfo(
                requireContext().packageName, 0
            )
            val appOpsManager = requireContext().getSystemService(
                Context.APP_OPS_SERVICE
            ) as AppOpsManager
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    appInfo.uid, appInfo.packageName
                )
            } else {
                @Suppress("DEPRECATION")
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    appInfo.uid, appInfo.packageName
                )
            }
            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        // Usage granted hides subtitleSecond, switchSecond, subtitleFirst and iconEnd. Otherwise
        // all four are visible.
        binding.subtitleSecond.visibility =
            if (isUsageGranted) View.GONE else View.VISIBLE
        binding.switchSecond.visibility =
            if (isUsageGranted) View.GONE else View.VISIBLE
        binding.subtitleFirst.visibility =
            if (isUsageGranted) View.GONE else View.VISIBLE
        binding.iconEnd.visibility =
            if (isUsageGranted) View.GONE else View.VISIBLE
        val isOverlayGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(requireContext())
        } else {
            true
        }

        // Chỉ hiện các mục của quyền chưa được cấp
        val showOverlay = !isOverlayGranted
        binding.titleSecond.visibility = if (showOverlay) View.VISIBLE else View.GONE
        binding.switchFirst.visibility = if (showOverlay) View.VISIBLE else View.GONE
        binding.titleFirst.visibility = if (showOverlay) View.VISIBLE else View.GONE
        binding.iconStart.visibility = if (showOverlay) View.VISIBLE else View.GONE
        return binding.root
    }
}
