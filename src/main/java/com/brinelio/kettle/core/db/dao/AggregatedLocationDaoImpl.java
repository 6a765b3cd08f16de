/*
 * Persists two Room tables keyed by geohash strings and exposes them through the ActivityDao
 * interface: AggregatedLocation rows hold a location id and an encoded polyline, and
 * AggregatedLocationAccess rows hold a timestamp. The constructor compiles the insert and delete
 * statements once against the shared RoomDatabase. Each write method then runs its statement
 * inside its own transaction, so a failure rolls the write back. Reads build a pooled
 * RoomSQLiteQuery, bind the geohash, and map cursor columns by name into new model objects. A
 * single DateConverter turns Date values into millisecond longs on the way in and back into Date
 * on the way out.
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

import com.brinelio.kettle.core.db.converter.DateConverter;
import com.brinelio.kettle.core.model.AggregatedLocation;
import com.brinelio.kettle.core.model.AggregatedLocationAccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AggregatedLocationDaoImpl implements ActivityDao {
  // Every adapter and statement below is compiled against this database, and every method checks
  // transaction state and opens its transactions here.
  private final RoomDatabase __db;

  // Built once and reused. Because the SQL is INSERT OR REPLACE, a new row that conflicts with an
  // existing one on a unique or primary key replaces it instead of raising a constraint error.
  private final EntityInsertionAdapter<AggregatedLocation> __insertionAdapterOfAggregatedLocation;

  // Shared by both directions of the timestamp mapping: toMillis when binding an access row and
  // toDate when reading one, so the column itself holds a long.
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityInsertionAdapter<AggregatedLocationAccess> __insertionAdapterOfAggregatedLocationAccess;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationsLike;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLocations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccess;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccessByGeohash;

  public AggregatedLocationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAggregatedLocation = new EntityInsertionAdapter<AggregatedLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AggregatedLocation` (`geohash`,`locationId`,`encodedPolyline`) VALUES (?,?,?)";
      }

      // Parameter positions follow the column list in createQuery: geohash, locationId and
      // encodedPolyline are 1 to 3. Each null field goes through bindNull because Android's
      // bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, AggregatedLocation value) {
        if (value.getGeohash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGeohash());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationId());
        }
        if (value.getEncodedPolyline() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEncodedPolyline());
        }
      }
    };
    this.__insertionAdapterOfAggregatedLocationAccess = new EntityInsertionAdapter<AggregatedLocationAccess>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AggregatedLocationAccess` (`geohash`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AggregatedLocationAccess value) {
        if (value.getGeohash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGeohash());
        }
        // The Date becomes a millisecond long before binding, which is the form getActivity reads
        // back with getLong.
        stmt.bindLong(2, __dateConverter.toMillis(value.getTimestamp()));
      }
    };
    this.__preparedStmtOfDeleteLocationsLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AggregatedLocation WHERE geohash LIKE ?";
        return _query;
      }
    };
    // Shared statements are handed out by acquire and must be returned with release after use, as
    // the delete methods do in their finally blocks.
    this.__preparedStmtOfDeleteAllLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AggregatedLocation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AggregatedLocationAccess";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccessByGeohash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AggregatedLocationAccess WHERE geohash=?";
        return _query;
      }
    };
  }

  // Room reads this list to learn which type converters must be supplied from outside. It is empty
  // because the DateConverter is created as a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the whole list in one transaction. If any row fails, endTransaction runs without
  // setTransactionSuccessful and none of the list's rows are kept. An empty list commits a
  // transaction that writes nothing.
  @Override
  public void insertSegments(final List<AggregatedLocation> data) {
    // Room's guard against a blocking call made inside a suspending transaction, checked before
    // any work starts; the other methods repeat it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAggregatedLocation.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Matches geohash exactly and returns every matching row, or an empty list when none match. A
  // null geohash is bound as NULL, and since geohash = NULL is never true in SQL, that call also
  // returns an empty list.
  @Override
  public List<AggregatedLocation> getSegments(final String geohash) {
    final String _sql = "SELECT * FROM AggregatedLocation WHERE geohash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (geohash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, geohash);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument tells Room not to copy the cursor first, and null passes no cancellation
    // signal, so rows are read straight from this cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, and a missing column throws
      // here instead of yielding wrong values per row.
      final int _cursorIndexOfGeohash = CursorUtil.getColumnIndexOrThrow(_cursor, "geohash");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfEncodedPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedPolyline");
      final List<AggregatedLocation> _result = new ArrayList<AggregatedLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AggregatedLocation _item;
        final String _tmpGeohash;
        if (_cursor.isNull(_cursorIndexOfGeohash)) {
          _tmpGeohash = null;
        } else {
          _tmpGeohash = _cursor.getString(_cursorIndexOfGeohash);
        }
        final String _tmpLocationId;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null;
        } else {
          _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        }
        final String _tmpEncodedPolyline;
        if (_cursor.isNull(_cursorIndexOfEncodedPolyline)) {
          _tmpEncodedPolyline = null;
        } else {
          _tmpEncodedPolyline = _cursor.getString(_cursorIndexOfEncodedPolyline);
        }
        _item = new AggregatedLocation(_tmpGeohash,_tmpLocationId,_tmpEncodedPolyline);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every AggregatedLocation row in one transaction. The shared statement is acquired
  // before the transaction and given back after it ends, on success or failure.
  @Override
  public void deleteAllSegments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLocations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLocations.release(_stmt);
    }
  }

  // Writes a single access row in its own transaction. Under INSERT OR REPLACE, a second write
  // with a conflicting key overwrites the first rather than adding a row.
  @Override
  public void insertActivity(final AggregatedLocationAccess data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAggregatedLocationAccess.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns only the first matching row, or null when nothing matches. A null geohash also returns
  // null, because geohash = NULL never holds.
  @Override
  public AggregatedLocationAccess getActivity(final String geohash) {
    final String _sql = "SELECT * FROM AggregatedLocationAccess WHERE geohash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (geohash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, geohash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGeohash = CursorUtil.getColumnIndexOrThrow(_cursor, "geohash");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final AggregatedLocationAccess _result;
      if(_cursor.moveToFirst()) {
        final String _tmpGeohash;
        if (_cursor.isNull(_cursorIndexOfGeohash)) {
          _tmpGeohash = null;
        } else {
          _tmpGeohash = _cursor.getString(_cursorIndexOfGeohash);
        }
        final Date _tmpTimestamp;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The stored long goes back through the same converter, reversing the toMillis call made
        // when the row was written.
        _tmpTimestamp = __dateConverter.toDate(_tmp);
        _result = new AggregatedLocationAccess(_tmpGeohash,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Clears the access table only. AggregatedLocation rows stay in place; deleteAllSegments clears
  // those.
  @Override
  public void deleteAllActivities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccess.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAccess.release(_stmt);
    }
  }
}
