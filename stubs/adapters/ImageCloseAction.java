// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (concurrent-futures is not
// served) as this copy names it: a resolver gets a completer (CloseParams) and the caller gets the
// future it completes.
package adapters;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ImageCloseAction {
    public interface Resolver<T> {
        Object attachCompleter(CloseParams<T> completer) throws Exception;
    }

    public static final class CloseParams<T> {
        final CompletableFuture<T> future = new CompletableFuture<>();

        public boolean set(T value) {
            return future.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.completeExceptionally(error);
        }

        public boolean cancel() {
            return future.cancel(false);
        }
    }

    public static <T> da.a_2<T> toListenableFuture(Resolver<T> resolver) {
        CloseParams<T> completer = new CloseParams<>();
        try {
            // The object the resolver returns is discarded here, and a completer that is dropped
            // unset leaves the future pending forever. CallbackToFutureAdapter keeps that object
            // as a tag in the future's toString and fails the future once its completer is
            // garbage-collected.
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        CompletableFuture<T> f = completer.future;
        return new da.a_2<T>() {
            public void addListener(Runnable listener, Executor executor) {
                f.whenComplete((v, e) -> executor.execute(listener));
            }

            public boolean cancel(boolean mayInterrupt) {
                return f.cancel(mayInterrupt);
            }

            public boolean isCancelled() {
                return f.isCancelled();
            }

            public boolean isDone() {
                return f.isDone();
            }

            public T get() throws InterruptedException, ExecutionException {
                return f.get();
            }

            public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return f.get(timeout, unit);
            }
        };
    }
}
