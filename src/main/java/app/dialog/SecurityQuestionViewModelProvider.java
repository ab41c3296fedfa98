/*
 * Supplies SecurityQuestionViewModel instances to the injection graph, built on a provider of
 * AppLockerPreferences.
 */
package app.dialog;

import applock.model.AppLockerPreferences;

import javax.inject.Provider;

/**
 * Builds a new SecurityQuestionViewModel on the preferences on every get().
 */
public final class SecurityQuestionViewModelProvider implements Provider {
    public final Provider preferencesProvider;

    public SecurityQuestionViewModelProvider(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // The raw Provider returns Object, so any other type from preferencesProvider throws
        // ClassCastException here.
        return new SecurityQuestionViewModel((AppLockerPreferences) preferencesProvider.get());
    }
}
