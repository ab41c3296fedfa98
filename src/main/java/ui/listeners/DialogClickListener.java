/*
 * Dispatches a click by type to one of three owners: 0 is an intruder-photos fragment, 1 is a PIN
 * validation activity, and any other value is a delete-file dialog. Each branch casts owner first,
 * so owner must match type. Branch 0 only logs which way the capture switch now stands. Branch 1
 * opens the security-question dialog. The default branch logs a cancel event and closes the
 * dialog.
 */
package ui.listeners;

import android.content.Context;
import android.view.View;

import analytics.AnalyticsLogger;
import app.dialog.DeleteFileDialog;
import app.dialog.SecurityQuestionDialogFragment;
import com.belsatec.applock.free.protector.ui.intruders.IntrudersPhotosFragment;
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public DialogClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View ignored) {
        switch (type) {
            case 0: {
                IntrudersPhotosFragment intrudersPhotosFragment = (IntrudersPhotosFragment) this.owner;
                Intrinsics.checkNotNullParameter(intrudersPhotosFragment, "this$0");
                // A switch toggles itself before its click listener runs, so this reads the new
                // state, and the event names the position the user just chose.
                if (intrudersPhotosFragment.getBinding().switchToggle.isChecked()) {
                    AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                    Context context = intrudersPhotosFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    analyticsLogger.logEvent(context, "event_switch_intruder_capture_on", null);
                    return;
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                Context context = intrudersPhotosFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                analyticsLogger.logEvent(context, "event_switch_intruder_capture_off", null);
                return;
            }
            case 1: {
                PinValidationActivity pinValidationActivity = (PinValidationActivity) this.owner;
                PinValidationActivity.Companion companion = PinValidationActivity.Companion;
                Intrinsics.checkNotNullParameter(pinValidationActivity, "this$0");
                SecurityQuestionDialogFragment.Companion.getClass();
                // A null tag is passed, so the dialog can't be looked up by tag, and each click
                // shows a new instance.
                new SecurityQuestionDialogFragment().show(pinValidationActivity.getSupportFragmentManager(), null);
                return;
            }
            default: {
                DeleteFileDialog deleteFileDialog = (DeleteFileDialog) this.owner;
                int mode = DeleteFileDialog.defaultMode;
                Intrinsics.checkNotNullParameter(deleteFileDialog, "this$0");
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                Context context = deleteFileDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // This is logged before dismiss, while the fragment is still attached, so
                // requireContext does not throw IllegalStateException.
                analyticsLogger.logEvent(context, "event_click_button_cancel_delete", null);
                deleteFileDialog.dismiss();
            }
        }
    }
}
