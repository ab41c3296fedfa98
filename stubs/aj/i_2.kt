// Stand-in for two R8-renamed classes that share this name: the Beaver SDK's network client
// (constructed by MainApplication, in-house, on no registry) and kotlinx.coroutines' internal
// resumeCancellableWith (the static d), which resumes the continuation with the value.
package aj

import kotlin.coroutines.Continuation

class i_2(val a: Int, val b: Int) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> d(continuation: Continuation<T>, value: Any?, onCancellation: Any?) {
            continuation.resumeWith(Result.success(value as T))
        }
    }
}
