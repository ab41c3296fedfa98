/*
 * Builds and opens the SQLite database behind AppLockerDatabase, with three tables (locked_app,
 * pattern, pin) at schema version 1, and hands out one lazily created DAO object for each.
 * createOpenHelper wraps a RoomOpenHelper delegate in the configured open-helper factory. That
 * delegate creates the tables on a fresh database, checks the on-disk tables against the expected
 * layout, and on each open stores the live database and starts change tracking before registered
 * callbacks run. The three getters share the class's monitor and each publishes its DAO through a
 * volatile field.
 */
package com.belsatec.applock.free.protector.data.database;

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
import app.lock.data.LockedAppDao;
import app.lock.data.LockedAppDaoImpl;
import pattern.PatternHandler;
import pattern.PatternHandlerImpl;
import app.pin.data.PinDao;
import app.pin.data.PinDao2;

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

public final class AppLockerDatabase_Impl extends AppLockerDatabase {

    /**
     * Cached DAO instances, shared by all callers; each stays null until its getter first runs.
     * volatile lets the unlocked first read in each getter see an object fully built by another
     * thread.
     */
    public volatile LockedAppDao lockedAppDao;

    public volatile PatternHandler patternHandler;

    public volatile PinDao pinDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Both maps are empty, so there are no shadow tables and no views; change notifications
        // cover exactly these three table names.
        return new InvalidationTracker(this, hashMap, hashMap2, "locked_app", "pattern", "pin");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) fixes the schema version at 1. The first hash passed after the delegate must
        // equal the identity_hash row written below, and the second is accepted as a legacy hash;
        // RoomOpenHelper refuses to open a file whose stored hash matches neither.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // creates all tables of the schema
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // packageName is the primary key, so each package has at most one row; locked_at
                // is a required integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `locked_app` (`packageName` TEXT NOT NULL, `locked_at` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pattern` (`pattern_metadata` TEXT NOT NULL, PRIMARY KEY(`pattern_metadata`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pin` (`pin_metadata` TEXT NOT NULL, PRIMARY KEY(`pin_metadata`))");
                // room_master_table holds one row with the fixed id 42; INSERT OR REPLACE
                // overwrites it rather than adding a second row if this runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca5dfff1ed6713d2a95d897c7ddade97')");
            }

            // drops all tables of the schema
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `locked_app`");
                _db.execSQL("DROP TABLE IF EXISTS `pattern`");
                _db.execSQL("DROP TABLE IF EXISTS `pin`");
                List<RoomDatabase.Callback> list = AppLockerDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Objects.requireNonNull(AppLockerDatabase_Impl.this.mCallbacks.get(i));
                        i++;
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<RoomDatabase.Callback> list = AppLockerDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Objects.requireNonNull(AppLockerDatabase_Impl.this.mCallbacks.get(i));
                        i++;
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker is set up before any user
                // callback's onOpen runs, so callbacks see an open, tracked database; callbacks
                // run in registration order.
                AppLockerDatabase_Impl.this.mDatabase = _db;
                AppLockerDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> list = AppLockerDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        AppLockerDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                        i++;
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // compares the tables found in the database with the expected schema
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, not-null flag, primary-key position, default
                // and origin. For example, packageName is position 1, the first key column, while
                // locked_at is 0, so it is not part of the key.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(2);
                hashMap.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
                hashMap.put("locked_at", new TableInfo.Column("locked_at", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo _infoLockedApp = new TableInfo("locked_app", hashMap, hashSet, hashSet2);
                TableInfo _existingLockedApp = TableInfo.read(_db, "locked_app");
                // The first table that differs returns a failure whose message shows the expected
                // and the found layout; tables after it are not checked.
                if (!_infoLockedApp.equals(_existingLockedApp)) {
                    return new RoomOpenHelper.ValidationResult(false, "locked_app(com.belsatec.applock.free.protector.data.database.lockedapps.LockedAppEntity).\n Expected:\n" + _infoLockedApp + "\n Found:\n" + _existingLockedApp);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(1);
                hashMap2.put("pattern_metadata", new TableInfo.Column("pattern_metadata", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
                TableInfo _infoPattern = new TableInfo("pattern", hashMap2, hashSet3, hashSet4);
                TableInfo _existingPattern = TableInfo.read(_db, "pattern");
                if (!_infoPattern.equals(_existingPattern)) {
                    return new RoomOpenHelper.ValidationResult(false, "pattern(com.belsatec.applock.free.protector.data.database.pattern.PatternEntity).\n Expected:\n" + _infoPattern + "\n Found:\n" + _existingPattern);
                }
                HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(1);
                hashMap3.put("pin_metadata", new TableInfo.Column("pin_metadata", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet5 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet6 = new HashSet<>(0);
                TableInfo _infoPin = new TableInfo("pin", hashMap3, hashSet5, hashSet6);
                TableInfo _existingPin = TableInfo.read(_db, "pin");
                if (!_infoPin.equals(_existingPin)) {
                    return new RoomOpenHelper.ValidationResult(false, "pin(com.belsatec.applock.free.protector.data.database.pin.PinEntity).\n Expected:\n" + _infoPin + "\n Found:\n" + _existingPin);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ca5dfff1ed6713d2a95d897c7ddade97", "997700a050c0056ae0e317150771c6e7");
        Context context = configuration.context;
        String str = configuration.name;
        // A null context stops here with IllegalArgumentException. A null name is passed on, which
        // the platform open helper treats as an in-memory database.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(_openCallback).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so schema changes need explicit migrations or a
        // rebuild.
        return Arrays.asList(new Migration[0]);
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type maps to an empty list, meaning none needs a type converter.
        HashMap hashMap = new HashMap<>();
        hashMap.put(LockedAppDao.class, Collections.emptyList());
        hashMap.put(PatternHandler.class, Collections.emptyList());
        hashMap.put(PinDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public LockedAppDao getAppLockDao() {
        LockedAppDao lockedAppDao;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside synchronized stops two threads that both saw null from creating two
        // instances.
        if (this.lockedAppDao != null) {
            return this.lockedAppDao;
        }
        synchronized (this) {
            if (this.lockedAppDao == null) {
                this.lockedAppDao = new LockedAppDaoImpl(this);
            }
            lockedAppDao = this.lockedAppDao;
        }
        return lockedAppDao;
    }

    @Override
    public PatternHandler getIntruderPhotoDao() {
        PatternHandler patternHandler;
        // Same lazy, lock-guarded creation as getAppLockDao, using the same monitor.
        if (this.patternHandler != null) {
            return this.patternHandler;
        }
        synchronized (this) {
            if (this.patternHandler == null) {
                this.patternHandler = new PatternHandlerImpl(this);
            }
            patternHandler = this.patternHandler;
        }
        return patternHandler;
    }

    @Override
    public PinDao getSettingsDao() {
        PinDao pinDao;
        // Same pattern again: one PinDao2 bound to this database, created on first call.
        if (this.pinDao != null) {
            return this.pinDao;
        }
        synchronized (this) {
            if (this.pinDao == null) {
                this.pinDao = new PinDao2(this);
            }
            pinDao = this.pinDao;
        }
        return pinDao;
    }
}
