/*
 * Supplies IntroViewModel instances to the injection graph, built on a provider of
 * AppLockerPreferences.
 */
package app.info;

import applock.model.AppLockerPreferences;
import intro.IntroViewModel;

import javax.inject.Provider;

/**
 * Builds a new IntroViewModel on the preferences on every get().
 */
public final class AppInfoSourceProvider implements Provider {
    public final Provider preferencesProvider;

    public AppInfoSourceProvider(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // The raw Provider returns Object, so any other type from preferencesProvider throws
        // ClassCastException.
        return new IntroViewModel((AppLockerPreferences) preferencesProvider.get());
    }
}
