/*
 * Lets a platform CameraCaptureSession.CaptureCallback pass as the shared capture callback type,
 * so the flattening code can add it unchanged.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.RequiresApi;

import java.util.Objects;

@RequiresApi(21)
public final class NativeCaptureCallback extends capture.CaptureCallbackBase {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public NativeCaptureCallback(CameraCaptureSession.CaptureCallback captureCallback) {
        // Rejects null at construction, so the field is never null afterwards.
        Objects.requireNonNull(captureCallback, "captureCallback is null");
        this.captureCallback = captureCallback;
    }
}
