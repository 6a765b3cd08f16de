package no.brarania.sanntid_api;

/**
 * Read view shared by the Timestamp message and its builder.
 */
public interface TimestampOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The seconds.
   */
  long getSeconds();

  /**
   * @return The nanos.
   */
  int getNanos();
}
