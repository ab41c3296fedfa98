/*
 * Declares four callbacks for an observer of T values: subscription, value, error and completion.
 */
package rx.observer;

import io.reactivex.disposables.Disposable;

public interface ResultObserver<T> {
    void onComplete();

    void onError(Throwable error);

    void onNext(T value);

    void onSubscribe(Disposable subscription);
}
