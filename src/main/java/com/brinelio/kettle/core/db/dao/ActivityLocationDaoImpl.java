/*
 * Room-style data access for ActivityLocation rows: it adds one row per insert call, deletes a
 * given list of rows by id, and returns all rows stamped at or before a cutoff in ascending time
 * order. The constructor defines the insert and delete-by-id statements once against the shared
 * RoomDatabase. Each write runs inside its own transaction, and the read maps each cursor row back
 * into an ActivityLocation, setting the id after construction.
 */
package com.brinelio.kettle.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinelio.kettle.core.model.ActivityLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityLocationDaoImpl implements ActivityLocationDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ActivityLocation> __insertionAdapterOfActivityLocation;

    private final EntityDeletionOrUpdateAdapter<ActivityLocation> __deletionAdapterOfActivityLocation;

    public ActivityLocationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfActivityLocation = new EntityInsertionAdapter<ActivityLocation>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a row that clashes on a unique key replace the stored one
                // instead of failing; nullif(?, 0) stores NULL rather than an id of 0.
                return "INSERT OR REPLACE INTO `ActivityLocation` (`latitude`,`longitude`,`hacc`,`timestamp`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ActivityLocation value) {
                // Positions 1 to 5 follow the column list of the insert text, with the id last so
                // that it lands in the nullif slot.
                stmt.bindDouble(1, value.c());
                stmt.bindDouble(2, value.d());
                stmt.bindDouble(3, value.a());
                stmt.bindLong(4, value.e());
                stmt.bindLong(5, value.b());
            }
        };
        this.__deletionAdapterOfActivityLocation = new EntityDeletionOrUpdateAdapter<ActivityLocation>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ActivityLocation` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ActivityLocation value) {
                stmt.bindLong(1, value.b());
            }
        };
    }

    @Override
    public void insert(final ActivityLocation location) {
        // Room's guard against making this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // transaction back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfActivityLocation.insert(location);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteLocations(final List<ActivityLocation> location) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the delete-by-id once per list element inside this one transaction, so a throw
            // partway through rolls back the earlier deletes as well. Elements whose id matches no
            // row delete nothing, and an empty list commits an empty transaction.
            __deletionAdapterOfActivityLocation.handleMultiple(location);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ActivityLocation> findLocationsBefore(final long timestamp) {
        // The cutoff is inclusive and results come oldest first: with 500 bound, rows stamped 300,
        // 500 and 400 come back as 300, 400, 500, and a row stamped 501 is left out.
        final String _sql = "SELECT * FROM ActivityLocation WHERE timestamp <= ? ORDER BY timestamp ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        __db.assertNotSuspendingTransaction();
        // Reads straight from the cursor, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfHacc = CursorUtil.getColumnIndexOrThrow(_cursor, "hacc");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // When no rows match, the result is an empty list rather than null.
            final List<ActivityLocation> _result = new ArrayList<ActivityLocation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final float _tmpHacc;
                _tmpHacc = _cursor.getFloat(_cursorIndexOfHacc);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                // The id is not a constructor argument; it is read afterwards and passed to the
                // item through its a method.
                final ActivityLocation _item = new ActivityLocation(_tmpLatitude,_tmpLongitude,_tmpHacc,_tmpTimestamp);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.a(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are returned in finally so they are freed even if
            // mapping a row fails.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
