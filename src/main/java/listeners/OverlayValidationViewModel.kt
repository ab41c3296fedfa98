/*
 * Drawn patterns go to PatternChecker, which reads the first stored pattern on the io scheduler,
 * compares it and posts the result to statusLiveData on the main thread. Fingerprint scanning runs
 * while fingerPrintSource has active observers, and from Android P also through a BiometricPrompt
 * whose success calls onFingerprintSuccess. Prompt errors reach the screen through messages, and
 * lock-outs through failedAttempts and dismissEvents. The check's subscription is added to the
 * base class's disposables.
 */
package listeners

import android.app.Application
import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.annotation.RequiresApi
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.fingerprint.FingerprintAuthenticator
import app.listener.BaseViewModel
import auth.FlowEmitHandler
import applock.model.AppLockerPreferences
import com.belsatec.applock.free.protector.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lockstate.PatternLockViewModel
import pattern.PatternDot
import pattern.PatternHandler

/**
 * The in-app pattern screen: checks a drawn pattern against the stored one and runs the
 * fingerprint prompt; every result is posted to statusLiveData.
 */
class OverlayValidationViewModel(
    val app: Application,
    val patternHandler: PatternHandler,
    val settings: AppLockerPreferences
) : BaseViewModel(app) {

    @JvmField
    val statusLiveData = MediatorLiveData<PatternLockViewModel>()
    /**
     * Receives 0 when the prompt reports a lock-out; it is also handed to FlowEmitHandler for the
     * older scan.
     */
    val dismissEvents = MutableLiveData<Int>()
    /** Pre-P fingerprint results (true = recognised): the scan runs while the screen observes it. */
    @JvmField
    val fingerPrintSource = object : MutableLiveData<Boolean>() {
        private var cancel: CancellationSignal? = null
        // Every time observers return, a new signal and scan start, and onInactive cancels that
        // scan, so the sensor listens only while the screen observes.
        override fun onActive() {
            cancel = CancellationSignal().also {
                FingerprintAuthenticator(app).authenticate(null, 0, it,
                    FlowEmitHandler(this, dismissEvents).FlowHandler(), null)
            }
        }
        override fun onInactive() {
            cancel?.cancel()
        }
    }
    val messages = MutableLiveData<String>()
    /** Fingerprint tries left before the lock-out; null until the first lock-out. */
    @JvmField
    val failedAttempts = MutableLiveData<Int>()
    var failCount = 0
    val patternChecker = PatternChecker()

    inner class PatternChecker {
        fun checkPattern(drawn: List<PatternDot>) {
            // firstElement takes one emission, so each check ends after comparing against a single
            // stored pattern.
            disposables.add(
                patternHandler.patterns().firstElement()
                    .map { it.patternMetadata.pattern == drawn }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { statusLiveData.value = PatternLockViewModel(it, true) }
            )
        }
    }

    /** Fingerprint on this screen: a lock type is stored and the settings' fingerprint switch is on. */
    fun isLockEnabled(): Boolean = settings.getLockType() != -1 && isFingerprintEnabled()

    fun isFingerprintEnabled(): Boolean = settings.isBiometricEnabled()

    fun enableFingerprint(context: Context) {
        // Below P this does nothing; the older devices are served only by fingerPrintSource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) showBiometricPrompt(context)
    }

    fun onFingerprintSuccess() {
        // isValid is null because no pattern was compared on this path.
        statusLiveData.value = PatternLockViewModel(null, true, action = PatternLockViewModel.Action(1))
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun showBiometricPrompt(context: Context) {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Both lock-out kinds set the remaining tries to 0 and post a dismiss event; every
                // other error, a user cancel included, only shows its text.
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT ||
                    errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT
                ) {
                    failedAttempts.value = 0
                    dismissEvents.value = 0
                } else {
                    messages.value = errString.toString()
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                onFingerprintSuccess()
            }
        }
        // Callbacks run on the main executor, which lets them set LiveData values directly.
        BiometricPrompt.Builder(context)
            .setTitle(context.getString(R.string.touch_id_to_open_title))
            .setNegativeButton(
                context.getString(R.string.common_action_cancel),
                context.mainExecutor,
                NoOpDialogClickListener.INSTANCE
            )
            .build()
            .authenticate(CancellationSignal(), context.mainExecutor, callback)
    }
}
