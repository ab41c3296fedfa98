// Stand-in for Guava's Futures as the CameraX copy names it: an already completed future, and one over a list of futures.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import listenable.ListenableFuture;

public final class Futures {
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        Settable<V> future = new Settable<>();
        future.complete(value);
        return future;
    }

    public static ListenableFuture<List<Object>> allAsList(List<ListenableFuture> futures) {
        Settable<List<Object>> all = new Settable<>();
        AtomicInteger left = new AtomicInteger(futures.size());
        Runnable whenOneIsDone = () -> {
            if (left.decrementAndGet() != 0) return;
            try {
                List<Object> values = new ArrayList<>();
                for (ListenableFuture future : futures) values.add(future.get());
                all.complete(values);
            } catch (Exception e) {
                all.completeExceptionally(e);
            }
        };
        if (futures.isEmpty()) all.complete(new ArrayList<>());
        for (ListenableFuture future : futures) future.addListener(whenOneIsDone, Runnable::run);
        return all;
    }

    /** A future completed by whoever holds it; listeners run on their executor once it is done. */
    public static final class Settable<V> extends CompletableFuture<V> implements ListenableFuture<V> {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }
    }
}
