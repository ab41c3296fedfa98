/*
 * Turns one capture callback into entries in a caller-supplied, mutable list of platform
 * CameraCaptureSession.CaptureCallback objects. Adapters holding several callbacks are expanded
 * recursively, and callbacks that already wrap a platform callback are unwrapped. Every other
 * callback is wrapped in a converter.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.RequiresApi;

import capture.SessionCallbackAdapter;

import java.util.List;
import java.util.Objects;

@RequiresApi(21)
public final class CaptureCallbacks {
    public static void addCaptureCallback(capture.CaptureCallbackBase captureCallbackBase, List<CameraCaptureSession.CaptureCallback> captureCallbacks) {
        if (captureCallbackBase instanceof SessionCallbackAdapter) {
            Objects.requireNonNull((SessionCallbackAdapter) captureCallbackBase);
            // Each wrapped callback is added in turn, so nested wrappers are flattened too.
            for (capture.CaptureCallbackBase callback : ((SessionCallbackAdapter) captureCallbackBase).callbacks) {
                addCaptureCallback(callback, captureCallbacks);
            }
        } else if (captureCallbackBase instanceof NativeCaptureCallback) {
            // Adds the wrapped platform callback itself, so no extra converter layer is created.
            captureCallbacks.add(((NativeCaptureCallback) captureCallbackBase).captureCallback);
        } else {
            captureCallbacks.add(new CaptureCallbackConverter(captureCallbackBase));
        }
    }
}
