// Stand-in for RxJava's internal DisposableHelper as R8 renamed it: the DISPOSED marker, dispose (a) and isDisposed (b).
package wg;

import java.util.concurrent.atomic.AtomicReference;

import tg.c_2;

public enum b_2 implements c_2 {
    DISPOSED;

    public static boolean a(AtomicReference<c_2> field) {
        c_2 current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) current.dispose();
                return true;
            }
        }
        return false;
    }

    public static boolean b(c_2 disposable) {
        return disposable == DISPOSED;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean f() {
        return true;
    }
}
