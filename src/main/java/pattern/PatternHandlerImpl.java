/*
 * Room-backed store for the pattern row, whose pattern_metadata column holds the Gson JSON made by
 * the shared converter. apply writes through insertAdapter with INSERT OR REPLACE inside its own
 * transaction. reset empties the table with a reusable compiled statement. patterns exposes the
 * first row as a Flowable that Room runs again whenever the pattern table is invalidated, so after
 * apply or reset subscribers get the new row, if one exists.
 */
package pattern;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Keeps at most one pattern in the pattern table, as the JSON of its PatternDotMetadata.
 */
public final class PatternHandlerImpl extends PatternHandler {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<PatternEntity> insertAdapter;

    /**
     * One converter instance serves both the insert binding and the Flowable's reads.
     */
    public final PatternMetadataConverter converter = new PatternMetadataConverter();

    public final SharedSQLiteStatement deleteStatement;

    public PatternHandlerImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PatternEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `pattern` (`pattern_metadata`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PatternEntity entity) {
                // Only the serialized metadata is bound, as text in parameter 1; the insert names
                // no other column.
                statement.bindString(1, converter.fromPatternMetadata(entity.getPatternMetadata()));
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM pattern";
            }
        };
    }

    @Override
    public Flowable<PatternEntity> patterns() {
        // The query is acquired once for each patterns call and released only when the Callable is
        // finalized, because the Flowable may run it many times.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM pattern LIMIT 1", 0);
        // false runs the query outside a transaction; the table array tells Room which table
        // changes re-run the Callable.
        return RxRoom.createFlowable(database, false, new String[] {"pattern"}, new Callable<PatternEntity>() {
            @Override
            public PatternEntity call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // A schema without this column makes this throw instead of returning a row.
                    final int index = CursorUtil.getColumnIndexOrThrow(cursor, "pattern_metadata");
                    // An empty table gives null, which the Flowable skips.
                    if (cursor.moveToFirst() && !cursor.isNull(index)) {
                        return new PatternEntity(converter.toPatternMetadata(cursor.getString(index)));
                    }
                    return null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void apply(PatternEntity patternEntity) {
        // Room rejects this blocking write inside a suspending transaction; it must also run off
        // the main thread unless the database allows main-thread queries.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(patternEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void reset() {
        database.assertNotSuspendingTransaction();
        // The compiled statement is taken from the shared cache and handed back in finally, so the
        // next reset can reuse it.
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(stmt);
        }
    }
}
