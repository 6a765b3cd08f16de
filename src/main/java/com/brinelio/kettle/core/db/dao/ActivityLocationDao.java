/*
 * Declares storage for single location rows: insert one, delete a given list, and find rows up to
 * a timestamp.
 */
package com.brinelio.kettle.core.db.dao;

import com.brinelio.kettle.core.model.ActivityLocation;

import java.util.List;

public interface ActivityLocationDao {

    void insert(ActivityLocation location);

    void deleteLocations(List<ActivityLocation> location);

    List<ActivityLocation> findLocationsBefore(long timestamp);

}
