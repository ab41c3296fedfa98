/*
 * Supplies IntrudersViewModel instances for injection by pulling an Application and an
 * AppLockerPreferences from two other providers and passing them to the view model's constructor.
 */
package ui.listeners;

import android.app.Application;

import applock.model.AppLockerPreferences;
import intruders.IntrudersViewModel;

public final class ViewModelFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    /**
     * Supplies the preferences object passed as the view model's second constructor argument.
     */
    public final javax.inject.Provider<AppLockerPreferences> repositoryProvider;

    public ViewModelFactoryProvider(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<AppLockerPreferences> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Builds a new IntrudersViewModel on every call. Both dependencies are fetched fresh from
     * their providers each time.
     */
    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        AppLockerPreferences pinRepository = this.repositoryProvider.get();
        // Because the Provider type is raw, callers receive an Object and must cast it to
        // IntrudersViewModel.
        return new IntrudersViewModel(application, pinRepository);
    }
}
