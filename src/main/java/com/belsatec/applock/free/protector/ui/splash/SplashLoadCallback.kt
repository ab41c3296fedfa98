/*
 * Receives the outcomes of both the app-open ad and the consent form for one SplashActivity. It
 * forwards them to proceedAfterDelay with the startTime captured at construction.
 */
package com.belsatec.applock.free.protector.ui.splash

import adfailure.LoadFailure
import appopen.AppOpenCallback
import com.google.android.ump.FormError
import result.ConsentFormResult

// Every outcome except the ad being on screen moves the splash flow on.
class SplashLoadCallback(
    private val activity: SplashActivity,
    private val startTime: Long
) : AppOpenCallback, ConsentFormResult {

    override fun onAppOpenClosed() {
        activity.proceedAfterDelay(startTime)
    }

    /**
     * The error codes are ignored, so a failed show proceeds just like a close.
     */
    override fun onAppOpenFailedToShow(code: Int, subCode: Int) {
        activity.proceedAfterDelay(startTime)
    }

    override fun onAppOpenFailedToLoad(code: LoadFailure) {
       activity.proceedAfterDelay(startTime)
    }

    /**
     * Proceeds whether loaded is true or false, and nothing here filters repeats, so each event
     * that fires calls proceedAfterDelay again.
     */
    override fun onAppOpenAdLoaded(loaded: Boolean) {
        activity.proceedAfterDelay(startTime)
    }

    override fun onTimeOut() {
        activity.proceedAfterDelay(startTime)
    }

    /**
     * The later onAppOpenClosed is what moves the flow on after this.
     */
    override fun onAppOpenShowedFullScreenContent() {
    }

    // Consent outcomes: every result moves the splash on; the form being on screen waits for it.
    override fun onConsentGranted(retry: Boolean) = activity.proceedAfterDelay(startTime)

    override fun onPartialConsent(purposes: Int, vendors: Int) = activity.proceedAfterDelay(startTime)

    override fun onNoConsent() = activity.proceedAfterDelay(startTime)

    override fun onFormError(error: FormError) = activity.proceedAfterDelay(startTime)

    override fun onConsentNotRequired() = activity.proceedAfterDelay(startTime)

    override fun onFormShowing() {}

    override fun onConsentObtained(obtained: Boolean) = activity.proceedAfterDelay(startTime)

    /**
     * onError and onFormError both proceed, so either error path leaves the splash instead of
     * stalling it.
     */
    override fun onError(error: FormError) = activity.proceedAfterDelay(startTime)
}
