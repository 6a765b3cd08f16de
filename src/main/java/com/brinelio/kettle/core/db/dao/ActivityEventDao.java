package com.brinelio.kettle.core.db.dao;

import com.brinelio.kettle.core.model.ActivityEvent;

import java.util.List;

/**
 * Stored activities, purged by timestamp and searched by overlap with a time span.
 */
public interface ActivityEventDao {
  void deleteAll();

  void deleteOlderThan(long timestamp);

  List<ActivityEvent> findOverlapping(long start, long end);
}
