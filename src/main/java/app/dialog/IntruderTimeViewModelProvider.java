/*
 * Supplies IntruderTimeViewModel instances to the injection graph, built on a provider of
 * AppLockerPreferences.
 */
package app.dialog;

import applock.model.AppLockerPreferences;

import javax.inject.Provider;

/**
 * Builds a new IntruderTimeViewModel on the preferences on every get().
 */
public final class IntruderTimeViewModelProvider implements Provider {
    public final Provider preferencesProvider;

    public IntruderTimeViewModelProvider(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // The raw Provider returns Object, so any other type from preferencesProvider throws
        // ClassCastException.
        return new IntruderTimeViewModel((AppLockerPreferences) preferencesProvider.get());
    }
}
