/*
 * Room-style data access for ActivityEvent rows in SQLite: clearing the table, pruning rows by
 * timestamp, and fetching rows whose time span overlaps a given window. The constructor defines
 * every SQL statement once against the shared RoomDatabase. Each delete method acquires its
 * reusable statement, runs it inside a transaction and releases it. The overlap query uses a
 * pooled RoomSQLiteQuery and maps each cursor row into an ActivityEvent, turning SQL NULL into
 * Java null for the optional location columns. Insert and delete-by-id adapters are also prepared
 * here, with a 28-column binding in the same column order as the read side.
 */
package com.brinelio.kettle.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinelio.kettle.core.model.ActivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one RoomDatabase and the statement objects built from it; the instance keeps no per-call
 * state beyond what a shared statement carries between acquire and release.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityEventDaoImpl implements ActivityEventDao {
    // Every method runs its statements through this database, which supplies the transactions and
    // compiles the statements.
    private final RoomDatabase __db;

    // Writes one ActivityEvent per insert using the INSERT OR REPLACE text and the binding defined
    // in the constructor.
    private final EntityInsertionAdapter<ActivityEvent> __insertionAdapterOfActivityEvent;

    // Deletes the row matching an entity's id; only the id is bound, so the entity's other field
    // values do not affect which row is removed.
    private final EntityDeletionOrUpdateAdapter<ActivityEvent> __deletionAdapterOfActivityEvent;

    // Reusable statement for clearing the table; acquire hands out the compiled statement and
    // release returns it for the next call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Reusable statement for pruning by timestamp; its single argument is rebound on every call
    // before it runs.
    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

    public ActivityEventDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // All the statement holders below are created here, and their SQL stays fixed for the life
        // of the instance.
        this.__insertionAdapterOfActivityEvent = new EntityInsertionAdapter<ActivityEvent>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes on a unique key replace the stored
                // one instead of failing. nullif(?, 0) writes NULL into the id column when the
                // bound id is 0, rather than the value 0; any nonzero id is written as given.
                return "INSERT OR REPLACE INTO `ActivityEvent` (`type`,`startTime`,`endTime`,`startLatitude`,`startLongitude`,`endLatitude`,`endLongitude`,`distance`,`airDistance`,`maxDistance`,`timestamp`,`locationEventCount`,`locStartLatitude`,`locStartLongitude`,`locStartHacc`,`locStartVacc`,`locStartTimestamp`,`locStartPermission`,`locStartProvider`,`locEndLatitude`,`locEndLongitude`,`locEndHacc`,`locEndVacc`,`locEndTimestamp`,`locEndPermission`,`locEndProvider`,`id`,`uploaded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ActivityEvent value) {
                // Bind positions 1 to 28 follow the column list of createQuery one for one; moving
                // a column in either place without the other would store values under the wrong
                // columns.
                stmt.bindLong(1, value.A());
                stmt.bindLong(2, value.y());
                stmt.bindLong(3, value.e());
                stmt.bindDouble(4, value.w());
                stmt.bindDouble(5, value.x());
                stmt.bindDouble(6, value.c());
                stmt.bindDouble(7, value.d());
                stmt.bindLong(8, value.b());
                stmt.bindLong(9, value.a());
                stmt.bindLong(10, value.v());
                stmt.bindLong(11, value.z());
                stmt.bindLong(12, value.u());
                // Optional columns arrive as boxed values: null is bound as SQL NULL, and the
                // check is needed because unboxing a null would throw NullPointerException.
                if (value.o() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindDouble(13, value.o());
                }
                if (value.p() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindDouble(14, value.p());
                }
                if (value.n() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindDouble(15, value.n());
                }
                if (value.t() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.t());
                }
                if (value.s() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.s());
                }
                if (value.q() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.q());
                }
                if (value.r() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.r());
                }
                if (value.h() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindDouble(20, value.h());
                }
                if (value.i() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindDouble(21, value.i());
                }
                if (value.g() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindDouble(22, value.g());
                }
                if (value.m() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindDouble(23, value.m());
                }
                if (value.l() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.l());
                }
                if (value.j() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.j());
                }
                if (value.k() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.k());
                }
                // Position 27 is the id slot that the query wraps in nullif, so a 0 bound here is
                // stored as NULL.
                stmt.bindLong(27, value.f());
                // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for
                // false; findOverlapping reads any nonzero value back as true.
                final int _tmp = value.B() ? 1 : 0;
                stmt.bindLong(28, _tmp);
            }
        };
        this.__deletionAdapterOfActivityEvent = new EntityDeletionOrUpdateAdapter<ActivityEvent>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ActivityEvent` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ActivityEvent value) {
                // Only the id is bound, filling the single placeholder of the DELETE text.
                stmt.bindLong(1, value.f());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ActivityEvent";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The comparison is inclusive: with 1000 bound, rows stamped 999 and 1000 are
                // removed and a row stamped 1001 stays.
                final String _query = "DELETE FROM ActivityEvent WHERE timestamp <= ?";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // Room's guard that fails fast when this blocking call is made inside a suspending
        // transaction; it runs before anything is acquired.
        __db.assertNotSuspendingTransaction();
        // The acquired statement belongs to this call until it is released in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The delete runs in its own transaction; if executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only when the transaction was marked successful; the
            // statement is released after it, on success or failure, so the next caller can reuse
            // it.
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteOlderThan(final long timestamp) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
        // The argument is bound before the transaction opens and replaces whatever value the
        // shared statement held from an earlier call.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOlderThan.release(_stmt);
        }
    }

    @Override
    public List<ActivityEvent> findOverlapping(final long start, final long end) {
        // Strict interval overlap: a row matches when the window starts before the row ends and
        // ends after the row starts. With start 100 and end 200, a row spanning 150 to 300
        // matches, while rows spanning 50 to 100 or 200 to 250 do not, because touching endpoints
        // fail the strict comparisons. With start equal to end, say 150, a row spanning 100 to 200
        // still matches.
        final String _sql = "SELECT * FROM ActivityEvent WHERE (? < endTime) and (? > startTime)";
        // Takes a query object from Room's pool sized for two arguments; it goes back to the pool
        // through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal, so rows are
        // read straight from the returned cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws instead of letting the loop read the wrong data.
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
            final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
            final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
            final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfAirDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "airDistance");
            final int _cursorIndexOfMaxDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDistance");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfLocationEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEventCount");
            final int _cursorIndexOfLocStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locStartLatitude");
            final int _cursorIndexOfLocStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locStartLongitude");
            final int _cursorIndexOfLocStartHacc = CursorUtil.getColumnIndexOrThrow(_cursor, "locStartHacc");
            final int _cursorIndexOfLocStartVacc = CursorUtil.getColumnIndexOrThrow(_cursor, "locStartVacc");
            final int _cursorIndexOfLocStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "locStartTimestamp");
            final int _cursorIndexOfLocStartPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "locStartPermission");
            final int _cursorIndexOfLocStartProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "locStartProvider");
            final int _cursorIndexOfLocEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locEndLatitude");
            final int _cursorIndexOfLocEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locEndLongitude");
            final int _cursorIndexOfLocEndHacc = CursorUtil.getColumnIndexOrThrow(_cursor, "locEndHacc");
            final int _cursorIndexOfLocEndVacc = CursorUtil.getColumnIndexOrThrow(_cursor, "locEndVacc");
            final int _cursorIndexOfLocEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "locEndTimestamp");
            final int _cursorIndexOfLocEndPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "locEndPermission");
            final int _cursorIndexOfLocEndProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "locEndProvider");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
            // The list is presized from the row count; when nothing overlaps, an empty list is
            // returned rather than null.
            final List<ActivityEvent> _result = new ArrayList<ActivityEvent>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Columns that feed primitive constructor arguments are read directly, with no
                // NULL check.
                final int _tmpType = _cursor.getInt(_cursorIndexOfType);
                final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final double _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
                final double _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
                final double _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
                final double _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
                final int _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
                final int _tmpAirDistance = _cursor.getInt(_cursorIndexOfAirDistance);
                final int _tmpMaxDistance = _cursor.getInt(_cursorIndexOfMaxDistance);
                final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final int _tmpLocationEventCount = _cursor.getInt(_cursorIndexOfLocationEventCount);
                // Each optional column is checked with isNull first so a stored NULL becomes Java
                // null, which getDouble, getFloat, getLong or getInt alone cannot return.
                final Double _tmpLocStartLatitude;
                if (_cursor.isNull(_cursorIndexOfLocStartLatitude)) {
                    _tmpLocStartLatitude = null;
                } else {
                    _tmpLocStartLatitude = _cursor.getDouble(_cursorIndexOfLocStartLatitude);
                }
                final Double _tmpLocStartLongitude;
                if (_cursor.isNull(_cursorIndexOfLocStartLongitude)) {
                    _tmpLocStartLongitude = null;
                } else {
                    _tmpLocStartLongitude = _cursor.getDouble(_cursorIndexOfLocStartLongitude);
                }
                final Float _tmpLocStartHacc;
                if (_cursor.isNull(_cursorIndexOfLocStartHacc)) {
                    _tmpLocStartHacc = null;
                } else {
                    _tmpLocStartHacc = _cursor.getFloat(_cursorIndexOfLocStartHacc);
                }
                final Float _tmpLocStartVacc;
                if (_cursor.isNull(_cursorIndexOfLocStartVacc)) {
                    _tmpLocStartVacc = null;
                } else {
                    _tmpLocStartVacc = _cursor.getFloat(_cursorIndexOfLocStartVacc);
                }
                final Long _tmpLocStartTimestamp;
                if (_cursor.isNull(_cursorIndexOfLocStartTimestamp)) {
                    _tmpLocStartTimestamp = null;
                } else {
                    _tmpLocStartTimestamp = _cursor.getLong(_cursorIndexOfLocStartTimestamp);
                }
                final Integer _tmpLocStartPermission;
                if (_cursor.isNull(_cursorIndexOfLocStartPermission)) {
                    _tmpLocStartPermission = null;
                } else {
                    _tmpLocStartPermission = _cursor.getInt(_cursorIndexOfLocStartPermission);
                }
                final String _tmpLocStartProvider;
                if (_cursor.isNull(_cursorIndexOfLocStartProvider)) {
                    _tmpLocStartProvider = null;
                } else {
                    _tmpLocStartProvider = _cursor.getString(_cursorIndexOfLocStartProvider);
                }
                final Double _tmpLocEndLatitude;
                if (_cursor.isNull(_cursorIndexOfLocEndLatitude)) {
                    _tmpLocEndLatitude = null;
                } else {
                    _tmpLocEndLatitude = _cursor.getDouble(_cursorIndexOfLocEndLatitude);
                }
                final Double _tmpLocEndLongitude;
                if (_cursor.isNull(_cursorIndexOfLocEndLongitude)) {
                    _tmpLocEndLongitude = null;
                } else {
                    _tmpLocEndLongitude = _cursor.getDouble(_cursorIndexOfLocEndLongitude);
                }
                final Float _tmpLocEndHacc;
                if (_cursor.isNull(_cursorIndexOfLocEndHacc)) {
                    _tmpLocEndHacc = null;
                } else {
                    _tmpLocEndHacc = _cursor.getFloat(_cursorIndexOfLocEndHacc);
                }
                final Float _tmpLocEndVacc;
                if (_cursor.isNull(_cursorIndexOfLocEndVacc)) {
                    _tmpLocEndVacc = null;
                } else {
                    _tmpLocEndVacc = _cursor.getFloat(_cursorIndexOfLocEndVacc);
                }
                final Long _tmpLocEndTimestamp;
                if (_cursor.isNull(_cursorIndexOfLocEndTimestamp)) {
                    _tmpLocEndTimestamp = null;
                } else {
                    _tmpLocEndTimestamp = _cursor.getLong(_cursorIndexOfLocEndTimestamp);
                }
                final Integer _tmpLocEndPermission;
                if (_cursor.isNull(_cursorIndexOfLocEndPermission)) {
                    _tmpLocEndPermission = null;
                } else {
                    _tmpLocEndPermission = _cursor.getInt(_cursorIndexOfLocEndPermission);
                }
                final String _tmpLocEndProvider;
                if (_cursor.isNull(_cursorIndexOfLocEndProvider)) {
                    _tmpLocEndProvider = null;
                } else {
                    _tmpLocEndProvider = _cursor.getString(_cursorIndexOfLocEndProvider);
                }
                // The constructor takes the first 26 columns in the same order as the insert's
                // column list; id and uploaded are not among its arguments.
                final ActivityEvent _item = new ActivityEvent(_tmpType,_tmpStartTime,_tmpEndTime,_tmpStartLatitude,_tmpStartLongitude,_tmpEndLatitude,_tmpEndLongitude,_tmpDistance,_tmpAirDistance,_tmpMaxDistance,_tmpTimestamp,_tmpLocationEventCount,_tmpLocStartLatitude,_tmpLocStartLongitude,_tmpLocStartHacc,_tmpLocStartVacc,_tmpLocStartTimestamp,_tmpLocStartPermission,_tmpLocStartProvider,_tmpLocEndLatitude,_tmpLocEndLongitude,_tmpLocEndHacc,_tmpLocEndVacc,_tmpLocEndTimestamp,_tmpLocEndPermission,_tmpLocEndProvider);
                // id and uploaded are read after construction and passed to the item through its a
                // overloads, one taking the long and one the boolean.
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.a(_tmpId);
                final boolean _tmpUploaded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUploaded);
                // Any nonzero stored value counts as uploaded, matching the 1 or 0 written by the
                // insert binding.
                _tmpUploaded = _tmp != 0;
                _item.a(_tmpUploaded);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both given back even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list, so this DAO declares no type converter classes.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
