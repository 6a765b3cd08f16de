package com.brinelio.kettle.core.db.dao;

import com.brinelio.kettle.core.model.SDKException;

import java.util.List;

/**
 * SDK log entries, kept until they are uploaded as log events.
 */
public interface SDKExceptionDao {
  void insert(SDKException exception);

  List<SDKException> getAll();

  void delete(List<SDKException> exceptions);
}
