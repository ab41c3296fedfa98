package listeners;

import android.content.Intent;

import com.belsatec.applock.free.protector.ui.main.MainActivity;
import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Leaves the overlay validation screen for MainActivity: it opens MainActivity, reports RESULT_OK
 * (-1) to the caller, then finishes the overlay activity.
 */
public final class FinishActivityRunnable implements Runnable {
    public final OverlayValidationActivity activity;

    @Override
    public final void run() {
        OverlayValidationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, MainActivity.class));
        // The result has to be set before finish so that the caller receives it when this activity
        // closes.
        activity.setResult(-1);
        activity.finish();
    }

    public FinishActivityRunnable(OverlayValidationActivity activity) {
        this.activity = activity;
    }
}
