/*
 * Implements the locked_app table's DAO on Room. Each row holds a package name and a locked_at
 * time. The constructor builds one insertion adapter and two reusable delete statements over the
 * shared RoomDatabase. Every method except observeLockedApps asserts it is off the main thread.
 * Writes run inside a transaction that commits only when setTransactionSuccessful is reached.
 * observeLockedApps returns a Flowable that Room re-queries whenever locked_app changes, while
 * getLockedApps reads the table once.
 */
package app.lock.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LockedAppDaoImpl extends LockedAppDao {
  /**
   * Every query, statement and transaction in this class goes through this database.
   */
  public final RoomDatabase database;

  /**
   * Compiles the INSERT once and binds an entity's fields into it for each row.
   */
  public final EntityInsertionAdapter<LockedAppEntity> insertionAdapter;

  /**
   * Reusable compiled DELETE for one package; it must be released after each use so other calls
   * can acquire it.
   */
  public final SharedSQLiteStatement deleteByNameStatement;

  /**
   * Reusable compiled statement that empties the table.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public LockedAppDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LockedAppEntity>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key replaces it, so the same insert
        // may be repeated without failing.
        return "INSERT OR REPLACE INTO `locked_app` (`packageName`,`locked_at`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LockedAppEntity entity) {
        // Placeholder 1 is packageName; a null name is bound as SQL NULL, and placeholder 2 always
        // gets lockedAt.
        if (entity.packageName == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.packageName);
        }
        statement.bindLong(2, entity.lockedAt);
      }
    };
    this.deleteByNameStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM locked_app WHERE packageName = ?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM locked_app";
      }
    };
  }

  @Override
  public io.reactivex.Flowable<List<LockedAppEntity>> observeLockedApps() {
    // The query is built once and reused on every re-run, so it is not released inside call.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM locked_app", 0);
    // The table list tells Room which invalidations re-run call; the false flag means no
    // transaction is opened around the read.
    return RxRoom.createFlowable(database, false, new String[] {"locked_app"}, new Callable<List<LockedAppEntity>>() {
      // The query is released once the callable itself is collected.
      @Override
      public void finalize() {
        statement.release();
      }

      @Override
      public List<LockedAppEntity> call() throws Exception {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
          // Column positions are resolved by name and throw if the column is missing, so a schema
          // rename fails loudly instead of reading the wrong column.
          final int cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
          final int cursorIndexOfLockedAt = CursorUtil.getColumnIndexOrThrow(cursor, "locked_at");
          // The list is sized from the row count; an empty table gives an empty list rather than
          // null.
          final List<LockedAppEntity> result = new ArrayList<LockedAppEntity>(cursor.getCount());
          while (cursor.moveToNext()) {
            final LockedAppEntity item;
            final String tmpPackageName;
            // A NULL packageName is kept as null instead of being read as a string.
            if (cursor.isNull(cursorIndexOfPackageName)) {
              tmpPackageName = null;
            } else {
              tmpPackageName = cursor.getString(cursorIndexOfPackageName);
            }
            final long tmpLockedAt;
            tmpLockedAt = cursor.getLong(cursorIndexOfLockedAt);
            item = new LockedAppEntity(tmpPackageName,tmpLockedAt);
            result.add(item);
          }
          return result;
        } finally {
          // The cursor is closed on every path, including an exception while mapping rows.
          cursor.close();
        }
      }
    });
  }

  @Override
  public List<LockedAppEntity> getLockedApps() {
    // A fresh query for a single read; it is released in the finally block below.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM locked_app", 0);
    // Throws if called on the main thread, so callers must use a background thread.
    database.assertNotMainThread();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      final int cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
      final int cursorIndexOfLockedAt = CursorUtil.getColumnIndexOrThrow(cursor, "locked_at");
      // Sized from the row count; an empty table returns an empty list.
      final List<LockedAppEntity> result = new ArrayList<LockedAppEntity>(cursor.getCount());
      while (cursor.moveToNext()) {
        final LockedAppEntity item;
        final String tmpPackageName;
        // NULL in packageName maps to a null field on the entity.
        if (cursor.isNull(cursorIndexOfPackageName)) {
          tmpPackageName = null;
        } else {
          tmpPackageName = cursor.getString(cursorIndexOfPackageName);
        }
        final long tmpLockedAt;
        tmpLockedAt = cursor.getLong(cursorIndexOfLockedAt);
        item = new LockedAppEntity(tmpPackageName,tmpLockedAt);
        result.add(item);
      }
      return result;
    } finally {
      // Closing the cursor and then releasing the query returns both even if mapping throws.
      cursor.close();
      statement.release();
    }
  }

  @Override
  public void insert(final LockedAppEntity app) {
    database.assertNotMainThread();
    // Refuses to run inside a suspending transaction, which this blocking call cannot join.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(app);
      // Marks the transaction to commit; if insert throws, this is skipped and endTransaction
      // rolls back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LockedAppEntity> apps) {
    database.assertNotMainThread();
    database.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so a failure part way through leaves none of the
    // rows written.
    database.beginTransaction();
    try {
      // One statement is reused for every row and released afterwards.
      insertionAdapter.insert(apps);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotMainThread();
    // Acquires the shared compiled statement; the finally block releases it so the next call can
    // reuse it.
    final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Deletes every row; on an empty table it simply affects nothing.
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after the transaction ends, whether or not the delete succeeded.
      deleteAllStatement.release(stmt);
    }
  }

  @Override
  public void deleteByPackageName(final String packageName) {
    database.assertNotMainThread();
    final SupportSQLiteStatement stmt = deleteByNameStatement.acquire();
    // A null argument is bound as NULL, and because packageName = NULL is never true in SQL, no
    // row is deleted.
    if (packageName == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, packageName);
    }
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Removes every row whose packageName equals the bound value; with no match the table is
      // unchanged.
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Returns the statement for reuse on every path, including when the delete throws.
      deleteByNameStatement.release(stmt);
    }
  }
}
