package app.rx.single;

import java.util.concurrent.atomic.AtomicReference;

import rg.l;
import rg.n_2;

/**
 * Stores the outcome and hands itself to the scheduler. run then signals downstream on the
 * scheduler's thread.
 */
public final class ObserveOnSingleObserver<T> extends AtomicReference<tg.c_2> implements n_2<T>, tg.c_2, Runnable {

    public final l scheduler;
    public final n_2<? super T> downstream;
    public T value;
    public Throwable error;

    public ObserveOnSingleObserver(n_2<? super T> downstream, l scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void a(tg.c_2 d) {
        if (wg.b_2.e(this, d)) {
            downstream.a(this);
        }
    }

    @Override
    public void dispose() {
        wg.b_2.a(this);
    }

    @Override
    public boolean f() {
        return wg.b_2.b(get());
    }

    @Override
    public void onSuccess(T value) {
        // The field is written before scheduling so that run sees it.
        this.value = value;
        wg.b_2.c(this, scheduler.b(this));
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        wg.b_2.c(this, scheduler.b(this));
    }

    @Override
    public void run() {
        // A non-null error wins. Otherwise the value is delivered, even if it is null.
        Throwable e = error;
        if (e != null) {
            downstream.onError(e);
        } else {
            downstream.onSuccess(value);
        }
    }
}
