/*
 * A continuation that can also register a close callback and push values through a Dispatcher.
 */
package coroutines

import kotlin.coroutines.Continuation

public interface ChannelCoroutine<T> : Continuation<T>
{
   public fun invokeOnClose(block: (reason: Throwable?) -> Unit)

    public fun trySendValue(holder: Dispatcher, value: T)
}
