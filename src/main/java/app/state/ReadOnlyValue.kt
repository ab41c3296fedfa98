/*
 * Read-only view that returns whatever its source currently holds on each read.
 */
package app.state

import coroutines.Job

class ReadOnlyValue<out T> internal constructor(
    source: ReadableValue<T>,
    // accepted but not retained
    job: Job
) : ReadableValue<T> {
    val source: ReadableValue<T> = source

    override val value: T
        get() = source.value
}
