// Stand-in for CameraX's CameraCaptureFailure as this copy names it: a type only.
package capture;

public class SessionConfiguration {}
