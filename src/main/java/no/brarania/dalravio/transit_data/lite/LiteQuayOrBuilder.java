package no.brarania.dalravio.transit_data.lite;

/**
 * Read side shared by LiteQuay and its Builder. uint32 fields come back as Java int, so ids above
 * 2147483647 read negative: 4294967295 reads as -1. getTransportModeValue keeps the raw wire
 * number, while getTransportMode turns unknown numbers into UNRECOGNIZED. String getters return ""
 * when unset, never null. Numbers in each tag are wire field numbers, not declaration order.
 */
public interface LiteQuayOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>uint32 nsrId = 1;</code>
   * @return The nsrId.
   */
  int getNsrId();

  /**
   * <code>string fallbackId = 9;</code>
   * @return The fallbackId.
   */
  String getFallbackId();
  /**
   * <code>string fallbackId = 9;</code>
   * @return The bytes for fallbackId.
   */
  com.google.protobuf.ByteString
      getFallbackIdBytes();

  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  String getName();
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <code>string publicCode = 3;</code>
   * @return The publicCode.
   */
  String getPublicCode();
  /**
   * <code>string publicCode = 3;</code>
   * @return The bytes for publicCode.
   */
  com.google.protobuf.ByteString
      getPublicCodeBytes();

  /**
   * <code>float latitude = 4;</code>
   * @return The latitude.
   */
  float getLatitude();

  /**
   * <code>float longitude = 5;</code>
   * @return The longitude.
   */
  float getLongitude();

  /**
   * <code>.sanntid_api.TransportMode transportMode = 6;</code>
   * @return The enum numeric value on the wire for transportMode.
   */
  int getTransportModeValue();
  /**
   * <code>.sanntid_api.TransportMode transportMode = 6;</code>
   * @return The transportMode.
   */
  no.brarania.sanntid_api.TransportMode getTransportMode();

  /**
   * <code>uint32 stopPlaceId = 7;</code>
   * @return The stopPlaceId.
   */
  int getStopPlaceId();

  /**
   * <code>string stopPlaceFallbackId = 10;</code>
   * @return The stopPlaceFallbackId.
   */
  String getStopPlaceFallbackId();
  /**
   * <code>string stopPlaceFallbackId = 10;</code>
   * @return The bytes for stopPlaceFallbackId.
   */
  com.google.protobuf.ByteString
      getStopPlaceFallbackIdBytes();

  /**
   * <code>string stopPlaceName = 8;</code>
   * @return The stopPlaceName.
   */
  String getStopPlaceName();
  /**
   * <code>string stopPlaceName = 8;</code>
   * @return The bytes for stopPlaceName.
   */
  com.google.protobuf.ByteString
      getStopPlaceNameBytes();
}
