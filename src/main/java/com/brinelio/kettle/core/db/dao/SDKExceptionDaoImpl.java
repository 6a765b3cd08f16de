/*
 * Keeps SDKException log entries in Room: insert stores one entry, getAll returns all entries
 * oldest timestamp first, and delete removes a list of entries. The object's sentAt value stands
 * for the row's id in every direction: it is bound as id on insert and on delete, and the stored
 * id is copied back into sentAt on read. As a result, entries returned by getAll carry the ids
 * that delete needs.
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

import com.brinelio.kettle.core.model.SDKException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SDKExceptionDaoImpl implements SDKExceptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SDKException> __insertionAdapterOfSDKException;

  private final EntityDeletionOrUpdateAdapter<SDKException> __deletionAdapterOfSDKException;

  public SDKExceptionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The column from is back-quoted because FROM is an SQL keyword. The three text columns may
    // hold NULL.
    this.__insertionAdapterOfSDKException = new EntityInsertionAdapter<SDKException>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL so SQLite assigns a new id.
        return "INSERT OR REPLACE INTO `SDKException` (`from`,`cause`,`message`,`timestamp`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SDKException value) {
        // Each absent string is bound as SQL NULL, since bindString does not accept null.
        if (value.getFrom() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFrom());
        }
        if (value.getCause() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCause());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getTimestamp());
        // sentAt is bound as the id; a value of 0 becomes NULL and SQLite picks the id.
        stmt.bindLong(5, value.getSentAt());
      }
    };
    // Matches rows by id, taking the value from sentAt, the same field getAll fills from the id
    // column.
    this.__deletionAdapterOfSDKException = new EntityDeletionOrUpdateAdapter<SDKException>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SDKException` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SDKException value) {
        stmt.bindLong(1, value.getSentAt());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SDKException exception) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSDKException.insert(exception);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SDKException> getAll() {
    // Ordered by timestamp, so the oldest entries come first when a caller keeps only part of the
    // list.
    final String _sql = "SELECT * FROM SDKException ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_from = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOf_cause = CursorUtil.getColumnIndexOrThrow(_cursor, "cause");
      final int _cursorIndexOf_message = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOf_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SDKException> _result = new ArrayList<SDKException>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Text columns keep NULL as null, while timestamp and id are read as longs.
        final String _tmp_from = _cursor.isNull(_cursorIndexOf_from) ? null : _cursor.getString(_cursorIndexOf_from);
        final String _tmp_cause = _cursor.isNull(_cursorIndexOf_cause) ? null : _cursor.getString(_cursorIndexOf_cause);
        final String _tmp_message = _cursor.isNull(_cursorIndexOf_message) ? null : _cursor.getString(_cursorIndexOf_message);
        final long _tmp_timestamp = _cursor.getLong(_cursorIndexOf_timestamp);
        final long _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        final SDKException _item = new SDKException(_tmp_from,_tmp_cause,_tmp_message,_tmp_timestamp);
        // Writes the stored id into sentAt, which is the field the delete adapter binds.
        _item.setSentAt(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final List<SDKException> exceptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per entry inside a single transaction; if any of them throws, none are
      // committed.
      __deletionAdapterOfSDKException.handleMultiple(exceptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
