/*
 * Observable view of a Single: each subscription subscribes the source with a
 * SingleToObservableSubscriber, which turns onSuccess into onNext followed by onComplete and
 * passes onError on. Its int state comes from DeferredScalarDisposable, and that state also
 * decides whether the value is pushed directly or left for fused polling.
 */
package app.rx.single;

import io.reactivex.Single;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class SingleToObservable<T> extends Observable<T> {

    public final Single source;

    public SingleToObservable(Single source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> downstream) {
        source.subscribe(new SingleToObservableSubscriber<>(downstream));
    }

    public static final class SingleToObservableSubscriber<T> extends DeferredScalarDisposable<T> implements SingleObserver<T> {

        public io.reactivex.disposables.Disposable upstream;

        public SingleToObservableSubscriber(Observer<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            if (io.reactivex.internal.disposables.DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            set(4);
            value = null;
            upstream.dispose();
        }

        @Override
        public void onSuccess(T value) {
            int state = get();
            // 0x36 is 2|4|16|32, so only states 0 and 8 continue; for example, after dispose()
            // sets 4, 4 & 0x36 is nonzero and the value is dropped.
            if ((state & 0x36) != 0) {
                // nothing to do
                return;
            }

            // State 8 means fused polling: the value is stored, the state becomes 16, and
            // onNext(null) only signals that poll can now take it.
            if (state == 8) {
                this.value = value;
                lazySet(16);
                downstream.onNext(null);
            } else {
                lazySet(2);
                downstream.onNext(value);
            }

            // Skips onComplete if dispose() ran during onNext and set state 4.
            if (get() != 4) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            int state = get();
            if ((state & 0x36) != 0) {
                // An error that arrives after termination or disposal cannot go downstream, so it
                // goes to the global RxJavaPlugins handler.
                io.reactivex.plugins.RxJavaPlugins.onError(e);
                return;
            }

            lazySet(2);
            downstream.onError(e);
        }
    }
}
