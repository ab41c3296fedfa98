package app.listener

import android.content.Context
import android.content.Intent
import decoding.BaseDecoder

/**
 * Reports the fingerprint result (to TransparentActivity) below Android P with the same broadcasts as the P+ prompt.
 */
class AuthCallback(private val activity: Context) : BaseDecoder.Listener {
    override fun onSucceed() = send("AUTH_SUCCESS")

    override fun onNotMatch(availableTimes: Int) = send("AUTH_NOT_RECOGNIZE")

    override fun onFailed(isDeviceLocked: Boolean) = send("AUTH_OVER_TIME")

    override fun onStartFailedByDeviceLocked() = send("AUTH_OVER_TIME")

    private fun send(result: String) {
        activity.sendBroadcast(Intent("AUTH_RECEIVER").putExtra("AUTH_EXTRA", result))
    }
}
