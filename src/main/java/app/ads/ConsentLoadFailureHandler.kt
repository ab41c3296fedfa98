/*
 * Reports a form failure to the consent callback only on the first call while the flag is true;
 * getAndSet clears it atomically, dropping later failures.
 */
package app.ads

import adapi.ConsentCallback
import com.google.android.ump.FormError
import java.util.concurrent.atomic.AtomicBoolean

internal class ConsentLoadFailureHandler(
    c: AtomicBoolean,
    cc: ConsentCallback
) : (FormError) -> Unit {
    private val canContinue = c
    private val consentCallback = cc

    override fun invoke(
        sfError: FormError
    ): Unit {
        val onceHappened = canContinue.getAndSet(false)
        if (!onceHappened) return
        consentCallback.onFormError(sfError)
    }

}
