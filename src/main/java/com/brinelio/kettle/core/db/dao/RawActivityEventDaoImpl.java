/*
 * Persists RawActivityEvent rows through Room: insert adds one event, getAll returns every stored
 * event by ascending start time, and delete removes a given list by id. Inserts and deletes each
 * run in their own transaction, so a delete of several events commits all matched rows or none.
 * getAll copies each row's id onto its object, and that id is what lets delete find the row later.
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

import com.brinelio.kettle.core.model.RawActivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RawActivityEventDaoImpl implements RawActivityEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RawActivityEvent> __insertionAdapterOfRawActivityEvent;

  private final EntityDeletionOrUpdateAdapter<RawActivityEvent> __deletionAdapterOfRawActivityEvent;

  public RawActivityEventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Compiled once. The id is the last bound column, after the five event fields.
    this.__insertionAdapterOfRawActivityEvent = new EntityInsertionAdapter<RawActivityEvent>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL so SQLite assigns a new id.
        return "INSERT OR REPLACE INTO `RawActivityEvent` (`type`,`startTime`,`endTime`,`createdTime`,`stepCount`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RawActivityEvent value) {
        stmt.bindLong(1, value.getType());
        stmt.bindLong(2, value.getStartTime());
        stmt.bindLong(3, value.getEndTime());
        stmt.bindLong(4, value.getCreatedTime());
        // Step count is written as a double and read back as a float in getAll.
        stmt.bindDouble(5, value.getStepCount());
        stmt.bindLong(6, value.getId());
      }
    };
    // Deletes one row per event by id. An event whose id matches no row removes nothing.
    this.__deletionAdapterOfRawActivityEvent = new EntityDeletionOrUpdateAdapter<RawActivityEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RawActivityEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RawActivityEvent value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The insert and its commit share one transaction; if the insert throws, endTransaction rolls it
  // back.
  @Override
  public void insert(final RawActivityEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRawActivityEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RawActivityEvent> getAll() {
    // Ordered by start time, so a caller that keeps only the first N gets the earliest activities.
    final String _sql = "SELECT * FROM RawActivityEvent ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_startTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOf_endTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOf_createdTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOf_stepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count so the list does not grow while it is filled.
      final List<RawActivityEvent> _result = new ArrayList<RawActivityEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmp_type = _cursor.getInt(_cursorIndexOf_type);
        final long _tmp_startTime = _cursor.getLong(_cursorIndexOf_startTime);
        final long _tmp_endTime = _cursor.getLong(_cursorIndexOf_endTime);
        final long _tmp_createdTime = _cursor.getLong(_cursorIndexOf_createdTime);
        final float _tmp_stepCount = _cursor.getFloat(_cursorIndexOf_stepCount);
        final long _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        // The constructor has no id parameter. setId copies the stored id so the object can later
        // be passed to delete.
        final RawActivityEvent _item = new RawActivityEvent(_tmp_type,_tmp_startTime,_tmp_endTime,_tmp_createdTime,_tmp_stepCount);
        _item.setId(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final List<RawActivityEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once per list element inside the surrounding transaction. An
      // empty list deletes nothing and still commits.
      __deletionAdapterOfRawActivityEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
