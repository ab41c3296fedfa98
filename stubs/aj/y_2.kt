// Stand-in for kotlinx.coroutines' internal ThreadContext (R8-renamed): no thread-context
// elements are installed here, so there is nothing to swap in or restore.
package aj

import kotlin.coroutines.CoroutineContext

object y_2 {
    @JvmStatic
    fun c(context: CoroutineContext, countOrElement: Any?): Any? = null

    @JvmStatic
    fun a(context: CoroutineContext, oldState: Any?) {}
}
