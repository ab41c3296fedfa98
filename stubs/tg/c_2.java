// Stand-in for RxJava's Disposable as R8 renamed it (isDisposed is f).
package tg;

public interface c_2 {
    void dispose();

    boolean f();
}
