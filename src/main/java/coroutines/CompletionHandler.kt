/*
 * Abstract handler node base, extended by OnCancelOnce.
 */
package coroutines

abstract class CompletionHandler : HandlerNode()
