/*
 * Implements LocationEventDao over Room: writes go through prepared adapter statements inside a
 * transaction, and reads build LocationEvent objects column by column from a cursor. The adapters
 * and the delete-all statement are made once in the constructor against the same database and
 * reused by every call. Each write commits only when setTransactionSuccessful is reached, so a
 * thrown exception rolls the whole call back. Both queries return rows oldest first.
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

import com.brinelio.kettle.core.model.LocationEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationEventDaoImpl implements LocationEventDao {
  private final RoomDatabase __db;

  // Inserts replace on id conflict: a LocationEvent whose nonzero id already exists overwrites
  // that row instead of failing.
  private final EntityInsertionAdapter<LocationEvent> __insertionAdapterOfLocationEvent;

  // Deletes match by id alone, so the other fields of the passed objects play no part.
  private final EntityDeletionOrUpdateAdapter<LocationEvent> __deletionAdapterOfLocationEvent;

  // Reuses one compiled statement across calls; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocationEventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationEvent = new EntityInsertionAdapter<LocationEvent>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL so SQLite assigns a new id.
        return "INSERT OR REPLACE INTO `LocationEvent` (`latitude`,`longitude`,`hacc`,`vacc`,`timestamp`,`permission`,`id`,`provider`) VALUES (?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEvent value) {
        // Placeholders are 1-based and follow the INSERT's column order, latitude at 1 through
        // provider at 8, with id at 7 inside nullif.
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        stmt.bindDouble(3, value.getHacc());
        // vacc is a nullable Float, so null is bound as SQL NULL instead of being unboxed.
        if (value.getVacc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getVacc());
        }
        stmt.bindLong(5, value.getTimestamp());
        stmt.bindLong(6, value.getPermission());
        // A nonzero id such as 5 targets row 5, which OR REPLACE overwrites when it exists.
        stmt.bindLong(7, value.getId());
        if (value.getProvider() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProvider());
        }
      }
    };
    this.__deletionAdapterOfLocationEvent = new EntityDeletionOrUpdateAdapter<LocationEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocationEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEvent value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationEvent";
        return _query;
      }
    };
  }

  // No type converters are needed because every column is a number or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final LocationEvent event) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception from the insert
      // skips that line and rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LocationEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All events go in one transaction, so either every one is written or, on failure, none is.
      __insertionAdapterOfLocationEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocationEvent> getAll() {
    final String _sql = "SELECT * FROM LocationEvent ORDER BY timestamp ASC";
    // The query has no bind arguments, hence the count of 0; the pooled statement is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOf_latitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOf_longitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOf_hacc = CursorUtil.getColumnIndexOrThrow(_cursor, "hacc");
      final int _cursorIndexOf_vacc = CursorUtil.getColumnIndexOrThrow(_cursor, "vacc");
      final int _cursorIndexOf_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOf_permission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_provider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<LocationEvent> _result = new ArrayList<LocationEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final double _tmp_latitude = _cursor.getDouble(_cursorIndexOf_latitude);
        final double _tmp_longitude = _cursor.getDouble(_cursorIndexOf_longitude);
        final float _tmp_hacc = _cursor.getFloat(_cursorIndexOf_hacc);
        // vacc and provider are checked with isNull first, so a stored NULL comes back as null
        // rather than as a number or a string.
        final Float _tmp_vacc = _cursor.isNull(_cursorIndexOf_vacc) ? null : _cursor.getFloat(_cursorIndexOf_vacc);
        final long _tmp_timestamp = _cursor.getLong(_cursorIndexOf_timestamp);
        final int _tmp_permission = _cursor.getInt(_cursorIndexOf_permission);
        final long _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        final String _tmp_provider = _cursor.isNull(_cursorIndexOf_provider) ? null : _cursor.getString(_cursorIndexOf_provider);
        // The constructor takes the six measured values; id and provider are set afterwards.
        final LocationEvent _item = new LocationEvent(_tmp_latitude,_tmp_longitude,_tmp_hacc,_tmp_vacc,_tmp_timestamp,_tmp_permission);
        _item.setId(_tmp_id);
        _item.setProvider(_tmp_provider);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocationEvent> getEventsByType(final String type) {
    // LIKE makes type a pattern: ASCII letters match regardless of case, and % or _ in type act as
    // wildcards, so gps% matches gps and gps_fused.
    final String _sql = "SELECT * FROM LocationEvent WHERE provider LIKE ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex1 = 1;
    // A null type binds NULL, and provider LIKE NULL is never true, so the result is empty.
    if (type == null) {
      _statement.bindNull(_argIndex1);
    } else {
      _statement.bindString(_argIndex1, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_latitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOf_longitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOf_hacc = CursorUtil.getColumnIndexOrThrow(_cursor, "hacc");
      final int _cursorIndexOf_vacc = CursorUtil.getColumnIndexOrThrow(_cursor, "vacc");
      final int _cursorIndexOf_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOf_permission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_provider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final List<LocationEvent> _result = new ArrayList<LocationEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final double _tmp_latitude = _cursor.getDouble(_cursorIndexOf_latitude);
        final double _tmp_longitude = _cursor.getDouble(_cursorIndexOf_longitude);
        final float _tmp_hacc = _cursor.getFloat(_cursorIndexOf_hacc);
        final Float _tmp_vacc = _cursor.isNull(_cursorIndexOf_vacc) ? null : _cursor.getFloat(_cursorIndexOf_vacc);
        final long _tmp_timestamp = _cursor.getLong(_cursorIndexOf_timestamp);
        final int _tmp_permission = _cursor.getInt(_cursorIndexOf_permission);
        final long _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        final String _tmp_provider = _cursor.isNull(_cursorIndexOf_provider) ? null : _cursor.getString(_cursorIndexOf_provider);
        final LocationEvent _item = new LocationEvent(_tmp_latitude,_tmp_longitude,_tmp_hacc,_tmp_vacc,_tmp_timestamp,_tmp_permission);
        _item.setId(_tmp_id);
        _item.setProvider(_tmp_provider);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final List<LocationEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per event inside the one transaction; ids with no row
      // delete nothing.
      __deletionAdapterOfLocationEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in finally, after
    // endTransaction.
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
}
