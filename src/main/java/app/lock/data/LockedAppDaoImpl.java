package app.lock.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import v2.a0_2;
import v2.c0_2;
import v2.e0_2;
import v2.m_2;
import v2.y_2;

import x2.b_2;
import x2.c_2;

import z2.e_2;

/**
 * Reads and writes the locked_app table. Every write sits between a(), i() and a j() in finally,
 * and each statement handle taken from a helper is handed back in a finally block.
 */
public final class LockedAppDaoImpl extends LockedAppDao {
  public final y_2 database;

  public final m_2<LockedAppEntity> insertionAdapter;

  public final e0_2 deleteByNameStatement;

  public final e0_2 deleteAllStatement;

  public LockedAppDaoImpl(y_2 database) {
    this.database = database;
    this.insertionAdapter = new m_2<LockedAppEntity>(database) {
      @Override
      public String c() {
        // OR REPLACE makes an insert that conflicts with an existing row replace it instead of
        // throwing.
        return "INSERT OR REPLACE INTO `locked_app` (`packageName`,`locked_at`) VALUES (?,?)";
      }

      @Override
      public void e(e_2 statement, LockedAppEntity entity) {
        // Binding indexes are 1-based and follow the column order of the INSERT above.
        if (entity.packageName == null) {
          statement.t(1);
        } else {
          statement.d(1, entity.packageName);
        }
        statement.j(2, entity.lockedAt);
      }
    };
    this.deleteByNameStatement = new e0_2(database) {
      @Override
      public String c() {
        return "DELETE FROM locked_app WHERE packageName = ?";
      }
    };
    this.deleteAllStatement = new e0_2(database) {
      @Override
      public String c() {
        return "DELETE FROM locked_app";
      }
    };
  }

  @Override
  public rg.b_2<List<LockedAppEntity>> observeLockedApps() {
    final a0_2 statement = a0_2.c("SELECT * FROM locked_app", 0);
    return c0_2.a(database, false, new String[] {"locked_app"}, new Callable<List<LockedAppEntity>>() {
      // The query is released once the callable itself is collected.
      @Override
      public void finalize() {
        statement.f();
      }

      @Override
      public List<LockedAppEntity> call() throws Exception {
        final Cursor cursor = c_2.b(database, statement, false, null);
        try {
          final int cursorIndexOfPackageName = b_2.a(cursor, "packageName");
          final int cursorIndexOfLockedAt = b_2.a(cursor, "locked_at");
          // Even for an empty table the list is returned empty, never null.
          final List<LockedAppEntity> result = new ArrayList<LockedAppEntity>(cursor.getCount());
          while (cursor.moveToNext()) {
            final LockedAppEntity item;
            final String tmpPackageName;
            // A null packageName is kept as null. locked_at is read as a primitive long.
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
          // The cursor closes on every path, but the statement is released only in finalize.
          cursor.close();
        }
      }
    });
  }

  @Override
  public List<LockedAppEntity> getLockedApps() {
    final a0_2 statement = a0_2.c("SELECT * FROM locked_app", 0);
    database.b();
    final Cursor cursor = c_2.b(database, statement, false, null);
    try {
      final int cursorIndexOfPackageName = b_2.a(cursor, "packageName");
      final int cursorIndexOfLockedAt = b_2.a(cursor, "locked_at");
      final List<LockedAppEntity> result = new ArrayList<LockedAppEntity>(cursor.getCount());
      while (cursor.moveToNext()) {
        final LockedAppEntity item;
        final String tmpPackageName;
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
      cursor.close();
      // Unlike observeLockedApps, this one-shot query releases its statement as soon as the cursor
      // closes.
      statement.f();
    }
  }

  @Override
  public void insert(final LockedAppEntity app) {
    database.b();
    database.a();
    database.i();
    try {
      insertionAdapter.f(app);
      // n() is reached only when the write did not throw. j() runs either way.
      database.n();
    } finally {
      database.j();
    }
  }

  @Override
  public void insertAll(final List<LockedAppEntity> apps) {
    database.b();
    database.a();
    database.i();
    try {
      // One statement is reused for every row and released afterwards.
      final e_2 stmt = insertionAdapter.a();
      try {
        for (LockedAppEntity app : apps) {
          insertionAdapter.e(stmt, app);
          // Each row's values are bound over the previous row's before f0(). An empty list skips
          // the loop but still reaches n().
          stmt.f0();
        }
      } finally {
        // The handle goes back even when a row throws, and that failure then skips n().
        insertionAdapter.d(stmt);
      }
      database.n();
    } finally {
      database.j();
    }
  }

  @Override
  public void deleteAll() {
    database.b();
    // The handle is taken before a() and returned only after j(), so it spans the whole try block.
    final e_2 stmt = deleteAllStatement.a();
    database.a();
    database.i();
    try {
      stmt.G();
      database.n();
    } finally {
      database.j();
      deleteAllStatement.d(stmt);
    }
  }

  @Override
  public void deleteByPackageName(final String packageName) {
    database.b();
    final e_2 stmt = deleteByNameStatement.a();
    // This null handling mirrors the insertion adapter.
    if (packageName == null) {
      stmt.t(1);
    } else {
      stmt.d(1, packageName);
    }
    database.a();
    database.i();
    try {
      stmt.G();
      database.n();
    } finally {
      database.j();
      deleteByNameStatement.d(stmt);
    }
  }
}
