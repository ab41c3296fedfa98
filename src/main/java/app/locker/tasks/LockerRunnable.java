/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 refreshes an AppLockerService, and
 * any other kind opens PasswordTypeActivity from a SettingsFragment. The target must have the
 * class that its kind expects, or run() throws ClassCastException.
 */
package app.locker.tasks;

import android.app.Activity;
import android.content.Intent;

import com.belsatec.applock.free.protector.service.AppLockerService;
import com.belsatec.applock.free.protector.ui.settings.PasswordTypeActivity;

import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsFragment;

public final class LockerRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public LockerRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AppLockerService appLockerService = (AppLockerService) this.target;
                int state = AppLockerService.STATE;
                // Throws before update() if the target is null.
                Intrinsics.checkNotNullParameter(appLockerService, "this$0");
                appLockerService.update();
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                SettingsFragment.Companion companion = SettingsFragment.Companion;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Activity requireActivity = settingsFragment.getActivity();
                // getActivity() returns null while the fragment is not attached to an activity; in
                // that case nothing is started.
                if (requireActivity != null) {
                    requireActivity.startActivity(new Intent(settingsFragment.getActivity(), PasswordTypeActivity.class));
                    return;
                }
                return;
        }
    }
}
