package appopen

import adfailure.LoadFailure

/**
 * Outcome of an app-open ad shown at launch. With no fill only onAppOpenFailedToLoad is called.
 */
interface AppOpenCallback {
    fun onAppOpenClosed()
    fun onAppOpenFailedToShow(code: Int, subCode: Int)
    fun onAppOpenFailedToLoad(code: LoadFailure)
    fun onAppOpenAdLoaded(loaded: Boolean)
    fun onTimeOut()
    fun onAppOpenShowedFullScreenContent()
}
