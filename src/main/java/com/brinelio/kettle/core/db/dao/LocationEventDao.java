/*
 * Declares LocationEvent storage: single and batch insert, listing all or by type string, and
 * deleting a list or everything.
 */
package com.brinelio.kettle.core.db.dao;

import com.brinelio.kettle.core.model.LocationEvent;

import java.util.List;

public interface LocationEventDao {
  void insert(LocationEvent event);

  void insertAll(List<LocationEvent> events);

  List<LocationEvent> getAll();

  List<LocationEvent> getEventsByType(String type);

  void delete(List<LocationEvent> events);

  void deleteAll();
}
