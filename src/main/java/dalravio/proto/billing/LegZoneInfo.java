package dalravio.proto.billing;

public final class LegZoneInfo extends
    com.google.protobuf.GeneratedMessageLite<
        LegZoneInfo, LegZoneInfo.Builder> implements
    LegZoneInfoOrBuilder {
  private LegZoneInfo() {
    fromTariffZoneId_ = "";
    toTariffZoneId_ = "";
  }
  public static final int ZONECOUNT_FIELD_NUMBER = 1;
  private int zoneCount_;
  /**
   * @return The zoneCount.
   */
  @java.lang.Override
  public int getZoneCount() {
    return zoneCount_;
  }
  /**
   * @param value The zoneCount to set.
   */
  private void setZoneCount(int value) {
    
    zoneCount_ = value;
  }
  private void clearZoneCount() {
    
    zoneCount_ = 0;
  }

  public static final int FROMTARIFFZONEID_FIELD_NUMBER = 2;
  private java.lang.String fromTariffZoneId_;
  /**
   * @return The fromTariffZoneId.
   */
  @java.lang.Override
  public java.lang.String getFromTariffZoneId() {
    return fromTariffZoneId_;
  }
  /**
   * @return The bytes for fromTariffZoneId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFromTariffZoneIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fromTariffZoneId_);
  }
  /**
   * @param value The fromTariffZoneId to set.
   */
  private void setFromTariffZoneId(
      java.lang.String value) {
    // null check
    value.getClass();
  
    fromTariffZoneId_ = value;
  }
  private void clearFromTariffZoneId() {
    
    fromTariffZoneId_ = getDefaultInstance().getFromTariffZoneId();
  }
  /**
   * @param value The bytes for fromTariffZoneId to set.
   */
  private void setFromTariffZoneIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fromTariffZoneId_ = value.toStringUtf8();

  }

  public static final int TOTARIFFZONEID_FIELD_NUMBER = 3;
  private java.lang.String toTariffZoneId_;
  /**
   * @return The toTariffZoneId.
   */
  @java.lang.Override
  public java.lang.String getToTariffZoneId() {
    return toTariffZoneId_;
  }
  /**
   * @return The bytes for toTariffZoneId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getToTariffZoneIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(toTariffZoneId_);
  }
  /**
   * @param value The toTariffZoneId to set.
   */
  private void setToTariffZoneId(
      java.lang.String value) {
    // null check
    value.getClass();
  
    toTariffZoneId_ = value;
  }
  private void clearToTariffZoneId() {
    
    toTariffZoneId_ = getDefaultInstance().getToTariffZoneId();
  }
  /**
   * @param value The bytes for toTariffZoneId to set.
   */
  private void setToTariffZoneIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    toTariffZoneId_ = value.toStringUtf8();

  }

  public static LegZoneInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LegZoneInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LegZoneInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LegZoneInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LegZoneInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LegZoneInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LegZoneInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LegZoneInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LegZoneInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LegZoneInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LegZoneInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LegZoneInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LegZoneInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LegZoneInfo, Builder> implements
      LegZoneInfoOrBuilder {
    // Construct using dalravio.proto.billing.LegZoneInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The zoneCount.
     */
    @java.lang.Override
    public int getZoneCount() {
      return instance.getZoneCount();
    }
    /**
     * @param value The zoneCount to set.
     * @return This builder for chaining.
     */
    public Builder setZoneCount(int value) {
      copyOnWrite();
      instance.setZoneCount(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearZoneCount() {
      copyOnWrite();
      instance.clearZoneCount();
      return this;
    }

    /**
     * @return The fromTariffZoneId.
     */
    @java.lang.Override
    public java.lang.String getFromTariffZoneId() {
      return instance.getFromTariffZoneId();
    }
    /**
     * @return The bytes for fromTariffZoneId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFromTariffZoneIdBytes() {
      return instance.getFromTariffZoneIdBytes();
    }
    /**
     * @param value The fromTariffZoneId to set.
     * @return This builder for chaining.
     */
    public Builder setFromTariffZoneId(
        java.lang.String value) {
      copyOnWrite();
      instance.setFromTariffZoneId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearFromTariffZoneId() {
      copyOnWrite();
      instance.clearFromTariffZoneId();
      return this;
    }
    /**
     * @param value The bytes for fromTariffZoneId to set.
     * @return This builder for chaining.
     */
    public Builder setFromTariffZoneIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFromTariffZoneIdBytes(value);
      return this;
    }

    /**
     * @return The toTariffZoneId.
     */
    @java.lang.Override
    public java.lang.String getToTariffZoneId() {
      return instance.getToTariffZoneId();
    }
    /**
     * @return The bytes for toTariffZoneId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getToTariffZoneIdBytes() {
      return instance.getToTariffZoneIdBytes();
    }
    /**
     * @param value The toTariffZoneId to set.
     * @return This builder for chaining.
     */
    public Builder setToTariffZoneId(
        java.lang.String value) {
      copyOnWrite();
      instance.setToTariffZoneId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearToTariffZoneId() {
      copyOnWrite();
      instance.clearToTariffZoneId();
      return this;
    }
    /**
     * @param value The bytes for toTariffZoneId to set.
     * @return This builder for chaining.
     */
    public Builder setToTariffZoneIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setToTariffZoneIdBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LegZoneInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "zoneCount_",
            "fromTariffZoneId_",
            "toTariffZoneId_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002" +
              "\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LegZoneInfo> parser = PARSER;
        if (parser == null) {
          synchronized (LegZoneInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LegZoneInfo>(
                      DEFAULT_INSTANCE);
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


  private static final LegZoneInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LegZoneInfo();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LegZoneInfo.class, DEFAULT_INSTANCE);
  }

  public static LegZoneInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LegZoneInfo> PARSER;

  public static com.google.protobuf.Parser<LegZoneInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
