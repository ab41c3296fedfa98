/*
 * Runs the optional completion runnable when an ad closes or fails to show; being shown does
 * nothing.
 */
package app.ads

import adapi.ShowCallback

class AdCloseCallback(private val onComplete: Runnable?) : ShowCallback {
    override fun onAdShown(network: AdNetwork) {}

    override fun onAdClosed(network: AdNetwork) {
        onComplete?.run()
    }

    override fun onShowFailed(error: String) {
        onComplete?.run()
    }
}
