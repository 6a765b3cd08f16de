/*
 * Stores, trims and reads ETLLocation rows in a Room database. The constructor builds one
 * insertion adapter and two reusable delete statements on the same database handle, and each write
 * method wraps its statement in its own transaction. The read binds a time window into a pooled
 * query, walks the cursor and rebuilds each ETLLocation, setting its id after construction. Every
 * method blocks the caller and first asserts it is not inside a suspending transaction.
 */
package com.brinelio.kettle.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinelio.kettle.core.model.ETLLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ETLLocationDaoImpl implements ETLLocationDao {
  // Database handle behind the adapter, both shared statements and the query; every transaction
  // here begins and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ETLLocation> __insertionAdapterOfETLLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ETLLocationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfETLLocation = new EntityInsertionAdapter<ETLLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a location with id 0 is inserted
        // without an explicit key, while for example id 42 goes through INSERT OR REPLACE and
        // overwrites a row already holding that key.
        return "INSERT OR REPLACE INTO `ETLLocation` (`latitude`,`longitude`,`hacc`,`vacc`,`speed`,`timestamp`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ETLLocation value) {
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        stmt.bindDouble(3, value.getHacc());
        // vacc and speed are boxed values that may be null; each is checked first so a missing
        // value is stored as SQL NULL instead of being unboxed for bindDouble.
        if (value.getVacc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getVacc());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getSpeed());
        }
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound cutoff is inclusive: deleteOlderThan(1000) also removes a row stamped exactly
        // 1000.
        final String _query = "DELETE FROM ETLLocation WHERE timestamp <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ETLLocation";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Reports no type converters, since every column maps to a primitive, a boxed number or a
    // long.
    return Collections.emptyList();
  }

  @Override
  public void insert(final ETLLocation location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfETLLocation.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOlderThan(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared between calls; it must be released in the finally block so
    // a later call can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ETLLocation> getLocationsBetween(final long startTime, final long endTime) {
    // Both bounds are inclusive and rows come back oldest first; if startTime is greater than
    // endTime nothing matches and an empty list is returned.
    final String _sql = "SELECT * FROM ETLLocation WHERE timestamp >= ? AND timestamp <= ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction; the cursor and the pooled query are both freed in the finally
    // block even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfHacc = CursorUtil.getColumnIndexOrThrow(_cursor, "hacc");
      final int _cursorIndexOfVacc = CursorUtil.getColumnIndexOrThrow(_cursor, "vacc");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ETLLocation> _result = new ArrayList<ETLLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ETLLocation _item;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpHacc;
        _tmpHacc = _cursor.getFloat(_cursorIndexOfHacc);
        final Float _tmpVacc;
        // isNull is tested first so a stored NULL comes back as a null Float rather than whatever
        // number getFloat yields for it.
        if (_cursor.isNull(_cursorIndexOfVacc)) {
          _tmpVacc = null;
        } else {
          _tmpVacc = _cursor.getFloat(_cursorIndexOfVacc);
        }
        final Float _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new ETLLocation(_tmpLatitude,_tmpLongitude,_tmpHacc,_tmpVacc,_tmpSpeed,_tmpTimestamp);
        // The id is not a constructor argument, so it is copied from the row afterwards; without
        // this call the stored key would be lost on the loaded object.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
