/*
 * Declares the job contract, used as a coroutine context element. The companion Key lets code
 * fetch a job with context[Job], as AbstractCoroutine and CoroutineFactory do.
 */
package coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

public interface Job : CoroutineContext.Element
{
    public companion object Key : CoroutineContext.Key<Job>

    val isActive: Boolean

    public fun start(): Boolean

    public fun cancel(cause: CancellationException?)

    public fun cancel()

    public fun attachChild(child: ChildJob): ChildHandle

    public fun getCancellationException(): java.util.concurrent.CancellationException

    public fun invokeOnCancel(handler: (cause: Throwable?) -> Unit): DisposableHandle

    public fun invokeOnCompletion(onCancelling: Boolean = false, invokeImmediately: Boolean =  true, handler: (cause: Throwable?) -> Unit,
    ): DisposableHandle
}
