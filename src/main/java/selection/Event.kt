package selection

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A value delivered once: the first reader sets consumed.
 */
class Event<T>(@JvmField val content: T) {
    @JvmField
    val consumed = AtomicBoolean(false)
}
