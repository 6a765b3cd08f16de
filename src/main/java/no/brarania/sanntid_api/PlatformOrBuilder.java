package no.brarania.sanntid_api;

/**
 * Field numbers, not declaration order, fix the wire layout: publicCode is 5 yet sits before
 * latitude (3). getStopPlace returns a default when unset, so test hasStopPlace first. An unknown
 * transport number reads as UNRECOGNIZED.
 */
public interface PlatformOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  String getId();
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  com.google.protobuf.ByteString
      getIdBytes();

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
   * <code>string publicCode = 5;</code>
   * @return The publicCode.
   */
  String getPublicCode();
  /**
   * <code>string publicCode = 5;</code>
   * @return The bytes for publicCode.
   */
  com.google.protobuf.ByteString
      getPublicCodeBytes();

  /**
   * <code>float latitude = 3;</code>
   * @return The latitude.
   */
  float getLatitude();

  /**
   * <code>float longitude = 4;</code>
   * @return The longitude.
   */
  float getLongitude();

  /**
   * <code>StopPlace stopPlace = 6;</code>
   */
  boolean hasStopPlace();
  /**
   * <code>StopPlace stopPlace = 6;</code>
   */
  StopPlace getStopPlace();

  /**
   * <code>TransportMode transportMode = 7;</code>
   * @return The enum numeric value on the wire for transportMode.
   */
  int getTransportModeValue();
  /**
   * <code>TransportMode transportMode = 7;</code>
   * @return The transportMode.
   */
  TransportMode getTransportMode();
}
