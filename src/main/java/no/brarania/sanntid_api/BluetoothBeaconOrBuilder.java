/*
 * Read-only view of the id2 and id3 byte fields, shared by built BluetoothBeacon messages and
 * their Builder.
 */
package no.brarania.sanntid_api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BluetoothBeaconOrBuilder extends
    // @@protoc_insertion_point(interface_extends:BluetoothBeacon)
    MessageLiteOrBuilder {

  /**
   * <code>bytes id2 = 2;</code>
   */
  ByteString getId2();

  /**
   * <code>bytes id3 = 3;</code>
   */
  ByteString getId3();
}
