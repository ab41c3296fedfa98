// Stand-in for CameraX's Camera2CapturePipeline internals (CameraX is not served here): the
// pipeline state (its current step and wait timeout) and the 3A-mode check, which never matches.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.TimeUnit;

import listenable.ListenableFuture;

public class CaptureResultHandler {
    public static boolean matchesMode(int mode, TotalCaptureResult result) {
        return false;
    }

    public interface Step {
        ListenableFuture process(TotalCaptureResult result);

        void finish();
    }

    public static class SessionState {
        public static final long EXTENDED_TIMEOUT = TimeUnit.SECONDS.toNanos(5);

        public long timeout = TimeUnit.SECONDS.toNanos(1);
        public Step step;
    }
}
