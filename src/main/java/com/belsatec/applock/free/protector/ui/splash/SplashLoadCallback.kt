package com.belsatec.applock.free.protector.ui.splash

import adfailure.LoadFailure
import appopen.AppOpenCallback

// Every outcome except the ad being on screen moves the splash flow on.
class SplashLoadCallback(
    private val activity: SplashActivity,
    private val startTime: Long
) : AppOpenCallback {

    override fun onAppOpenClosed() {
        activity.proceedAfterDelay(startTime)
    }

    override fun onAppOpenFailedToShow(code: Int, subCode: Int) {
        activity.proceedAfterDelay(startTime)
    }

    override fun onAppOpenFailedToLoad(code: LoadFailure) {
       activity.proceedAfterDelay(startTime)
    }

    /**
     * Moves on whether loaded is true or false.
     */
    override fun onAppOpenAdLoaded(loaded: Boolean) {
        activity.proceedAfterDelay(startTime)
    }

    override fun onTimeOut() {
        activity.proceedAfterDelay(startTime)
    }

    /**
     * Left empty so the flow waits for onAppOpenClosed while the ad is on screen.
     */
    override fun onAppOpenShowedFullScreenContent() {
    }
}
