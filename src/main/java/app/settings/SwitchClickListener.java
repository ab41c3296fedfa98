/*
 * Click listener with two actions chosen by a kind code. Kind 0 logs the state of the settings
 * screen's lockNewlySwitch; any other kind logs a cancel event and dismisses the rename dialog.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsLogger;
import app.dialog.RenameFileDialog;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must be a SettingsFragment for kind 0 and a RenameFileDialog for any other kind,
     * matching the casts in onClick.
     */
    public SwitchClickListener(Fragment fragmentOrActivity, int kind) {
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
                // The value is read at click time, after the switch has toggled, so turning the
                // switch on logs value "true".
                String value = String.valueOf(fragment.getBinding().lockNewlySwitch.isChecked());
                pairs[0] = new Pair<>("value", value);
                logger.logEvent(context, "event_switch_lock_newly_app", MapsKt.mapOf(pairs));
                return;
            }
            default: {
                RenameFileDialog dialog = (RenameFileDialog) target;
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = dialog.requireContext();
                logger.logEvent(context, "event_click_button_cancel_rename", null);
                dialog.dismiss();
                return;
            }
        }
    }
}
