/*
 * Persists FailedCustomEventUpload records in Room through an insertion adapter, a deletion
 * adapter keyed on the id column, and a reusable delete-all statement. The value the object
 * exposes as its timestamp fills the id column on insert, is the key matched on delete, and is
 * restored from id by getAll through setTimestamp, so the three paths agree only through that one
 * value. Each write runs in its own transaction, and each call blocks the calling thread.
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

import com.brinelio.kettle.core.model.FailedCustomEventUpload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FailedCustomEventUploadDaoImpl implements FailedCustomEventUploadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FailedCustomEventUpload> __insertionAdapterOfFailedCustomEventUpload;

  private final EntityDeletionOrUpdateAdapter<FailedCustomEventUpload> __deletionAdapterOfFailedCustomEventUpload;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FailedCustomEventUploadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFailedCustomEventUpload = new EntityInsertionAdapter<FailedCustomEventUpload>(__db) {
      @Override
      public String createQuery() {
        // A timestamp of 0 becomes NULL through nullif, so the row is stored without an explicit
        // key; any other value replaces a row already holding that id, so two uploads both stamped
        // 5000 leave only the later one.
        return "INSERT OR REPLACE INTO `FailedCustomEventUpload` (`jsonString`,`httpMethod`,`eventType`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FailedCustomEventUpload value) {
        // Null strings are bound as SQL NULL; getAll reverses this by checking isNull before
        // reading each string.
        if (value.getJsonString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJsonString());
        }
        if (value.getHttpMethod() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHttpMethod());
        }
        stmt.bindLong(3, value.getEventType());
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfFailedCustomEventUpload = new EntityDeletionOrUpdateAdapter<FailedCustomEventUpload>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FailedCustomEventUpload` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FailedCustomEventUpload value) {
        // The row to delete is picked by the object's timestamp value, matched against the id
        // column; a value with no matching row deletes nothing and raises no error.
        stmt.bindLong(1, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FailedCustomEventUpload";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final FailedCustomEventUpload event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFailedCustomEventUpload.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FailedCustomEventUpload failedCustomEventUpload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is ignored here.
      __deletionAdapterOfFailedCustomEventUpload.handle(failedCustomEventUpload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally so the compiled statement can be
    // reused by the next call.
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
  public List<FailedCustomEventUpload> getAll() {
    // No ORDER BY, so the list order is whatever SQLite returns, not insertion or timestamp order.
    final String _sql = "SELECT `FailedCustomEventUpload`.`jsonString` AS `jsonString`, `FailedCustomEventUpload`.`httpMethod` AS `httpMethod`, `FailedCustomEventUpload`.`eventType` AS `eventType`, `FailedCustomEventUpload`.`id` AS `id` FROM FailedCustomEventUpload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonString");
      final int _cursorIndexOfHttpMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "httpMethod");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<FailedCustomEventUpload> _result = new ArrayList<FailedCustomEventUpload>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FailedCustomEventUpload _item;
        final String _tmpJsonString;
        if (_cursor.isNull(_cursorIndexOfJsonString)) {
          _tmpJsonString = null;
        } else {
          _tmpJsonString = _cursor.getString(_cursorIndexOfJsonString);
        }
        final String _tmpHttpMethod;
        if (_cursor.isNull(_cursorIndexOfHttpMethod)) {
          _tmpHttpMethod = null;
        } else {
          _tmpHttpMethod = _cursor.getString(_cursorIndexOfHttpMethod);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        // The constructor takes only the three content columns; the id is copied afterwards
        // through setTimestamp, mirroring how insert bound getTimestamp.
        _item = new FailedCustomEventUpload(_tmpJsonString,_tmpHttpMethod,_tmpEventType);
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
