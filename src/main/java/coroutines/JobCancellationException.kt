/*
 * A cancellation exception tied to the job that was cancelled. Equality and the hash cover
 * message, job and cause, and job is marked @Transient, so it is left out of Java serialization.
 */
package coroutines

import java.util.concurrent.CancellationException

public class JobCancellationException

public constructor
(
    message: String?,
    cause: Throwable?,
    @Transient public val job: Job
) : CancellationException(message)
{
    // The superclass constructor takes only a message, so a non-null cause is attached afterwards.
    init { if (cause != null) initCause(cause) }

    override fun equals(other: Any?): Boolean = other === this ||
            other is JobCancellationException &&
            other.message == message &&
            other.job == job &&
            other.cause == cause

    // Skips stack capture and leaves the trace empty, which makes the exception cheap to create.
    override fun fillInStackTrace(): Throwable
    {
        stackTrace = arrayOf()
        return this
    }

    override fun hashCode(): Int = (((message?.hashCode() ?: 0) * 31) + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String = "${super.toString()}; job=$job"
}
