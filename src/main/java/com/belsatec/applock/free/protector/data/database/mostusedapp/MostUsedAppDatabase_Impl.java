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

import v2.j_2;
import v2.p_2;
import v2.y_2;
import v2.z_2;

/**
 * Database wiring for the single most_used_app table and its lazily built accessor.
 */
public final class MostUsedAppDatabase_Impl extends MostUsedAppDatabase {

    public volatile AppUsageTracker appUsageTracker;

    @Override
    public p_2 c() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Only most_used_app is listed, matching the one table created in the callback below.
        return new p_2(this, hashMap, hashMap2, "most_used_app");
    }

    @Override
    public z2.b_2 d(j_2 configuration) {
        z_2 _openCallback = new z_2(configuration, new z_2.a_2(1) {
            // creates all tables of the schema
            @Override
            public void a(z2.a_2 _db) {
                _db.E("CREATE TABLE IF NOT EXISTS `most_used_app` (`package_name` TEXT NOT NULL, `use_time` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
                _db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Must stay identical to the first hash string passed after the callback; update
                // both whenever the CREATE statement changes.
                _db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c2df3fa0b6018e64a214d1d96f11d54')");
            }

            // drops all tables of the schema
            @Override
            public void b(z2.a_2 _db) {
                _db.E("DROP TABLE IF EXISTS `most_used_app`");
                List<y_2.b_2> list = MostUsedAppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        // Elements are only null-checked; nothing is called on them here.
                        Objects.requireNonNull(MostUsedAppDatabase_Impl.this.g.get(i));
                        i++;
                    }
                }
            }

            @Override
            public void c(z2.a_2 _db) {
                List<y_2.b_2> list = MostUsedAppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Objects.requireNonNull(MostUsedAppDatabase_Impl.this.g.get(i));
                        i++;
                    }
                }
            }

            @Override
            public void d(z2.a_2 _db) {
                // The database is stored and k run before the elements of g are called, so they
                // see it already set.
                MostUsedAppDatabase_Impl.this.a_5 = _db;
                MostUsedAppDatabase_Impl.this.k(_db);
                List<y_2.b_2> list = MostUsedAppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        MostUsedAppDatabase_Impl.this.g.get(i).a(_db);
                        i++;
                    }
                }
            }

            @Override
            public void e(z2.a_2 _db) {
            }

            @Override
            public void f(z2.a_2 _db) {
                x2.c_2.a(_db);
            }

            // compares the table found in the database with the expected schema
            @Override
            public z_2.b_2 g(z2.a_2 _db) {
                HashMap<String, x2.d_2.a_2> hashMap = new HashMap<>(2);
                // Must match the CREATE TABLE above: package_name is the primary key (1), use_time
                // is not part of it (0), and both are not null.
                hashMap.put("package_name", new x2.d_2.a_2("package_name", "TEXT", true, 1, null, 1));
                hashMap.put("use_time", new x2.d_2.a_2("use_time", "INTEGER", true, 0, null, 1));
                HashSet<x2.d_2.b_2> hashSet = new HashSet<>(0);
                HashSet<x2.d_2.d_3> hashSet2 = new HashSet<>(0);
                x2.d_2 _infoMostUsedApp = new x2.d_2("most_used_app", hashMap, hashSet, hashSet2);
                x2.d_2 _existingMostUsedApp = x2.d_2.a(_db, "most_used_app");
                // A mismatch returns false with the expected and found descriptions in the
                // message.
                if (!_infoMostUsedApp.equals(_existingMostUsedApp)) {
                    return new z_2.b_2(false, "most_used_app(com.belsatec.applock.free.protector.data.database.mostusedapp.MostUsedApp).\n Expected:\n" + _infoMostUsedApp + "\n Found:\n" + _existingMostUsedApp);
                }
                return new z_2.b_2(true, null);
            }
        }, "8c2df3fa0b6018e64a214d1d96f11d54", "67e873aaa85bf554ea280b497ac9bfff");
        Context context = configuration.b;
        String str = configuration.c;
        // A null context fails fast with IllegalArgumentException.
        if (context != null) {
            return configuration.a.a(new z2.b_2.b_3(context, str, _openCallback, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public List<w2.b_2> e(@NonNull Map<Class<? extends w2.a_2>, w2.a_2> autoMigrationSpecs) {
        return Arrays.asList(new w2.b_2[0]);
    }

    @Override
    public Set<Class<? extends w2.a_2>> f() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        HashMap hashMap = new HashMap<>();
        // The only key is the interface returned by getMostUsedAppDao, mapped to an empty list.
        hashMap.put(AppUsageTracker.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public AppUsageTracker getMostUsedAppDao() {
        AppUsageTracker appUsageTracker;
        // Double-checked locking on the volatile field: the getter builds at most one instance and
        // skips the lock once it exists.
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
