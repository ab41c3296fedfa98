/*
 * Decides whether a capture sequence must wait for a further result. On true, it registers a
 * pending result, using the session's current timeout, with the camera control's capture callback
 * and returns that result's future. On false, it returns a future already completed with null.
 */
package app.camera;

import futures.AsyncFunction;
import futures.Futures;
import listenable.ListenableFuture;

import java.util.Objects;

public final class SessionFunction implements AsyncFunction {
    public final CaptureResultHandler.SessionState state;

    public SessionFunction(CaptureResultHandler.SessionState sessionState) {
        this.state = sessionState;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CaptureResultHandler.SessionState this$0 = this.state;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(this$0);
        if (bool.booleanValue()) {
            // The timeout is read at this moment, so a later change to the field does not alter
            // this wait.
            long j = this$0.timeout;
            MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter(this$0);
            CaptureResultHandler.PendingResult pendingResult = new CaptureResultHandler.PendingResult(j, multiCallbackAdapter);
            this$0.cameraControl.captureCallback.listeners.add(pendingResult);
            return pendingResult.future;
        }
        return Futures.immediateFuture(null);
    }
}
