/*
 * Reads string values from a lazily obtained b_2 instance, trying active values, then defaults,
 * then an empty string. It also holds the fetch completion that RemoteConfigManager sets and
 * clears.
 */
package app.config

import rb.b_2
import sb.i_2

/** An abstraction on top of Firebase */
class RemoteConfigStore : ConfigSource {
    /**
     * The getter is renamed so that it does not clash with getRemoteConfig() on the JVM.
     */
    @get:JvmName("remoteConfigValue")
    private val remoteConfig by lazy(RemoteConfigInstanceFactory)

    fun getRemoteConfig(): b_2 {
        return remoteConfig
    }

    private object RemoteConfigInstanceFactory : () -> b_2 {
        override operator fun invoke(): b_2 {
            return b_2.a()
        }
    }

    fun getConfig(): b_2 = getRemoteConfig()

    var fetchCallback: Runnable? = null

    override fun getString(key: String?): String {
        val handler = getRemoteConfig().h
        var value: String? = i_2.d(handler.c, key)
        if (value != null) {
            handler.a(key, i_2.b(handler.c))
        } else {
            // Fall back to the default values, then to an empty string
            value = i_2.d(handler.d, key)
            if (value == null) {
                i_2.e(key, "String")
                value = ""
            }
        }
        return value
    }
}
