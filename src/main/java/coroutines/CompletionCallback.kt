/*
 * A handler node that forwards both completion and cancellation to one lambda. It has no once-only
 * guard like OnCancelOnce's, so every call runs the lambda.
 */
package coroutines

class CompletionCallback(val handler: (Throwable?) -> Unit) : HandlerNode()
{
    override fun invoke(cause: Throwable?)
    {
        handler.invoke(cause)
    }

    override fun onCancellation(cause: Throwable?)
    {
        handler.invoke(cause)
    }
}
