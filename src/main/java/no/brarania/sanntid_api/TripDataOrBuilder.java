/*
 * Read-only accessors that both TripData and its Builder implement, so callers can read polyline
 * points, stop times, line and destination from either.
 */
package no.brarania.sanntid_api;

public interface TripDataOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<LatLng> 
      getPolylineList();
  LatLng getPolyline(int index);
  int getPolylineCount();

  java.util.List<ActualStopTime> 
      getStopTimesList();
  ActualStopTime getStopTimes(int index);
  int getStopTimesCount();

  boolean hasLine();
  Line getLine();

  String getDestination();
  com.google.protobuf.ByteString
      getDestinationBytes();
}
