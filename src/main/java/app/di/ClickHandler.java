/*
 * One click listener shared by three screens: the int type picks the behaviour and owner holds the
 * screen it acts on. Type 0 opens RemoveAdsActivity from a PinValidationActivity through its
 * result launcher. Type 1 logs a password-type click and shows a full-screen ad from a
 * SettingsFragment. Any other value logs a permission-deny click and dismisses an
 * AcceptPermissionDialog.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity;
import com.belsatec.applock.free.protector.ui.removeads.RemoveAdsActivity;

import analytics.AnalyticsLogger;
import app.dialog.AcceptPermissionDialog;
import app.locker.tasks.LockerRunnable;
import app.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; owner must be of the class that branch casts to, or the click
     * fails with a ClassCastException.
     */
    public final int type;
    public final Object owner;

    public ClickHandler(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                PinValidationActivity activity = (PinValidationActivity) owner;
                PinValidationActivity.Companion companion = PinValidationActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, RemoveAdsActivity.class);
                // Going through the activity's result launcher instead of startActivity lets the
                // activity receive a result when RemoveAdsActivity finishes.
                activity.getResultLauncher().launch(intent);
                break;
            }
            case 1: {
                SettingsFragment fragment = (SettingsFragment) owner;
                SettingsFragment.Companion companion = SettingsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                logger.logEvent(requireContext, "event_click_password_type", null);
                // The LockerRunnable built with this fragment and 1 is handed to showFullScreenAd,
                // which decides when it runs.
                fragment.showFullScreenAd(new LockerRunnable(fragment, 1));
                break;
            }
            // Reached for every type other than 0 and 1, not only 2.
            default: {
                AcceptPermissionDialog dialog = (AcceptPermissionDialog) owner;
                int i = AcceptPermissionDialog.defaultMode;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context requireContext = dialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                logger.logEvent(requireContext, "event_click_deny_dialog_permission", null);
                // Logs the deny click, then dismisses the dialog.
                dialog.dismiss();
            }
        }
    }

}
