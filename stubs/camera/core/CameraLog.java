// Stand-in for CameraX's Logger (CameraX is not served here): writes to the Android log.
package camera.core;

import android.util.Log;

public final class CameraLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
