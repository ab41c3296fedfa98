// Stand-in for RxJava's DisposableContainer as this copy names it: add, remove (without
// disposing) and removeAndDispose.
package app.rx.container;

import io.reactivex.disposables.Disposable;

public interface DisposableHolder {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean removeAndDispose(Disposable disposable);
}
