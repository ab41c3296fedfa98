// Stand-in for kotlinx.coroutines' internal JobImpl: a job that stays active until cancelled and
// keeps no children or handlers.
package coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class JobImpl(val parent: Job?) : Job {
    override val key: CoroutineContext.Key<*> get() = Job

    override var isActive: Boolean = true
        private set

    override fun start(): Boolean = false

    override fun cancel(cause: CancellationException?) {
        isActive = false
    }

    override fun cancel() = cancel(null)

    override fun attachChild(child: ChildJob): ChildHandle = NoHandle

    override fun getCancellationException(): CancellationException = CancellationException("Job was cancelled")

    override fun invokeOnCancel(handler: (cause: Throwable?) -> Unit): DisposableHandle = NoHandle

    /**
     * Never stores or calls the handler; the real job calls it on completion.
     */
    override fun invokeOnCompletion(
        onCancelling: Boolean, invokeImmediately: Boolean, handler: (cause: Throwable?) -> Unit,
    ): DisposableHandle = NoHandle
}
