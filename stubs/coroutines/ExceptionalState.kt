// Stand-in for kotlinx.coroutines' internal CompletedExceptionally: a failed final state with a
// "handled" flag.
package coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

open class ExceptionalState(@JvmField val cause: Throwable, handled: Boolean = false) {
    @Volatile
    private var _handled = if (handled) 1 else 0

    companion object {
        val handledUpdater: AtomicIntegerFieldUpdater<ExceptionalState> =
            AtomicIntegerFieldUpdater.newUpdater(ExceptionalState::class.java, "_handled")
    }
}

/** Stand-in for kotlinx.coroutines' internal handleCoroutineException: the context's handler, else the thread's. */
fun CoroutineContext.handleCoroutineException(e: Throwable) {
    val handler = this[CoroutineExceptionHandler]
    if (handler != null) return handler.handleException(this, e)
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler?.uncaughtException(thread, e)
}
