// Stand-in for CameraX's CaptureSession.State (CameraX is not served here): the session states.
package app.camera;

public enum SessionStates {
    UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED
}
