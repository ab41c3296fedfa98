// Stand-in for CameraX's still-capture completer of Camera2CapturePipeline (not served here): keeps the completer; no capture completes it.
package app.camera;

import concurrent.ImageCloseAction;
import impl.CaptureConfig;

public final class RequestCompleter implements ImageCloseAction.CloseCallback {
    public final CaptureResultHandler.SessionState state;
    public final CaptureConfig.Builder builder;
    public ImageCloseAction.CloseParams completer;

    public RequestCompleter(CaptureResultHandler.SessionState state, CaptureConfig.Builder builder) {
        this.state = state;
        this.builder = builder;
    }

    @Override
    public Object attach(ImageCloseAction.CloseParams completer) {
        this.completer = completer;
        return "submitStillCapture";
    }
}
