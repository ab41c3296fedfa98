/*
 * Wraps a Deferred in a DeferredFutureResolver, tagged for debugging, and converts it to da.a_2.
 */
package futures

import adapters.ImageCloseAction
import kotlinx.coroutines.Deferred

public fun <T : Any?> Deferred<T>.asListenableFuture(
    debugTag: String? = "Deferred.asListenableFuture"
): da.a_2<T> {

    return ImageCloseAction.toListenableFuture<T>(DeferredFutureResolver<T>(this, debugTag))
}
