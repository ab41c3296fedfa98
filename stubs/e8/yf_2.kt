// Stand-in for kotlinx.coroutines' internal toState (R8-merged here): a Result becomes its value,
// or an ExceptionalState for a failure.
package e8

import coroutines.ExceptionalState

object yf_2 {
    @JvmStatic
    fun g(result: Result<*>, onCancellation: Any?): Any? =
        result.exceptionOrNull()?.let { ExceptionalState(it) } ?: result.getOrNull()
}
