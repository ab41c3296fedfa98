/*
 * Keeps disposables in a linear-probe set that is created on first add and guarded by this
 * object's lock. The volatile disposed flag is checked both before and inside the lock. add and
 * remove work only until dispose. dispose sets the flag, detaches the set under the lock, then
 * disposes the entries outside it and rethrows any collected errors.
 */
package app.rx.disposable;

import app.rx.container.DisposableHolder;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;
import app.rx.util.LinearProbeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableHolder {
    /**
     * Null until the first add, and set back to null by dispose.
     */
    public LinearProbeSet<Disposable> disposables;

    public volatile boolean disposed;

    @Override
    public boolean add(Disposable disposable) {
        // The unlocked check lets late calls skip the lock; the check inside catches a dispose
        // that ran in between.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinearProbeSet<Disposable> d = disposables;
                    if (d == null) {
                        d = new LinearProbeSet<>();
                        disposables = d;
                    }
                    d.add(disposable);
                    return true;
                }
            }
        }

        // Reached only after disposal: the rejected disposable is disposed at once and false is
        // returned.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            LinearProbeSet<Disposable> d = disposables;

            if (d != null) {
                Object[] keys = d.keys;
                int mask = d.mask;
                // linear probing starting at the spread hash slot
                int pos = LinearProbeSet.spread(disposable.hashCode()) & mask;
                Object current = keys[pos];
                if (current != null) {
                    // Steps through consecutive slots, wrapping with the mask, until an equal key
                    // turns up or an empty slot ends the run, which means the key is absent; with
                    // mask 15, slot 15 is followed by slot 0.
                    while (!current.equals(disposable)) {
                        pos = pos + 1 & mask;
                        current = keys[pos];
                        if (current == null) {
                            return false;
                        }
                    }
                    // removeAt is given the same keys array and mask that were probed, so the
                    // removal acts on that table.
                    d.removeAt(pos, keys, mask);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean removeAndDispose(Disposable disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        LinearProbeSet<Disposable> d;
        synchronized (this) {
            if (disposed) {
                return;
            }

            disposed = true;
            d = disposables;
            disposables = null;
        }

        // Entries are disposed outside the lock, so other threads calling add or remove are not
        // held up, and they already see disposed as true.
        if (d != null) {
            List<Throwable> errors = null;
            // The raw keys array includes empty slots, so only Disposable entries are disposed; a
            // failure is collected and the loop goes on.
            for (Object o : d.keys) {
                if (o instanceof Disposable) {
                    try {
                        ((Disposable) o).dispose();
                    } catch (Throwable ex) {
                        // Fatal errors escape at once rather than being collected.
                        Exceptions.throwIfFatal(ex);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(ex);
                    }
                }
            }

            if (errors != null) {
                // A single error is rethrown alone, while several are bundled into a
                // CompositeException.
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
