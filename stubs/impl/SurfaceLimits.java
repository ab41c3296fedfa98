// Stand-in for CameraX's SurfaceConfig.ConfigSize as this copy names it.
package impl;

public class SurfaceLimits {
    public enum Size { VGA, PREVIEW, RECORD, MAXIMUM, NOT_SUPPORT }
}
