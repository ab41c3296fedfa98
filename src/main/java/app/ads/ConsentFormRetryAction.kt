/*
 * Gates a consent recheck behind a one-shot flag: getAndSet clears it atomically, so actions
 * sharing one AtomicBoolean run checkConsent at most once between resets.
 */
package app.ads

import android.app.Activity
import adapi.ConsentCallback
import java.util.concurrent.atomic.AtomicBoolean

internal class ConsentFormRetryAction(
    rv: AtomicBoolean, cm: ConsentManager,
    v: Activity, c: ConsentCallback, retryLoad: Boolean
) : () -> Unit {

    private val retrying = rv
    private val cM = cm
    private val activity = v
    private val consentCallback = c
    private val fromConsentResult = retryLoad

    override fun invoke(): Unit {
        val onceHappened = retrying.getAndSet(false)
        if (!onceHappened) return
        cM.checkConsent(activity, consentCallback, fromConsentResult)
    }
}
