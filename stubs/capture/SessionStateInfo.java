// Stand-in for CameraX's CameraCaptureResult as this copy names it: a type only.
package capture;

public class SessionStateInfo {}
