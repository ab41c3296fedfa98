// Stand-in for kotlinx.coroutines' internal resumeCancellableWith (R8-renamed): resumes the
// continuation with the value.
package aj

import kotlin.coroutines.Continuation

object i_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> d(continuation: Continuation<T>, value: Any?, onCancellation: Any?) {
        continuation.resumeWith(Result.success(value as T))
    }
}
