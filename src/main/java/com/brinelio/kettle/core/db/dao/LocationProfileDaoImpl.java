/*
 * Stores LocationProfile rows in Room: insert writes one profile inside a transaction, getAll
 * reads every row back in ascending timestamp order, and deleteAll empties the table. The
 * profile's last-update value travels through the pk column in both directions: it is bound into
 * pk on insert and copied back with setLastUpdate on read. The constructor builds the insert and
 * delete statements once against the given database, and each later call reuses them.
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

import com.brinelio.kettle.core.model.LocationProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationProfileDaoImpl implements LocationProfileDao {
  private final RoomDatabase __db;

  // Compiles the insert once and binds each profile's values into it. INSERT OR REPLACE overwrites
  // a row that collides on a key instead of failing.
  private final EntityInsertionAdapter<LocationProfile> __insertionAdapterOfLocationProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocationProfileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationProfile = new EntityInsertionAdapter<LocationProfile>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL so SQLite assigns a new id.
        return "INSERT OR REPLACE INTO `LocationProfile` (`id`,`type`,`timestamp`,`pk`) VALUES (?,?,?,nullif(?, 0))";
      }

      // Positions follow the column list in createQuery: id, type, timestamp, and then the
      // last-update value for pk.
      @Override
      public void bind(SupportSQLiteStatement stmt, LocationProfile value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getLastUpdate());
      }
    };
    // One shared DELETE statement, acquired and released around each deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationProfile";
        return _query;
      }
    };
  }

  // Returns an empty list because none of the columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final LocationProfile profile) {
    // Room's check that this blocking call is not made from inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocationProfile> getAll() {
    final String _sql = "SELECT * FROM LocationProfile ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the column is absent, so a schema without any of these four columns fails here
      // rather than reading the wrong data.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOf_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final List<LocationProfile> _result = new ArrayList<LocationProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // id stays null when the stored value is NULL. The other columns are read as primitives,
        // where the Android cursor turns NULL into 0.
        final String _tmp_id = _cursor.isNull(_cursorIndexOf_id) ? null : _cursor.getString(_cursorIndexOf_id);
        final int _tmp_type = _cursor.getInt(_cursorIndexOf_type);
        final long _tmp_timestamp = _cursor.getLong(_cursorIndexOf_timestamp);
        final long _tmp_pk = _cursor.getLong(_cursorIndexOf_pk);
        final LocationProfile _item = new LocationProfile(_tmp_id,_tmp_type,_tmp_timestamp);
        // The constructor takes no last-update value, so the stored pk is set afterwards. For a
        // row inserted with 0, this is the value SQLite assigned, not the one that was bound.
        _item.setLastUpdate(_tmp_pk);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object after the cursor is closed, also when mapping a row
      // throws.
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in finally, so it is
    // returned even if the delete fails.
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
