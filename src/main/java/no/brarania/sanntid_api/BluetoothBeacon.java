package no.brarania.sanntid_api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code BluetoothBeacon}
 */
public final class BluetoothBeacon extends
    GeneratedMessageLite<BluetoothBeacon, BluetoothBeacon.Builder> implements
    // @@protoc_insertion_point(message_implements:BluetoothBeacon)
    BluetoothBeaconOrBuilder {
  /**
   * <code>bytes id2 = 2;</code>
   */
  public static final int ID2_FIELD_NUMBER = 2;
  /**
   * <code>bytes id3 = 3;</code>
   */
  public static final int ID3_FIELD_NUMBER = 3;
  private static final BluetoothBeacon DEFAULT_INSTANCE;
  private static volatile Parser<BluetoothBeacon> PARSER;

  static {
    DEFAULT_INSTANCE = new BluetoothBeacon();
    GeneratedMessageLite.registerDefaultInstance(BluetoothBeacon.class, DEFAULT_INSTANCE);
  }

  private ByteString id2_ = ByteString.EMPTY;
  private ByteString id3_ = ByteString.EMPTY;

  private BluetoothBeacon() {
  }

  public static BluetoothBeacon getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<BluetoothBeacon> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static BluetoothBeacon parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static BluetoothBeacon parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BluetoothBeacon parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static BluetoothBeacon parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BluetoothBeacon parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static BluetoothBeacon parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BluetoothBeacon parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static BluetoothBeacon parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BluetoothBeacon parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static BluetoothBeacon parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BluetoothBeacon parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static BluetoothBeacon parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(BluetoothBeacon prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <code>bytes id2 = 2;</code>
   */
  @Override
  public ByteString getId2() {
    return id2_;
  }

  /**
   * <code>bytes id2 = 2;</code>
   */
  private void setId2(ByteString value) {
    value.getClass();
    id2_ = value;
  }

  /**
   * <code>bytes id2 = 2;</code>
   */
  private void clearId2() {
    id2_ = getDefaultInstance().getId2();
  }

  /**
   * <code>bytes id3 = 3;</code>
   */
  @Override
  public ByteString getId3() {
    return id3_;
  }

  /**
   * <code>bytes id3 = 3;</code>
   */
  private void setId3(ByteString value) {
    value.getClass();
    id3_ = value;
  }

  /**
   * <code>bytes id3 = 3;</code>
   */
  private void clearId3() {
    id3_ = getDefaultInstance().getId3();
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BluetoothBeacon();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id2_",
            "id3_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002\n" +
              "\u0003\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<BluetoothBeacon> parser = PARSER;
        if (parser == null) {
          synchronized (BluetoothBeacon.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Protobuf type {@code BluetoothBeacon}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          BluetoothBeacon, Builder> implements
      // @@protoc_insertion_point(builder_implements:BluetoothBeacon)
      BluetoothBeaconOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bytes id2 = 2;</code>
     */
    @Override
    public ByteString getId2() {
      return instance.getId2();
    }

    /**
     * <code>bytes id2 = 2;</code>
     */
    public Builder setId2(ByteString value) {
      copyOnWrite();
      instance.setId2(value);
      return this;
    }

    /**
     * <code>bytes id2 = 2;</code>
     */
    public Builder clearId2() {
      copyOnWrite();
      instance.clearId2();
      return this;
    }

    /**
     * <code>bytes id3 = 3;</code>
     */
    @Override
    public ByteString getId3() {
      return instance.getId3();
    }

    /**
     * <code>bytes id3 = 3;</code>
     */
    public Builder setId3(ByteString value) {
      copyOnWrite();
      instance.setId3(value);
      return this;
    }

    /**
     * <code>bytes id3 = 3;</code>
     */
    public Builder clearId3() {
      copyOnWrite();
      instance.clearId3();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:BluetoothBeacon)
  }

}
