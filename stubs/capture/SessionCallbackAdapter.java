// Stand-in for CameraX's ComboCameraCaptureCallback as this copy names it: a type only.
package capture;

public class SessionCallbackAdapter extends CaptureCallbackBase {}
