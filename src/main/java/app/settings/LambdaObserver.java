package app.settings;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a lifecycle Observer to a Function1. Every change is passed on as is, with no null check
 * on the value.
 */
public final class LambdaObserver implements Observer {
    public final Function1 callback;

    public LambdaObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        callback.invoke(obj);
    }
}
