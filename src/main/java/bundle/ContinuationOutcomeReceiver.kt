/*
 * Adapts an OutcomeReceiver callback to a coroutine continuation. The receiver is itself an
 * AtomicBoolean. Its compareAndSet from false to true lets only the first result or error resume
 * the continuation, and later callbacks are ignored.
 */
package bundle

import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@RequiresApi(31)
internal class ContinuationOutcomeReceiver<R, E : Throwable>(
    private val continuation: Continuation<R>
) : AtomicBoolean(false), OutcomeReceiver<R, E> {
    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun onResult(result: R & Any) {
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun toString(): String {
        // Reports whether an outcome has already been delivered.
        return "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
    }
}
