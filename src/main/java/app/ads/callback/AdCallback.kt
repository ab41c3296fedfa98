package app.ads.callback

import com.google.android.ump.FormError

/**
 * Outcome of an ad-gated settings action. As a Runnable it is the continuation of the ad call:
 * running it completes the action.
 */
interface AdCallback : Runnable {
    fun onComplete()
    fun onFailed(code: Int, extra: Int)
    fun onFormError(error: FormError)
    fun onResult(success: Boolean)
    fun onShown()
    fun onClicked()

    override fun run() = onComplete()
}
