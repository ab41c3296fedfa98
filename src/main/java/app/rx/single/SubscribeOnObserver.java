package app.rx.single;

import cj.g_2;

import java.util.concurrent.atomic.AtomicReference;

import rg.n_2;

import wg.e_2;

/**
 * Subscribes to source from run. Terminal signals are forwarded unchanged on whichever thread
 * emits them.
 */
public final class SubscribeOnObserver<T> extends AtomicReference<tg.c_2> implements n_2<T>, tg.c_2, Runnable {
    public final g_2 source;
    public final e_2 task;
    public final n_2<? super T> downstream;

    public SubscribeOnObserver(n_2<? super T> downstream, g_2 source) {
        this.downstream = downstream;
        this.source = source;
        this.task = new e_2();
    }

    @Override
    public void a(tg.c_2 d) {
        // The upstream handle is only stored. Downstream is never given it here.
        wg.b_2.e(this, d);
    }

    @Override
    public void dispose() {
        // Also disposes task, so dispose covers the scheduled subscription as well as the
        // upstream.
        wg.b_2.a(this);
        task.dispose();
    }

    @Override
    public boolean f() {
        return wg.b_2.b(get());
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
        source.e(this);
    }
}
