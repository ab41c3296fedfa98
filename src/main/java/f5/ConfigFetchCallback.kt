package f5

import adconfig.AdConfigHolder
import android.app.Activity
import app.config.RemoteConfigManager

/**
 * Runs once the remote config fetch has ended: the ads config under [key] is parsed into the
 * shared holder (an empty one leaves ads off), then [done] goes on.
 */
class ConfigFetchCallback(
    private val manager: RemoteConfigManager,
    private val key: String,
    private val holder: AdConfigHolder,
    private val activity: Activity,
    private val done: Runnable
) : Runnable {
    override fun run() {
        holder.setConfigJson(manager.getString(key))
        done.run()
    }
}
