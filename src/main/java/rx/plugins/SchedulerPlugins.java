/*
 * Static helpers. initScheduler runs a scheduler factory and turns its failures into thrown
 * exceptions. onError prints an error and hands it to the current thread's uncaught-exception
 * handler, first wrapping any type outside a known set.
 */
package rx.plugins;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

public final class SchedulerPlugins {
    /**
     * Builds a scheduler from the callable. A null result or any thrown error is rethrown through
     * ExceptionHelper.wrapOrThrow.
     */
    public static Scheduler initScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler call = callable.call();
            Objects.requireNonNull(call, "Scheduler Callable result can't be null");
            return call;
        } catch (Throwable throwable) {
            throw ExceptionHelper.wrapOrThrow(throwable);
        }
    }

    public static void onError(Throwable error) {
        boolean isKnownError;
        UndeliverableException wrapped;
        // A null argument is replaced by a NullPointerException with the message below, and that
        // replacement is not wrapped.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // Errors of these types are passed on as they are; any other is wrapped.
            isKnownError = error instanceof OnErrorNotImplementedException
                    || error instanceof MissingBackpressureException
                    || error instanceof IllegalStateException
                    || error instanceof NullPointerException
                    || error instanceof IllegalArgumentException
                    || error instanceof CompositeException;
            // For example, an IOException arrives as an UndeliverableException with the
            // IOException as its cause, while an IllegalStateException passes through unchanged.
            if (!isKnownError) {
                wrapped = new UndeliverableException(error);
                error = wrapped;
            }
        }
        error.printStackTrace();
        // The stack trace is printed before the handler runs. For the running thread,
        // getUncaughtExceptionHandler falls back to its ThreadGroup when no handler is set.
        Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
    }
}
