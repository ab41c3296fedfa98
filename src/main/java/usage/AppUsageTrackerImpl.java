/*
 * Room-backed access to most_used_app, keyed by package_name, with use_time as the count. use_time
 * is only ever set to a value the caller supplies; no statement here increments it, so recording a
 * use means reading the row with findRecord and writing the new value. insertRecord and
 * updateRecord each run in their own transaction. findRecord and getUsageRecords are plain
 * blocking queries. All four methods assert they are not inside a suspending transaction, so they
 * must be called from blocking code off the main thread.
 */
package usage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.usage.AppUsageTracker;
import app.usage.MostUsedApp;

/**
 * Reads and writes the most_used_app table: one row per package with its open count.
 */
public final class AppUsageTrackerImpl extends AppUsageTracker {
    public final RoomDatabase database;

    /**
     * Used for first rows only; because of OR IGNORE, a later value for a package already stored
     * is dropped here.
     */
    public final EntityInsertionAdapter<MostUsedApp> insertionAdapter;

    public final SharedSQLiteStatement updateStatement;

    public AppUsageTrackerImpl(RoomDatabase database) {
        this.database = database;
        // OR IGNORE keeps an existing row, so its count is not reset.
        this.insertionAdapter = new EntityInsertionAdapter<MostUsedApp>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `most_used_app` (`package_name`,`use_time`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MostUsedApp entity) {
                statement.bindString(1, entity.getPackageName());
                statement.bindLong(2, entity.getUseTime());
            }
        };
        // Compiled once and shared, so each updateRecord borrows it and must give it back.
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // A package with no row matches nothing, so the update changes zero rows and
                // creates none; a new package needs insertRecord first.
                return "UPDATE most_used_app SET use_time = ? WHERE package_name = ?";
            }
        };
    }

    @Override
    public void insertRecord(MostUsedApp record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateRecord(MostUsedApp record) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = updateStatement.acquire();
        // Parameters follow the SQL's order: 1 is use_time, 2 is package_name. Both are bound
        // before the transaction opens.
        stmt.bindLong(1, record.getUseTime());
        stmt.bindString(2, record.getPackageName());
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement goes back to the shared cache only after the transaction ends, even if
            // the update threw.
            updateStatement.release(stmt);
        }
    }

    @Override
    public MostUsedApp findRecord(String packageName) {
        // One bound argument, at most one row; when the package has no row the method returns
        // null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM most_used_app WHERE package_name = ? LIMIT 1", 1);
        statement.bindString(1, packageName);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            if (cursor.moveToFirst()) {
                return read(cursor);
            }
            return null;
        } finally {
            cursor.close();
            // The pooled RoomSQLiteQuery is released only after its cursor is closed.
            statement.release();
        }
    }

    @Override
    public List<MostUsedApp> getUsageRecords() {
        // Highest count first: rows with 3, 9 and 5 come back as 9, 5, 3. An empty table gives an
        // empty list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM most_used_app ORDER BY use_time DESC", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // The list is sized up front from the cursor's row count.
            final List<MostUsedApp> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(read(cursor));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Column indexes are looked up by name for every row, so the table's column order does not
     * matter.
     */
    private static MostUsedApp read(Cursor cursor) {
        return new MostUsedApp(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "package_name")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "use_time")));
    }
}
