/*
 * Abstract handler that is also a function from Throwable to Unit, so subclasses must implement
 * both invoke and handle.
 */
package coroutines

abstract class ExceptionHandlerBase : (Throwable) -> Unit{
    abstract fun handle(cause: Throwable)
}
