/*
 * Lifecycle Observer that hands every changed value, as received, to the wrapped callback's
 * invoke.
 */
package app.splash;

import androidx.lifecycle.Observer;

import functions.Callback;

public final class CallbackObserver implements Observer {

    public final Callback function;

    public CallbackObserver(Callback function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
