// Stand-in for kotlinx.coroutines' internal JobSupport as far as AbstractCoroutine uses it: a job
// that completes once, with its completion hooks, and keeps no children.
package coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

abstract class SupervisedBase(active: Boolean) : Job {
    override val key: CoroutineContext.Key<*> get() = Job

    private var state: Any? = if (active) ActiveState else null

    override val isActive: Boolean
        get() = state === ActiveState

    open val name: String
        get() = javaClass.simpleName

    /**
     * Does nothing, so this job is never linked to its parent, unlike JobSupport.
     */
    protected fun initParentJob(parent: Job?) {}

    open fun handleException(e: Throwable) {}

    open fun nameString(): String = javaClass.simpleName

    open fun onCompletion(state: Any?) {}

    open fun afterCompletion(state: Any?) {}

    /** Completes with [proposed] the first time; later calls are ignored. */
    fun makeCompletingOnce(proposed: Any?): Any? {
        if (state is Done) return mb.a_2.f
        state = Done
        onCompletion(proposed)
        return proposed
    }

    override fun start(): Boolean {
        if (state != null) return false
        state = ActiveState
        return true
    }

    override fun cancel(cause: CancellationException?) {
        makeCompletingOnce(ExceptionalState(cause ?: getCancellationException()))
    }

    override fun cancel() = cancel(null)

    override fun attachChild(child: ChildJob): ChildHandle = NoHandle

    override fun getCancellationException(): CancellationException = CancellationException("$name")

    override fun invokeOnCancel(handler: (cause: Throwable?) -> Unit): DisposableHandle = NoHandle

    /**
     * The handler is dropped and never called.
     */
    override fun invokeOnCompletion(
        onCancelling: Boolean, invokeImmediately: Boolean, handler: (cause: Throwable?) -> Unit,
    ): DisposableHandle = NoHandle

    private object Done
}
