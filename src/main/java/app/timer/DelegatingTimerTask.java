/*
 * TimerTask that calls a() on the current delegate each time the Timer fires it.
 */
package app.timer;

import java.util.TimerTask;

public final class DelegatingTimerTask extends TimerTask {
    public com.ironsource.mediationsdk.c.a_2 delegate;

    public DelegatingTimerTask(com.ironsource.mediationsdk.c.a_2 delegate) {
   
        this.delegate = delegate;
    }

    @Override
    public final void run() {
   
        delegate.a();
    }
}
