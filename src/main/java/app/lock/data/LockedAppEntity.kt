/*
 * One locked app keyed by package name, timestamped when created.
 */
package app.lock.data

data class LockedAppEntity(
    @JvmField val packageName: String,
    @JvmField val lockedAt: Long = System.currentTimeMillis()
)
