/*
 * Builds a scope from a context and adds a fresh JobImpl(null) when the context has no Job, so the
 * context passed to aj.d_2 carries one.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

public object CoroutineFactory
{

    @JvmStatic
    fun createScope(context: CoroutineContext): ContextHolder
    {
        val scopeContext = if (context[Job] != null) context else context + JobImpl(null)
        return aj.d_2(scopeContext)
    }
}
