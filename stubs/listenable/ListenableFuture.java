// Stand-in for Guava's ListenableFuture as the CameraX copy names it: a Future that takes
// completion listeners.
package listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
