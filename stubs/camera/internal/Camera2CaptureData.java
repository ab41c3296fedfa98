// Stand-in for CameraX's Camera2CameraCaptureResult (Camera2 interop, not served): the tag bundle
// and the platform capture result.
package camera.internal;

import android.hardware.camera2.CaptureResult;

import camera.impl.CaptureTags;
import camera.impl.SessionStateInfo;

public class Camera2CaptureData extends SessionStateInfo {
    public final CaptureTags tagBundle;
    public final CaptureResult captureResult;

    public Camera2CaptureData(CaptureTags tagBundle, CaptureResult captureResult) {
        this.tagBundle = tagBundle;
        this.captureResult = captureResult;
    }

    public long getTimestamp() {
        Long timestamp = captureResult.get(CaptureResult.SENSOR_TIMESTAMP);
        return timestamp == null ? -1L : timestamp;
    }
}
