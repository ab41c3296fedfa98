/*
 * Single observer that hands its result to the downstream observer on a given scheduler. onSuccess
 * or onError stores the outcome and then schedules this object's run, which forwards it. The
 * atomic reference holds first the upstream disposable and later the scheduled task, so dispose
 * cancels whichever one is current.
 */
package app.rx.single;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;

public final class ObserveOnSingleObserver<T> extends AtomicReference<io.reactivex.disposables.Disposable> implements SingleObserver<T>, io.reactivex.disposables.Disposable, Runnable {

    public final Scheduler scheduler;
    public final SingleObserver<? super T> downstream;
    public T value;
    public Throwable error;

    public ObserveOnSingleObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // setOnce accepts only the first disposable; a second one is refused and downstream is not
        // notified again.
        if (io.reactivex.internal.disposables.DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSuccess(T value) {
        this.value = value;
        // replace swaps in the scheduled task without disposing the upstream disposable, which has
        // already signalled by this point.
        io.reactivex.internal.disposables.DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        io.reactivex.internal.disposables.DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        // The error is checked first, so run sends onError whenever one was stored and onSuccess
        // otherwise.
        Throwable e = error;
        if (e != null) {
            downstream.onError(e);
        } else {
            downstream.onSuccess(value);
        }
    }
}
