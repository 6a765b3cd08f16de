package no.brarania.sanntid_api;

public final class Platform extends
    com.google.protobuf.GeneratedMessageLite<
        Platform, Platform.Builder> implements
    PlatformOrBuilder {
  private Platform() {
    id_ = "";
    name_ = "";
    publicCode_ = "";
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 1;</code>
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();
  id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();

  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 2;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
  name_ = value;
  }
  /**
   * <code>string name = 2;</code>
   */
  private void clearName() {
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 2;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int PUBLICCODE_FIELD_NUMBER = 5;
  private String publicCode_;
  /**
   * <code>string publicCode = 5;</code>
   * @return The publicCode.
   */
  @Override
  public String getPublicCode() {
    return publicCode_;
  }
  /**
   * <code>string publicCode = 5;</code>
   * @return The bytes for publicCode.
   */
  @Override
  public com.google.protobuf.ByteString
      getPublicCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(publicCode_);
  }
  /**
   * <code>string publicCode = 5;</code>
   * @param value The publicCode to set.
   */
  private void setPublicCode(
      String value) {
    value.getClass();
  publicCode_ = value;
  }
  /**
   * <code>string publicCode = 5;</code>
   */
  private void clearPublicCode() {
    publicCode_ = getDefaultInstance().getPublicCode();
  }
  /**
   * <code>string publicCode = 5;</code>
   * @param value The bytes for publicCode to set.
   */
  private void setPublicCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    publicCode_ = value.toStringUtf8();

  }

  public static final int LATITUDE_FIELD_NUMBER = 3;
  private float latitude_;
  /**
   * <code>float latitude = 3;</code>
   * @return The latitude.
   */
  @Override
  public float getLatitude() {
    return latitude_;
  }
  /**
   * <code>float latitude = 3;</code>
   * @param value The latitude to set.
   */
  private void setLatitude(float value) {
    
    latitude_ = value;
  }
  /**
   * <code>float latitude = 3;</code>
   */
  private void clearLatitude() {
    
    latitude_ = 0F;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 4;
  private float longitude_;
  /**
   * <code>float longitude = 4;</code>
   * @return The longitude.
   */
  @Override
  public float getLongitude() {
    return longitude_;
  }
  /**
   * <code>float longitude = 4;</code>
   * @param value The longitude to set.
   */
  private void setLongitude(float value) {
    
    longitude_ = value;
  }
  /**
   * <code>float longitude = 4;</code>
   */
  private void clearLongitude() {
    
    longitude_ = 0F;
  }

  public static final int STOPPLACE_FIELD_NUMBER = 6;
  private StopPlace stopPlace_;
  /**
   * <code>StopPlace stopPlace = 6;</code>
   */
  @Override
  public boolean hasStopPlace() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>StopPlace stopPlace = 6;</code>
   */
  @Override
  public StopPlace getStopPlace() {
    return stopPlace_ == null ? StopPlace.getDefaultInstance() : stopPlace_;
  }
  /**
   * <code>StopPlace stopPlace = 6;</code>
   */
  private void setStopPlace(StopPlace value) {
    value.getClass();
  stopPlace_ = value;
  bitField0_ |= 0x00000001;
    }
  /**
   * <code>StopPlace stopPlace = 6;</code>
   */
  private void mergeStopPlace(StopPlace value) {
    value.getClass();
    if (stopPlace_ != null &&
        stopPlace_ != StopPlace.getDefaultInstance()) {
      stopPlace_ =
        StopPlace.newBuilder(stopPlace_).mergeFrom(value).buildPartial();
    } else {
      stopPlace_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>StopPlace stopPlace = 6;</code>
   */
  private void clearStopPlace() {  stopPlace_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int TRANSPORTMODE_FIELD_NUMBER = 7;
  private int transportMode_;
  /**
   * <code>TransportMode transportMode = 7;</code>
   * @return The enum numeric value on the wire for transportMode.
   */
  @Override
  public int getTransportModeValue() {
    return transportMode_;
  }
  /**
   * <code>TransportMode transportMode = 7;</code>
   * @return The transportMode.
   */
  @Override
  public TransportMode getTransportMode() {
    TransportMode result = TransportMode.forNumber(transportMode_);
    return result == null ? TransportMode.UNRECOGNIZED : result;
  }
  /**
   * <code>TransportMode transportMode = 7;</code>
   * @param value The enum numeric value on the wire for transportMode to set.
   */
  private void setTransportModeValue(int value) {
      transportMode_ = value;
  }
  /**
   * <code>TransportMode transportMode = 7;</code>
   * @param value The transportMode to set.
   */
  private void setTransportMode(TransportMode value) {
    transportMode_ = value.getNumber();
    
  }
  /**
   * <code>TransportMode transportMode = 7;</code>
   */
  private void clearTransportMode() {
    
    transportMode_ = 0;
  }

  public static Platform parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Platform parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Platform parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Platform parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Platform parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Platform parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Platform parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Platform parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Platform parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Platform parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Platform parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Platform parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Platform prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Platform, Builder> implements
      PlatformOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string publicCode = 5;</code>
     * @return The publicCode.
     */
    @Override
    public String getPublicCode() {
      return instance.getPublicCode();
    }
    /**
     * <code>string publicCode = 5;</code>
     * @return The bytes for publicCode.
     */
    @Override
    public com.google.protobuf.ByteString
        getPublicCodeBytes() {
      return instance.getPublicCodeBytes();
    }
    /**
     * <code>string publicCode = 5;</code>
     * @param value The publicCode to set.
     * @return This builder for chaining.
     */
    public Builder setPublicCode(
        String value) {
      copyOnWrite();
      instance.setPublicCode(value);
      return this;
    }
    /**
     * <code>string publicCode = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearPublicCode() {
      copyOnWrite();
      instance.clearPublicCode();
      return this;
    }
    /**
     * <code>string publicCode = 5;</code>
     * @param value The bytes for publicCode to set.
     * @return This builder for chaining.
     */
    public Builder setPublicCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPublicCodeBytes(value);
      return this;
    }

    /**
     * <code>float latitude = 3;</code>
     * @return The latitude.
     */
    @Override
    public float getLatitude() {
      return instance.getLatitude();
    }
    /**
     * <code>float latitude = 3;</code>
     * @param value The latitude to set.
     * @return This builder for chaining.
     */
    public Builder setLatitude(float value) {
      copyOnWrite();
      instance.setLatitude(value);
      return this;
    }
    /**
     * <code>float latitude = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLatitude() {
      copyOnWrite();
      instance.clearLatitude();
      return this;
    }

    /**
     * <code>float longitude = 4;</code>
     * @return The longitude.
     */
    @Override
    public float getLongitude() {
      return instance.getLongitude();
    }
    /**
     * <code>float longitude = 4;</code>
     * @param value The longitude to set.
     * @return This builder for chaining.
     */
    public Builder setLongitude(float value) {
      copyOnWrite();
      instance.setLongitude(value);
      return this;
    }
    /**
     * <code>float longitude = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearLongitude() {
      copyOnWrite();
      instance.clearLongitude();
      return this;
    }

    /**
     * <code>StopPlace stopPlace = 6;</code>
     */
    @Override
    public boolean hasStopPlace() {
      return instance.hasStopPlace();
    }
    /**
     * <code>StopPlace stopPlace = 6;</code>
     */
    @Override
    public StopPlace getStopPlace() {
      return instance.getStopPlace();
    }
    /**
     * <code>StopPlace stopPlace = 6;</code>
     */
    public Builder setStopPlace(StopPlace value) {
      copyOnWrite();
      instance.setStopPlace(value);
      return this;
      }
    /**
     * <code>StopPlace stopPlace = 6;</code>
     */
    public Builder setStopPlace(
        StopPlace.Builder builderForValue) {
      copyOnWrite();
      instance.setStopPlace(builderForValue.build());
      return this;
    }
    /**
     * <code>StopPlace stopPlace = 6;</code>
     */
    public Builder mergeStopPlace(StopPlace value) {
      copyOnWrite();
      instance.mergeStopPlace(value);
      return this;
    }
    /**
     * <code>StopPlace stopPlace = 6;</code>
     */
    public Builder clearStopPlace() {  copyOnWrite();
      instance.clearStopPlace();
      return this;
    }

    /**
     * <code>TransportMode transportMode = 7;</code>
     * @return The enum numeric value on the wire for transportMode.
     */
    @Override
    public int getTransportModeValue() {
      return instance.getTransportModeValue();
    }
    /**
     * <code>TransportMode transportMode = 7;</code>
     * @param value The enum numeric value on the wire for transportMode to set.
     * @return This builder for chaining.
     */
    public Builder setTransportModeValue(int value) {
      copyOnWrite();
      instance.setTransportModeValue(value);
      return this;
    }
    /**
     * <code>TransportMode transportMode = 7;</code>
     * @return The transportMode.
     */
    @Override
    public TransportMode getTransportMode() {
      return instance.getTransportMode();
    }
    /**
     * <code>TransportMode transportMode = 7;</code>
     * @param value The transportMode to set.
     * @return This builder for chaining.
     */
    public Builder setTransportMode(TransportMode value) {
      copyOnWrite();
      instance.setTransportMode(value);
      return this;
    }
    /**
     * <code>TransportMode transportMode = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearTransportMode() {
      copyOnWrite();
      instance.clearTransportMode();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Platform();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "name_",
            "latitude_",
            "longitude_",
            "publicCode_",
            "stopPlace_",
            "transportMode_",
          };
          String info =
              "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0001\u0004\u0001\u0005\u0208\u0006\u1009\u0000\u0007\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Platform> parser = PARSER;
        if (parser == null) {
          synchronized (Platform.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Platform>(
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


  private static final Platform DEFAULT_INSTANCE;
  static {
    Platform defaultInstance = new Platform();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Platform.class, defaultInstance);
  }

  public static Platform getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Platform> PARSER;

  public static com.google.protobuf.Parser<Platform> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
