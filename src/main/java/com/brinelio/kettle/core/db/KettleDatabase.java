/*
 * Declares the Room database as one abstract accessor per DAO; Room supplies the implementations,
 * and Kotlin callers read them as properties, so getEtlActivityDao is reached as
 * database.etlActivityDao. The clearAllTables call that deleteData makes comes from RoomDatabase
 * and empties all of these tables at once.
 */
package com.brinelio.kettle.core.db;

import androidx.room.RoomDatabase;

import com.brinelio.kettle.core.db.dao.ActivityDao;
import com.brinelio.kettle.core.db.dao.ActivityEventDao;
import com.brinelio.kettle.core.db.dao.ActivityLocationDao;
import com.brinelio.kettle.core.db.dao.BeaconEventDao;
import com.brinelio.kettle.core.db.dao.ETLActivityDao;
import com.brinelio.kettle.core.db.dao.ETLLocationDao;
import com.brinelio.kettle.core.db.dao.FailedCustomEventUploadDao;
import com.brinelio.kettle.core.db.dao.HomeWorkDao;
import com.brinelio.kettle.core.db.dao.JailEventDao;
import com.brinelio.kettle.core.db.dao.LocationEventDao;
import com.brinelio.kettle.core.db.dao.LocationProfileDao;
import com.brinelio.kettle.core.db.dao.RawActivityEventDao;
import com.brinelio.kettle.core.db.dao.SDKExceptionDao;

/**
 * The SDK's Room database (schema version 60, built by KettleDatabase_Impl). The getter names
 * are those the generated class overrides; the return type tells which DAO each one gives.
 */
public abstract class KettleDatabase extends RoomDatabase {
  public abstract BeaconEventDao getBeaconEventDao();

  public abstract LocationEventDao getLocationEventDao();

  public abstract ActivityEventDao getActivityEventDao();

  public abstract ActivityDao getActivityDao();

  public abstract SDKExceptionDao getSdkExceptionDao();

  /**
   * sendCustomEvent stores the events the API did not take through this DAO.
   */
  public abstract FailedCustomEventUploadDao getFailedCustomEventUploadDao();

  public abstract LocationProfileDao getLocationProfileDao();

  public abstract HomeWorkDao getHomeWorkDao();

  public abstract JailEventDao getJailEventDao();

  public abstract ActivityLocationDao getActivityLocationDao();

  public abstract RawActivityEventDao getRawActivityEventDao();

  /**
   * This and the ETL location DAO feed the time-span reads of fetchEtlData.
   */
  public abstract ETLActivityDao getEtlActivityDao();

  public abstract ETLLocationDao getEtlLocationDao();
}
