/*
 * Declares inserting FailedCustomEventUpload records, deleting one or all of them, and listing
 * them.
 */
package com.brinelio.kettle.core.db.dao;

import com.brinelio.kettle.core.model.FailedCustomEventUpload;

import java.util.List;

public interface FailedCustomEventUploadDao {
  void insert(FailedCustomEventUpload event);

  void delete(FailedCustomEventUpload failedCustomEventUpload);

  List<FailedCustomEventUpload> getAll();

  void deleteAll();
}
