// Stand-in for CameraX's CaptureCallbackAdapter (Camera2 interop, not served): a platform capture
// callback over a CameraX one; it forwards nothing.
package app.camera;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackConverter extends CameraCaptureSession.CaptureCallback {
    public final capture.CaptureCallbackBase callback;

    public CaptureCallbackConverter(capture.CaptureCallbackBase callback) {
        this.callback = callback;
    }
}
