/*
 * Disposing runs the wrapped Action once; anything the Action throws is rethrown unchecked through
 * ExceptionHelper.wrapOrThrow.
 */
package app.rx.disposable;

import io.reactivex.functions.Action;
import io.reactivex.internal.util.ExceptionHelper;

public final class ActionDisposable extends AtomicReferenceDisposable<Action> {
    public ActionDisposable(Action a) {
        super(a);
    }

    @Override
    public void onDispose(Action d) {
        try {
            d.run();
        }
        catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
