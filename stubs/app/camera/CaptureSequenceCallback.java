// Stand-in for a CameraX capture-session callback as this copy names it (CameraX is not served here): only its listener type.
package app.camera;

public class CaptureSequenceCallback {
    public interface Listener {
    }
}
