// Stand-in for CameraX's CameraCaptureCallback (CameraX is not served here): the session-state hook.
package capture;

public abstract class CaptureCallbackBase {
    public void onSessionStateInfo(SessionStateInfo info) {}
}
