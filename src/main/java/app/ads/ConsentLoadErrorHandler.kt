/*
 * Forwards a form error to the consent callback at most once per flag; getAndSet clears the flag
 * atomically, so repeated or concurrent errors are dropped.
 */
package app.ads

import adapi.ConsentCallback
import com.google.android.ump.FormError
import java.util.concurrent.atomic.AtomicBoolean

internal class ConsentLoadErrorHandler(
    c: AtomicBoolean,
    cc: ConsentCallback
) : (FormError) -> Unit {
    private val canContinue = c
    private val consentCallback = cc

    override fun invoke(
        error:
            FormError
    ): Unit {
        val onceHappened = canContinue.getAndSet(false)
        if (!onceHappened) return
        consentCallback.onFormError(error)
    }
}
