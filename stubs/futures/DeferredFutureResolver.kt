// Stand-in for the resolver of kotlinx-coroutines-guava's Deferred.asListenableFuture: completes
// the future when the Deferred completes.
package futures

import adapters.ImageCloseAction
import kotlinx.coroutines.Deferred

@Suppress("UNCHECKED_CAST")
class DeferredFutureResolver<T>(private val deferred: Deferred<T>, private val debugTag: String?) :
    ImageCloseAction.Resolver<T> {
    override fun attachCompleter(completer: ImageCloseAction.CloseParams<T>): Any? {
        deferred.invokeOnCompletion(FutureCompleter(completer as ImageCloseAction.CloseParams<Any>, deferred as Deferred<Any>))
        return debugTag
    }
}
