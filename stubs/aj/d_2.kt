// Stand-in for kotlinx.coroutines' internal ContextScope (R8-renamed): a scope over a context.
package aj

import coroutines.ContextHolder
import kotlin.coroutines.CoroutineContext

class d_2(override val context2: CoroutineContext) : ContextHolder
