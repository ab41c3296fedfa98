/*
 * Each get() asks the three providers in argument order (repository, DAO, then preferences) and
 * builds a new SecurityViewModel from the results. The values are cast to AppsRepository,
 * LockedAppDao and AppLockerPreferences, so a provider wired to a different type makes get() throw
 * ClassCastException.
 */
package app.security;

import app.lock.data.LockedAppDao;
import applock.model.AppLockerPreferences;
import applock.model.AppsRepository;
import security.SecurityViewModel;

import javax.inject.Provider;

/**
 * Builds a new SecurityViewModel on every get().
 */
public final class SecurityViewModelProvider implements Provider {
    public final Provider repositoryProvider;
    public final Provider daoProvider;
    public final Provider preferencesProvider;

    public SecurityViewModelProvider(Provider repositoryProvider, Provider daoProvider, Provider preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.daoProvider = daoProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new SecurityViewModel((AppsRepository) repositoryProvider.get(), (LockedAppDao) daoProvider.get(), (AppLockerPreferences) preferencesProvider.get());
    }
}
