/*
 * Click listener with two actions chosen by a kind code. Kind 0 logs the dark-mode switch state,
 * saves it through the view model's preferences, then reads it back and applies the matching night
 * mode app-wide; any other kind logs a cancel event and dismisses the unhide dialog.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsLogger;
import app.dialog.UnhideFileDialog;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import androidx.appcompat.app.AppCompatDelegate;

public final class DarkModeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DarkModeClickListener(Fragment fragmentOrActivity, int kind) {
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
                String value = String.valueOf(fragment.getBinding().darkModeSwitch.isChecked());
                pairs[0] = new Pair<>("value", value);
                logger.logEvent(context, "event_switch_dark_mode", MapsKt.mapOf(pairs));
                SettingsViewModel viewModel = fragment.getViewModel();
                boolean checked = fragment.getBinding().darkModeSwitch.isChecked();
                // apply updates the in-memory value at once and writes to disk in the background;
                // the read below uses the file named AppLockerPreferences, so it sees this value
                // only when the view model writes to that same file.
                SharedPreferences.Editor editor = viewModel.preferences.sharedPreferences.edit();
                editor.putBoolean("KEY_THEME_MODE", checked);
                editor.apply();
                // A checked switch logs value "true", stores true and selects MODE_NIGHT_YES; if
                // the key is missing the default false gives MODE_NIGHT_NO.
                Context themeContext = fragment.requireContext();
                // Apply the stored theme: dark or light
                AppCompatDelegate.setDefaultNightMode(themeContext.getSharedPreferences("AppLockerPreferences", 0).getBoolean("KEY_THEME_MODE", false)
                        ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
                return;
            }
            default: {
                UnhideFileDialog dialog = (UnhideFileDialog) target;
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = dialog.requireContext();
                logger.logEvent(context, "event_click_button_cancel_unhide", null);
                dialog.dismiss();
                return;
            }
        }
    }
}
