package no.brarania.sanntid_api;

public final class ActualStopTime extends
    com.google.protobuf.GeneratedMessageLite<
        ActualStopTime, ActualStopTime.Builder> implements
    ActualStopTimeOrBuilder {
  private ActualStopTime() {
    platform_ = null;
    scheduledArrivalTime_ = null;
    scheduledDepartureTime_ = null;
  }
  // Presence bits: 1 = platform, 2 = scheduledArrivalTime, 4 = scheduledDepartureTime
  private int bitField0_;
  public static final int PLATFORM_FIELD_NUMBER = 1;
  private Platform platform_;
  public boolean hasPlatform() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public Platform getPlatform() {
    return platform_ == null ? Platform.getDefaultInstance() : platform_;
  }
  private void setPlatform(Platform value) {
    value.getClass();  // minimal overhead for null-pointer
  platform_ = value;
    bitField0_ |= 0x00000001;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergePlatform(Platform value) {
    value.getClass();  // minimal overhead for null-pointer
  if (platform_ != null && platform_ != Platform.getDefaultInstance()) {
      platform_ = Platform.newBuilder(platform_).mergeFrom(value).buildPartial();
    } else {
      platform_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearPlatform() {  platform_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int SCHEDULEDARRIVALTIME_FIELD_NUMBER = 5;
  private Timestamp scheduledArrivalTime_;
  public boolean hasScheduledArrivalTime() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public Timestamp getScheduledArrivalTime() {
    return scheduledArrivalTime_ == null ? Timestamp.getDefaultInstance() : scheduledArrivalTime_;
  }
  private void setScheduledArrivalTime(Timestamp value) {
    value.getClass();  // minimal overhead for null-pointer
  scheduledArrivalTime_ = value;
    bitField0_ |= 0x00000002;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeScheduledArrivalTime(Timestamp value) {
    value.getClass();  // minimal overhead for null-pointer
  if (scheduledArrivalTime_ != null && scheduledArrivalTime_ != Timestamp.getDefaultInstance()) {
      scheduledArrivalTime_ = Timestamp.newBuilder(scheduledArrivalTime_).mergeFrom(value).buildPartial();
    } else {
      scheduledArrivalTime_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearScheduledArrivalTime() {  scheduledArrivalTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int SCHEDULEDDEPARTURETIME_FIELD_NUMBER = 6;
  private Timestamp scheduledDepartureTime_;
  public boolean hasScheduledDepartureTime() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public Timestamp getScheduledDepartureTime() {
    return scheduledDepartureTime_ == null ? Timestamp.getDefaultInstance() : scheduledDepartureTime_;
  }
  private void setScheduledDepartureTime(Timestamp value) {
    value.getClass();  // minimal overhead for null-pointer
  scheduledDepartureTime_ = value;
    bitField0_ |= 0x00000004;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeScheduledDepartureTime(Timestamp value) {
    value.getClass();  // minimal overhead for null-pointer
  if (scheduledDepartureTime_ != null && scheduledDepartureTime_ != Timestamp.getDefaultInstance()) {
      scheduledDepartureTime_ = Timestamp.newBuilder(scheduledDepartureTime_).mergeFrom(value).buildPartial();
    } else {
      scheduledDepartureTime_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearScheduledDepartureTime() {  scheduledDepartureTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int POLYLINEPOINTINDEX_FIELD_NUMBER = 4;
  private int polylinePointIndex_;
  @Override
  public int getPolylinePointIndex() {
    return polylinePointIndex_;
  }
  private void setPolylinePointIndex(int value) {
    
    polylinePointIndex_ = value;
  }
  private void clearPolylinePointIndex() {
    
    polylinePointIndex_ = 0;
  }

  public static final int ALIGHTING_FIELD_NUMBER = 7;
  private boolean alighting_;
  @Override
  public boolean getAlighting() {
    return alighting_;
  }
  private void setAlighting(boolean value) {
    
    alighting_ = value;
  }
  private void clearAlighting() {
    
    alighting_ = false;
  }

  public static final int BOARDING_FIELD_NUMBER = 8;
  private boolean boarding_;
  @Override
  public boolean getBoarding() {
    return boarding_;
  }
  private void setBoarding(boolean value) {
    
    boarding_ = value;
  }
  private void clearBoarding() {
    
    boarding_ = false;
  }

  public static ActualStopTime parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActualStopTime parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActualStopTime parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActualStopTime parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActualStopTime parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActualStopTime parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActualStopTime parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActualStopTime parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActualStopTime parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ActualStopTime parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActualStopTime parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActualStopTime parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ActualStopTime prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ActualStopTime, Builder> implements
      ActualStopTimeOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasPlatform() {
      return instance.hasPlatform();
    }
    @Override
    public Platform getPlatform() {
      return instance.getPlatform();
    }
    public Builder setPlatform(Platform value) {
      copyOnWrite();
      instance.setPlatform(value);
      return this;
      }
    public Builder setPlatform(
        Platform.Builder builderForValue) {
      copyOnWrite();
      instance.setPlatform(builderForValue.build());
      return this;
    }
    public Builder mergePlatform(Platform value) {
      copyOnWrite();
      instance.mergePlatform(value);
      return this;
    }
    public Builder clearPlatform() {  copyOnWrite();
      instance.clearPlatform();
      return this;
    }

    @Override
    public boolean hasScheduledArrivalTime() {
      return instance.hasScheduledArrivalTime();
    }
    @Override
    public Timestamp getScheduledArrivalTime() {
      return instance.getScheduledArrivalTime();
    }
    public Builder setScheduledArrivalTime(Timestamp value) {
      copyOnWrite();
      instance.setScheduledArrivalTime(value);
      return this;
      }
    public Builder setScheduledArrivalTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setScheduledArrivalTime(builderForValue.build());
      return this;
    }
    public Builder mergeScheduledArrivalTime(Timestamp value) {
      copyOnWrite();
      instance.mergeScheduledArrivalTime(value);
      return this;
    }
    public Builder clearScheduledArrivalTime() {  copyOnWrite();
      instance.clearScheduledArrivalTime();
      return this;
    }

    @Override
    public boolean hasScheduledDepartureTime() {
      return instance.hasScheduledDepartureTime();
    }
    @Override
    public Timestamp getScheduledDepartureTime() {
      return instance.getScheduledDepartureTime();
    }
    public Builder setScheduledDepartureTime(Timestamp value) {
      copyOnWrite();
      instance.setScheduledDepartureTime(value);
      return this;
      }
    public Builder setScheduledDepartureTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setScheduledDepartureTime(builderForValue.build());
      return this;
    }
    public Builder mergeScheduledDepartureTime(Timestamp value) {
      copyOnWrite();
      instance.mergeScheduledDepartureTime(value);
      return this;
    }
    public Builder clearScheduledDepartureTime() {  copyOnWrite();
      instance.clearScheduledDepartureTime();
      return this;
    }

    @Override
    public int getPolylinePointIndex() {
      return instance.getPolylinePointIndex();
    }
    public Builder setPolylinePointIndex(int value) {
      copyOnWrite();
      instance.setPolylinePointIndex(value);
      return this;
    }
    public Builder clearPolylinePointIndex() {  copyOnWrite();
      instance.clearPolylinePointIndex();
      return this;
    }

    @Override
    public boolean getAlighting() {
      return instance.getAlighting();
    }
    public Builder setAlighting(boolean value) {
      copyOnWrite();
      instance.setAlighting(value);
      return this;
    }
    public Builder clearAlighting() {  copyOnWrite();
      instance.clearAlighting();
      return this;
    }

    @Override
    public boolean getBoarding() {
      return instance.getBoarding();
    }
    public Builder setBoarding(boolean value) {
      copyOnWrite();
      instance.setBoarding(value);
      return this;
    }
    public Builder clearBoarding() {  copyOnWrite();
      instance.clearBoarding();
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
        return new ActualStopTime();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "platform_",
            "polylinePointIndex_",
            "scheduledArrivalTime_",
            "scheduledDepartureTime_",
            "alighting_",
            "boarding_",
          };
          // Encoded field schema for the lite runtime, matching the order of objects
          String info =
              "\u0000\u0006\u0000\u0001\u0001\b\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0004\u000b" +
              "\u0005\u1009\u0001\u0006\u1009\u0002\u0007\u0007\b\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ActualStopTime> parser = PARSER;
        if (parser == null) {
          synchronized (ActualStopTime.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ActualStopTime>(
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


  private static final ActualStopTime DEFAULT_INSTANCE;
  static {
    ActualStopTime defaultInstance = new ActualStopTime();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ActualStopTime.class, defaultInstance);
  }

  public static ActualStopTime getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ActualStopTime> PARSER;

  public static com.google.protobuf.Parser<ActualStopTime> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
