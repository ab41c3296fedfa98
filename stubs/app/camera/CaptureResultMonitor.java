// Stand-in for CameraX's Camera2CameraControlImpl session callback as this copy names it: the result watchers.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class CaptureResultMonitor {
    public static class Tracker {
        public final Set<Watcher> watchers = new CopyOnWriteArraySet<>();
    }

    public interface Watcher {
        boolean check(TotalCaptureResult result);
    }
}
