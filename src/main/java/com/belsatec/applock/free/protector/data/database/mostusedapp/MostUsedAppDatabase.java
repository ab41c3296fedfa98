package com.belsatec.applock.free.protector.data.database.mostusedapp;

import androidx.room.RoomDatabase;

import app.usage.AppUsageTracker;

/**
 * The most-used.db database: how often each app was opened. MostUsedAppDatabase_Impl builds it.
 */
public abstract class MostUsedAppDatabase extends RoomDatabase {

    public abstract AppUsageTracker getMostUsedAppDao();

    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `most_used_app`");
    }
}
