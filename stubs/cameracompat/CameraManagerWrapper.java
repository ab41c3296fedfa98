// Stand-in for CameraX's CameraManagerCompat (not served): the holder of a wrapped availability
// callback.
package cameracompat;

import android.hardware.camera2.CameraManager;

public class CameraManagerWrapper {
    public static class CameraDeviceHolder {
        public CameraManager.AvailabilityCallback availabilityCallback;
    }
}
