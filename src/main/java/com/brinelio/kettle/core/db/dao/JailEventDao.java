/*
 * Declares inserting, deleting one or all, and listing JailEvent records.
 */
package com.brinelio.kettle.core.db.dao;

import com.brinelio.kettle.core.model.JailEvent;

import java.util.List;

public interface JailEventDao {
  void insert(JailEvent event);

  void delete(JailEvent event);

  List<JailEvent> getAll();

  void deleteAll();
}
