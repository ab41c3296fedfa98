/*
 * Subscription for a source o_2: g builds a CreateEmitter around the observer, hands it to
 * observer.a, then calls source.d with it. The emitter delivers at most one terminal signal
 * because it atomically swaps its reference to the DISPOSED marker before calling downstream. A
 * throw from source.d becomes an onError through the same swap, and an error that finds the swap
 * already done goes to kh.a_2.b instead.
 */
package app.rx.single;

import cj.g_2;

import java.util.concurrent.atomic.AtomicReference;

import rg.m_2;
import rg.n_2;
import rg.o_2;

public final class SingleCreate<T> extends g_2<T> {

    public final o_2<T> source;

    public SingleCreate(o_2<T> source) {
        this.source = source;
    }

    @Override
    public void g(n_2<? super T> observer) {
        CreateEmitter<T> emitter = new CreateEmitter<>(observer);
        observer.a(emitter);
        try {
            source.d(emitter);
        } catch (Throwable e) {
            c1.b_2.b(e);
            // deliver the error downstream unless the emitter was already disposed
            boolean delivered = false;
            Object current = emitter.get();
            wg.b_2 disposed = wg.b_2.DISPOSED;
            if (current != disposed) {
                // getAndSet makes the check and the marking one atomic step: if a value and this
                // error race, only the caller that sees a non-DISPOSED old value reaches
                // downstream.
                tg.c_2 andSet = emitter.getAndSet(disposed);
                if (andSet != disposed) {
                    try {
                        emitter.downstream.onError(e);
                    } finally {
                        // The resource held before the swap is disposed even if the downstream
                        // call throws.
                        if (andSet != null) andSet.dispose();
                    }
                    delivered = true;
                }
            }
            if (!delivered) {
                kh.a_2.b(e);
            }
        }
    }

    public static final class CreateEmitter<T> extends AtomicReference<tg.c_2> implements m_2<T>, tg.c_2 {

        public final n_2<? super T> downstream;

        public CreateEmitter(n_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            wg.b_2.a(this);
        }

        @Override
        public boolean f() {
            return wg.b_2.b(get());
        }

        /**
         * Uses the same swap as the error path in g, so a value that arrives after disposal or
         * after an earlier signal is dropped silently.
         */
        public void a(T value) {
            tg.c_2 d = get();
            wg.b_2 disposed = wg.b_2.DISPOSED;
            if (d != disposed) {
                tg.c_2 andSet = getAndSet(disposed);
                if (andSet != disposed) {
                    try {
                        downstream.onSuccess(value);
                    } finally {
                        if (andSet != null) andSet.dispose();
                    }
                }
            }
        }

        @Override
        public String toString() {
            return String.format("%s{%s}", CreateEmitter.class.getSimpleName(), super.toString());
        }
    }
}
