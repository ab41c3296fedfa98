/*
 * Leaves the splash screen for the screen that matches the stored lock type: PIN validation,
 * pattern validation through the overlay activity, or pattern creation for any other value. The
 * splash is finished on every path, even when a validation launch is skipped because one is
 * already pending.
 */
package app.splash;

import android.content.Intent;

import com.belsatec.applock.free.protector.ui.newpattern.CreateNewPatternActivity;
import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity;
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity;
import com.belsatec.applock.free.protector.ui.splash.SplashActivity;

import applock.model.LockType;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLockScreenTask implements Runnable {

    public final SplashActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity activity2 = this.activity;
        int i = SplashActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        int lockType = ((SplashViewModel) activity2.getViewModel()).appLockerPreferences.getLockType();
        if (lockType == LockType.TYPE_PIN.getValue()) {
            PinValidationActivity.Companion companion = PinValidationActivity.Companion;
            // A set launchPending flag skips the start so that a second validation screen is not
            // stacked; the splash still finishes below.
            if (!PinValidationActivity.launchPending.get()) {
                activity2.startActivity(companion.createIntent(activity2, true));
            }
        } else if (lockType == LockType.TYPE_PATTERN.getValue()) {
            OverlayValidationActivity.Companion launcher = OverlayValidationActivity.Companion;
            if (!OverlayValidationActivity.launchPending.get()) {
                activity2.startActivity(launcher.createIntent(activity2, true));
            }
        } else {
            // Any other stored type opens pattern creation as a new password with app selection,
            // as set by the two extras.
            Intent intent = new Intent(activity2, CreateNewPatternActivity.class);
            intent.putExtra("EXTRA_IS_CHANGE_PASSWORD", false);
            intent.putExtra("EXTRA_NEED_SELECT_APP", true);
            activity2.startActivity(intent);
        }
        activity2.finish();
    }

    public OpenLockScreenTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
