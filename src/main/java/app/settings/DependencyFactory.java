/*
 * Provider that builds a fresh SettingsViewModel each time get is called, pulling one value from
 * each of five injected providers. The providers are only asked when get runs, not at
 * construction, so each call receives whatever those providers hand out at that moment.
 */
package app.settings;

import android.app.Application;

import com.belsatec.applock.free.protector.data.database.AppLockerDatabase;

import app.lock.data.LockedAppDao;
import applock.model.AppLockerPreferences;
import applock.model.AppsRepository;

import javax.inject.Provider;

public final class DependencyFactory implements Provider {
    public final Provider<Application> appProvider;
    public final Provider<AppsRepository> prefsProvider;
    public final Provider<LockedAppDao> lockProvider;
    public final Provider<AppLockerDatabase> databaseProvider;
    public final Provider<AppLockerPreferences> repositoryProvider;

    public DependencyFactory(Provider<Application> app, Provider<AppsRepository> prefs,
                             Provider<LockedAppDao> lock, Provider<AppLockerDatabase> database, Provider<AppLockerPreferences> repository) {
        this.appProvider = app;
        this.prefsProvider = prefs;
        this.lockProvider = lock;
        this.databaseProvider = database;
        this.repositoryProvider = repository;
    }

    @Override
    public Object get() {
        var app = appProvider.get();
        var prefs = prefsProvider.get();
        var lock = lockProvider.get();
        var database = databaseProvider.get();
        var repository = repositoryProvider.get();
        // The values go to the constructor in this order: application, AppsRepository,
        // LockedAppDao, database, AppLockerPreferences.
        return new SettingsViewModel(app, prefs, lock, database, repository);
    }
}
