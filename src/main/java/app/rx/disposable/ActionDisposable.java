package app.rx.disposable;

import app.rx.action.CheckedRunnable;
import app.rx.util.ErrorWrapper;

public final class ActionDisposable extends AtomicReferenceDisposable<CheckedRunnable> {
    public ActionDisposable(CheckedRunnable a) {
        super(a);
    }

    /**
     * The action runs on dispose; any Throwable it raises is passed to ErrorWrapper.wrap and
     * thrown.
     */
    @Override
    public void onDispose(CheckedRunnable d) {
        try {
            d.run();
        }
        catch (Throwable ex) {
            throw ErrorWrapper.wrap(ex);
        }
    }
}
