package injection;

import com.belsatec.applock.free.protector.data.database.AppLockerDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.lock.data.LockedAppDao;

/**
 * Supplies the LockedAppDao by asking the database provider for an AppLockerDatabase on each get
 * and returning its getAppLockDao result. The module is held only to be null-checked, and a null
 * database or a null DAO fails at once instead of being injected.
 */
public final class AppLockerDaoProvider implements javax.inject.Provider {
  public final DatabaseModule module;

  public final javax.inject.Provider<AppLockerDatabase> databaseProvider;

  public AppLockerDaoProvider(DatabaseModule module,
      javax.inject.Provider<AppLockerDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    DatabaseModule module = this.module;
    AppLockerDatabase database = databaseProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(database, "db");
    LockedAppDao dao = database.getAppLockDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
