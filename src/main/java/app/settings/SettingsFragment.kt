/*
 * Settings screen that binds switches and rows to AppLockerPreferences through SettingsViewModel
 * and puts most actions behind a splash ad or an interstitial. Switch states come from the view
 * state and are reloaded from preferences on every resume. Ad callbacks either carry out the
 * action on completion or restore a switch from preferences on failure. Password changes go
 * through activityLauncher, whose result callback shows a confirmation snackbar. Two broadcast
 * receivers are registered in onViewCreated and unregistered in onDestroy: one stores the
 * block-delete choice and the other highlights a recommended row.
 */
package app.settings

import analytics.AnalyticsLogger
import android.app.admin.DevicePolicyManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import compat.ReceiverCompat as ContextCompat
import app.ads.AdManager
import app.ads.callback.AdCallback
import app.ads.NativeLockAds
import app.config.RemoteConfigManager
import app.listener.BaseFragment
import app.ui.SecurityQuestionAction
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.belsatec.applock.free.protector.BuildConfig
import com.belsatec.applock.free.protector.R
import app.databinding2.SettingsBinding2
import com.belsatec.applock.free.protector.ui.MyDeviceAdminReceiver
import com.belsatec.applock.free.protector.ui.settings.PasswordTypeActivity
import delegate.ViewBindingDelegate
import app.settings.ConfirmDialogItem as ThemeItem
import com.belsatec.applock.free.protector.ui.newpattern.CreateNewPatternActivity as ChooseLockPatternActivity
import com.belsatec.applock.free.protector.ui.newpin.CreateNewPinActivity as ChooseLockPassowrdActivity
import ui.listeners.ActionClickListener

class SettingsFragment : BaseFragment<SettingsViewModel>() {
    val binding by ViewBindingDelegate<SettingsBinding2>(R.layout.fragment_settings)

    override fun getViewModelClass(): Class<SettingsViewModel> {
        return SettingsViewModel::class.java
    }

    /**
     * If an interstitial for "full_other" is already loaded, it is shown directly with runnable.
     * Otherwise showInterstitialWithDialog is used, with a no-op Runnable passed when runnable is
     * null.
     */
    fun showFullScreenAd(runnable: Runnable?) {
        val activity = this.requireActivity()
        val adManager = AdManager.getInstance(activity)
        if (adManager.hasAd(activity, "full_other")) {
            adManager.getInterstitialManager().showAd(activity, "full_other", true, runnable)
        } else {
            adManager.showInterstitialWithDialog(
                activity,
                true,
                "full_other",
                runnable ?: Runnable {}
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Pairs with the two registrations at the end of onViewCreated. The lazy vibrationReceiver was
     * created there, so the same instance is unregistered here.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(blockDeleteReceiver)
        requireContext().unregisterReceiver(vibrationReceiver)
    }

    /**
     * Stores the block-delete choice sent with an "ACTION_DEVICE_ADMIN" broadcast. A missing
     * intent or EXTRA_ACTION is stored as false. In this file it is the only code that writes
     * KEY_PROMPT_BLOCK_DELETE.
     */
    private val blockDeleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val response = intent?.extras?.getBoolean("EXTRA_ACTION")
                ?: false
            viewModel.preferences.sharedPreferences.edit()
                .putBoolean("KEY_PROMPT_BLOCK_DELETE", response)
                .apply()
        }
    }

    /**
     * Created on first use, when onViewCreated registers it. It is given this fragment so it can
     * reach the binding.
     */
    private val vibrationReceiver: RecommendedFunctionReceiver by lazy {
        RecommendedFunctionReceiver(this)
    }

