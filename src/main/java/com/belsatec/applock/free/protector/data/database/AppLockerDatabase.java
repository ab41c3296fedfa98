/*
 * Declares the three DAO accessors Room implements and a clearAllTables that empties the
 * locked_app, pattern and pin tables.
 */
package com.belsatec.applock.free.protector.data.database;

import androidx.room.RoomDatabase;

import app.lock.data.LockedAppDao;
import app.pin.data.PinDao;
import pattern.PatternHandler;

/**
 * The applocker.db database: locked apps, the pattern and the PIN. AppLockerDatabase_Impl builds it.
 */
public abstract class AppLockerDatabase extends RoomDatabase {

    public abstract LockedAppDao getAppLockDao();

    public abstract PatternHandler getIntruderPhotoDao();

    public abstract PinDao getSettingsDao();

    @Override
    public void clearAllTables() {
        // Each DELETE runs on its own, in this order; if one throws, the tables before it are
        // already empty.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `locked_app`");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `pattern`");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `pin`");
    }
}
