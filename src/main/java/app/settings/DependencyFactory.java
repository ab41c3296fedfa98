package app.settings;

import android.app.Application;

import com.belsatec.applock.free.protector.data.database.AppLockerDatabase;

import app.lock.data.LockedAppDao;
import applock.model.AppLockerPreferences;
import applock.model.AppsRepository;

import ci.a_2;

/**
 * Builds a new SettingsViewModel on every get, pulling a fresh value from each provider.
 */
public final class DependencyFactory implements a_2 {
    public final a_2<Application> appProvider;
    /**
     * Field names do not follow the types: prefsProvider supplies AppsRepository and
     * repositoryProvider supplies AppLockerPreferences.
     */
    public final a_2<AppsRepository> prefsProvider;
    public final a_2<LockedAppDao> lockProvider;
    public final a_2<AppLockerDatabase> databaseProvider;
    public final a_2<AppLockerPreferences> repositoryProvider;

    public DependencyFactory(a_2<Application> app, a_2<AppsRepository> prefs,
                             a_2<LockedAppDao> lock, a_2<AppLockerDatabase> database, a_2<AppLockerPreferences> repository) {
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
        // The argument order must match the SettingsViewModel constructor: application,
        // AppsRepository, LockedAppDao, database, preferences.
        return new SettingsViewModel(app, prefs, lock, database, repository);
    }
}
