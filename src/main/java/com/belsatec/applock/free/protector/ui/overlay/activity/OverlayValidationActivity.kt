/*
 * Shows a lock screen that checks a drawn pattern or a biometric and decides what happens after a
 * pass or a failure. onCreate sets everything up: it logs an open event, applies the selected
 * theme, starts fingerprint checking and observes the view model's statusLiveData, whose updates
 * decide the outcome. When the KEY_START_MAIN extra is true, a valid result shows an interstitial
 * ad before finishing; otherwise it returns RESULT_OK to the caller. Failures raise the view
 * model's failCount, which controls the forgot-password link and intruder photos through
 * CameraService. The companion's launchPending flag is set by createIntent and cleared in
 * onDestroy.
 */
package com.belsatec.applock.free.protector.ui.overlay.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ads.AdManager
import analytics.AnalyticsLogger
import app.listener.BaseVmActivity
import app.camera.MultiCallback
import app.ui.OnClickDispatcher
import listeners.FinishActivityRunnable
import concurrent.PatternConverter
import concurrent.ViewAnimator
import app.databinding2.PatternLockBaseBinding2
import app.ui.clicks.FingerPrintNotificationDialog
import listeners.FingerPrintResultHandler
import listeners.OverlayClickListener
import listeners.OverlayValidationViewModel
import listeners.RemoveAdsClickListener
import app.ads.NativeLockAds
import app.pattern.EmptyPatternLockListener
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView
import com.belsatec.applock.free.protector.service.CameraService
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class OverlayValidationActivity : BaseVmActivity<OverlayValidationViewModel>() {

    override fun getViewModelClass() = OverlayValidationViewModel::class.java

    /**
     * Created on first access, so the dialog exists only once onCreate or a callback touches it.
     * The fragment tag used to show it is shared with the over-time dialog.
     */
    val fingerPrintScanDialog by lazy {
        FingerPrintNotificationDialog.newInstance(
            "NOTIFICATION_SCAN_FINGER_PRINT",
            ::onSCanFingerPrintCallback
        )
    }

    /**
     * Runs when the scan dialog reports back. Below P it detaches the fingerprint source that
     * onCreate attached, so later fingerprint results stop reaching statusLiveData.
     */
    private fun onSCanFingerPrintCallback(data: Any?) {
        // Below Android P the fingerprint result is fed through the status live data
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            viewModel.statusLiveData.removeSource(viewModel.fingerPrintSource)
        }
    }

    val fingerPrintOffDialog by lazy {
        FingerPrintNotificationDialog.newInstance(
            "NOTIFICATION_FINGER_PRINT_OFF",
            onButtonCLick = ::onFingerPrintOffCallback
        )
    }

    private fun onFingerPrintOffCallback(data: Any?) {
    }

    val fingerPrintOverTimeDialog by lazy {
        FingerPrintNotificationDialog.newInstance(
            "NOTIFICATION_FINGER_PRINT_OVER_TIME",
            onButtonCLick = ::onFingerPrintOverTimeCallback
        )
    }

    private fun onFingerPrintOverTimeCallback(data: Any?) {
    }

    /**
     * Registered as a field initializer, which meets the activity-result rule that registration
     * must happen before the activity reaches STARTED.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MultiCallback(this)
    )

    /**
     * Assigned in onCreate, so onStart and the observers can rely on it. Any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PatternLockBaseBinding2
    /**
     * Back sends the user to the launcher home screen in a new task and finishes this screen,
     * instead of returning to whatever is underneath.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_validation)
        // Defaults to true when the extra is missing, so an intent not built by createIntent
        // behaves as a start-main launch.
        val startMain = this.intent.getBooleanExtra("KEY_START_MAIN", true)
        if (startMain) {
            // The event suffix is the number of calendar days since the last open, for example day
            // 43 after day 40 of the same year logs "osv_overlay_validation_day_3".
            val lastOpen = viewModel.settings.lastOpenTime()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = lastOpen
            val day = calendar[Calendar.DAY_OF_YEAR]
            val now = Calendar.getInstance()
            val currentDay = now.get(Calendar.DAY_OF_YEAR)
            var elapsed = currentDay - day
            // Crossing year ends adds the length of each earlier year. For example, day 360 of a
            // 365-day year followed by day 2 of the next year starts at 2 − 360 = −358, and one
            // pass adds 365 to give 7.
            while (calendar[Calendar.YEAR] < now[Calendar.YEAR]) {
                elapsed += calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                calendar.add(Calendar.YEAR, 1)
            }
            AnalyticsLogger.logEvent(
                this.applicationContext,
                "osv_overlay_validation" + "_day_${elapsed}",
                null
            )
        } else {
            AnalyticsLogger.logEvent(this.applicationContext, "osv_overlay_validation", null)
        }
        // The logo hides while a native ad is shown. A selected theme below overrides this with
        // its own logo setting.
        binding.iconLogo.visibility = if (NativeLockAds.showNativeLockInApp(this, binding.nativeAdView)) View.INVISIBLE else View.VISIBLE

        MainApplication.instance!!
        val theme = MainApplication.selectedTheme
        if (theme != null) {
            binding.root.setBackgroundResource(theme.backgroundRes())
            // The normal, wrong and correct states all use the same theme stateColor, so a wrong
            // pattern is not shown in a different color.
            binding.patternLockView.lineColor = ContextCompat.getColor(this, theme.lineColor())
            binding.patternLockView.normalStateColor = ContextCompat.getColor(this, theme.stateColor())
            binding.patternLockView.wrongStateColor = ContextCompat.getColor(this, theme.stateColor())
            binding.patternLockView.correctStateColor = ContextCompat.getColor(this, theme.stateColor())

            binding.tvAppName.setTextColor(ContextCompat.getColor(this, theme.textColor()))
            binding.forgotPassword.setTextColor(ContextCompat.getColor(this, theme.textColor()))
            binding.textError.setTextColor(ContextCompat.getColor(this, theme.textColor()))
            findViewById<TextView>(R.id.labelFingerprint)!!.setTextColor(ContextCompat.getColor(this, theme.textColor()))
            binding.iconLogo.visibility = if (theme.isLogoVisible) View.VISIBLE else View.GONE
        }
        if (viewModel.settings.isCameraEnabled())
            startService(Intent(this, CameraService::class.java))

        // Fingerprint checking starts only when the lock is enabled and a weak biometric is
        // enrolled and usable. From P on, the view model shows the system prompt. Below P, the
        // fingerprint source is added to statusLiveData before the scan dialog appears, so results
        // feed the same observer as pattern results.
        if (viewModel.isLockEnabled() &&
            BiometricManager.from(this)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                viewModel.showBiometricPrompt(applicationContext)
            } else {
                viewModel.statusLiveData.addSource(
                    viewModel.fingerPrintSource,
                    Observer(FingerPrintResultHandler(viewModel))
                )
                fingerPrintScanDialog.show(
                    supportFragmentManager,
                    "FingerPrintNotificationDialogFragment"
                )
            }
        }
        // An event value of 0 closes any visible scan dialog and opens the over-time dialog. Other
        // values are ignored.
        viewModel.dismissEvents.observe(this) {
            if (it == 0) {
                if (fingerPrintScanDialog.isVisible) fingerPrintScanDialog.dismissDialog(
                    actionYes = false,
                    actionNo = false
                )
                fingerPrintOverTimeDialog.show(
                    supportFragmentManager,
                    "FingerPrintNotificationDialogFragment"
                )
            }
        }
        // Any message closes the scan dialog if it is showing. The message content is not used.
        viewModel.messages.observe(this) {
            if (fingerPrintScanDialog.isVisible) fingerPrintScanDialog.dismissDialog(
                actionYes = false,
                actionNo = false
            )
        }
        binding.buttonShowScanFingerprint.setOnClickListener(OverlayClickListener(this, 0))

        viewModel.statusLiveData.observe(this) { status ->
            binding.setViewModel(status)
            binding.executePendingBindings()
            // Both success branches pass FinishActivityRunnable as the ad callback, so with
            // startMain the screen closes only after the interstitial flow ends. If no ad is
            // ready, one is loaded first and shown from the load callback.
            if (status.isValid == true) {
                binding.textError.visibility = View.INVISIBLE
                if (startMain) {
                    val callback = FinishActivityRunnable(this)
                    val adManager = AdManager.getInstance(this)
                    if (adManager.hasAd(this, "full_splash")) {
                        adManager.getInterstitialManager().showAd(this, "full_splash", true, callback)
                    } else {
                        adManager.getInterstitialManager().loadAd(this, "full_splash") { adManager.getInterstitialManager().showAd(this, "full_splash", true, callback) }
                    }
                } else {
                    setResult(RESULT_OK)
                    finish()
                }
            } else {
                // Although isValid is not true here, an action of type 1 is treated as a pass when
                // the lock is enabled.
                if (viewModel.isLockEnabled() && status.action?.type == 1) {
                    binding.textError.visibility = View.INVISIBLE
                    if (startMain) {
                        val callback = FinishActivityRunnable(this)
                        val adManager = AdManager.getInstance(this)
                        if (adManager.hasAd(this, "full_splash")) {
                            adManager.getInterstitialManager().showAd(this, "full_splash", true, callback)
                        } else {
                            adManager.getInterstitialManager().loadAd(this, "full_splash") { adManager.getInterstitialManager().showAd(this, "full_splash", true, callback) }
                        }
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                } else {
                    // A null isValid also reaches this branch and counts as a failure, but the
                    // error text is only shown and shaken for an explicit false. The
                    // forgot-password link appears from the third failure, and only when recovery
                    // is enabled with non-blank recovery info.
                    viewModel.failCount++
                    if (viewModel.settings.isRecoveryEnabled() && !viewModel.settings.recoveryInfo().value.isBlank()) {
                        binding.forgotPassword.visibility =
                            if (viewModel.failCount >= 3) View.VISIBLE else View.INVISIBLE
                    }
                    if (status.isValid != null) {
                        binding.textError.visibility = View.VISIBLE
                        ViewAnimator.shake(binding.textError)
                    }
                }
            }
            // Take an intruder photo once the failures reach the configured count (3 by default)
            if (status.isValid == false && status.isLocked) {
                val count = viewModel.failCount
                val intruderTimes = viewModel.app.resources.getStringArray(R.array.intruder_times)
                // A settings index outside the array, or an entry that is not a number, falls back
                // to 3.
                val defCount = intruderTimes.getOrNull(viewModel.settings.intruderTimesIndex())?.toIntOrNull() ?: 3
                if (count >= defCount) {
                    startService(CameraService.getStartIntent(this, applicationContext.packageName))
                }
            }
        }
        binding.patternLockView.patternListeners.add(object : EmptyPatternLockListener() {
            // Null patterns are ignored. Detected dots are converted with PatternConverter before
            // being passed to the view model's pattern checker.
            override fun onPatternDetected(pattern: List<PatternLockView.Dot>?) {
                pattern?.let { viewModel.patternChecker.checkPattern(PatternConverter.toDots(it)) }
            }
        })
        binding.forgotPassword.setOnClickListener(OnClickDispatcher(this, 1))

        // The remove-ads button stays hidden even though a listener is attached.
        binding.buttonRemoveAds.visibility = View.GONE
        binding.buttonRemoveAds.setOnClickListener(RemoveAdsClickListener(this))
    }

    override fun onDestroy() {
        // Clears the flag that createIntent sets, so it only stays set while a launched instance is
        // alive.
        launchPending.set(false)
        // Stops the CameraService that onCreate or a failed check may have started.
        stopService(CameraService.getStopIntent(this))
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Hides any error left from an earlier visit each time the screen becomes visible again.
        binding.textError.visibility = View.INVISIBLE
    }

    companion object {

        /**
         * Exposed as a static field for Java callers. It is atomic because it is read outside this
         * class.
         */
        @JvmField
        val launchPending = AtomicBoolean(false)

        @JvmStatic
        fun createIntent(context: Context, startMain: Boolean): Intent {
            launchPending.set(true)
            val intent = Intent(context, OverlayValidationActivity::class.java)
            intent.putExtra("KEY_START_MAIN", startMain)
            return intent
        }
    }

}
