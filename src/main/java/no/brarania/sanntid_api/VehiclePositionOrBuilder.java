/*
 * Declares read access to a VehiclePosition: id, vehicle and trip, coordinates as floats, recorded
 * time, occupancy, destination, line name, heading, transport mode, data enrichment, position
 * source and type, and next stop code.
 */
package no.brarania.sanntid_api;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Read view shared by the VehiclePosition message and its builder.
 */
public interface VehiclePositionOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getId();

  int getVehicleId();

  boolean hasTripId();

  TripDateId getTripId();

  float getLatitude();

  float getLongitude();

  boolean hasRecordedTime();

  Timestamp getRecordedTime();

  int getPercentageOccupancy();

  String getDestination();

  com.google.protobuf.ByteString getDestinationBytes();

  String getLineName();

  com.google.protobuf.ByteString getLineNameBytes();

  int getHeading();

  int getTransportModeValue();

  TransportMode getTransportMode();

  /**
   * The int form of this enum is declared last, apart from this getter.
   */
  VehiclePosition.DataEnrichment getDataEnriched();

  /**
   * Position source and type come as bare ints, with no enum getter beside them.
   */
  int getPositionSource();

  int getPositionType();

  String getNextStopCode();

  com.google.protobuf.ByteString getNextStopCodeBytes();

  int getDataEnrichedValue();

}
