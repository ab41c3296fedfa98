// Stand-in for CameraX's CameraCaptureResult as this copy names it: a type only.
package camera.impl;

public class SessionStateInfo {}
