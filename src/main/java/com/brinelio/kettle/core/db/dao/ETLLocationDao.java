/*
 * Declares storage for ETLLocation records: a listing between two timestamps, single inserts,
 * removal of entries older than a cutoff, and clearing all.
 */
package com.brinelio.kettle.core.db.dao;

import com.brinelio.kettle.core.model.ETLLocation;

import java.util.List;

public abstract interface ETLLocationDao {
  public abstract List<ETLLocation> getLocationsBetween(long startTime, long endTime);

  public abstract void insert(ETLLocation loc);

  public abstract void deleteOlderThan(long timestamp);

  public abstract void deleteAll();
}
