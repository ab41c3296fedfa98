package auth

import androidx.lifecycle.MutableLiveData
import app.fingerprint.FingerprintAuthenticator

/**
 * Pre-P fingerprint results (FingerprintManager) into the lock screen's live data: true on a
 * match, false on a failed try; a lock-out posts 0 to the lock-out events.
 */
class FlowEmitHandler(val results: MutableLiveData<Boolean>, val lockouts: MutableLiveData<Int>) {
    fun handleSuccess() = results.postValue(true)

    fun handleFailure() = results.postValue(false)

    fun handleError(isLockout: Boolean) {
        if (isLockout) lockouts.postValue(0)
    }

    inner class FlowHandler : FingerprintAuthenticator.AuthenticationCallback() {
        @JvmField
        val outer = this@FlowEmitHandler
    }
}
