/*
 * Lock screen that asks for the app's PIN, or for a fingerprint on API 28 and later when that is
 * enabled. The view model reports a PIN result, a biometric success and a lockout. A match or a
 * biometric success finishes the screen with RESULT_OK, and first opens the main screen unless the
 * caller passed false for KEY_START_MAIN. A failed PIN shows an error, and once failures reach the
 * chosen threshold with the camera option on, it starts CameraService with this app's package to
 * take a photo. With that option on, the camera service is started without a package in onCreate
 * so the camera is already open, and it is stopped in onDestroy.
 */
package com.belsatec.applock.free.protector.ui.pin

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.LockScreenBinding
import app.di.BiometricPinViewModel
import app.di.ClickHandler
import app.di.PinSubmitCallback
import app.listener.BaseVmActivity
import app.ui.clicks.FingerPrintNotificationDialog
import applock.model.AppLockerPreferences
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.service.CameraService
import com.belsatec.applock.free.protector.ui.main.MainActivity
import concurrent.ViewAnimator
import ui.listeners.DialogClickListener
import java.util.concurrent.atomic.AtomicBoolean

/** The app's own PIN lock screen: the PIN twin of OverlayValidationActivity. */
class PinValidationActivity : BaseVmActivity<BiometricPinViewModel>() {

    /** Opens RemoveAdsActivity (ClickHandler); a purchase comes back as RESULT_OK and recreates. */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) recreate()
    }

    lateinit var binding: LockScreenBinding
    private lateinit var settings: AppLockerPreferences
    /**
     * Whether unlocking also opens MainActivity; it is true when the extra is absent.
     */
    private var startMain = true

    override fun getViewModelClass(): Class<BiometricPinViewModel> = BiometricPinViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pin_validation)
        settings = AppLockerPreferences(this)
        startMain = intent.getBooleanExtra(KEY_START_MAIN, true)
        MainApplication.selectedTheme?.let { theme ->
            binding.rootLayout.setBackgroundResource(theme.backgroundRes())
            binding.appNameText.setTextColor(ContextCompat.getColor(this, theme.textColorRes()))
            findViewById<TextView>(R.id.labelFingerprint)!!.setTextColor(ContextCompat.getColor(this, theme.textColorRes()))
            binding.logoIcon.visibility = if (theme.showsLogo()) View.VISIBLE else View.GONE
        }
        // Starting without a package only opens the camera, ready for a possible photo.
        if (settings.isCameraEnabled()) startService(Intent(this, CameraService::class.java))
        // The button is hidden, yet its click handler is still wired.
        binding.removeAdsButton.visibility = View.GONE
        binding.removeAdsButton.setOnClickListener(ClickHandler(this, 0))
        binding.forgotPasswordText.setOnClickListener(DialogClickListener(this, 1))
        binding.pinLockView.indicatorDots = binding.indicatorDots
        binding.pinLockView.setPinLockListener(PinSubmitCallback(this))

        // The fingerprint button needs both API 28 and the setting; without either it is removed
        // from layout and gets no listener.
        val fingerprint = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && viewModel.isBiometricEnabled()
        binding.scanFingerprintButton.visibility = if (fingerprint) View.VISIBLE else View.GONE
        if (fingerprint) {
            binding.scanFingerprintButton.setOnClickListener { viewModel.authenticateWithBiometric(this) }
        }
        // Every PIN result is handled, so onFailed runs again on each failure.
        viewModel.pinMatched.observe(this) { matched -> if (matched) onUnlocked() else onFailed() }
        viewModel.biometricSucceeded.observe(this) { if (it) onUnlocked() }
        // Any lockout value shows the over-time dialog, whose action does nothing.
        viewModel.lockoutTime.observe(this) {
            FingerPrintNotificationDialog.newInstance("NOTIFICATION_FINGER_PRINT_OVER_TIME") {}
                .show(supportFragmentManager, null)
        }
    }

    private fun onUnlocked() {
        binding.errorText.visibility = View.INVISIBLE
        // When this is false, the caller gets RESULT_OK and stays on its own screen.
        if (startMain) startActivity(Intent(this, MainActivity::class.java))
        setResult(RESULT_OK)
        finish()
    }

    /** Error and shake; forgot-password from the third failure; the intruder photo at the threshold. */
    private fun onFailed() {
        binding.pinLockView.resetPin()
        binding.errorText.visibility = View.VISIBLE
        ViewAnimator.shake(binding.errorText)
        // The forgot-password link is changed only when recovery is on and recovery info is
        // non-blank; otherwise it keeps its layout visibility.
        if (settings.isRecoveryEnabled() && settings.recoveryInfo().value.isNotBlank()) {
            binding.forgotPasswordText.visibility = if (viewModel.failedAttempts >= 3) View.VISIBLE else View.INVISIBLE
        }
        val times = resources.getStringArray(R.array.intruder_times)
        // The threshold is the intruder_times entry at the saved index; an index out of range or
        // an entry that is not a number gives 3. If the entry reads "5", failures one to four only
        // show the error.
        val limit = times.getOrNull(settings.intruderTimesIndex())?.toIntOrNull() ?: 3
        // Because of >=, every failure from the threshold on asks for another photo.
        if (settings.isCameraEnabled() && viewModel.failedAttempts >= limit) {
            startService(CameraService.getStartIntent(this, applicationContext.packageName))
        }
    }

    /** Back goes to the home screen, not to the screen beneath. */
    override fun onBackPressed() {
        super.onBackPressed()
        // NEW_TASK is set because the home screen is started outside this activity's task.
        startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    override fun onDestroy() {
        // Clears the flag that createIntent raised, so it stays true only from the intent's
        // creation until this screen is destroyed.
        launchPending.set(false)
        // Releases the camera opened in onCreate; CameraService.onDestroy closes the device.
        stopService(CameraService.getStopIntent(this))
        super.onDestroy()
    }

    companion object {
        const val KEY_START_MAIN = "KEY_START_MAIN"

        @JvmField
        val launchPending = AtomicBoolean(false)

        @JvmStatic
        fun createIntent(ctx: Context, startMain: Boolean): Intent {
            launchPending.set(true)
            return Intent(ctx, PinValidationActivity::class.java).putExtra(KEY_START_MAIN, startMain)
        }

        @JvmStatic
        fun getViewModel(a: PinValidationActivity): BiometricPinViewModel = a.viewModel
    }
}
