package rx.observer;

/**
 * Stream callbacks: values arrive through onNext, and termination through onComplete or onError.
 */
public interface ResultObserver<T> {
    void onComplete();

    void onError(Throwable error);

    void onNext(T value);

    void onSubscribe(SubscriptionHandle subscription);
}
