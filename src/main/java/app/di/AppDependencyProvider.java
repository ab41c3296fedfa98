package app.di;

import android.app.Application;

import app.pin.data.PinDao;
import applock.model.AppLockerPreferences;

/**
 * Builds a new BiometricPinViewModel on every get(). Nothing is cached.
 */
public final class AppDependencyProvider implements ci.a_2 {
    public final ci.a_2<Application> applicationProvider;
    public final ci.a_2<PinDao> repositoryProvider;
    public final ci.a_2<AppLockerPreferences> settingsProvider;

    public AppDependencyProvider(ci.a_2<Application> applicationProvider, ci.a_2<PinDao> repositoryProvider, ci.a_2<AppLockerPreferences> settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // The three providers are read in constructor order, and each is read again on every call.
        Application application = applicationProvider.get();
        PinDao repository = repositoryProvider.get();
        AppLockerPreferences settings = settingsProvider.get();
        return new BiometricPinViewModel(application, repository, settings);
    }
}
