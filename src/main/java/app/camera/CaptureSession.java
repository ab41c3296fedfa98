/*
 * Declares the operations of a camera capture session wrapper: submitting single or burst
 * requests, stopping or aborting them, closing and releasing, and exposing the device,
 * configuration and state callback. The nested StateCallback gives each session event an empty
 * default, so subclasses override only the events they care about.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import compat.CaptureSessionCompat;
import listenable.ListenableFuture;

import java.util.List;

@RequiresApi(21)
public interface CaptureSession {

    public static abstract class StateCallback {
        public void onReady(@NonNull CaptureSession captureSession) {
        }

        /**
         * Annotated for API 26 and later, as onSurfacePrepared is for 23, while the interface
         * itself needs 21.
         */
        @RequiresApi(26)
        public void onActive(@NonNull CaptureSession captureSession) {
        }

        public void onCaptureQueueEmpty(@NonNull CaptureSession captureSession) {
        }

        public void onConfigured(@NonNull CaptureSession captureSession) {
        }

        public void onConfigureFailed(@NonNull CaptureSession captureSession) {
        }

        public void onClosed(@NonNull CaptureSession captureSession) {
        }

        public void onSessionFinished(@NonNull CaptureSession captureSession) {
        }

        @RequiresApi(23)
        public void onSurfacePrepared(@NonNull CaptureSession captureSession, @NonNull Surface surface) {
        }
    }

    /**
     * Takes a whole list of requests in one call. Like capture, it returns an int and may throw
     * CameraAccessException.
     */
    int captureBurst(@NonNull List<CaptureRequest> list, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    /**
     * Returns a future instead of blocking; callers wait on it to learn when release has finished.
     */
    @NonNull
    ListenableFuture<Void> release(@NonNull String str);

    int capture(@NonNull CaptureRequest captureRequest, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    void stopRepeating() throws CameraAccessException;

    void finishClose();

    void close();

    @NonNull
    CameraDevice getCameraDevice();

    @NonNull
    StateCallback getStateCallback();

    void abortCaptures() throws CameraAccessException;

    @NonNull
    CaptureSessionCompat getSessionConfig();
}
