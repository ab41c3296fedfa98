// Stand-in for CameraX's ZoomState (androidx.camera.core; CameraX is not served here): the four
// zoom values.
package camera.state;

public abstract class BaseZoomState {
    public abstract float getZoomRatio();

    public abstract float getMaxZoomRatio();

    public abstract float getMinZoomRatio();

    public abstract float getLinearZoom();
}
