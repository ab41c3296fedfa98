/*
 * Consumer that, on receiving a surface-provision result, releases the Surface and then the
 * SurfaceTexture it was built with.
 */
package camera.state;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import camera.core.SurfaceProvision;
import androidx.core.util.Consumer;

public final class SurfaceReleaser implements Consumer {

    public final Surface surface;

    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override // camera.util.ResultConsumer
    public final void accept(Object obj) {
        Surface surface = this.surface;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // The argument is only cast. A value that is not a SurfaceProvision.Result throws
        // ClassCastException before either release happens.
        SurfaceProvision.Result result = (SurfaceProvision.Result) obj;
        surface.release();
        surfaceTexture.release();
    }
}
