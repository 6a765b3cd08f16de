/*
 * Stores BeaconEvent records in one Room table, flattening each event's optional LocationEvent
 * into eight loc_-prefixed columns and its telemetry into one string column through a
 * TelemetryConverter. The constructor compiles the insert, the delete by id and a clear-all
 * statement once, and each runs in its own transaction on the shared RoomDatabase. getAll reads
 * rows whose provider matches a LIKE pattern. It rebuilds each event by passing constructor fields
 * first and then setting id, provider and telemetry through setters. Insert and read must stay in
 * step: the all-NULL location columns written for an event without a location are what getAll
 * turns back into a null location.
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

import com.brinelio.kettle.core.db.converter.TelemetryConverter;
import com.brinelio.kettle.core.model.BeaconEvent;
import com.brinelio.kettle.core.model.LocationEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeaconEventDaoImpl implements BeaconEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BeaconEvent> __insertionAdapterOfBeaconEvent;

  private final EntityDeletionOrUpdateAdapter<BeaconEvent> __deletionAdapterOfBeaconEvent;

  // Turns telemetry into text with serialize on insert and back with parse on read; a null from
  // serialize is stored as NULL.
  private final TelemetryConverter __telemetryConverter = new TelemetryConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BeaconEventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeaconEvent = new EntityInsertionAdapter<BeaconEvent>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders, bound by position in bind below. nullif(?, 0) turns an id of 0
        // into NULL, while any other id, say 42, stays 42 and under INSERT OR REPLACE can
        // overwrite an existing row.
        return "INSERT OR REPLACE INTO `BeaconEvent` (`uuid`,`major`,`minor`,`macAddress`,`rssi`,`timestamp`,`calibratedPower`,`id`,`provider`,`telemetry`,`loc_latitude`,`loc_longitude`,`loc_hacc`,`loc_vacc`,`loc_timestamp`,`loc_permission`,`loc_id`,`loc_provider`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconEvent value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getMajor());
        stmt.bindLong(3, value.getMinor());
        if (value.getMacAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMacAddress());
        }
        stmt.bindLong(5, value.getRssi());
        stmt.bindLong(6, value.getTimestamp());
        // calibratedPower is a nullable Integer, so null is stored as NULL instead of being
        // unboxed, which would throw.
        final Integer _tmp;
        _tmp = value.getCalibratedPower();
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // The raw id is bound here; the nullif in the SQL decides whether 0 becomes NULL.
        stmt.bindLong(8, value.getId());
        if (value.getProvider() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProvider());
        }
        final String _tmp_1;
        _tmp_1 = __telemetryConverter.serialize(value.getTelemetry());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // An event without a location writes NULL into all eight loc_ columns, and getAll relies
        // on exactly that all-NULL pattern to read the location back as null.
        final LocationEvent _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          stmt.bindDouble(11, _tmpLocation.getLatitude());
          stmt.bindDouble(12, _tmpLocation.getLongitude());
          stmt.bindDouble(13, _tmpLocation.getHorizontalAccuracy());
          // Vertical accuracy is nullable, so a stored location may have NULL here while its other
          // loc_ columns hold values.
          if (_tmpLocation.getVerticalAccuracy() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpLocation.getVerticalAccuracy());
          }
          stmt.bindLong(15, _tmpLocation.getTimestamp());
          stmt.bindLong(16, _tmpLocation.getPermission());
          stmt.bindLong(17, _tmpLocation.getId());
          if (_tmpLocation.getProvider() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpLocation.getProvider());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Deletes match on id alone, so every other field of a passed event is ignored, and an event
    // whose id matches no row deletes nothing.
    this.__deletionAdapterOfBeaconEvent = new EntityDeletionOrUpdateAdapter<BeaconEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BeaconEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconEvent value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BeaconEvent";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final BeaconEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeaconEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the id-based delete once per element inside this one transaction. A
  // failure partway through rolls back, and every row is kept.
  @Override
  public void delete(final List<BeaconEvent> event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBeaconEvent.handleMultiple(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table whatever the provider, using the shared statement acquired before the
  // transaction and released after it.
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

  // provider is used as a LIKE pattern, so % and _ act as wildcards: "%" matches every non-null
  // provider. SQLite's default LIKE ignores ASCII case, so "database" also matches rows stored as
  // "DATABASE". A null provider matches no rows.
  @Override
  public List<BeaconEvent> getAll(final String provider) {
    final String _sql = "SELECT * FROM BeaconEvent WHERE provider LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (provider == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, provider);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCalibratedPower = CursorUtil.getColumnIndexOrThrow(_cursor, "calibratedPower");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfTelemetry = CursorUtil.getColumnIndexOrThrow(_cursor, "telemetry");
      final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_latitude");
      final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_longitude");
      final int _cursorIndexOfLocationHorizontalAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_hacc");
      final int _cursorIndexOfLocationVerticalAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_vacc");
      final int _cursorIndexOfLocationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_timestamp");
      final int _cursorIndexOfLocationPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_permission");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_id");
      final int _cursorIndexOfLocationProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_provider");
      final List<BeaconEvent> _result = new ArrayList<BeaconEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BeaconEvent _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpMajor;
        _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
        final int _tmpMinor;
        _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
        final String _tmpMacAddress;
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        final int _tmpRssi;
        _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final Integer _tmpCalibratedPower;
        if (_cursor.isNull(_cursorIndexOfCalibratedPower)) {
          _tmpCalibratedPower = null;
        } else {
          _tmpCalibratedPower = _cursor.getInt(_cursorIndexOfCalibratedPower);
        }
        final LocationEvent _tmpLocation;
        // A LocationEvent is built unless all eight loc_ columns are NULL. One non-null column is
        // enough: a row with only loc_provider set still produces a location object.
        if (! (_cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude) && _cursor.isNull(_cursorIndexOfLocationHorizontalAccuracy) && _cursor.isNull(_cursorIndexOfLocationVerticalAccuracy) && _cursor.isNull(_cursorIndexOfLocationTimestamp) && _cursor.isNull(_cursorIndexOfLocationPermission) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocationProvider))) {
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLocationLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLocationLongitude);
          final float _tmpHoraccuracy;
          _tmpHoraccuracy = _cursor.getFloat(_cursorIndexOfLocationHorizontalAccuracy);
          final Float _tmpVeraccuracy;
          if (_cursor.isNull(_cursorIndexOfLocationVerticalAccuracy)) {
            _tmpVeraccuracy = null;
          } else {
            _tmpVeraccuracy = _cursor.getFloat(_cursorIndexOfLocationVerticalAccuracy);
          }
          final long _tmpTimestamp_1;
          _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfLocationTimestamp);
          final int _tmpPermission;
          _tmpPermission = _cursor.getInt(_cursorIndexOfLocationPermission);
          // The constructor takes six location values; id and provider are not among them and are
          // set on the new object afterwards.
          _tmpLocation = new LocationEvent(_tmpLatitude,_tmpLongitude,_tmpHoraccuracy,_tmpVeraccuracy,_tmpTimestamp_1,_tmpPermission);
          _tmpLocation.setId(_cursor.getLong(_cursorIndexOfLocationId));
          final String _tmpProvider;
          if (_cursor.isNull(_cursorIndexOfLocationProvider)) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _cursor.getString(_cursorIndexOfLocationProvider);
          }
          _tmpLocation.setProvider(_tmpProvider);
        } else {
          _tmpLocation = null;
        }
        // The event follows the same pattern: eight constructor values, then id, provider and
        // telemetry applied through setters.
        _item = new BeaconEvent(_tmpUuid,_tmpMajor,_tmpMinor,_tmpMacAddress,_tmpRssi,_tmpTimestamp,_tmpCalibratedPower,_tmpLocation);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpProvider_1;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmpProvider_1 = null;
        } else {
          _tmpProvider_1 = _cursor.getString(_cursorIndexOfProvider);
        }
        _item.setProvider(_tmpProvider_1);
        final String _tmpTelemetry;
        if (_cursor.isNull(_cursorIndexOfTelemetry)) {
          _tmpTelemetry = null;
        } else {
          _tmpTelemetry = _cursor.getString(_cursorIndexOfTelemetry);
        }
        // parse reverses the serialize call made on insert, and receives null when the column is
        // NULL.
        _item.setTelemetry(__telemetryConverter.parse(_tmpTelemetry));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, closing the cursor and returning the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
