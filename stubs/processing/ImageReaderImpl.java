// Stand-in for CameraX's internal ProcessingImageReader: only the lock and the close completer
// field MultiCallbackAdapter writes.
package processing;

import futures.CallbackFuture;

public class ImageReaderImpl {
    public final Object lock = new Object();
    public CallbackFuture.CloseParams closeParams;
}
