// Stand-in for CameraX's Camera2ImplConfig as this copy names it (Camera2 interop, not served): options for a capture request.
package interop;

import impl.Config;
import impl.OptionEntry;
import impl.Options;

public class CameraRequestConfig implements Config {
    public static final Config.Option<Integer> CAPTURE_REQUEST_OPTION = new OptionEntry<>("camera2.captureRequest.templateType", Integer.class, null);

    public final Options options;

    public CameraRequestConfig(Options options) {
        this.options = options;
    }
}
