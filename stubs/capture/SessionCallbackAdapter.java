// Stand-in for CameraX's ComboCameraCaptureCallback as this copy names it: the callbacks it wraps.
package capture;

import java.util.List;

public class SessionCallbackAdapter extends CaptureCallbackBase {
    public final List<CaptureCallbackBase> callbacks;

    public SessionCallbackAdapter(List<CaptureCallbackBase> callbacks) {
        this.callbacks = callbacks;
    }
}
