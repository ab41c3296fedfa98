// Stand-in for RxJava's Single as R8 renamed it (subscribeActual is g): the base of the copied SingleCreate.
package cj;

import rg.n_2;

public abstract class g_2<T> {
    public abstract void g(n_2<? super T> observer);
}
