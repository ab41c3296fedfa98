// Stand-in for CameraX's Camera2CapturePipeline internals (CameraX is not served here): the
// pipeline state (its current step and wait timeout) and the 3A-mode check, which never matches;
// a pending result waits on the camera control's capture listeners, which nothing here feeds, and
// submitted requests go nowhere.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import futures.Futures;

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
        public CameraControl cameraControl = new CameraControl();
        public int captureMode;
        public boolean templateSet;
        public workaround.AeModeWorkaround workaround = new workaround.AeModeWorkaround();
    }

    public static class CameraControl {
        public final CaptureCallback captureCallback = new CaptureCallback();

        public void submitRequests(java.util.List requests) {
        }
    }

    public static class CaptureCallback {
        public final Set<Object> listeners = new CopyOnWriteArraySet<>();
    }

    public static class PendingResult {
        public final long timeout;
        public final CallbackRegistry.Entry.ResultListener checker;
        public final Futures.Settable<TotalCaptureResult> future = new Futures.Settable<>();

        public PendingResult(long timeout, CallbackRegistry.Entry.ResultListener checker) {
            this.timeout = timeout;
            this.checker = checker;
        }
    }
}
