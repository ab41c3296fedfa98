/*
 * Builds and opens the SQLite database behind MostUsedAppDatabase, a single most_used_app table at
 * schema version 1, and hands out one lazily created AppUsageTracker for it. createOpenHelper
 * wraps a RoomOpenHelper delegate in the configured open-helper factory. That delegate creates the
 * table on a fresh database, checks the on-disk table on open, and stores the live database and
 * starts change tracking before registered callbacks see it.
 */
package com.belsatec.applock.free.protector.data.database.mostusedapp;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import app.usage.AppUsageTracker;
import usage.AppUsageTrackerImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MostUsedAppDatabase_Impl extends MostUsedAppDatabase {

    /**
     * Cached tracker, null until getMostUsedAppDao first runs; volatile so the unlocked read in
     * that getter sees a fully built instance.
     */
    public volatile AppUsageTracker appUsageTracker;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // No shadow tables or views, so only most_used_app is watched for changes.
        return new InvalidationTracker(this, hashMap, hashMap2, "most_used_app");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1. The first trailing hash must match the identity_hash row written below,
        // otherwise the legacy hash after it; RoomOpenHelper will not open a file that matches
        // neither.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // creates all tables of the schema
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // package_name is the primary key, so each package appears at most once; use_time
                // is a required integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `most_used_app` (`package_name` TEXT NOT NULL, `use_time` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed id 42 with INSERT OR REPLACE keeps the master table to one row even if
                // creation runs twice.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c2df3fa0b6018e64a214d1d96f11d54')");
            }

            // drops all tables of the schema
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `most_used_app`");
                List<RoomDatabase.Callback> list = MostUsedAppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Objects.requireNonNull(MostUsedAppDatabase_Impl.this.mCallbacks.get(i));
                        i++;
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<RoomDatabase.Callback> list = MostUsedAppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Objects.requireNonNull(MostUsedAppDatabase_Impl.this.mCallbacks.get(i));
                        i++;
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored, then tracking is initialised, and only then are user
                // callbacks told of the open, in registration order.
                MostUsedAppDatabase_Impl.this.mDatabase = _db;
                MostUsedAppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> list = MostUsedAppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        MostUsedAppDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                        i++;
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // compares the table found in the database with the expected schema
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected layout: package_name is primary-key position 1 and use_time is 0 (not
                // in the key), both not-null, with no defaults, foreign keys or indices.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(2);
                hashMap.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, 1));
                hashMap.put("use_time", new TableInfo.Column("use_time", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo _infoMostUsedApp = new TableInfo("most_used_app", hashMap, hashSet, hashSet2);
                TableInfo _existingMostUsedApp = TableInfo.read(_db, "most_used_app");
                // A mismatch fails validation with the expected and the found table description; a
                // missing table also compares unequal.
                if (!_infoMostUsedApp.equals(_existingMostUsedApp)) {
                    return new RoomOpenHelper.ValidationResult(false, "most_used_app(com.belsatec.applock.free.protector.data.database.mostusedapp.MostUsedApp).\n Expected:\n" + _infoMostUsedApp + "\n Found:\n" + _existingMostUsedApp);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8c2df3fa0b6018e64a214d1d96f11d54", "67e873aaa85bf554ea280b497ac9bfff");
        Context context = configuration.context;
        String str = configuration.name;
        // Without a context no helper is built and IllegalArgumentException is thrown; a null name
        // is passed through unchanged.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(_openCallback).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist for this database.
        return Arrays.asList(new Migration[0]);
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The tracker needs no type converters, shown by its empty list.
        HashMap hashMap = new HashMap<>();
        hashMap.put(AppUsageTracker.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public AppUsageTracker getMostUsedAppDao() {
        AppUsageTracker appUsageTracker;
        // Double-checked locking on this instance: after the first call no lock is taken, and the
        // inner check ensures only one AppUsageTrackerImpl is ever built.
        if (this.appUsageTracker != null) {
            return this.appUsageTracker;
        }
        synchronized (this) {
            if (this.appUsageTracker == null) {
                this.appUsageTracker = new AppUsageTrackerImpl(this);
            }
            appUsageTracker = this.appUsageTracker;
        }
        return appUsageTracker;
    }
}
