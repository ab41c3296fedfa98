// Stand-in for CameraX's SurfaceRequest (CameraX is not served here): only its Result type.
package camera.core;

public class SurfaceProvision {
    public static class Result {}
}
