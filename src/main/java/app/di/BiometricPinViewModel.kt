/*
 * Holds the lock screen's observable state and shows the platform biometric prompt. Observers read
 * results from the LiveData fields. The prompt callback here sets the success, cancel and lockout
 * values, while BiometricResultHandler and PinMatchHandler write into the same fields from
 * outside. failedAttempts is shared mutable state that PinMatchHandler increments on each wrong
 * PIN.
 */
package app.di

import android.app.Application
import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import app.listener.BaseViewModel
import app.pin.data.PinDao
import applock.model.AppLockerPreferences
import com.belsatec.applock.free.protector.R
import listeners.BiometricHelper
import listeners.NoOpDialogClickListener

class BiometricPinViewModel(
    application: Application,
    val pinDao: PinDao,
    private val appLockerPreferences: AppLockerPreferences
) :
    BaseViewModel(application) {

    /**
     * Assigned in init from the constructor argument.
     */
    private val application: Application
    private val biometricHelper: BiometricHelper = BiometricHelper(getApplication<Application>())
    val pinMatched = MutableLiveData<Boolean>()
    val biometricSucceeded = MutableLiveData<Boolean>()
    /**
     * Set to 0 on a user cancel here; BiometricResultHandler writes any result code into it.
     */
    val biometricCancelled = MutableLiveData<Int>()
    /**
     * Receives System.currentTimeMillis() as a decimal string when the prompt reports lockout.
     */
    val lockoutTime = MutableLiveData<String>()
    var failedAttempts = 0

    init {
        this.application = application
    }

    fun isBiometricEnabled(): Boolean {
        return appLockerPreferences.isBiometricEnabled()
    }

    /**
     * Callers must check for API 28 or later before calling this.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun authenticateWithBiometric(context: Context) {
        // The signal is kept local, so nothing outside this call can cancel the prompt.
        val cancellationSignal = CancellationSignal()

        val authenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    // Error codes other than user cancel and lockout change no state.
                    when (errorCode) {
                        BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED -> {
                            biometricCancelled.setValue(0)
                        }

                        BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT -> {
                            lockoutTime.setValue(System.currentTimeMillis().toString())
                        }
                    }
                }

                // Rejected biometric attempts do not touch failedAttempts, which counts only wrong
                // PINs.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }

                override fun onAuthenticationHelp(
                    helpCode: Int,
                    helpString: CharSequence
                ) {
                    super.onAuthenticationHelp(helpCode, helpString)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    super.onAuthenticationSucceeded(result)
                    biometricSucceeded.setValue(true)
                }
            }
        // From API 29 the prompt also skips the explicit confirmation step. The P branch leaves
        // out setConfirmationRequired, which API 28 does not offer.
        val biometricPrompt =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                BiometricPrompt.Builder(context)
                    .setTitle(context.getString(R.string.touch_id_to_open_title))
                    .setNegativeButton(
                        context.getString(R.string.common_action_cancel),
                        context.mainExecutor,
                        NoOpDialogClickListener.INSTANCE
                    )
                    .setConfirmationRequired(false)
                    .build()
            else
                BiometricPrompt.Builder(context)
                    .setTitle(context.getString(R.string.touch_id_to_open_title))
                    .setNegativeButton(
                        context.getString(R.string.common_action_cancel),
                        context.mainExecutor,
                        NoOpDialogClickListener.INSTANCE
                    )
                    .build()
        // Callbacks run on the main executor, which is why they can use setValue rather than
        // postValue.
        biometricPrompt.authenticate(
            cancellationSignal,
            context.mainExecutor,
            authenticationCallback
        )

    }

}
