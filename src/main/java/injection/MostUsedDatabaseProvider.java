package injection;

import android.content.Context;

import com.belsatec.applock.free.protector.data.database.mostusedapp.MostUsedAppDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Builds the Room database for the file "most-used.db" from a Context provider, following the same
 * steps as the app-locker database provider but for MostUsedAppDatabase. No instance is cached
 * here, so every get call produces a new database object.
 */
public final class MostUsedDatabaseProvider implements javax.inject.Provider {
  public final DatabaseModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public MostUsedDatabaseProvider(DatabaseModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    DatabaseModule module = this.module;
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(context, "context");
    RoomDatabase.Builder<MostUsedAppDatabase> builder = Room.databaseBuilder(context, MostUsedAppDatabase.class, "most-used.db");
    // A schema change without a migration wipes and recreates this database's tables rather than
    // throwing when the database opens.
    builder.fallbackToDestructiveMigration();
    return (MostUsedAppDatabase) builder.build();
  }
}
