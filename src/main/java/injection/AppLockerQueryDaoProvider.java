package injection;

import com.belsatec.applock.free.protector.data.database.AppLockerDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import pattern.PatternHandler;

/**
 * Supplies the PatternHandler and asks the database provider for the database on every call.
 */
public final class AppLockerQueryDaoProvider implements javax.inject.Provider {
  public final DatabaseModule module;

  public final javax.inject.Provider<AppLockerDatabase> databaseProvider;

  public AppLockerQueryDaoProvider(DatabaseModule module,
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
    PatternHandler handler = database.getIntruderPhotoDao();
    // A null handler fails here with a NullPointerException instead of reaching callers.
    Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
