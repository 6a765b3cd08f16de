/*
 * Stores and reads HomeWork rows in Room. insert writes through an adapter whose key column pk
 * takes the object's recordedAt value, getAll rebuilds each object and restores recordedAt from
 * pk, and deleteByType removes rows whose type matches the given number. Each write runs in its
 * own transaction on the shared database handle.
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

import com.brinelio.kettle.core.model.HomeWork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeWorkDaoImpl implements HomeWorkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeWork> __insertionAdapterOfHomeWork;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomeWorkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeWork = new EntityInsertionAdapter<HomeWork>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a recordedAt of 0 into NULL so the row gets no explicit key; a non-zero
        // recordedAt replaces a row already holding that pk.
        return "INSERT OR REPLACE INTO `HomeWork` (`bsu`,`durationMin`,`type`,`pk`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeWork value) {
        // bsu may be null and is then stored as SQL NULL; durationMin and type are bound as
        // integers.
        if (value.getBsu() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBsu());
        }
        stmt.bindLong(2, value.getDurationMin());
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getRecordedAt());
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The int type is bound as a long and compared with LIKE, which compares text; a number
        // has no wildcard characters, so deleteByType(2) removes rows of type 2 but not of type
        // 12.
        final String _query = "DELETE FROM HomeWork WHERE type LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HomeWork";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByType(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // The type is bound before the transaction starts; the statement is released in finally so it
    // can be reused.
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void insert(final HomeWork homeWork) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeWork.insert(homeWork);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HomeWork> getAll() {
    final String _sql = "SELECT `HomeWork`.`bsu` AS `bsu`, `HomeWork`.`durationMin` AS `durationMin`, `HomeWork`.`type` AS `type`, `HomeWork`.`pk` AS `pk` FROM HomeWork";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBsu = CursorUtil.getColumnIndexOrThrow(_cursor, "bsu");
      final int _cursorIndexOfDurationMin = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      // Capacity comes from the row count, and the list follows SQLite's return order since the
      // query has no ORDER BY.
      final List<HomeWork> _result = new ArrayList<HomeWork>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeWork _item;
        final String _tmpBsu;
        if (_cursor.isNull(_cursorIndexOfBsu)) {
          _tmpBsu = null;
        } else {
          _tmpBsu = _cursor.getString(_cursorIndexOfBsu);
        }
        final int _tmpDurationMin;
        _tmpDurationMin = _cursor.getInt(_cursorIndexOfDurationMin);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new HomeWork(_tmpBsu,_tmpDurationMin,_tmpType);
        // recordedAt is not a constructor argument, so it is set from pk after construction.
        _item.setRecordedAt(_cursor.getLong(_cursorIndexOfPk));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
