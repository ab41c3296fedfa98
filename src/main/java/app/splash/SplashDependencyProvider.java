/*
 * javax.inject Provider that builds a new SplashViewModel on every get call, fetching the apps
 * repository and the locker preferences from their own providers at that moment rather than at
 * construction.
 */
package app.splash;

import applock.model.AppLockerPreferences;
import applock.model.AppsRepository;

import javax.inject.Provider;

public final class SplashDependencyProvider implements Provider {
    public final Provider<AppsRepository> configProvider;
    public final Provider<AppLockerPreferences> storageProvider;

    public SplashDependencyProvider(
            Provider<AppsRepository> configProvider,
            Provider<AppLockerPreferences> storageProvider) {
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        return new SplashViewModel((AppsRepository) this.configProvider.get(),
                (AppLockerPreferences) this.storageProvider.get());
    }
}
