/*
 * Handles one capture result in a capture sequence. If the result matches the stored mode, the
 * session timeout is raised to the extended value. The result is then passed to the session's
 * current step, and that step's future is returned.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import futures.AsyncFunction;
import listenable.ListenableFuture;

import java.util.Objects;

public final class ResultFunction implements AsyncFunction {
    public final int mode;
    public final CaptureResultHandler.SessionState state;

    public ResultFunction(CaptureResultHandler.SessionState sessionState, int i) {
        this.state = sessionState;
        this.mode = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CaptureResultHandler.SessionState this$0 = this.state;
        int i = this.mode;
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        Objects.requireNonNull(this$0);
        // A matching result switches the session to the extended timeout
        if (CaptureResultHandler.matchesMode(i, totalCaptureResult)) {
            // The new timeout affects only waits created after this point, such as a pending
            // result built from this field.
            this$0.timeout = CaptureResultHandler.SessionState.EXTENDED_TIMEOUT;
        }
        return this$0.step.process(totalCaptureResult);
    }
}
