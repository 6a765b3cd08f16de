/*
 * Declares how beacon events are stored, listed by provider, and deleted in batches or all at
 * once; Defaults supplies the default provider when a caller omits it.
 */
package com.brinelio.kettle.core.db.dao;

import com.brinelio.kettle.core.model.BeaconEvent;

import java.util.List;

public abstract interface BeaconEventDao {
  public abstract List<BeaconEvent> getAll(String provider);

  public abstract void insert(BeaconEvent event);

  public abstract void delete(List<BeaconEvent> event);

  public abstract void deleteAll();

  public static final class Defaults {
    // Uses "DATABASE" as the provider when bit 0 of the mask is set.
    public static List getAll$default(BeaconEventDao dao, String provider, int mask, Object handler) {
      // A non-null handler marks a super call, which this helper cannot route, so it throws
      // instead of calling getAll.
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
      } else {
         // Only bit 0 is tested, so masks 1 and 3 both substitute the default, while 0 and 2 keep
         // the provider as passed, null included.
         if ((mask & 1) != 0) {
            provider = "DATABASE";
         }

         return dao.getAll(provider);
      }
   }
  }
}
