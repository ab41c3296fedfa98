// Stand-in for CameraX's ExifData (CameraX is not served here): its Builder keeps the EXIF
// attributes by tag.
package camera.exif;

import java.util.HashMap;
import java.util.Map;

public class ExifInfo {
    public static class Builder {
        public final Map<String, String> attributes = new HashMap<>();

        public void setAttribute(String tag, String value, Map<String, String> into) {
            into.put(tag, value);
        }

        public void setOrientationDegrees(int degrees) {
            attributes.put("Orientation", String.valueOf(degrees));
        }
    }
}
