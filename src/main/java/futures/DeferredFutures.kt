package futures

import adapters.ImageCloseAction
import coroutines.h0_2

public fun <T : Any?> h0_2<T>.asListenableFuture(
    debugTag: String? = "Deferred.asListenableFuture"
): da.a_2<T> {

    // debugTag defaults to a fixed label and may be passed as null.
    return ImageCloseAction.toListenableFuture<T>(DeferredFutureResolver<T>(this, debugTag))
}
