package com.brinelio.kettle.core.db.dao;

import com.brinelio.kettle.core.model.RawActivityEvent;

import java.util.List;

/**
 * Activity transitions as received, kept until they are uploaded.
 */
public interface RawActivityEventDao {
  void insert(RawActivityEvent event);

  List<RawActivityEvent> getAll();

  void delete(List<RawActivityEvent> events);
}
