package app.setup;

import android.content.Intent;

import com.belsatec.applock.free.protector.ui.main.MainActivity;
import com.belsatec.applock.free.protector.ui.selectapps.firstsetup.FirstSetupCompletedActivity;

/**
 * The end of the first setup, after the interstitial: the setup is marked completed, so the next
 * start opens the lock screen, and the main screen opens.
 */
public final class AdCompletionRunnable implements Runnable {
    public final FirstSetupCompletedActivity activity;

    public AdCompletionRunnable(FirstSetupCompletedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getViewModel().getPreferences().setCompleted(true);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
