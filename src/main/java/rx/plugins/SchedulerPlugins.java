package rx.plugins;

import java.util.Objects;
import java.util.concurrent.Callable;

import reactive.core.TaskScheduler;
import reactive.exceptions.BackpressureException;
import reactive.exceptions.MultipleErrorsException;
import reactive.exceptions.UndeliveredErrorException;
import reactive.exceptions.UnhandledErrorException;
import reactive.util.ErrorWrapper;

public final class SchedulerPlugins {
    /**
     * Builds a scheduler from the callable. A null result or any thrown error is rethrown through
     * ErrorWrapper.wrap.
     */
    public static TaskScheduler initScheduler(Callable<TaskScheduler> callable) {
        try {
            TaskScheduler call = callable.call();
            Objects.requireNonNull(call, "Scheduler Callable result can't be null");
            return call;
        } catch (Throwable throwable) {
            throw ErrorWrapper.wrap(throwable);
        }
    }

    public static void reportError(Throwable error) {
        boolean isKnownError;
        UndeliveredErrorException wrapped;
        // A null error is replaced by a NullPointerException, so the handler never receives null.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // Errors of these types are passed on as they are; any other is wrapped.
            isKnownError = error instanceof UnhandledErrorException
                    || error instanceof BackpressureException
                    || error instanceof IllegalStateException
                    || error instanceof NullPointerException
                    || error instanceof IllegalArgumentException
                    || error instanceof MultipleErrorsException;
            if (!isKnownError) {
                wrapped = new UndeliveredErrorException(error);
                error = wrapped;
            }
        }
        // The trace is printed first, and then the error goes to the current thread's uncaught
        // exception handler.
        error.printStackTrace();
        Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
    }
}
