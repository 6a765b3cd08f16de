/*
 * Declares storage operations for activity records and their location segments: inserting,
 * fetching by a string id, and bulk-deleting each kind.
 */
package com.brinelio.kettle.core.db.dao;

import com.brinelio.kettle.core.model.AggregatedLocation;
import com.brinelio.kettle.core.model.AggregatedLocationAccess;

import java.util.List;

public interface ActivityDao {

    void insertActivity(AggregatedLocationAccess activity);

    AggregatedLocationAccess getActivity(String id);

    void deleteAllActivities();

    void insertSegments(List<AggregatedLocation> segments);

    List<AggregatedLocation> getSegments(String id);

    void deleteAllSegments();

}
