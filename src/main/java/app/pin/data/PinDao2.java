/*
 * Room data access for the pin table, which stores each PinMetadata as Gson JSON in its only
 * column, pin_metadata. savePin replaces the table contents by running clearPins and then
 * insertPin inside one outer transaction. observePins turns the first row back into a PinEntity
 * whenever the table changes. The insert adapter and delete statement are built once in the
 * constructor and reused by every call.
 */
package app.pin.data;

import android.database.Cursor;

import app.pin.converter.PinMetadataConverter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PinDao2 extends PinDao {
    public final RoomDatabase database;

    /**
     * Binds one value, the JSON text, to the single placeholder of the INSERT OR REPLACE query.
     */
    public final EntityInsertionAdapter<PinEntity> insertAdapter;

    /**
     * Only null-checked before use; serialising and parsing each build their own Gson object every
     * time.
     */
    public final PinMetadataConverter converter = new PinMetadataConverter();

    /**
     * Shared DELETE statement: each acquire must be matched by a release, which clearPins does on
     * both the success path and the failure path.
     */
    public final SharedSQLiteStatement deleteStatement;

    public PinDao2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PinEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PinEntity pin) {
                PinMetadataConverter converter = PinDao2.this.converter;
                PinMetadata pinMetadata = pin.pinMetadata;
                Objects.requireNonNull(converter);
                // A null pinMetadata fails here with an exception before anything is bound.
                Intrinsics.checkNotNullParameter(pinMetadata, "patternMetadata");
                String _tmp = new com.google.gson.Gson().toJson(pinMetadata);
                Intrinsics.checkNotNullExpressionValue(_tmp, "Gson().toJson(patternMetadata)");
                statement.bindString(1, _tmp);
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a conflicting row replace the existing one instead of aborting
                // the insert.
                return "INSERT OR REPLACE INTO `pin` (`pin_metadata`) VALUES (?)";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM pin";
                return query;
            }
        };
    }

    @Override
    public void savePin(final PinEntity pin) {
        // The transactions opened by clearPins and insertPin nest inside this outer one, so if the
        // insert throws, the delete is rolled back too and the old pin stays.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            clearPins();
            insertPin(pin);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clearPins() {
        database.assertNotMainThread();
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable t) {
            database.endTransaction();
            deleteStatement.release(stmt);
            throw t;
        }
        database.endTransaction();
        // release the shared statement
        deleteStatement.release(stmt);
    }

    @Override
    public io.reactivex.Flowable<PinEntity> observePins() {
        final String _sql = "SELECT * FROM pin LIMIT 1";
        // Zero bind arguments because the query has no placeholders; LIMIT 1 means at most one row
        // is read even if several exist.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The flowable reruns the callable each time the pin table is invalidated, and the false
        // flag means the query is not wrapped in a transaction.
        return RxRoom.createFlowable(database, false, new String[] { "pin" }, new Callable<PinEntity>() {
            @Override
            public PinEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfPinMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_metadata");
                    final PinEntity _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPinMetadata)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPinMetadata);
                        }
                        Objects.requireNonNull(converter);
                        // A NULL pin_metadata cell leaves _tmp null and fails here, so such a row
                        // raises an exception instead of yielding a PinEntity.
                        Intrinsics.checkNotNullParameter(_tmp, "patternJson");
                        final Object _json = new com.google.gson.Gson().fromJson(_tmp, PinMetadata.class);
                        Intrinsics.checkNotNullExpressionValue(_json, "Gson().fromJson(patternJ\u2026 PinMetadata::class.java)");
                        final PinMetadata _tmpPinMetadata = (PinMetadata) _json;
                        _result = new PinEntity(_tmpPinMetadata);
                    } else {
                        // An empty table gives null; RxRoom wraps the callable in a Maybe, so that
                        // change emits no item.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void insertPin(final PinEntity pin) {
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(pin);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
