/*
 * Holds a non-null resource in an atomic reference. dispose swaps it for null and passes the old
 * value to onDispose, so a null reference means disposed.
 */
package app.rx.disposable;

import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    public AtomicReferenceDisposable(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // With getAndSet, only one of several racing callers gets the value, so onDispose runs
            // at most once.
            T a = getAndSet(null);
            if (a != null) {
                onDispose(a);
            }
        }
    }

    public abstract void onDispose(T d);

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
