// Stand-in for CameraX's CaptureSession (CameraX is not served here): its lock, state, pending captures and release completer; nothing is submitted.
package app.camera;

import java.util.ArrayList;
import java.util.List;

public class CameraSession {
    public final Object lock = new Object();
    public int state;
    public final List pendingCaptures = new ArrayList();
    public concurrent.ImageCloseAction.CloseParams releaseCompleter;

    public void submitCaptures(List captures) {
    }
}
