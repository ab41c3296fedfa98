/*
 * Wraps a continuation in a receiver that resumes it with the first outcome; requires API 31.
 */
package bundle

import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation

@RequiresApi(31)
internal fun <R, E : Throwable> create(
    continuation: Continuation<R>
): OutcomeReceiver<R, E> {
    return ContinuationOutcomeReceiver(continuation)
}
