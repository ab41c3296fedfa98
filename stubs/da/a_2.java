// Stand-in for Guava's ListenableFuture as R8 renamed it (Guava's listenablefuture is not on the
// class path here): a Future that takes completion listeners.
package da;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
