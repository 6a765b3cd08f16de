/*
 * Read-only access to a batch's snapshot list, implemented by both the built message and its
 * builder.
 */
package no.brarania.dalravio.vehicle_data.lite;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface LiteVehicleSnapshotBatchOrBuilder
    extends MessageLiteOrBuilder {

  List<LiteVehicleSnapshot>
      getVehicleSnapshotsList();
  /**
   * Valid indexes run from zero to the snapshot count minus one.
   */
  LiteVehicleSnapshot getVehicleSnapshots(int index);
  int getVehicleSnapshotsCount();
}
