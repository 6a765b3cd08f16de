/*
 * Declares storage for ETLActivity records: listing those between two times, single inserts,
 * pruning by a cutoff time and clearing all; ETLActivityDaoImpl implements it against Room.
 */
package com.brinelio.kettle.core.db.dao;

import com.brinelio.kettle.core.model.ETLActivity;

import java.util.List;

public abstract interface ETLActivityDao {
  public abstract List<ETLActivity> getActivitiesBetween(long startTime, long endTime);

  public abstract void insert(ETLActivity activity);

  public abstract void deleteOlderThan(long timestamp);

  public abstract void deleteAll();
}
