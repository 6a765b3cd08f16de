package com.brinelio.kettle.core.db.dao;

import com.brinelio.kettle.core.model.LocationProfile;

import java.util.List;

/**
 * Location profiles kept until they are reported.
 */
public interface LocationProfileDao {
  void insert(LocationProfile profile);

  List<LocationProfile> getAll();

  void deleteAll();
}
