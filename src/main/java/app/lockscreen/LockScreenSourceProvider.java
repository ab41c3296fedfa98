/*
 * Each get() pulls one object from each wrapped provider, casts them to AppsRepository and
 * LockedAppDao, and passes them to the constructor in that order.
 */
package app.lockscreen;

import app.lock.data.LockedAppDao;
import applock.model.AppsRepository;
import selection.SelectAppsViewModel;

import javax.inject.Provider;

/**
 * Builds a new SelectAppsViewModel on every get().
 */
public final class LockScreenSourceProvider implements Provider {
    public final Provider repositoryProvider;
    public final Provider daoProvider;

    public LockScreenSourceProvider(Provider repositoryProvider, Provider daoProvider) {
        this.repositoryProvider = repositoryProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        // The providers are raw types, so a provider that yields any other type fails here with
        // ClassCastException rather than when it is wired.
        return new SelectAppsViewModel((AppsRepository) repositoryProvider.get(), (LockedAppDao) daoProvider.get());
    }
}
