/*
 * Lets the user switch between PIN and pattern locking. The view model's state decides which radio
 * button is checked and sets the bound lockState. The buttons' change listeners are installed from
 * inside that observer, and resultLauncher carries results back to PasswordResultCallback.
 * onResume re-checks the button that matches lockMode.
 */
package com.belsatec.applock.free.protector.ui.settings

import android.os.Bundle
import analytics.AnalyticsLogger
import app.listener.BaseVmActivity
import callbacks.PasswordResultCallback
import checkchange.LockCheckListener
import app.permission.PermissionListener
import app.ui.click.PasswordTypeClickListener
import com.belsatec.applock.free.protector.R
import app.databinding2.LockTypeBinding
import activity.result.PassThroughIntentContract
import delegate.ViewBindingDelegate
import applock.model.LockType
import app.settings.SettingsViewModel
import app.settings.SettingsViewState

class PasswordTypeActivity : BaseVmActivity<SettingsViewModel>() {

    val binding: LockTypeBinding by ViewBindingDelegate(R.layout.activity_password_type)
    
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    val resultLauncher = registerForActivityResult(
        PassThroughIntentContract(),
        PasswordResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsLogger.logEvent(
            applicationContext,
            "osv_password_type",
            null
        )

        binding.toolbar.setNavigationOnClickListener(PasswordTypeClickListener(this, 2))

        viewModel.viewState.observe(this) {
            it as SettingsViewState
            binding.lockState = it
            // On the first emission the listeners are not yet attached, so this programmatic check
            // does not reach them; on later emissions the ones set by the previous emission are in
            // place.
            if (it.isPIN) {
                binding.pinRadioButton.isChecked = true
            } else {
                binding.patternRadioButton.isChecked = true
            }

            binding.patternRadioButton.setOnCheckedChangeListener(
                PermissionListener(this@PasswordTypeActivity, 1)
            )
            binding.pinRadioButton.setOnCheckedChangeListener(
                LockCheckListener(this@PasswordTypeActivity, 1)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.lockMode == LockType.TYPE_PIN.value) {
                // post defers the check to the UI message queue, so it runs after onResume returns
                // rather than during it.
                binding.pinRadioButton.post {
                    binding.pinRadioButton.isChecked = true
                }
        } else {
            binding.patternRadioButton.post {
                binding.patternRadioButton.isChecked = true
            }
        }
    }

    override fun getViewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java
}
