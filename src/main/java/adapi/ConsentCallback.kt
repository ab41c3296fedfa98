package adapi

import com.google.android.ump.FormError

/** Outcome of a consent request: granted, partial, none, not required, or a form error. */
interface ConsentCallback {
    fun onConsentGranted(retry: Boolean)
    fun onPartialConsent(purposes: Int, vendors: Int)
    fun onNoConsent()
    fun onFormError(error: FormError)
    fun onConsentNotRequired()
    fun onFormShowing()
    fun onConsentObtained(obtained: Boolean)
    fun onError(error: FormError)
}
