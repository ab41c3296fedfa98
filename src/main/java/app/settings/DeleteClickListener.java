/*
 * Click listener with two actions chosen by a kind code. Kind 0 only logs the fingerprint switch
 * state as "true" or "false"; any other kind logs the delete confirmation, runs the delete
 * dialog's onDelete callback if one is set, and dismisses the dialog.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsLogger;
import app.dialog.DeleteFileDialog;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

public final class DeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target is cast to SettingsFragment for kind 0 and to DeleteFileDialog otherwise.
     */
    public DeleteClickListener(Fragment fragmentOrActivity, int kind) {
        this.kind = kind;
        this.target = fragmentOrActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) target;
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = fragment.requireContext();
                Pair[] pairs = new Pair[1];
                String value = String.valueOf(fragment.getBinding().fingerprintSwitch.isChecked());
                pairs[0] = new Pair<>("value", value);
                logger.logEvent(context, "event_switch_fingerprint", MapsKt.mapOf(pairs));
                return;
            }
            default: {
                DeleteFileDialog dialog = (DeleteFileDialog) target;
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = dialog.requireContext();
                logger.logEvent(context, "event_click_button_confirm_delete", null);
                Function1<kotlin.Unit, kotlin.Unit> onDelete = dialog.onDelete;
                // onDelete may be unset; the null check skips it, so the dialog still closes, and
                // when set the callback runs before dismissal.
                if (onDelete != null) {
                    onDelete.invoke(kotlin.Unit.INSTANCE);
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
