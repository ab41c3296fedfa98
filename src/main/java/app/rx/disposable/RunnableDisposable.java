/*
 * Runs the Runnable on the first dispose only, through the atomic swap in
 * AtomicReferenceDisposable; toString shows the disposed flag and the held Runnable, which reads
 * null after disposal.
 */
package app.rx.disposable;

public final class RunnableDisposable extends AtomicReferenceDisposable<Runnable> {
    public RunnableDisposable(Runnable r) {
        super(r);
    }

    @Override
    public void onDispose(Runnable value) {
        value.run();
    }

    @Override
    public String toString() {
        return new StringBuilder("RunnableDisposable(disposed=")
                              .append(isDisposed()).append(", ")
                              .append(get()).append(")").toString();
    }

}
