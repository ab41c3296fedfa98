/*
 * Every get() returns a new RecommendationViewModel built on the wrapped provider's value. That
 * value is cast to AppLockerPreferences, so any other type throws ClassCastException.
 */
package app.recommendation;

import applock.model.AppLockerPreferences;

import javax.inject.Provider;

/**
 * Builds a new RecommendationViewModel on the preferences on every get().
 */
public final class RecommendationViewModelProvider implements Provider {
    public final Provider preferencesProvider;

    public RecommendationViewModelProvider(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new RecommendationViewModel((AppLockerPreferences) preferencesProvider.get());
    }
}
