/*
 * Read-only view of a ticket telemetry event, shared by the message and its builder through
 * MessageLiteOrBuilder. Text fields have two getters, one for the String and one for the raw
 * ByteString. Message-typed fields pair getX with hasX, so an unset field can be told apart from
 * an empty one. Enum fields pair the enum getter with a getXValue that returns the raw number.
 */
package no.brarania.sanntid_api;

public interface TicketTelemetryEventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUuid();
  com.google.protobuf.ByteString
      getUuidBytes();

  boolean hasActiveTicketState();
  ActiveTicketState getActiveTicketState();

  boolean hasPosition();
  Position getPosition();

  boolean hasRecordedTime();
  Timestamp getRecordedTime();

  /**
   * Plain epoch-style millisecond count with no presence check, sitting alongside the deprecated
   * Timestamp-typed registeredTime below.
   */
  long getRegisteredTimeSystemMillis();

  @java.lang.Deprecated boolean hasRegisteredTime();
  @java.lang.Deprecated Timestamp getRegisteredTime();

  boolean hasActiveVehicleDetected();
  ActiveVehicleDetected getActiveVehicleDetected();

  boolean hasBeaconScan();
  BeaconScan getBeaconScan();

  /**
   * The raw number stays readable even when it has no matching constant, since
   * TelemetryEventType's own lookup cannot represent it.
   */
  int getTypeValue();
  TelemetryEventType getType();

  java.lang.String getTicketId();
  com.google.protobuf.ByteString
      getTicketIdBytes();

  int getBatteryLevelPercentage();

  @java.lang.Deprecated boolean hasBatteryLevel();
  @java.lang.Deprecated BatteryLevel getBatteryLevel();

  java.lang.String getDebugMessage();
  com.google.protobuf.ByteString
      getDebugMessageBytes();

  int getActivityValue();
  Activity getActivity();

  int getEndedReasonValue();
  TicketEndedReason getEndedReason();

  boolean hasLocationVisit();
  AppleLocationVisit getLocationVisit();

  int getQrCodeVisibilityValue();
  QrCodeVisibility getQrCodeVisibility();

  int getProviderValue();
  TicketTelemetryEventProvider getProvider();

  boolean hasAndroidStartInfo();
  AndroidApplicationStartInfo getAndroidStartInfo();

  boolean hasAndroidLocationProviderState();
  AndroidLocationProviderState getAndroidLocationProviderState();

  boolean hasBeaconMonitorState();
  BeaconMonitorState getBeaconMonitorState();
}
