/*
 * Click listener with two actions chosen by a kind code. Kind 0 logs the security-question click
 * and shows a full-screen ad, passing it a SecurityQuestionAction; any other kind logs the unhide
 * confirmation, invokes the dialog's onUnhide callback and dismisses the dialog.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsLogger;
import app.dialog.UnhideFileDialog;
import app.ui.SecurityQuestionAction;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickListener(Fragment activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) target;
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = fragment.requireContext();
                logger.logEvent(context, "event_click_security_question", null);
                fragment.showFullScreenAd(new SecurityQuestionAction(fragment, 2));
                return;
            }
            default: {
                UnhideFileDialog dialog = (UnhideFileDialog) target;
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = dialog.requireContext();
                logger.logEvent(context, "event_click_button_confirm_unhide", null);
                // The confirm callback runs before the dialog is dismissed.
                dialog.onUnhide.invoke();
                // onUnhide is invoked without a null check, so it must be set before this button
                // can be clicked.
                dialog.dismiss();
                return;
            }
        }
    }
}
