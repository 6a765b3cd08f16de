/*
 * Declares inserting HomeWork rows, listing them all, and deleting by type.
 */
package com.brinelio.kettle.core.db.dao;

import com.brinelio.kettle.core.model.HomeWork;

import java.util.List;

public interface HomeWorkDao {
  void deleteByType(int type);

  void insert(HomeWork homeWork);

  List<HomeWork> getAll();
}
