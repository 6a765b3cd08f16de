/*
 * Keeps JailEvent records in Room: an insertion adapter writes all eleven columns, a deletion
 * adapter removes one row by id, a reusable statement clears the table, and getAll reads every row
 * back into objects. The value exposed as lastUpdate is bound into the id column on insert, used
 * as the key on delete, and restored from id after each row is built, so a JailEvent's key is its
 * lastUpdate value. Each write runs in its own transaction, and every call blocks the caller.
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

import com.brinelio.kettle.core.model.JailEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JailEventDaoImpl implements JailEventDao {
  // The one database handle behind every adapter, shared statement and query in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JailEvent> __insertionAdapterOfJailEvent;

  private final EntityDeletionOrUpdateAdapter<JailEvent> __deletionAdapterOfJailEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JailEventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJailEvent = new EntityInsertionAdapter<JailEvent>(__db) {
      @Override
      public String createQuery() {
        // A lastUpdate of 0 becomes NULL via nullif, so the row is inserted without an explicit
        // key; a non-zero lastUpdate replaces a row already holding that id, so saving an event
        // twice with the same lastUpdate leaves one row.
        return "INSERT OR REPLACE INTO `JailEvent` (`startTimestamp`,`endTimestamp`,`startLatitude`,`startLongitude`,`endLatitude`,`endLongitude`,`maxDistance`,`airDistance`,`distance`,`locationEventCount`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JailEvent value) {
        // Timestamps are bound as longs and coordinates as doubles, matching the getLong and
        // getDouble reads in getAll.
        stmt.bindLong(1, value.getStartTimestamp());
        stmt.bindLong(2, value.getEndTimestamp());
        stmt.bindDouble(3, value.getStartLatitude());
        stmt.bindDouble(4, value.getStartLongitude());
        stmt.bindDouble(5, value.getEndLatitude());
        stmt.bindDouble(6, value.getEndLongitude());
        stmt.bindLong(7, value.getMaxDistance());
        stmt.bindLong(8, value.getAirDistance());
        stmt.bindLong(9, value.getDistance());
        stmt.bindLong(10, value.getLocationEventCount());
        stmt.bindLong(11, value.getLastUpdate());
      }
    };
    this.__deletionAdapterOfJailEvent = new EntityDeletionOrUpdateAdapter<JailEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `JailEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JailEvent value) {
        // The event to delete is found by comparing its lastUpdate value with id; if no row
        // matches, nothing is removed and no error is raised.
        stmt.bindLong(1, value.getLastUpdate());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM JailEvent";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final JailEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJailEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final JailEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is ignored, so callers cannot tell whether a
      // row existed.
      __deletionAdapterOfJailEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally so the compiled statement stays
    // reusable; a failure in executeUpdateDelete skips setTransactionSuccessful and rolls back.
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
  public List<JailEvent> getAll() {
    // Columns are listed with aliases so the cursor lookups below find them by name; there is no
    // ORDER BY, so the query sets no row order.
    final String _sql = "SELECT `JailEvent`.`startTimestamp` AS `startTimestamp`, `JailEvent`.`endTimestamp` AS `endTimestamp`, `JailEvent`.`startLatitude` AS `startLatitude`, `JailEvent`.`startLongitude` AS `startLongitude`, `JailEvent`.`endLatitude` AS `endLatitude`, `JailEvent`.`endLongitude` AS `endLongitude`, `JailEvent`.`maxDistance` AS `maxDistance`, `JailEvent`.`airDistance` AS `airDistance`, `JailEvent`.`distance` AS `distance`, `JailEvent`.`locationEventCount` AS `locationEventCount`, `JailEvent`.`id` AS `id` FROM JailEvent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if a named column is missing from the result instead
      // of reading a wrong index.
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
      final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
      final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
      final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
      final int _cursorIndexOfMaxDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDistance");
      final int _cursorIndexOfAirDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "airDistance");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLocationEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEventCount");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<JailEvent> _result = new ArrayList<JailEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JailEvent _item;
        final long _tmpStartTimestamp;
        _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        final long _tmpEndTimestamp;
        _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        final double _tmpStartLatitude;
        _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
        final double _tmpStartLongitude;
        _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
        final double _tmpEndLatitude;
        _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
        final double _tmpEndLongitude;
        _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
        final int _tmpMaxDistance;
        _tmpMaxDistance = _cursor.getInt(_cursorIndexOfMaxDistance);
        final int _tmpAirDistance;
        _tmpAirDistance = _cursor.getInt(_cursorIndexOfAirDistance);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        final int _tmpLocationEventCount;
        _tmpLocationEventCount = _cursor.getInt(_cursorIndexOfLocationEventCount);
        // The constructor takes the ten data columns in table order; the id is applied afterwards
        // through setLastUpdate so the object keeps the key its row was stored under.
        _item = new JailEvent(_tmpStartTimestamp,_tmpEndTimestamp,_tmpStartLatitude,_tmpStartLongitude,_tmpEndLatitude,_tmpEndLongitude,_tmpMaxDistance,_tmpAirDistance,_tmpDistance,_tmpLocationEventCount);
        _item.setLastUpdate(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are freed in finally, so an exception while mapping a row does not leave the cursor
      // open or the pooled query held.
      _cursor.close();
      _statement.release();
    }
  }
}
