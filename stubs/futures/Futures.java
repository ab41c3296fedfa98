// Stand-in for Guava's Futures as the CameraX copy names it: an already completed future.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import listenable.ListenableFuture;

public final class Futures {
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        Settable<V> future = new Settable<>();
        future.complete(value);
        return future;
    }

    /** A future completed by whoever holds it; listeners run on their executor once it is done. */
    public static final class Settable<V> extends CompletableFuture<V> implements ListenableFuture<V> {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }
    }
}
