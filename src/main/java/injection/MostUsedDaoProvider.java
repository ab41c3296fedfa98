package injection;

import com.belsatec.applock.free.protector.data.database.mostusedapp.MostUsedAppDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.usage.AppUsageTracker;

/**
 * Supplies the AppUsageTracker and asks the database provider for the database on every call.
 */
public final class MostUsedDaoProvider implements javax.inject.Provider {
  public final DatabaseModule module;

  public final javax.inject.Provider<MostUsedAppDatabase> databaseProvider;

  public MostUsedDaoProvider(DatabaseModule module,
      javax.inject.Provider<MostUsedAppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    DatabaseModule module = this.module;
    MostUsedAppDatabase database = databaseProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(database, "db");
    AppUsageTracker tracker = database.getMostUsedAppDao();
    // A null tracker fails here with a NullPointerException instead of reaching callers.
    Objects.requireNonNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
