package injection;

import android.content.Context;

import com.belsatec.applock.free.protector.data.database.AppLockerDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Builds the Room database stored in the file "applocker.db" from the Context given by its
 * provider. Each get call builds a new instance, since this class keeps no cached copy.
 */
public final class AppLockerDatabaseProvider implements javax.inject.Provider {
  public final DatabaseModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public AppLockerDatabaseProvider(DatabaseModule module,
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
    RoomDatabase.Builder<AppLockerDatabase> builder = Room.databaseBuilder(context, AppLockerDatabase.class, "applocker.db");
    // When the stored schema version has no migration path, Room drops and recreates the tables,
    // so existing rows are lost rather than the build failing.
    builder.fallbackToDestructiveMigration();
    return (AppLockerDatabase) builder.build();
  }
}
