package app.rx.single;

import cj.g_2;

import rg.i_2;
import rg.k_2;
import rg.n_2;

import zg.f;

public final class SingleToObservable<T> extends i_2<T> {

    public final g_2 source;

    public SingleToObservable(g_2 source) {
        this.source = source;
    }

    @Override
    public void e(k_2<? super T> downstream) {
        source.e(new SingleToObservableSubscriber<>(downstream));
    }

    public static final class SingleToObservableSubscriber<T> extends f<T> implements n_2<T> {

        public tg.c_2 upstream;

        public SingleToObservableSubscriber(k_2<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void a(tg.c_2 d) {
            // The check runs before the store, so only the first handle is accepted.
            if (wg.b_2.g(upstream, d)) {
                upstream = d;
                c.a(this);
            }
        }

        @Override
        public void dispose() {
            set(4);
            d = null;
            upstream.dispose();
        }

        @Override
        public void onSuccess(T value) {
            int state = get();
            // 0x36 is 2 + 4 + 16 + 32. If any of these bits is set, the success is dropped.
            if ((state & 0x36) != 0) {
                // nothing to do
                return;
            }

            // In state 8, the value is parked in d, the state moves to 16, and null is signalled.
            // Otherwise the value is sent directly with state 2.
            if (state == 8) {
                d = value;
                lazySet(16);
                c.c(null);
            } else {
                lazySet(2);
                c.c(value);
            }

            // Completion is skipped if a dispose happened during delivery.
            if (get() != 4) {
                c.b();
            }
        }

        @Override
        public void onError(Throwable e) {
            int state = get();
            if ((state & 0x36) != 0) {
                // A late error goes to kh.a_2.b, not downstream.
                kh.a_2.b(e);
                return;
            }

            lazySet(2);
            c.onError(e);
        }
    }
}
