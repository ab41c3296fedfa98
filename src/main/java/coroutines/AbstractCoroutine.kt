/*
 * Base coroutine that is both a Continuation and an element of its own context, so the body
 * launched by startCoroutine reports back to it by resuming it. startCoroutine chooses one of four
 * launch branches through SwitchMapping, and results of the body arrive in resumeWith. resumeWith
 * then calls afterResume, which subclasses can override and which by default goes to
 * afterCompletion.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

public abstract class AbstractCoroutine<T>
public constructor
(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : SupervisedBase(active), Continuation<T>, ContextHolder
{
    // This runs before the context property below is initialised, and the Job read from
    // parentContext may be null when parentContext has none.
    init
    {
        // initializing parent job
        if (initParentJob) initParentJob(parentContext[Job])
    }

    // parentContext + this puts this object into its own context and replaces any element of
    // parentContext that has the same key.
    final override val context: CoroutineContext = parentContext + this

    override val context2: CoroutineContext
        get() = context

    final override fun handleException(e: Throwable) {
        this.context.handleCoroutineException(e)
    }

    override fun nameString(): String  = super.nameString()

    final override fun onCompletion(state: Any?) {
        if (state is ExceptionalState) {
            val cause = state.cause
            ExceptionalState.handledUpdater.get(state)
        }
    }

    open fun afterResume(state: Any?) {
        afterCompletion(state)
    }

    // start is 1-based: SwitchMapping.mapping[start - 1] turns it into a branch number. A start
    // value outside the table fails on the array access, and an index the table left at 0 throws
    // NoWhenBranchMatchedException.
    public fun <R> startCoroutine(start: Int, receiver: R, block: suspend R.() -> T)
    {
        when (SwitchMapping.mapping[start - 1]) {
            // dispatched start, cancellable
            1 -> try {
                aj.i_2.d(block.createCoroutineUnintercepted(receiver, this).intercepted(), Unit, null)
            } catch (e: Throwable) {
                // The failure is recorded on this coroutine and also rethrown, so the caller sees
                // it as well.
                resumeWith(Result.failure(e))
                throw e
            }
            // dispatched start
            2 -> block.createCoroutineUnintercepted(receiver, this).intercepted().resume(Unit)
            // runs in the caller's thread until the first suspension
            3 -> {
                // An exception from the body's synchronous part is not rethrown here: it completes
                // this coroutine through resumeWith, and the method then returns.
                val value = try {
                    val context = this.context
                    // The value returned by aj.y_2.c is passed back to aj.y_2.a in the finally
                    // block, so it is restored even when the body throws.
                    val oldValue = aj.y_2.c(context, null)
                    try {
                        block.startCoroutineUninterceptedOrReturn(receiver, this)
                    } finally {
                        aj.y_2.a(context, oldValue)
                    }
                } catch (e: Throwable) {
                    resumeWith(Result.failure(e))
                    return
                }
                // If the body finished without suspending, its result is delivered at once;
                // otherwise the body resumes this continuation itself later.
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    resumeWith(Result.success(value as T))
                }
            }
            4 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // e8.yf_2.g converts a success or failure result before makeCompletingOnce, and a return of
    // mb.a_2.f ends the call without afterResume.
    final override fun resumeWith(result: Result<T>) {
        val state = makeCompletingOnce(e8.yf_2.g(result, null))
        if (state === mb.a_2.f) {
            return
        }
        afterResume(state)
    }

    override val isActive: Boolean
        get() = super.isActive

    // Uses the runtime subclass name, for example "MyCoroutine was cancelled" for a subclass named
    // MyCoroutine.
    public override val name: String
        get() {
            return javaClass.simpleName + " was cancelled"
        }
}
