/*
 * Checked-change listener that saves the switch's new state under KEY_PROMPT_LOCK_NEWLY_APP in the
 * settings view model's shared preferences; apply returns at once and writes to disk in the
 * background.
 */
package app.settings;

import android.widget.CompoundButton;

import app.listener.BaseFragment;

public final class PromptLockCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment owner;

    public PromptLockCheckListener(SettingsFragment activity) {
        this.owner = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BaseFragment fragment = this.owner;
        ((SettingsViewModel) fragment.getViewModel()).preferences.sharedPreferences.edit().putBoolean("KEY_PROMPT_LOCK_NEWLY_APP", z).apply();
    }
}
