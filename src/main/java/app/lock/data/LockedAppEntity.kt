package app.lock.data

/**
 * lockedAt defaults to the wall-clock time in milliseconds when the entity is constructed.
 */
internal data class LockedAppEntity(
    val packageName: String,
    val lockedAt: Long = System.currentTimeMillis()
)
