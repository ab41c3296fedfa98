/*
 * Forwards the action to the activity's UI thread, and drops it when there is no action or the
 * activity is already finishing.
 */
package app.ads;

import android.app.Activity;

public final class RunOnUiThreadIfAlive implements Runnable {

    public final Runnable action;
    public final Activity activity;

    public RunOnUiThreadIfAlive(Runnable action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (action != null && !activity.isFinishing()) {
            activity.runOnUiThread(action);
        }
    }
}
