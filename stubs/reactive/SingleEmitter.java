// Stand-in for RxJava's SingleEmitter as this copy names it (rg.m_2 is the same type under its R8 name).
package reactive;

public interface SingleEmitter<T> {
    void onSuccess(T value);
}
