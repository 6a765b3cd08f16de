/*
 * Implements the KettleDatabase Room database over SQLite: it declares each table's schema, checks
 * an existing file against that schema, and hands out one lazily built DAO per interface.
 * createOpenHelper wraps an anonymous delegate in Room's open helper, and the platform drives it
 * through create, migrate or open. On open the delegate stores the live database in mDatabase and
 * starts the invalidation tracker built by createInvalidationTracker, before any registered
 * callback runs. The DAO getters share this instance's monitor and cache each implementation in a
 * volatile field. clearAllTables empties the same tables the tracker watches, inside one
 * transaction, then checkpoints and compacts the file.
 */
package com.brinelio.kettle.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brinelio.kettle.core.db.dao.ActivityDao;
import com.brinelio.kettle.core.db.dao.ActivityEventDao;
import com.brinelio.kettle.core.db.dao.ActivityEventDaoImpl;
import com.brinelio.kettle.core.db.dao.ActivityLocationDao;
import com.brinelio.kettle.core.db.dao.ActivityLocationDaoImpl;
import com.brinelio.kettle.core.db.dao.AggregatedLocationDaoImpl;
import com.brinelio.kettle.core.db.dao.BeaconEventDao;
import com.brinelio.kettle.core.db.dao.BeaconEventDaoImpl;
import com.brinelio.kettle.core.db.dao.ETLActivityDao;
import com.brinelio.kettle.core.db.dao.ETLActivityDaoImpl;
import com.brinelio.kettle.core.db.dao.ETLLocationDao;
import com.brinelio.kettle.core.db.dao.ETLLocationDaoImpl;
import com.brinelio.kettle.core.db.dao.FailedCustomEventUploadDao;
import com.brinelio.kettle.core.db.dao.FailedCustomEventUploadDaoImpl;
import com.brinelio.kettle.core.db.dao.HomeWorkDao;
import com.brinelio.kettle.core.db.dao.HomeWorkDaoImpl;
import com.brinelio.kettle.core.db.dao.JailEventDao;
import com.brinelio.kettle.core.db.dao.JailEventDaoImpl;
import com.brinelio.kettle.core.db.dao.LocationEventDao;
import com.brinelio.kettle.core.db.dao.LocationEventDaoImpl;
import com.brinelio.kettle.core.db.dao.LocationProfileDao;
import com.brinelio.kettle.core.db.dao.LocationProfileDaoImpl;
import com.brinelio.kettle.core.db.dao.RawActivityEventDao;
import com.brinelio.kettle.core.db.dao.RawActivityEventDaoImpl;
import com.brinelio.kettle.core.db.dao.SDKExceptionDao;
import com.brinelio.kettle.core.db.dao.SDKExceptionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database handed to the DAO implementations: each one is constructed with this instance,
 * so all DAO queries run on the helper and transactions this class owns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KettleDatabase_Impl extends KettleDatabase {
  // Cached DAO instance, null until the matching getter first runs; volatile so a thread that
  // reads it outside the lock sees a fully constructed object rather than a half-published
  // reference.
  private volatile BeaconEventDao beaconEventDao;

  private volatile LocationEventDao locationEventDao;

  private volatile ActivityEventDao activityEventDao;

  // Declared as the ActivityDao interface but filled by getActivityDao with an
  // AggregatedLocationDaoImpl, so anything held here is typed only by that interface.
  private volatile ActivityDao activityDao;

  private volatile SDKExceptionDao sdkExceptionDao;

  private volatile FailedCustomEventUploadDao failedCustomEventUploadDao;

  private volatile LocationProfileDao locationProfileDao;

  private volatile HomeWorkDao homeWorkDao;

  private volatile JailEventDao jailEventDao;

  private volatile ActivityLocationDao activityLocationDao;

  private volatile RawActivityEventDao rawActivityEventDao;

  private volatile ETLActivityDao etlActivityDao;

  private volatile ETLLocationDao etlLocationDao;

  // Builds the SQLite open helper for the given configuration; the returned helper does not open
  // the file itself, and the delegate methods below run only when a readable or writable database
  // is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's version, 60, is compared by Room with the file's stored user version to
    // choose between creating, migrating or just opening; the first hash string, the same literal
    // createAllTables writes into room_master_table, is checked against the stored row on open so
    // a schema change made without a version bump fails fast instead of running against mismatched
    // tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(60) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The loc_ prefixed columns carry no NOT NULL, so a beacon row can be stored with none of
        // them set; uuid, macAddress, provider and the numeric readings are required and an insert
        // with any of them null fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BeaconEvent` (`uuid` TEXT NOT NULL, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `macAddress` TEXT NOT NULL, `rssi` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `calibratedPower` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `provider` TEXT NOT NULL, `telemetry` TEXT, `loc_latitude` REAL, `loc_longitude` REAL, `loc_hacc` REAL, `loc_vacc` REAL, `loc_timestamp` INTEGER, `loc_permission` INTEGER, `loc_id` INTEGER, `loc_provider` TEXT)");
        // Only vacc may be null here; AUTOINCREMENT on id means SQLite never reuses an id, even
        // after the highest rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationEvent` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `hacc` REAL NOT NULL, `vacc` REAL, `timestamp` INTEGER NOT NULL, `permission` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `provider` TEXT NOT NULL)");
        // Two nullable column groups, locStart* and locEnd*, sit beside the required start and end
        // coordinates, so a row can exist with the coordinates filled but neither location group
        // present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityEvent` (`type` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `startLatitude` REAL NOT NULL, `startLongitude` REAL NOT NULL, `endLatitude` REAL NOT NULL, `endLongitude` REAL NOT NULL, `distance` INTEGER NOT NULL, `airDistance` INTEGER NOT NULL, `maxDistance` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `locationEventCount` INTEGER NOT NULL, `locStartLatitude` REAL, `locStartLongitude` REAL, `locStartHacc` REAL, `locStartVacc` REAL, `locStartTimestamp` INTEGER, `locStartPermission` INTEGER, `locStartProvider` TEXT, `locEndLatitude` REAL, `locEndLongitude` REAL, `locEndHacc` REAL, `locEndVacc` REAL, `locEndTimestamp` INTEGER, `locEndPermission` INTEGER, `locEndProvider` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uploaded` INTEGER NOT NULL)");
        // The key is the pair of geohash and locationId, so one geohash may appear under several
        // locationIds, but inserting the same pair twice violates the key and is resolved by
        // whatever conflict rule the DAO uses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AggregatedLocation` (`geohash` TEXT NOT NULL, `locationId` TEXT NOT NULL, `encodedPolyline` TEXT, PRIMARY KEY(`geohash`, `locationId`))");
        // Keyed on geohash alone, so this table holds at most one timestamp per geohash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AggregatedLocationAccess` (`geohash` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`geohash`))");
        // The column named from is an SQL keyword and works only because every statement quotes it
        // with backticks; any hand-written query against this table must quote it too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SDKException` (`from` TEXT, `cause` TEXT, `message` TEXT, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FailedCustomEventUpload` (`jsonString` TEXT, `httpMethod` TEXT NOT NULL, `eventType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Here the key is the autoincrement pk, not id, so several rows may share the same text
        // id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationProfile` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // As with LocationProfile, pk is the key, so duplicate bsu values are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeWork` (`bsu` TEXT NOT NULL, `durationMin` INTEGER NOT NULL, `type` INTEGER NOT NULL, `pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JailEvent` (`startTimestamp` INTEGER NOT NULL, `endTimestamp` INTEGER NOT NULL, `startLatitude` REAL NOT NULL, `startLongitude` REAL NOT NULL, `endLatitude` REAL NOT NULL, `endLongitude` REAL NOT NULL, `maxDistance` INTEGER NOT NULL, `airDistance` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `locationEventCount` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // RawActivityEvent and ETLActivity declare identical column sets, with stepCount stored as
        // REAL and required, yet remain separate tables that are tracked and cleared
        // independently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RawActivityEvent` (`type` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, `stepCount` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityLocation` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `hacc` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unlike LocationEvent this table has nullable vacc and speed and no permission or
        // provider columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ETLLocation` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `hacc` REAL NOT NULL, `vacc` REAL, `speed` REAL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ETLActivity` (`type` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, `stepCount` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room's bookkeeping table; it is created here but is absent from the drop, clear and
        // tracker lists, so it survives a destructive migration and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row, so re-running creation
        // overwrites the stored identity hash instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3dd4bbd13963e80334f1207fb925ebf8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BeaconEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `AggregatedLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `AggregatedLocationAccess`");
        _db.execSQL("DROP TABLE IF EXISTS `SDKException`");
        _db.execSQL("DROP TABLE IF EXISTS `FailedCustomEventUpload`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeWork`");
        _db.execSQL("DROP TABLE IF EXISTS `JailEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `RawActivityEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `ETLLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `ETLActivity`");
        // mCallbacks is the callback list the base class keeps and may be null; each callback
        // learns of the destructive reset only after every table is gone.
        if (mCallbacks != null) {
          // The size is read once before the loop, so callbacks must not add or remove entries
          // from this list while being notified.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first because the invalidation tracker and the base class's query
        // methods read it; starting the tracker before this assignment would leave it without a
        // database to install its triggers on.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so a callback's onOpen sees a database whose change tracking is
        // already active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any Room full-text sync triggers before migrations alter tables; the shadow
        // table map in createInvalidationTracker is empty, so there are none to recreate
        // afterwards, which leaves onPostMigrate empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, declared type, not-null flag, primary key position, default
        // value and origin; position 0 means outside the key, so in BeaconEvent only id, at 1, is
        // the key. A map keyed by name makes the comparison ignore column order.
        final HashMap<String, TableInfo.Column> _columnsBeaconEvent = new HashMap<String, TableInfo.Column>(18);
        _columnsBeaconEvent.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("major", new TableInfo.Column("major", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("minor", new TableInfo.Column("minor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("macAddress", new TableInfo.Column("macAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("rssi", new TableInfo.Column("rssi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("calibratedPower", new TableInfo.Column("calibratedPower", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("telemetry", new TableInfo.Column("telemetry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("loc_latitude", new TableInfo.Column("loc_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("loc_longitude", new TableInfo.Column("loc_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("loc_hacc", new TableInfo.Column("loc_hacc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("loc_vacc", new TableInfo.Column("loc_vacc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("loc_timestamp", new TableInfo.Column("loc_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("loc_permission", new TableInfo.Column("loc_permission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("loc_id", new TableInfo.Column("loc_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconEvent.put("loc_provider", new TableInfo.Column("loc_provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the table is expected to have no foreign keys and no indices, so a
        // hand-added index in the file makes the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeaconEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeaconEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeaconEvent = new TableInfo("BeaconEvent", _columnsBeaconEvent, _foreignKeysBeaconEvent, _indicesBeaconEvent);
        // TableInfo.read queries the live file's table metadata; a missing table yields a
        // description with no columns, which cannot equal the expected one.
        final TableInfo _existingBeaconEvent = TableInfo.read(_db, "BeaconEvent");
        // Returns at the first mismatch, so only one table is reported per failure. For example,
        // if the file declares calibratedPower as NOT NULL, the read column has notNull true while
        // the expected one has false, and the message lists both descriptions under Expected and
        // Found.
        if (! _infoBeaconEvent.equals(_existingBeaconEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "BeaconEvent(com.brinelio.kettle.core.model.BeaconEvent).\n"
                  + " Expected:\n" + _infoBeaconEvent + "\n"
                  + " Found:\n" + _existingBeaconEvent);
        }
        // Same check for LocationEvent; vacc is the only column with a false not-null flag,
        // matching the create statement.
        final HashMap<String, TableInfo.Column> _columnsLocationEvent = new HashMap<String, TableInfo.Column>(8);
        _columnsLocationEvent.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEvent.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEvent.put("hacc", new TableInfo.Column("hacc", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEvent.put("vacc", new TableInfo.Column("vacc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEvent.put("permission", new TableInfo.Column("permission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEvent.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationEvent = new TableInfo("LocationEvent", _columnsLocationEvent, _foreignKeysLocationEvent, _indicesLocationEvent);
        final TableInfo _existingLocationEvent = TableInfo.read(_db, "LocationEvent");
        if (! _infoLocationEvent.equals(_existingLocationEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationEvent(com.brinelio.kettle.core.model.LocationEvent).\n"
                  + " Expected:\n" + _infoLocationEvent + "\n"
                  + " Found:\n" + _existingLocationEvent);
        }
        // ActivityEvent's expected map holds all of its columns, with every locStart* and locEnd*
        // entry marked nullable and id as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsActivityEvent = new HashMap<String, TableInfo.Column>(28);
        _columnsActivityEvent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("startLatitude", new TableInfo.Column("startLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("startLongitude", new TableInfo.Column("startLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("endLatitude", new TableInfo.Column("endLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("endLongitude", new TableInfo.Column("endLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("airDistance", new TableInfo.Column("airDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("maxDistance", new TableInfo.Column("maxDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locationEventCount", new TableInfo.Column("locationEventCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locStartLatitude", new TableInfo.Column("locStartLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locStartLongitude", new TableInfo.Column("locStartLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locStartHacc", new TableInfo.Column("locStartHacc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locStartVacc", new TableInfo.Column("locStartVacc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locStartTimestamp", new TableInfo.Column("locStartTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locStartPermission", new TableInfo.Column("locStartPermission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locStartProvider", new TableInfo.Column("locStartProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locEndLatitude", new TableInfo.Column("locEndLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locEndLongitude", new TableInfo.Column("locEndLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locEndHacc", new TableInfo.Column("locEndHacc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locEndVacc", new TableInfo.Column("locEndVacc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locEndTimestamp", new TableInfo.Column("locEndTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locEndPermission", new TableInfo.Column("locEndPermission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("locEndProvider", new TableInfo.Column("locEndProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEvent.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityEvent = new TableInfo("ActivityEvent", _columnsActivityEvent, _foreignKeysActivityEvent, _indicesActivityEvent);
        final TableInfo _existingActivityEvent = TableInfo.read(_db, "ActivityEvent");
        if (! _infoActivityEvent.equals(_existingActivityEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityEvent(com.brinelio.kettle.core.model.ActivityEvent).\n"
                  + " Expected:\n" + _infoActivityEvent + "\n"
                  + " Found:\n" + _existingActivityEvent);
        }
        // The composite key is described through positions: geohash is 1 and locationId is 2,
        // matching the PRIMARY KEY(geohash, locationId) order in the create statement; swapping
        // them would make validation fail even though the same two columns form the key.
        final HashMap<String, TableInfo.Column> _columnsAggregatedLocation = new HashMap<String, TableInfo.Column>(3);
        _columnsAggregatedLocation.put("geohash", new TableInfo.Column("geohash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggregatedLocation.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggregatedLocation.put("encodedPolyline", new TableInfo.Column("encodedPolyline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAggregatedLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAggregatedLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAggregatedLocation = new TableInfo("AggregatedLocation", _columnsAggregatedLocation, _foreignKeysAggregatedLocation, _indicesAggregatedLocation);
        final TableInfo _existingAggregatedLocation = TableInfo.read(_db, "AggregatedLocation");
        if (! _infoAggregatedLocation.equals(_existingAggregatedLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "AggregatedLocation(com.brinelio.kettle.core.model.AggregatedLocation).\n"
                  + " Expected:\n" + _infoAggregatedLocation + "\n"
                  + " Found:\n" + _existingAggregatedLocation);
        }
        // geohash at position 1 mirrors the single-column key of this table.
        final HashMap<String, TableInfo.Column> _columnsAggregatedLocationAccess = new HashMap<String, TableInfo.Column>(2);
        _columnsAggregatedLocationAccess.put("geohash", new TableInfo.Column("geohash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggregatedLocationAccess.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAggregatedLocationAccess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAggregatedLocationAccess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAggregatedLocationAccess = new TableInfo("AggregatedLocationAccess", _columnsAggregatedLocationAccess, _foreignKeysAggregatedLocationAccess, _indicesAggregatedLocationAccess);
        final TableInfo _existingAggregatedLocationAccess = TableInfo.read(_db, "AggregatedLocationAccess");
        if (! _infoAggregatedLocationAccess.equals(_existingAggregatedLocationAccess)) {
          return new RoomOpenHelper.ValidationResult(false, "AggregatedLocationAccess(com.brinelio.kettle.core.model.AggregatedLocationAccess).\n"
                  + " Expected:\n" + _infoAggregatedLocationAccess + "\n"
                  + " Found:\n" + _existingAggregatedLocationAccess);
        }
        // from, cause and message are nullable and only timestamp and id are required, matching
        // the create statement.
        final HashMap<String, TableInfo.Column> _columnsSDKException = new HashMap<String, TableInfo.Column>(5);
        _columnsSDKException.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSDKException.put("cause", new TableInfo.Column("cause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSDKException.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSDKException.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSDKException.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSDKException = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSDKException = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSDKException = new TableInfo("SDKException", _columnsSDKException, _foreignKeysSDKException, _indicesSDKException);
        final TableInfo _existingSDKException = TableInfo.read(_db, "SDKException");
        if (! _infoSDKException.equals(_existingSDKException)) {
          return new RoomOpenHelper.ValidationResult(false, "SDKException(com.brinelio.kettle.core.model.SDKException).\n"
                  + " Expected:\n" + _infoSDKException + "\n"
                  + " Found:\n" + _existingSDKException);
        }
        // jsonString may be null while httpMethod and eventType must be set.
        final HashMap<String, TableInfo.Column> _columnsFailedCustomEventUpload = new HashMap<String, TableInfo.Column>(4);
        _columnsFailedCustomEventUpload.put("jsonString", new TableInfo.Column("jsonString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedCustomEventUpload.put("httpMethod", new TableInfo.Column("httpMethod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedCustomEventUpload.put("eventType", new TableInfo.Column("eventType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedCustomEventUpload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFailedCustomEventUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFailedCustomEventUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFailedCustomEventUpload = new TableInfo("FailedCustomEventUpload", _columnsFailedCustomEventUpload, _foreignKeysFailedCustomEventUpload, _indicesFailedCustomEventUpload);
        final TableInfo _existingFailedCustomEventUpload = TableInfo.read(_db, "FailedCustomEventUpload");
        if (! _infoFailedCustomEventUpload.equals(_existingFailedCustomEventUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "FailedCustomEventUpload(com.brinelio.kettle.core.model.FailedCustomEventUpload).\n"
                  + " Expected:\n" + _infoFailedCustomEventUpload + "\n"
                  + " Found:\n" + _existingFailedCustomEventUpload);
        }
        // pk, not id, carries position 1, so validation also checks that the text id column is not
        // part of the key.
        final HashMap<String, TableInfo.Column> _columnsLocationProfile = new HashMap<String, TableInfo.Column>(4);
        _columnsLocationProfile.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationProfile.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationProfile.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationProfile.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationProfile = new TableInfo("LocationProfile", _columnsLocationProfile, _foreignKeysLocationProfile, _indicesLocationProfile);
        final TableInfo _existingLocationProfile = TableInfo.read(_db, "LocationProfile");
        if (! _infoLocationProfile.equals(_existingLocationProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationProfile(com.brinelio.kettle.core.model.LocationProfile).\n"
                  + " Expected:\n" + _infoLocationProfile + "\n"
                  + " Found:\n" + _existingLocationProfile);
        }
        // HomeWork is checked the same way, with pk as the key and bsu as a required text column.
        final HashMap<String, TableInfo.Column> _columnsHomeWork = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeWork.put("bsu", new TableInfo.Column("bsu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWork.put("durationMin", new TableInfo.Column("durationMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWork.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWork.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeWork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeWork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeWork = new TableInfo("HomeWork", _columnsHomeWork, _foreignKeysHomeWork, _indicesHomeWork);
        final TableInfo _existingHomeWork = TableInfo.read(_db, "HomeWork");
        if (! _infoHomeWork.equals(_existingHomeWork)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeWork(com.brinelio.kettle.core.model.HomeWork).\n"
                  + " Expected:\n" + _infoHomeWork + "\n"
                  + " Found:\n" + _existingHomeWork);
        }
        // Every JailEvent column is required; a nullable column found in the file fails the check.
        final HashMap<String, TableInfo.Column> _columnsJailEvent = new HashMap<String, TableInfo.Column>(11);
        _columnsJailEvent.put("startTimestamp", new TableInfo.Column("startTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJailEvent.put("endTimestamp", new TableInfo.Column("endTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJailEvent.put("startLatitude", new TableInfo.Column("startLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJailEvent.put("startLongitude", new TableInfo.Column("startLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJailEvent.put("endLatitude", new TableInfo.Column("endLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJailEvent.put("endLongitude", new TableInfo.Column("endLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJailEvent.put("maxDistance", new TableInfo.Column("maxDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJailEvent.put("airDistance", new TableInfo.Column("airDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJailEvent.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJailEvent.put("locationEventCount", new TableInfo.Column("locationEventCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJailEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJailEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJailEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJailEvent = new TableInfo("JailEvent", _columnsJailEvent, _foreignKeysJailEvent, _indicesJailEvent);
        final TableInfo _existingJailEvent = TableInfo.read(_db, "JailEvent");
        if (! _infoJailEvent.equals(_existingJailEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "JailEvent(com.brinelio.kettle.core.model.JailEvent).\n"
                  + " Expected:\n" + _infoJailEvent + "\n"
                  + " Found:\n" + _existingJailEvent);
        }
        // The expected RawActivityEvent layout is the same as the ETLActivity one further down;
        // both must be kept in step with their create statements separately.
        final HashMap<String, TableInfo.Column> _columnsRawActivityEvent = new HashMap<String, TableInfo.Column>(6);
        _columnsRawActivityEvent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawActivityEvent.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawActivityEvent.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawActivityEvent.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawActivityEvent.put("stepCount", new TableInfo.Column("stepCount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawActivityEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRawActivityEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRawActivityEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRawActivityEvent = new TableInfo("RawActivityEvent", _columnsRawActivityEvent, _foreignKeysRawActivityEvent, _indicesRawActivityEvent);
        final TableInfo _existingRawActivityEvent = TableInfo.read(_db, "RawActivityEvent");
        if (! _infoRawActivityEvent.equals(_existingRawActivityEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "RawActivityEvent(com.brinelio.kettle.core.model.RawActivityEvent).\n"
                  + " Expected:\n" + _infoRawActivityEvent + "\n"
                  + " Found:\n" + _existingRawActivityEvent);
        }
        // ActivityLocation has no nullable columns, unlike LocationEvent and ETLLocation.
        final HashMap<String, TableInfo.Column> _columnsActivityLocation = new HashMap<String, TableInfo.Column>(5);
        _columnsActivityLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLocation.put("hacc", new TableInfo.Column("hacc", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLocation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityLocation = new TableInfo("ActivityLocation", _columnsActivityLocation, _foreignKeysActivityLocation, _indicesActivityLocation);
        final TableInfo _existingActivityLocation = TableInfo.read(_db, "ActivityLocation");
        if (! _infoActivityLocation.equals(_existingActivityLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityLocation(com.brinelio.kettle.core.model.ActivityLocation).\n"
                  + " Expected:\n" + _infoActivityLocation + "\n"
                  + " Found:\n" + _existingActivityLocation);
        }
        // vacc and speed are the nullable pair here.
        final HashMap<String, TableInfo.Column> _columnsETLLocation = new HashMap<String, TableInfo.Column>(7);
        _columnsETLLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETLLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETLLocation.put("hacc", new TableInfo.Column("hacc", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETLLocation.put("vacc", new TableInfo.Column("vacc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETLLocation.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETLLocation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETLLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysETLLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesETLLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoETLLocation = new TableInfo("ETLLocation", _columnsETLLocation, _foreignKeysETLLocation, _indicesETLLocation);
        final TableInfo _existingETLLocation = TableInfo.read(_db, "ETLLocation");
        if (! _infoETLLocation.equals(_existingETLLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "ETLLocation(com.brinelio.kettle.core.model.ETLLocation).\n"
                  + " Expected:\n" + _infoETLLocation + "\n"
                  + " Found:\n" + _existingETLLocation);
        }
        // Last table checked; reaching the success result below means every table matched.
        final HashMap<String, TableInfo.Column> _columnsETLActivity = new HashMap<String, TableInfo.Column>(6);
        _columnsETLActivity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETLActivity.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETLActivity.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETLActivity.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETLActivity.put("stepCount", new TableInfo.Column("stepCount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETLActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysETLActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesETLActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoETLActivity = new TableInfo("ETLActivity", _columnsETLActivity, _foreignKeysETLActivity, _indicesETLActivity);
        final TableInfo _existingETLActivity = TableInfo.read(_db, "ETLActivity");
        if (! _infoETLActivity.equals(_existingETLActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "ETLActivity(com.brinelio.kettle.core.model.ETLActivity).\n"
                  + " Expected:\n" + _infoETLActivity + "\n"
                  + " Found:\n" + _existingETLActivity);
        }
        // A valid result with no message lets Room continue opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3dd4bbd13963e80334f1207fb925ebf8", "119a0d8fe411479c3e3d76b1fcd57f42");
    // The helper is configured with the database name from Room's configuration and the callback
    // above; for SQLite open helpers a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite implementation backs the helper, so
    // this class does not depend on a specific driver.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BeaconEvent","LocationEvent","ActivityEvent","AggregatedLocation","AggregatedLocationAccess","SDKException","FailedCustomEventUpload","LocationProfile","HomeWork","JailEvent","RawActivityEvent","ActivityLocation","ETLLocation","ETLActivity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database may open the file, which runs the create, migrate or open
    // steps above before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base class's transaction methods rather than the raw database's, so the
      // invalidation tracker is involved and observers of these tables are refreshed once the
      // transaction ends.
      super.beginTransaction();
      // Row deletes keep the AUTOINCREMENT counters in SQLite's sequence table, so ids after
      // clearing continue from the old highest value instead of restarting at 1.
      _db.execSQL("DELETE FROM `BeaconEvent`");
      _db.execSQL("DELETE FROM `LocationEvent`");
      _db.execSQL("DELETE FROM `ActivityEvent`");
      _db.execSQL("DELETE FROM `AggregatedLocation`");
      _db.execSQL("DELETE FROM `AggregatedLocationAccess`");
      _db.execSQL("DELETE FROM `SDKException`");
      _db.execSQL("DELETE FROM `FailedCustomEventUpload`");
      _db.execSQL("DELETE FROM `LocationProfile`");
      _db.execSQL("DELETE FROM `HomeWork`");
      _db.execSQL("DELETE FROM `JailEvent`");
      _db.execSQL("DELETE FROM `RawActivityEvent`");
      _db.execSQL("DELETE FROM `ActivityLocation`");
      _db.execSQL("DELETE FROM `ETLLocation`");
      _db.execSQL("DELETE FROM `ETLActivity`");
      // If any delete throws, this line is skipped and endTransaction rolls the whole clear back,
      // so the tables are never left partly emptied.
      super.setTransactionSuccessful();
    } finally {
      // The cleanup runs even after a failure: the transaction is ended, the write-ahead log is
      // checkpointed into the main file and its cursor closed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open, for example when the caller did not start one around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BeaconEventDao getBeaconEventDao() {
    if (beaconEventDao != null) {
      return beaconEventDao;
    } else {
      // Every DAO getter locks this same database object, so first-time creation of different DAOs
      // happens one at a time.
      synchronized(this) {
        if(beaconEventDao == null) {
          beaconEventDao = new BeaconEventDaoImpl(this);
        }
        return beaconEventDao;
      }
    }
  }

  @Override
  public ETLActivityDao getEtlActivityDao() {
    if (etlActivityDao != null) {
      return etlActivityDao;
    } else {
      synchronized(this) {
        if(etlActivityDao == null) {
          etlActivityDao = new ETLActivityDaoImpl(this);
        }
        return etlActivityDao;
      }
    }
  }

  @Override
  public ETLLocationDao getEtlLocationDao() {
    if (etlLocationDao != null) {
      return etlLocationDao;
    } else {
      synchronized(this) {
        if(etlLocationDao == null) {
          etlLocationDao = new ETLLocationDaoImpl(this);
        }
        return etlLocationDao;
      }
    }
  }

  @Override
  public FailedCustomEventUploadDao getFailedCustomEventUploadDao() {
    if (failedCustomEventUploadDao != null) {
      return failedCustomEventUploadDao;
    } else {
      synchronized(this) {
        if(failedCustomEventUploadDao == null) {
          failedCustomEventUploadDao = new FailedCustomEventUploadDaoImpl(this);
        }
        return failedCustomEventUploadDao;
      }
    }
  }

  @Override
  public HomeWorkDao getHomeWorkDao() {
    if (homeWorkDao != null) {
      return homeWorkDao;
    } else {
      synchronized(this) {
        if(homeWorkDao == null) {
          homeWorkDao = new HomeWorkDaoImpl(this);
        }
        return homeWorkDao;
      }
    }
  }

  @Override
  public JailEventDao getJailEventDao() {
    if (jailEventDao != null) {
      return jailEventDao;
    } else {
      synchronized(this) {
        if(jailEventDao == null) {
          jailEventDao = new JailEventDaoImpl(this);
        }
        return jailEventDao;
      }
    }
  }

  @Override
  public ActivityLocationDao getActivityLocationDao() {
    if (activityLocationDao != null) {
      return activityLocationDao;
    } else {
      synchronized(this) {
        if(activityLocationDao == null) {
          activityLocationDao = new ActivityLocationDaoImpl(this);
        }
        return activityLocationDao;
      }
    }
  }

  @Override
  public ActivityEventDao getActivityEventDao() {
    if (activityEventDao != null) {
      return activityEventDao;
    } else {
      synchronized(this) {
        if(activityEventDao == null) {
          activityEventDao = new ActivityEventDaoImpl(this);
        }
        return activityEventDao;
      }
    }
  }

  @Override
  public ActivityDao getActivityDao() {
    if (activityDao != null) {
      return activityDao;
    } else {
      synchronized(this) {
        if(activityDao == null) {
          activityDao = new AggregatedLocationDaoImpl(this);
        }
        return activityDao;
      }
    }
  }

  @Override
  public LocationEventDao getLocationEventDao() {
    if (locationEventDao != null) {
      return locationEventDao;
    } else {
      synchronized(this) {
        if(locationEventDao == null) {
          locationEventDao = new LocationEventDaoImpl(this);
        }
        return locationEventDao;
      }
    }
  }

  @Override
  public LocationProfileDao getLocationProfileDao() {
    if (locationProfileDao != null) {
      return locationProfileDao;
    } else {
      synchronized(this) {
        if(locationProfileDao == null) {
          locationProfileDao = new LocationProfileDaoImpl(this);
        }
        return locationProfileDao;
      }
    }
  }

  @Override
  public RawActivityEventDao getRawActivityEventDao() {
    if (rawActivityEventDao != null) {
      return rawActivityEventDao;
    } else {
      synchronized(this) {
        if(rawActivityEventDao == null) {
          rawActivityEventDao = new RawActivityEventDaoImpl(this);
        }
        return rawActivityEventDao;
      }
    }
  }

  @Override
  public SDKExceptionDao getSdkExceptionDao() {
    if (sdkExceptionDao != null) {
      return sdkExceptionDao;
    } else {
      synchronized(this) {
        if(sdkExceptionDao == null) {
          sdkExceptionDao = new SDKExceptionDaoImpl(this);
        }
        return sdkExceptionDao;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // A new map is built on every call; each entry's list comes from the implementation class's
    // static method, so no DAO instance has to exist yet.
    _typeConvertersMap.put(BeaconEventDao.class, BeaconEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocationEventDao.class, LocationEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ActivityEventDao.class, ActivityEventDaoImpl.getRequiredConverters());
    // The ActivityDao entry reads its converters from AggregatedLocationDaoImpl, the class
    // getActivityDao actually builds.
    _typeConvertersMap.put(ActivityDao.class, AggregatedLocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SDKExceptionDao.class, SDKExceptionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FailedCustomEventUploadDao.class, FailedCustomEventUploadDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocationProfileDao.class, LocationProfileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HomeWorkDao.class, HomeWorkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JailEventDao.class, JailEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ActivityLocationDao.class, ActivityLocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RawActivityEventDao.class, RawActivityEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ETLActivityDao.class, ETLActivityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ETLLocationDao.class, ETLLocationDaoImpl.getRequiredConverters());
    // AggregatedLocationAccess has no DAO getter and so has no entry here, even though its table
    // is created, validated, tracked and cleared like the others.
    return _typeConvertersMap;
  }
}
