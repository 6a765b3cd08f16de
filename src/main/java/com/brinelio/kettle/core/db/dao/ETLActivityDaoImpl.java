/*
 * Stores ETLActivity records (type, start, end and creation times, a step count and an id) in one
 * Room table. The constructor compiles the insert and two delete statements once. Each write runs
 * in its own transaction on the shared RoomDatabase and commits only if its statement completes.
 * Reads select activities by a start-time window in ascending order and map each row back by
 * column name, setting the id after construction.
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

import com.brinelio.kettle.core.model.ETLActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ETLActivityDaoImpl implements ETLActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ETLActivity> __insertionAdapterOfETLActivity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ETLActivityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfETLActivity = new EntityInsertionAdapter<ETLActivity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and keeps any other id as given, so a nonzero id
        // can overwrite its existing row under INSERT OR REPLACE.
        return "INSERT OR REPLACE INTO `ETLActivity` (`type`,`startTime`,`endTime`,`createdTime`,`stepCount`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ETLActivity value) {
        stmt.bindLong(1, value.getType());
        stmt.bindLong(2, value.getStartTime());
        stmt.bindLong(3, value.getEndTime());
        stmt.bindLong(4, value.getCreatedTime());
        // stepCount is bound as a double here and read back with getFloat in getActivitiesBetween.
        stmt.bindDouble(5, value.getStepCount());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is inclusive and tests endTime. With a timestamp of 1000, an activity
        // ending at 1000 is removed and one ending at 1001 stays, whatever its start time.
        final String _query = "DELETE FROM ETLActivity WHERE endTime <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ETLActivity";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ETLActivity activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfETLActivity.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOlderThan(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    // The cutoff is bound to the shared statement before the transaction opens, and the statement
    // is released only after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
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
  public List<ETLActivity> getActivitiesBetween(final long startTime, final long endTime) {
    // Both bounds are inclusive and only startTime is tested. For the window 100 to 200, an
    // activity starting at 200 is returned, while one starting at 90 and ending at 150 is not. If
    // startTime exceeds endTime, no row can satisfy both and the list is empty.
    final String _sql = "SELECT * FROM ETLActivity WHERE startTime >= ? AND startTime <= ? ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ETLActivity> _result = new ArrayList<ETLActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ETLActivity _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        final float _tmpStepCount;
        _tmpStepCount = _cursor.getFloat(_cursorIndexOfStepCount);
        // id is not a constructor argument, so it is set on the new object after construction.
        _item = new ETLActivity(_tmpType,_tmpStartTime,_tmpEndTime,_tmpCreatedTime,_tmpStepCount);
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
