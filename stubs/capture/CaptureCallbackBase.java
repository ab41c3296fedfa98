// Stand-in for CameraX's CameraCaptureCallback (CameraX is not served here): the session hooks.
package capture;

public abstract class CaptureCallbackBase {
    public void onSessionStateInfo(SessionStateInfo info) {}

    public void onSessionConfiguration(SessionConfiguration configuration) {}
}
