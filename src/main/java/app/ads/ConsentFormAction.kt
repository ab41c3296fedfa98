/*
 * A one-shot action: the first call while the shared flag is true clears it atomically and reruns
 * checkConsent; later calls return at once.
 */
package app.ads

import android.app.Activity
import adapi.ConsentCallback
import java.util.concurrent.atomic.AtomicBoolean

internal class ConsentFormAction(
    rv: AtomicBoolean, cm: ConsentManager,
    srcActivity: Activity, c: ConsentCallback, l: Boolean
) : () -> Unit {
    private val called = rv
    private val cM = cm
    private val activity = srcActivity
    private val consentCallback = c
    private val loadAfter = l

    override fun invoke(): Unit {
        val onceHappened = called.getAndSet(false)
        if (!onceHappened) return
        cM.checkConsent(activity, consentCallback, loadAfter)
    }
}
