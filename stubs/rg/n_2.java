// Stand-in for RxJava's SingleObserver as R8 renamed it (onSubscribe is a).
package rg;

import tg.c_2;

public interface n_2<T> {
    void a(c_2 disposable);

    void onSuccess(T value);

    void onError(Throwable error);
}
