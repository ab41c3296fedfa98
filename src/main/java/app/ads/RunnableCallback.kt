/*
 * Runs the optional Runnable on success or failure alike, ignoring result and exception.
 */
package app.ads

import ads.NativeAdLoader as CallbackResult

class RunnableCallback(val callback: Runnable?) :
    ResultCallback<CallbackResult?> {
    override fun onSuccess(result: CallbackResult?) {
        callback?.run()
    }

    override fun onFailure(exception: Exception) {
        callback?.run()
    }
}
