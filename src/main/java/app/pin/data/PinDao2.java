package app.pin.data;

import android.database.Cursor;

import app.pin.converter.PinMetadataConverter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.Callable;

import v2.a0_2;
import v2.c0_2;
import v2.e0_2;
import v2.m_2;
import v2.y_2;

import z2.e_2;

/**
 * Keeps at most one pin. savePin replaces the whole table, and observePins reads only the first
 * row.
 */
public final class PinDao2 extends PinDao {
    public final y_2 database;

    public final m_2<PinEntity> insertAdapter;

    public final PinMetadataConverter converter = new PinMetadataConverter();

    public final e0_2 deleteStatement;

    public PinDao2(y_2 database) {
        this.database = database;
        // Each entity is written as a single JSON column, built from its PinMetadata through the
        // converter.
        this.insertAdapter = new m_2<PinEntity>(database) {
            @Override
            public void e(e_2 statement, PinEntity pin) {
                PinMetadataConverter converter = PinDao2.this.converter;
                PinMetadata pinMetadata = pin.pinMetadata;
                Objects.requireNonNull(converter);
                Intrinsics.checkNotNullParameter(pinMetadata, "patternMetadata");
                String _tmp = new tb.h_2().g(pinMetadata);
                Intrinsics.checkNotNullExpressionValue(_tmp, "Gson().toJson(patternMetadata)");
                statement.d(1, _tmp);
            }

            @Override
            public String c() {
                // Only pin_metadata is bound. OR REPLACE lets a conflicting row be overwritten
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `pin` (`pin_metadata`) VALUES (?)";
            }
        };
        this.deleteStatement = new e0_2(database) {
            @Override
            public String c() {
                final String query = "DELETE FROM pin";
                return query;
            }
        };
    }

    @Override
    public void savePin(final PinEntity pin) {
        database.a();
        database.i();
        try {
            clearPins();
            insertPin(pin);
            database.n();
        } finally {
            database.j();
        }
    }

    @Override
    public void clearPins() {
        database.b();
        final e_2 stmt = deleteStatement.a();
        database.a();
        database.i();
        try {
            stmt.G();
            database.n();
        } catch (Throwable t) {
            database.j();
            deleteStatement.d(stmt);
            throw t;
        }
        database.j();
        // release the shared statement
        if (stmt == deleteStatement.c) {
            deleteStatement.a_5.set(false);
        }
    }

    @Override
    public rg.b_2<PinEntity> observePins() {
        final String _sql = "SELECT * FROM pin LIMIT 1";
        // Zero bind arguments, because the query takes no parameters.
        final a0_2 statement = a0_2.c(_sql, 0);
        return c0_2.a(database, false, new String[] { "pin" }, new Callable<PinEntity>() {
            @Override
            public PinEntity call() throws Exception {
                final Cursor _cursor = x2.c_2.b(database, statement, false, null);
                try {
                    final int _cursorIndexOfPinMetadata = x2.b_2.a(_cursor, "pin_metadata");
                    final PinEntity _result;
                    // An empty table yields a null result rather than an exception.
                    if (_cursor.moveToFirst()) {
                        final String _tmp;
                        // A NULL column reaches the converter as a null string.
                        if (_cursor.isNull(_cursorIndexOfPinMetadata)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPinMetadata);
                        }
                        Objects.requireNonNull(converter);
                        Intrinsics.checkNotNullParameter(_tmp, "patternJson");
                        final Object _json = new tb.h_2().c(_tmp, PinMetadata.class);
                        Intrinsics.checkNotNullExpressionValue(_json, "Gson().fromJson(patternJ\u2026 PinMetadata::class.java)");
                        final PinMetadata _tmpPinMetadata = (PinMetadata) _json;
                        _result = new PinEntity(_tmpPinMetadata);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the prepared query once this callable is finalized.
            @Override
            public void finalize() {
                statement.f();
            }
        });
    }

    @Override
    public void insertPin(final PinEntity pin) {
        database.b();
        database.a();
        database.i();
        try {
            insertAdapter.f(pin);
            database.n();
        } finally {
            database.j();
        }
    }
}
