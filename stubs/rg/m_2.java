// Stand-in for RxJava's SingleEmitter as R8 renamed it (onSuccess is a).
package rg;

public interface m_2<T> {
    void a(T value);
}
