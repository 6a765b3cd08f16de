package no.brarania.sanntid_api;


/**
 * Read view shared by the VehicleSnapshot message and its builder.
 */
public interface VehicleSnapshotOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTimestamp();

  Timestamp getTimestamp();

  java.util.List<VehiclePosition> getPositionList();

  int getPositionCount();

  VehiclePosition getPosition(int index);

  int getSourceValue();

  VehicleSnapshotSource getSource();

  boolean hasCreatedTime();

  Timestamp getCreatedTime();

}
