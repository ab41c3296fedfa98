/*
 * Provider that builds a new BiometricPinViewModel on every get call. It takes the application,
 * the PinDao and the AppLockerPreferences from the three injected providers at that moment, so
 * each view model gets whatever instances those providers hand out then.
 */
package app.di;

import android.app.Application;

import app.pin.data.PinDao;
import applock.model.AppLockerPreferences;

public final class AppDependencyProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<PinDao> repositoryProvider;
    public final javax.inject.Provider<AppLockerPreferences> settingsProvider;

    public AppDependencyProvider(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<PinDao> repositoryProvider, javax.inject.Provider<AppLockerPreferences> settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // The three providers are queried in this fixed order on each call, and none of their
        // results is cached here.
        Application application = applicationProvider.get();
        PinDao repository = repositoryProvider.get();
        AppLockerPreferences settings = settingsProvider.get();
        return new BiometricPinViewModel(application, repository, settings);
    }
}
