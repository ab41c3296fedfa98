// Stand-in for kotlinx.coroutines' internal completion-handler node (JobNode /
// CancelHandlerBase): called on completion (invoke) or cancellation.
package coroutines

abstract class HandlerNode {
    abstract fun invoke(cause: Throwable?)

    abstract fun onCancellation(cause: Throwable?)
}
