/*
 * Single observer whose run method subscribes it to source, so whichever thread executes run is
 * where the source gets subscribed. Results pass straight to downstream on whatever thread the
 * source emits them. The atomic reference holds the upstream disposable, and task is a separate
 * slot that is disposed together with it.
 */
package app.rx.single;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;

import io.reactivex.internal.disposables.SequentialDisposable;

public final class SubscribeOnObserver<T> extends AtomicReference<io.reactivex.disposables.Disposable> implements SingleObserver<T>, io.reactivex.disposables.Disposable, Runnable {
    public final Single source;
    public final SequentialDisposable task;
    public final SingleObserver<? super T> downstream;

    public SubscribeOnObserver(SingleObserver<? super T> downstream, Single source) {
        this.downstream = downstream;
        this.source = source;
        this.task = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // setOnce keeps only the first disposable and refuses any later one.
        io.reactivex.internal.disposables.DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this);
        // Disposing task as well cancels whatever it holds, even if run has not subscribed yet.
        task.dispose();
    }

    @Override
    public boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void run() {
        source.subscribe(this);
    }
}
