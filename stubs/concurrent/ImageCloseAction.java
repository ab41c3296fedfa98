// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter as the CameraX copy names it here (not served).
package concurrent;

import futures.Futures;
import listenable.ListenableFuture;

public final class ImageCloseAction {
    public interface CloseCallback {
        Object attach(CloseParams closeParams) throws Exception;
    }

    public static final class CloseParams {
        public final Futures.Settable<Object> future = new Futures.Settable<>();

        public boolean set(Object value) {
            return future.complete(value);
        }
    }

    public static ListenableFuture toFuture(CloseCallback callback) {
        CloseParams completer = new CloseParams();
        try {
            // The returned tag is ignored; the real adapter keeps it to describe the future.
            callback.attach(completer);
        } catch (Exception e) {
            completer.future.completeExceptionally(e);
        }
        return completer.future;
    }
}
