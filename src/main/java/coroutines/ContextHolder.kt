/*
 * Exposes a coroutine context as context2; AbstractCoroutine returns its own context here.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

interface ContextHolder
{
    val context2: CoroutineContext
}
