/*
 * Common contract for looking up a configuration string by a nullable key.
 */
package app.config

interface ConfigSource {
    fun getString(key: String?): String?
}
