/*
 * Declares read access to a Journey: its trip-date id, transport mode, line id and public code,
 * scheduled start and end, stop times, polyline id and destination.
 */
package no.brarania.sanntid_api;

import com.google.protobuf.Internal;

/**
 * Read view shared by the Journey message and its builder.
 */
public interface JourneyOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasJourneyId();

  TripDateId getJourneyId();

  int getTransportModeValue();

  TransportMode getTransportMode();

  String getLineId();

  com.google.protobuf.ByteString getLineIdBytes();

  String getLinePublicCode();

  com.google.protobuf.ByteString getLinePublicCodeBytes();

  boolean hasScheduledStartTime();

  Timestamp getScheduledStartTime();

  boolean hasScheduledEndTime();

  Timestamp getScheduledEndTime();

  /**
   * Stop times come as a whole list, a count and an indexed getter whose index must lie below the
   * count.
   */
  java.util.List<Journey.StopTime> getStopTimeList();

  int getStopTimeCount();

  Journey.StopTime getStopTime(int index);

  String getPolylineId();

  com.google.protobuf.ByteString getPolylineIdBytes();

  String getDestination();

  com.google.protobuf.ByteString getDestinationBytes();

}
