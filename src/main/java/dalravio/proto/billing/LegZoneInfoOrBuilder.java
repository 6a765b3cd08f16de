package dalravio.proto.billing;

/**
 * Each zone id has a String getter and a Bytes getter. The Bytes getter returns the UTF-8 encoding
 * of the same string.
 */
public interface LegZoneInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The zoneCount.
   */
  int getZoneCount();

  /**
   * @return The fromTariffZoneId.
   */
  java.lang.String getFromTariffZoneId();
  /**
   * @return The bytes for fromTariffZoneId.
   */
  com.google.protobuf.ByteString
      getFromTariffZoneIdBytes();

  /**
   * @return The toTariffZoneId.
   */
  java.lang.String getToTariffZoneId();
  /**
   * @return The bytes for toTariffZoneId.
   */
  com.google.protobuf.ByteString
      getToTariffZoneIdBytes();
}
