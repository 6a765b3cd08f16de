/*
 * Read-only accessors that both ActualStopTime and its Builder implement, so either can be
 * inspected the same way.
 */
package no.brarania.sanntid_api;

public interface ActualStopTimeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasPlatform();
  Platform getPlatform();

  boolean hasScheduledArrivalTime();
  Timestamp getScheduledArrivalTime();

  boolean hasScheduledDepartureTime();
  Timestamp getScheduledDepartureTime();

  /**
   * These scalar fields have no has-method, so an unset value reads as 0 or false.
   */
  int getPolylinePointIndex();

  boolean getAlighting();

  boolean getBoarding();
}
