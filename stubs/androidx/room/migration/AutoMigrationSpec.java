// Stands in for androidx.room.migration.AutoMigrationSpec of Room 2.4 (the served Room is 2.3.0,
// which has no auto-migrations); only the type is used.
package androidx.room.migration;

public interface AutoMigrationSpec {
}
