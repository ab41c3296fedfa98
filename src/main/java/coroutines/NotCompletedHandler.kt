/*
 * A handler type that is both an ExceptionHandlerBase and a JobState, so it can stand as a job's
 * state.
 */
package coroutines

abstract class NotCompletedHandler : ExceptionHandlerBase(), JobState