    /**
     * Resyncs the four switches from stored preferences each time the screen resumes, so they show
     * the stored values whatever state they were left in.
     */
    override fun onResume() {
        super.onResume()
        binding.darkModeSwitch.isChecked = viewModel.preferences.isDarkMode()
        binding.blockDeleteSwitch.isChecked = viewModel.preferences.isBlockDelete()
        binding.lockNewlySwitch.isChecked = viewModel.preferences.isPromptLockNewlyApp()
        binding.fingerprintSwitch.isChecked = viewModel.preferences.isUsingFingerprint()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Pushes each view state into the layout's data binding. The view model sets that state
        // only once, at construction.
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.setViewModel(it)
        }
        // The lock screen opens only from onComplete. Every other ad outcome leaves the user on
        // this screen. lockMode 1 (PIN) opens the password screen and any other value opens the
        // pattern screen, both in change mode.
        binding.changePasswordRow.setOnClickListener {
            val activity = this.activity ?: return@setOnClickListener
            NativeLockAds.loadSplashAd(activity, object : AdCallback {
                override fun onComplete() {
                    if (viewModel.lockMode != 1) {
                        activityLauncher.launch(
                            Intent(context, ChooseLockPatternActivity::class.java).apply {
                                putExtra("EXTRA_IS_CHANGE_PASSWORD", true)
                            }
                        )
                    } else {
                        activityLauncher.launch(
                            Intent(context, ChooseLockPassowrdActivity::class.java).apply {
                                putExtra("EXTRA_IS_CHANGE_PASSWORD", true)
                            }
                        )
                    }
                }

                override fun onFailed(code: Int, extra: Int) {}
                override fun onFormError(error: FormError) {}
                override fun onResult(success: Boolean) {}
                override fun onShown() {}
                override fun onClicked() {}
            })
        }
        // Both branches launch PasswordTypeActivity with isCreate set to true, and the result goes
        // to PasswordChangeResultCallback.
        binding.passwordRow.setOnClickListener {
            if (viewModel.lockMode == 1) {
                activityLauncher.launch(
                    Intent(context, PasswordTypeActivity::class.java).putExtra(
                        "isCreate",
                        true
                    )
                )
                return@setOnClickListener
            }
            activityLauncher.launch(
                Intent(context, PasswordTypeActivity::class.java).putExtra(
                    "isCreate",
                    true
                )
            )
        }
        // Every toggle, including the user's tap, is written to preferences at once. The click
        // handler below then requests the ad and resets the switch from the stored value if the ad
        // fails or the consent form reports an error.
        binding.fingerprintSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.preferences.setUsingFingerprint(isChecked)
        }
        binding.fingerprintSwitch.setOnClickListener {
            NativeLockAds.loadSplashAd(requireActivity(), object : AdCallback {
                override fun onComplete() {

                }

                override fun onFailed(code: Int, extra: Int) {
                    binding.fingerprintSwitch.isChecked = viewModel.preferences.isUsingFingerprint()
                }

                override fun onFormError(error: FormError) {
                    binding.fingerprintSwitch.isChecked = viewModel.preferences.isUsingFingerprint()
                }

                override fun onResult(success: Boolean) {
                }

                override fun onShown() {

                }

                override fun onClicked() {

                }

            })
        }
        // Follows the fingerprint switch's pattern: the change is stored at once, and the switch
        // is reset from preferences on ad failure or a form error.
        binding.lockNewlySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.preferences.setPromptLockNewlyApp(isChecked)
        }
        binding.lockNewlySwitch.setOnClickListener {
            NativeLockAds.loadSplashAd(requireActivity(), object : AdCallback {
                override fun onComplete() {

                }

                override fun onFailed(code: Int, extra: Int) {
                    binding.lockNewlySwitch.isChecked = viewModel.preferences.isPromptLockNewlyApp()
                }

                override fun onFormError(error: FormError) {
                    binding.lockNewlySwitch.isChecked = viewModel.preferences.isPromptLockNewlyApp()
                }

                override fun onResult(success: Boolean) {

                }

                override fun onShown() {

                }

                override fun onClicked() {

                }

            })
        }
        binding.securityQuestionRow.setOnClickListener {
            SecurityQuestionAction(this@SettingsFragment, 2).run()
        }
        // This switch has no checked-change listener. It is set back to the stored dark-mode value
        // on ad failure, on a form error, or when onResult reports no success; after the ad
        // DarkModeClickListener stores and applies it.
        binding.darkModeSwitch.setOnClickListener {
            NativeLockAds.loadSplashAd(requireActivity(), object : AdCallback {
                override fun onComplete() {
                    DarkModeClickListener(this@SettingsFragment, 0).onClick(binding.darkModeSwitch)

                }

                override fun onFailed(code: Int, extra: Int) {
                    binding.darkModeSwitch.isChecked = viewModel.preferences.isDarkMode()
                }

                override fun onFormError(error: FormError) {
                    binding.darkModeSwitch.isChecked = viewModel.preferences.isDarkMode()
                }

                override fun onResult(success: Boolean) {
                    if (!success) {
                        binding.darkModeSwitch.isChecked = viewModel.preferences.isDarkMode()
                    }
                }

                override fun onShown() {

                }

                override fun onClicked() {

                }

            })
        }
        // The share text is "Protector", a newline and the store link built from the application
        // id. It is sent through a chooser when showFullScreenAd runs the runnable.
        binding.shareRow.setOnClickListener {
            showFullScreenAd {
                val shareIntent = Intent(Intent.ACTION_SEND)

                shareIntent.type = "text/plain"

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))

                var shareMessage = "Protector\n"

                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" +
                    BuildConfig.APPLICATION_ID

                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)

                startActivity(Intent.createChooser(shareIntent, getString(R.string.invite_share_via)))
            }
        }
        // Unlike share and policy, the market route opens directly, and the ad is requested
        // afterwards with no follow-up action.
        binding.rateRow.setOnClickListener {
            routeOpenMarket()
            showFullScreenAd(null)
        }
        binding.policyRow.setOnClickListener {
            showFullScreenAd {
                routeOpenPolicy()
            }
        }
        // Only a tap that turns the switch on asks for confirmation. Cancelling unchecks it again,
        // and confirming opens the system device-admin request for MyDeviceAdminReceiver. Turning
        // the switch off does nothing here.
        binding.blockDeleteSwitch.setOnClickListener {
            if (binding.blockDeleteSwitch.isChecked) {
                val adminReceiver = ComponentName(context, MyDeviceAdminReceiver::class.java)
                showConfirmDialog(
                    ThemeItem(
                        title = R.string.device_admin_warning_title,
                        message = R.string.device_admin_warning_text,
                        onCancel = UncheckBlockDelete(this),
                        onConfirm = DeviceAdminRequest(adminReceiver, this)
                    )
                )
            }
        }
        // Both receivers are flagged RECEIVER_NOT_EXPORTED and listen for the app-defined actions
        // ACTION_DEVICE_ADMIN and ACTION_VIBRATION.
        ContextCompat.registerReceiver(
            context,
            blockDeleteReceiver,
            IntentFilter().apply { addAction("ACTION_DEVICE_ADMIN") },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            context,
            vibrationReceiver,
            IntentFilter().apply { addAction("ACTION_VIBRATION") },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Fills binding.adView with the native ad for the "native_setting" placement.
        AdManager.getInstance(context)
            .getAdLoader().show(context, "native_setting", true, binding.adView)
        // The privacy-options row shows only when the remote flag is anything other than false and
        // the consent status is not NOT_REQUIRED, which leaves REQUIRED or UNKNOWN. For example,
        // flag true with status NOT_REQUIRED hides the row.
        binding.cmpRow.visibility =
            if (RemoteConfigManager().getBoolean("key_config_enable_cmp") != false &&
                UserMessagingPlatform.getConsentInformation(requireActivity())
                    .privacyOptionsRequirementStatus !=
                ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Opens the consent popup with an empty completion callback, so nothing on this screen
        // refreshes afterwards.
        binding.cmpRow.setOnClickListener {
            ActionClickListener.showCMPPopup(requireActivity()) {}
        }
    }

    /**
     * Registering in a property initializer means it happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires. Every launch on this
     * screen reports to PasswordChangeResultCallback.
     */
    val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PasswordChangeResultCallback(fragment = this)
        )

    /**
     * Ignores the result code. After any launched screen returns, it shows the updated-password
     * snackbar when LockPassowrd holds a password or a pattern, and shows nothing when both are
     * null.
     */
    class PasswordChangeResultCallback(val fragment: SettingsFragment) :
        ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            val lockPassword = LockPassowrd.getInstance(fragment.requireContext())
            val storedPassword = lockPassword.password
            val storedPattern = lockPassword.pattern

            if (storedPassword != null || storedPattern != null) {
                fragment.showSnackbar(fragment.getString(R.string.updated_password_message))
            }
        }
    }

    /**
     * Returns early if the fragment is detached. Otherwise it loads the splash ad with a
     * PermissionRequest, which calls back here on an unsuccessful result, so each failed result
     * starts another attempt.
     */
    private fun showPermissionDialog() {
        val activity = activity ?: return
        NativeLockAds.loadSplashAd(activity, PermissionRequest(this))
    }

    companion object

    /** Shows item as an alert: the negative button runs onCancel, the positive one onConfirm. */
    fun showConfirmDialog(item: ThemeItem) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(item.title)
            .setMessage(item.message)
            .setNegativeButton(android.R.string.cancel) { _, _ -> item.onCancel(Unit) }
            .setPositiveButton(android.R.string.ok) { _, _ -> item.onConfirm(Unit) }
            .show()
    }

    /**
     * Logs the osv_setting_fragment event each time the fragment becomes menu-visible. Hiding it
     * logs nothing.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            AnalyticsLogger.logEvent(requireContext(), "osv_setting_fragment", null)
        }
    }

    /**
     * Only onResult acts: a false result reloads the splash ad through showPermissionDialog.
     * Completion, failure and form errors are ignored.
     */
    class PermissionRequest(val fragment: SettingsFragment) : AdCallback {
        override fun onComplete() {
        }

        override fun onFailed(code: Int, extra: Int) {
        }

        override fun onFormError(error: FormError) {
        }

        override fun onResult(success: Boolean) {
            if (!success) {
                fragment.showPermissionDialog()
            }
        }

        override fun onShown() {
        }

        override fun onClicked() {
        }
    }

    /**
     * Runs as the dialog's cancel action. The tap that opened the dialog had already checked the
     * switch, so this turns it back off. The argument is ignored.
     */
    class UncheckBlockDelete(val fragment: SettingsFragment) : (Any) -> Unit {
        override fun invoke(it: Any) {
            fragment.binding.blockDeleteSwitch.isChecked = false
        }
    }

    /**
     * Runs as the dialog's confirm action and starts the system screen that asks to activate
     * adminReceiver, with device_admin_explanation_text shown as the reason. NO_HISTORY and
     * EXCLUDE_FROM_RECENTS keep that screen out of the back stack and the recents list.
     */
    class DeviceAdminRequest(
        val adminReceiver: ComponentName,
        val fragment: SettingsFragment,
    ) : (Any) -> Unit {
        override fun invoke(it: Any) {
            val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminReceiver)
            intent.putExtra(
                DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                fragment.getString(R.string.device_admin_explanation_text)
            )
            fragment.startActivity(intent)
        }
    }

    /**
     * Calls showPermissionDialog on completion, on failure, on a form error and on an unsuccessful
     * result. Shown and clicked events do nothing.
     */
    class LockCallback(val fragment: SettingsFragment) : AdCallback {
        override fun onComplete() {
            fragment.showPermissionDialog()
        }

        override fun onFailed(code: Int, extra: Int) {
            fragment.showPermissionDialog()
        }

        override fun onFormError(error: FormError) {
            fragment.showPermissionDialog()
        }

        override fun onResult(success: Boolean) {
            if (!success) {
                fragment.showPermissionDialog()
            }
        }

        override fun onShown() {

        }

        override fun onClicked() {

        }

    }
}
