/*
 * Checked-change listener that stores the switch's new state under KEY_IS_FINGERPRINT_ENABLE in
 * the settings view model's shared preferences, using apply so the disk write happens in the
 * background.
 */
package app.settings;

import android.widget.CompoundButton;

import app.listener.BaseFragment;

public final class FingerprintCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment owner;

    public FingerprintCheckListener(SettingsFragment activity) {
        this.owner = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BaseFragment fragment = this.owner;
        ((SettingsViewModel) fragment.getViewModel()).preferences.sharedPreferences.edit().putBoolean("KEY_IS_FINGERPRINT_ENABLE", z).apply();
    }
}
