/*
 * A transparent, immersive activity that runs biometric or fingerprint authentication and talks to
 * other components only through broadcasts. onCreate styles the window and registers receivers for
 * "FinishTransparentActivity", which closes the activity, and "START_AUTHENTICATE", which starts
 * authentication. Afterwards it may unregister ad lifecycle observers, and it sends
 * "ONCREATE_SUCCESS" last. From API 28 authentication uses BiometricPrompt, whose outcomes go out
 * as package-scoped "AUTH_RECEIVER" broadcasts carrying AUTH_EXTRA. Older releases go through
 * DecoderSelector with AuthCallback. onDestroy unregisters both receivers and releases the
 * DecoderSelector.
 */
package com.belsatec.applock.free.protector.ui

import adconfig.AdConfigHolder
import app.ads.AdManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.belsatec.applock.free.protector.R
import androidx.core.content.ContextCompat
import compat.ReceiverCompat
import app.decoder.DecoderSelector
import app.listener.AuthCallback

class TransparentActivity : AppCompatActivity() {
    /**
     * The DecoderSelector is created on first access of authHelper and uses the application
     * context, not the activity.
     */
    private val authHelperLazy = lazy {
        DecoderSelector(applicationContext)
    }

    /**
     * Any "FinishTransparentActivity" broadcast closes the activity, and the intent's contents are
     * ignored.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    private val authReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val self = this@TransparentActivity
            try {
                // On API 28 and later the system biometric prompt is shown. Below that, the helper
                // is released before selectDecoder and configure, so every START_AUTHENTICATE
                // starts from a released helper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    self.showBiometricPrompt()
                } else {
                    self.authHelper.release()
                    self.authHelper.selectDecoder()
                    self.authHelper.configure(3, AuthCallback(self))
                }
            } catch (e: Exception) {
                // Any exception while starting authentication closes the activity, so nothing is
                // left on screen waiting for a result.
                e.printStackTrace()
                self.finish()
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    fun showBiometricPrompt() {
        val cancellationSignal = CancellationSignal()
        val authenticationCallback: BiometricPrompt.AuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                // Only lockout is reported. Every other error code, and every help message, sends
                // no broadcast.
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT) {
                    val intent = Intent("AUTH_RECEIVER")
                    intent.putExtra("AUTH_EXTRA", "AUTH_OVER_TIME")
                    sendBroadcast(intent.setPackage(packageName))
                }
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // Sent on each rejected attempt, while the prompt stays open for another try.
                val intent = Intent("AUTH_RECEIVER")
                intent.putExtra("AUTH_EXTRA", "AUTH_NOT_RECOGNIZE")
                sendBroadcast(intent.setPackage(packageName))
            }

            override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                super.onAuthenticationHelp(helpCode, helpString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                super.onAuthenticationSucceeded(result)
                val intent = Intent("AUTH_RECEIVER")
                intent.putExtra("AUTH_EXTRA", "AUTH_SUCCESS")
                sendBroadcast(intent.setPackage(packageName))
            }
        }
        // From API 29, setConfirmationRequired(false) lets passive biometrics such as face unlock
        // finish without an extra confirm tap.
        val biometricPrompt: BiometricPrompt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BiometricPrompt.Builder(this)
                .setTitle(getString(R.string.touch_id_to_open_title))
                .setNegativeButton(
                    getString(R.string.common_action_cancel),
                    mainExecutor,
                    { _, _ -> }
                )
                .setConfirmationRequired(false)
                .build()
        } else {
            BiometricPrompt.Builder(this)
                .setTitle(getString(R.string.touch_id_to_open_title))
                .setNegativeButton(
                    getString(R.string.common_action_cancel),
                    mainExecutor,
                    { _, _ -> }
                )
                .build()
        }
        try {
            biometricPrompt.authenticate(
                cancellationSignal,
                mainExecutor,
                authenticationCallback
            )
        } catch (e: Exception) {
            // If authenticate throws, the error is only printed. The activity stays open and no
            // AUTH_RECEIVER broadcast is sent.
            e.printStackTrace()
        }
    }

    val authHelper: DecoderSelector
        get() = authHelperLazy.value

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set Status Bar Color
        val window = window
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        }
        // Set transparent background window
        window.setBackgroundDrawable(
            ColorDrawable(
                android.graphics.Color.TRANSPARENT
            )
        )
        // Config theme
        val isDarkTheme = getSharedPreferences(
            "AppLockerPreferences",
            Context.MODE_PRIVATE
        ).getBoolean("KEY_THEME_MODE", false)
        // Both modes hide the navigation bar with sticky immersive mode. The light theme also sets
        // LIGHT_STATUS_BAR so the status bar icons are drawn dark.
        window.decorView.systemUiVisibility =
            if (isDarkTheme) View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        // Register Receiver
        ReceiverCompat.registerReceiver(
            this,
            finishReceiver,
            object : IntentFilter() {
                init {
                    addAction("FinishTransparentActivity")
                }
            },
            ReceiverCompat.RECEIVER_NOT_EXPORTED
        )
        ReceiverCompat.registerReceiver(
            this,
            authReceiver,
            object : IntentFilter() {
                init {
                    addAction("START_AUTHENTICATE")
                }
            },
            ReceiverCompat.RECEIVER_NOT_EXPORTED
        )
        // finish this activity if users click on it
        findViewById<View>(android.R.id.content)?.setOnClickListener { finish() }

        // Unregister the ad lifecycle observers if an enabled full_splash ad is configured
        if (AdConfigHolder.instance == null) {
            // AdConfigHolder is a shared instance, created here with this activity only if no
            // instance exists yet.
            AdConfigHolder.instance = AdConfigHolder(this)
        }
        val adConfig = AdConfigHolder.instance!!.getAdConfig()
        // This is true when at least one "full_splash" placement is enabled. A null config, or a
        // missing key, gives false.
        val isFullSplashDisplay =
            adConfig?.placements?.get("full_splash")?.any { it.enabled } ?: false
        if (isFullSplashDisplay) {
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(this)
            }
            AdManager.instance!!.unregisterLifecycleObservers()
        }
        // Sent last, after both receivers are registered, so a START_AUTHENTICATE sent in reply to
        // it is caught.
        sendBroadcast(Intent("ONCREATE_SUCCESS").setPackage(packageName))
    }

    override fun onDestroy() {
        // unregister receiver
        unregisterReceiver(finishReceiver)
        unregisterReceiver(authReceiver)
        // Zero animations make the activity close without a transition.
        overridePendingTransition(0, 0)
        try {
            // Reading authHelper here creates the DecoderSelector if it was never used, and any
            // exception from release is only printed, so super.onDestroy still runs.
            authHelper.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
