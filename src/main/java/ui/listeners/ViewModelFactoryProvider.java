package ui.listeners;

import android.app.Application;

import applock.model.AppLockerPreferences;

public final class ViewModelFactoryProvider implements ci.a_2 {
    public final ci.a_2<Application> applicationProvider;
    public final ci.a_2<AppLockerPreferences> repositoryProvider;

    public ViewModelFactoryProvider(ci.a_2<Application> applicationProvider, ci.a_2<AppLockerPreferences> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Builds a new AppLockerViewModel on every call. Both dependencies are fetched fresh from
     * their providers each time.
     */
    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        AppLockerPreferences pinRepository = this.repositoryProvider.get();
        return new AppLockerViewModel(application, pinRepository);
    }
}
