package app.settings;

import androidx.lifecycle.Observer;

import functional.Callback;

/**
 * Adapts a lifecycle Observer to a Callback. Every change is passed on as is, with no null check
 * on the value.
 */
public final class LambdaObserver implements Observer {
    public final Callback callback;

    public LambdaObserver(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        Callback callback = this.callback;
        callback.invoke(obj);
    }
}
