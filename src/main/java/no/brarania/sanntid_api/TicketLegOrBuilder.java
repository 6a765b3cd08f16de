/*
 * Read-only view of one leg of a ticket: start and end times, from and to platforms, trip, line,
 * vehicle, pricing and price-cap details. Each message-typed field has a has... check, because in
 * protobuf its getter returns a default instance when the field is unset. Scalar fields such as
 * distance or price have no such check. String fields also expose their UTF-8 bytes.
 */
package no.brarania.sanntid_api;

public interface TicketLegOrBuilder extends
    // @@protoc_insertion_point(interface_extends:no.brarania.sanntid_api.TicketLeg)
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasStartedTime();
  no.brarania.sanntid_api.Timestamp getStartedTime();

  boolean hasEndedTime();
  no.brarania.sanntid_api.Timestamp getEndedTime();

  int getDistance();

  boolean hasFromPlatform();
  no.brarania.sanntid_api.Platform getFromPlatform();

  boolean hasToPlatform();
  no.brarania.sanntid_api.Platform getToPlatform();

  boolean hasTripId();
  no.brarania.sanntid_api.TripDateId getTripId();

  java.lang.String getDestination();
  com.google.protobuf.ByteString
      getDestinationBytes();

  boolean hasLine();
  no.brarania.sanntid_api.Line getLine();

  int getVehicleId();

  int getPrice();

  int getBasePrice();

  int getFromStopTimeIndex();

  int getToStopTimeIndex();

  float getAnalysisConfidence();

  boolean getIsTransfer();

  boolean getIsPriceCapped();

  java.lang.String getPriceCappingProductNameNorwegian();
  com.google.protobuf.ByteString
      getPriceCappingProductNameNorwegianBytes();

  java.lang.String getPriceCappingProductNameEnglish();
  com.google.protobuf.ByteString
      getPriceCappingProductNameEnglishBytes();

  java.lang.String getUuid();
  com.google.protobuf.ByteString
      getUuidBytes();
}
