/*
 * Read-only accessors for the ActiveTicketState message: each enum field appears as both a raw
 * wire number and an enum, and each message-typed field pairs a has-check with its getter, so an
 * unset field can be told apart from a default one.
 */
package no.brarania.sanntid_api;

public interface ActiveTicketStateOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ActiveTicketState)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Raw numeric form of mode; getMode gives the enum view of it.
   */
  int getModeValue();
  ActiveTicketState.Mode getMode();

  long getSystemTimeMillis();

  boolean hasTimestamp();
  Timestamp getTimestamp();

  /**
   * Both accessors read one field; the bytes form is its UTF-8 encoding.
   */
  String getErrorMessage();
  com.google.protobuf.ByteString
      getErrorMessageBytes();

  String getStackTrace();
  com.google.protobuf.ByteString
      getStackTraceBytes();

  boolean hasTamperingStarted();
  Timestamp getTamperingStarted();

  boolean hasTamperingEnded();
  Timestamp getTamperingEnded();

  boolean hasTamperingLastEndedNonGracefully();
  Timestamp getTamperingLastEndedNonGracefully();

  boolean hasTamperingAndroidPowerSaveState();
  AndroidPowerSaveState getTamperingAndroidPowerSaveState();

  int getTamperingTypeValue();
  ActiveTicketState.TamperingType getTamperingType();

  boolean hasModelInputTensors();
  RealTimeModelInputTensorData getModelInputTensors();

  boolean hasNavigationLockedUntil();
  Timestamp getNavigationLockedUntil();
}
