// Stand-in for RxJava's SingleEmitter as R8 renamed it (onSuccess is a); the copies' other name for it is reactive.SingleEmitter.
package rg;

public interface m_2<T> extends reactive.SingleEmitter<T> {
    void a(T value);

    @Override
    default void onSuccess(T value) {
        a(value);
    }
}
