package app.ads;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import app.registry.TaskRegistry;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import result.ConsentFormResult;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves two uses: as an update failure listener the fields hold the error flag and the form
 * result, as a task continuation they hold the registry and the key of the task.
 */
public final class ConsentCompletion implements ConsentInformation.OnConsentInfoUpdateFailureListener, Continuation {
    /**
     * Typed as Object because their meaning depends on the use; a pair built for one use makes the
     * other callback throw ClassCastException.
     */
    public final Object state;
    public final Object payload;

    public ConsentCompletion(Object state, Object payload) {
        this.state = state;
        this.payload = payload;
    }

    /**
     * Reports the update error once.
     *
     * @param loadAndShowError The error of the consent information update.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError loadAndShowError) {
        final AtomicBoolean isConsentErrorCalled = (AtomicBoolean) this.state;
        final ConsentFormResult resultConsentForm = (ConsentFormResult) this.payload;
        Intrinsics.checkNotNull(isConsentErrorCalled, "$isConsentErrorCalled");
        Intrinsics.checkNotNull(resultConsentForm, "$resultConsentForm");
        // When given the same flag as the form listeners, an update failure and a form error are
        // reported once between them.
        if (isConsentErrorCalled.getAndSet(false)) {
            resultConsentForm.onError(loadAndShowError);
        }
    }

    @Override
    public Object then(Task task) {
        TaskRegistry registry = (TaskRegistry) this.state;
        String threadName = (String) this.payload;
        // Removal is done while holding the registry's monitor.
        synchronized (registry) {
            // Drop the finished task from the pending tasks.
            registry.pendingTasks.remove(threadName);
        }
        // The task is returned unchanged so the next step in the chain sees the same result.
        return task;
    }
}
