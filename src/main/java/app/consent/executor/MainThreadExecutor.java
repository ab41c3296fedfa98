package app.consent.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutor;

/**
 * Holds a serial executor for background work and an executor that posts to the main thread.
 */
public class MainThreadExecutor implements TaskExecutor {

    public final Executor mainExecutor;
    /**
     * Bound to the main looper at construction, so posts reach the main thread whichever thread
     * builds this object.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SerialExecutor serialExecutor;

    /**
     * @param executor An executor can be provided on which background operations will be run.
     */
    public MainThreadExecutor(@NonNull Executor executor) {
        serialExecutor = new SerialExecutor(executor);
        /*
         * Here we use a Executor that will _always_ execute on the main thread. So
         * regardless of which thread we're on, we'll post on this handler.
         */
        mainExecutor = new Executor() {
            @Override
            public void execute(@NonNull Runnable runnable) {
                // Posts even when already on the main thread, so the runnable always runs later
                // and never inline in the caller.
                mainHandler.post(runnable);
            }
        };
    }
}
