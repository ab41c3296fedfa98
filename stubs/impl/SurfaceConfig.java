// Stand-in for CameraX's SurfaceConfig (CameraX is not served here): a config type and size.
package impl;

public class SurfaceConfig {
    public final int type;
    public final SurfaceLimits.Size size;

    public SurfaceConfig(int type, SurfaceLimits.Size size) {
        this.type = type;
        this.size = size;
    }
}
