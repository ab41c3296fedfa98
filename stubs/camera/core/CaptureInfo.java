// Stand-in for CameraX's ImageInfo as this copy names it: what a capture reports.
package camera.core;

import camera.exif.ExifInfo;
import camera.impl.CaptureTags;

public interface CaptureInfo {
    long getTimestamp();

    CaptureTags getTagBundle();

    int getRotationDegrees();

    void populateExif(ExifInfo.Builder builder);
}
