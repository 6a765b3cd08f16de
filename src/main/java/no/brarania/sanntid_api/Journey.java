package no.brarania.sanntid_api;

import com.google.protobuf.Internal;

/**
 * Protobuf type {@code no.brarania.sanntid_api.Journey}
 */
public final class Journey extends
    com.google.protobuf.GeneratedMessageLite<
        Journey, Journey.Builder> implements
    // @@protoc_insertion_point(message_implements:no.brarania.sanntid_api.Journey)
    JourneyOrBuilder {
  private Journey() {
    lineId_ = "";
    linePublicCode_ = "";
    stopTime_ = emptyProtobufList();
    polylineId_ = "";
    destination_ = "";
  }
  public interface StopTimeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:no.brarania.sanntid_api.Journey.StopTime)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.google.protobuf.Timestamp scheduledArrivalTime = 4;</code>
     */
    boolean hasScheduledArrivalTime();
    /**
     * <code>.google.protobuf.Timestamp scheduledArrivalTime = 4;</code>
     */
    Timestamp getScheduledArrivalTime();

    /**
     * <code>.google.protobuf.Timestamp scheduledDepartureTime = 5;</code>
     */
    boolean hasScheduledDepartureTime();
    /**
     * <code>.google.protobuf.Timestamp scheduledDepartureTime = 5;</code>
     */
    Timestamp getScheduledDepartureTime();

    /**
     * <code>bool boarding = 6;</code>
     */
    boolean getBoarding();

    /**
     * <code>bool alighting = 7;</code>
     */
    boolean getAlighting();

    /**
     * <code>float latitude = 8;</code>
     */
    float getLatitude();

    /**
     * <code>float longitude = 9;</code>
     */
    float getLongitude();

    /**
     * <code>.sanntid_api.Platform platform = 10;</code>
     */
    boolean hasPlatform();
    /**
     * <code>.sanntid_api.Platform platform = 10;</code>
     */
    Platform getPlatform();
  }
  /**
   * Protobuf type {@code no.brarania.sanntid_api.Journey.StopTime}
   */
  public static final class StopTime extends
      com.google.protobuf.GeneratedMessageLite<
          StopTime, StopTime.Builder> implements
      // @@protoc_insertion_point(message_implements:no.brarania.sanntid_api.Journey.StopTime)
      StopTimeOrBuilder {
    private StopTime() {
    }
    private int bitField0_;
    public static final int SCHEDULEDARRIVALTIME_FIELD_NUMBER = 4;
    private Timestamp scheduledArrivalTime_;
    /**
     * <code>.google.protobuf.Timestamp scheduledArrivalTime = 4;</code>
     */
    @java.lang.Override
    public boolean hasScheduledArrivalTime() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledArrivalTime = 4;</code>
     */
    @java.lang.Override
    public  Timestamp getScheduledArrivalTime() {
      return scheduledArrivalTime_ == null ? Timestamp.getDefaultInstance() : scheduledArrivalTime_;
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledArrivalTime = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setScheduledArrivalTime(
        Timestamp value) {
      value.getClass();
      scheduledArrivalTime_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.google.protobuf.Timestamp scheduledArrivalTime = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeScheduledArrivalTime(Timestamp value) {
      value.getClass();
      if (scheduledArrivalTime_ != null &&
          scheduledArrivalTime_ != Timestamp.getDefaultInstance()) {
        scheduledArrivalTime_ =
          Timestamp.newBuilder(scheduledArrivalTime_).mergeFrom(value).buildPartial();
      } else {
        scheduledArrivalTime_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledArrivalTime = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void clearScheduledArrivalTime() {  scheduledArrivalTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int SCHEDULEDDEPARTURETIME_FIELD_NUMBER = 5;
    private Timestamp scheduledDepartureTime_;
    /**
     * <code>.google.protobuf.Timestamp scheduledDepartureTime = 5;</code>
     */
    @java.lang.Override
    public boolean hasScheduledDepartureTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledDepartureTime = 5;</code>
     */
    @java.lang.Override
    public  Timestamp getScheduledDepartureTime() {
      return scheduledDepartureTime_ == null ? Timestamp.getDefaultInstance() : scheduledDepartureTime_;
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledDepartureTime = 5;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setScheduledDepartureTime(
        Timestamp value) {
      value.getClass();
      scheduledDepartureTime_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>.google.protobuf.Timestamp scheduledDepartureTime = 5;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeScheduledDepartureTime(Timestamp value) {
      value.getClass();
      if (scheduledDepartureTime_ != null &&
          scheduledDepartureTime_ != Timestamp.getDefaultInstance()) {
        scheduledDepartureTime_ =
          Timestamp.newBuilder(scheduledDepartureTime_).mergeFrom(value).buildPartial();
      } else {
        scheduledDepartureTime_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledDepartureTime = 5;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void clearScheduledDepartureTime() {  scheduledDepartureTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int BOARDING_FIELD_NUMBER = 6;
    private boolean boarding_;
    /**
     * <code>bool boarding = 6;</code>
     */
    @java.lang.Override
    public boolean getBoarding() {
      return boarding_;
    }
    /**
     * <code>bool boarding = 6;</code>
     */
    private void setBoarding(boolean value) {

      boarding_ = value;
    }
    /**
     * <code>bool boarding = 6;</code>
     */
    private void clearBoarding() {

      boarding_ = false;
    }

    public static final int ALIGHTING_FIELD_NUMBER = 7;
    private boolean alighting_;
    /**
     * <code>bool alighting = 7;</code>
     */
    @java.lang.Override
    public boolean getAlighting() {
      return alighting_;
    }
    /**
     * <code>bool alighting = 7;</code>
     */
    private void setAlighting(boolean value) {

      alighting_ = value;
    }
    /**
     * <code>bool alighting = 7;</code>
     */
    private void clearAlighting() {

      alighting_ = false;
    }

    public static final int LATITUDE_FIELD_NUMBER = 8;
    private float latitude_;
    /**
     * <code>float latitude = 8;</code>
     */
    @java.lang.Override
    public float getLatitude() {
      return latitude_;
    }
    /**
     * <code>float latitude = 8;</code>
     */
    private void setLatitude(float value) {

      latitude_ = value;
    }
    /**
     * <code>float latitude = 8;</code>
     */
    private void clearLatitude() {

      latitude_ = 0F;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 9;
    private float longitude_;
    /**
     * <code>float longitude = 9;</code>
     */
    @java.lang.Override
    public float getLongitude() {
      return longitude_;
    }
    /**
     * <code>float longitude = 9;</code>
     */
    private void setLongitude(float value) {

      longitude_ = value;
    }
    /**
     * <code>float longitude = 9;</code>
     */
    private void clearLongitude() {

      longitude_ = 0F;
    }

    public static final int PLATFORM_FIELD_NUMBER = 10;
    private Platform platform_;
    /**
     * <code>.sanntid_api.Platform platform = 10;</code>
     */
    @java.lang.Override
    public boolean hasPlatform() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>.sanntid_api.Platform platform = 10;</code>
     */
    @java.lang.Override
    public Platform getPlatform() {
      return platform_ == null ? Platform.getDefaultInstance() : platform_;
    }
    /**
     * <code>.sanntid_api.Platform platform = 10;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setPlatform(Platform value) {
      value.getClass();
      platform_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * <code>.sanntid_api.Platform platform = 10;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePlatform(Platform value) {
      value.getClass();
      if (platform_ != null &&
          platform_ != Platform.getDefaultInstance()) {
        platform_ =
          Platform.newBuilder(platform_).mergeFrom(value).buildPartial();
      } else {
        platform_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>.sanntid_api.Platform platform = 10;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void clearPlatform() {  platform_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static StopTime parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StopTime parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StopTime parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StopTime parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StopTime parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StopTime parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StopTime parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static StopTime parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StopTime parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StopTime parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StopTime parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static StopTime parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(StopTime prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code no.brarania.sanntid_api.Journey.StopTime}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          StopTime, Builder> implements
        // @@protoc_insertion_point(builder_implements:no.brarania.sanntid_api.Journey.StopTime)
        StopTimeOrBuilder {
      // Construct using no.brarania.sanntid_api.Journey.StopTime.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.google.protobuf.Timestamp scheduledArrivalTime = 4;</code>
       */
      @java.lang.Override
      public boolean hasScheduledArrivalTime() {
        return instance.hasScheduledArrivalTime();
      }
      /**
       * <code>.google.protobuf.Timestamp scheduledArrivalTime = 4;</code>
       */
      @java.lang.Override
      public  Timestamp getScheduledArrivalTime() {
        return instance.getScheduledArrivalTime();
      }
      /**
       * <code>.google.protobuf.Timestamp scheduledArrivalTime = 4;</code>
       */
      public Builder setScheduledArrivalTime(Timestamp value) {
        copyOnWrite();
        instance.setScheduledArrivalTime(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp scheduledArrivalTime = 4;</code>
       */
      public Builder setScheduledArrivalTime(
          Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setScheduledArrivalTime(builderForValue.build());

        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp scheduledArrivalTime = 4;</code>
       */
      public Builder mergeScheduledArrivalTime(Timestamp value) {
        copyOnWrite();
        instance.mergeScheduledArrivalTime(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp scheduledArrivalTime = 4;</code>
       */
      public Builder clearScheduledArrivalTime() {  copyOnWrite();
        instance.clearScheduledArrivalTime();
        return this;
      }

      /**
       * <code>.google.protobuf.Timestamp scheduledDepartureTime = 5;</code>
       */
      @java.lang.Override
      public boolean hasScheduledDepartureTime() {
        return instance.hasScheduledDepartureTime();
      }
      /**
       * <code>.google.protobuf.Timestamp scheduledDepartureTime = 5;</code>
       */
      @java.lang.Override
      public  Timestamp getScheduledDepartureTime() {
        return instance.getScheduledDepartureTime();
      }
      /**
       * <code>.google.protobuf.Timestamp scheduledDepartureTime = 5;</code>
       */
      public Builder setScheduledDepartureTime(Timestamp value) {
        copyOnWrite();
        instance.setScheduledDepartureTime(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp scheduledDepartureTime = 5;</code>
       */
      public Builder setScheduledDepartureTime(
          Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setScheduledDepartureTime(builderForValue.build());

        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp scheduledDepartureTime = 5;</code>
       */
      public Builder mergeScheduledDepartureTime(Timestamp value) {
        copyOnWrite();
        instance.mergeScheduledDepartureTime(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp scheduledDepartureTime = 5;</code>
       */
      public Builder clearScheduledDepartureTime() {  copyOnWrite();
        instance.clearScheduledDepartureTime();
        return this;
      }

      /**
       * <code>bool boarding = 6;</code>
       */
      @java.lang.Override
      public boolean getBoarding() {
        return instance.getBoarding();
      }
      /**
       * <code>bool boarding = 6;</code>
       */
      public Builder setBoarding(boolean value) {
        copyOnWrite();
        instance.setBoarding(value);
        return this;
      }
      /**
       * <code>bool boarding = 6;</code>
       */
      public Builder clearBoarding() {  copyOnWrite();
        instance.clearBoarding();
        return this;
      }

      /**
       * <code>bool alighting = 7;</code>
       */
      @java.lang.Override
      public boolean getAlighting() {
        return instance.getAlighting();
      }
      /**
       * <code>bool alighting = 7;</code>
       */
      public Builder setAlighting(boolean value) {
        copyOnWrite();
        instance.setAlighting(value);
        return this;
      }
      /**
       * <code>bool alighting = 7;</code>
       */
      public Builder clearAlighting() {  copyOnWrite();
        instance.clearAlighting();
        return this;
      }

      /**
       * <code>float latitude = 8;</code>
       */
      @java.lang.Override
      public float getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <code>float latitude = 8;</code>
       */
      public Builder setLatitude(float value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <code>float latitude = 8;</code>
       */
      public Builder clearLatitude() {  copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * <code>float longitude = 9;</code>
       */
      @java.lang.Override
      public float getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <code>float longitude = 9;</code>
       */
      public Builder setLongitude(float value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <code>float longitude = 9;</code>
       */
      public Builder clearLongitude() {  copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <code>.sanntid_api.Platform platform = 10;</code>
       */
      @java.lang.Override
      public boolean hasPlatform() {
        return instance.hasPlatform();
      }
      /**
       * <code>.sanntid_api.Platform platform = 10;</code>
       */
      @java.lang.Override
      public Platform getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <code>.sanntid_api.Platform platform = 10;</code>
       */
      public Builder setPlatform(Platform value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
        }
      /**
       * <code>.sanntid_api.Platform platform = 10;</code>
       */
      public Builder setPlatform(
          Platform.Builder builderForValue) {
        copyOnWrite();
        instance.setPlatform(builderForValue.build());

        return this;
      }
      /**
       * <code>.sanntid_api.Platform platform = 10;</code>
       */
      public Builder mergePlatform(Platform value) {
        copyOnWrite();
        instance.mergePlatform(value);
        return this;
      }
      /**
       * <code>.sanntid_api.Platform platform = 10;</code>
       */
      public Builder clearPlatform() {  copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:no.brarania.sanntid_api.Journey.StopTime)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new StopTime();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "scheduledArrivalTime_",
              "scheduledDepartureTime_",
              "boarding_",
              "alighting_",
              "latitude_",
              "longitude_",
              "platform_",
            };
            java.lang.String info =
                "\u0000\u0007\u0000\u0001\u0004\n\u0007\u0000\u0000\u0000\u0004\u1009\u0000\u0005" +
                "\u1009\u0001\u0006\u0007\u0007\u0007\b\u0001\t\u0001\n\u1009\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<StopTime> parser = PARSER;
          if (parser == null) {
            synchronized (StopTime.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<StopTime>(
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


    // @@protoc_insertion_point(class_scope:no.brarania.sanntid_api.Journey.StopTime)
    private static final StopTime DEFAULT_INSTANCE;
    static {
      StopTime defaultInstance = new StopTime();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        StopTime.class, defaultInstance);
    }

    public static StopTime getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StopTime> PARSER;

    public static com.google.protobuf.Parser<StopTime> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  private int bitField0_;
  public static final int JOURNEYID_FIELD_NUMBER = 1;
  private TripDateId journeyId_;
  /**
   * <code>.sanntid_api.TripDateId journeyId = 1;</code>
   */
  @java.lang.Override
  public boolean hasJourneyId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.sanntid_api.TripDateId journeyId = 1;</code>
   */
  @java.lang.Override
  public TripDateId getJourneyId() {
    return journeyId_ == null ? TripDateId.getDefaultInstance() : journeyId_;
  }
  /**
   * <code>.sanntid_api.TripDateId journeyId = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void setJourneyId(
      TripDateId value) {
    value.getClass();
    journeyId_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.sanntid_api.TripDateId journeyId = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeJourneyId(TripDateId value) {
    value.getClass();
    if (journeyId_ != null &&
        journeyId_ != TripDateId.getDefaultInstance()) {
      journeyId_ =
        TripDateId.newBuilder(journeyId_).mergeFrom(value).buildPartial();
    } else {
      journeyId_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.sanntid_api.TripDateId journeyId = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void clearJourneyId() {  journeyId_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int TRANSPORTMODE_FIELD_NUMBER = 2;
  private int transportMode_;
  /**
   * <code>.sanntid_api.TransportMode transportMode = 2;</code>
   */
  @java.lang.Override
  public int getTransportModeValue() {
    return transportMode_;
  }
  /**
   * <code>.sanntid_api.TransportMode transportMode = 2;</code>
   */
  @java.lang.Override
  public TransportMode getTransportMode() {
    TransportMode result = TransportMode.forNumber(transportMode_);
    return result == null ? TransportMode.UNRECOGNIZED : result;
  }
  /**
   * <code>.sanntid_api.TransportMode transportMode = 2;</code>
   */
  private void setTransportModeValue(int value) {
      transportMode_ = value;
  }
  /**
   * <code>.sanntid_api.TransportMode transportMode = 2;</code>
   */
  private void setTransportMode(TransportMode value) {
    transportMode_ = value.getNumber();

  }
  /**
   * <code>.sanntid_api.TransportMode transportMode = 2;</code>
   */
  private void clearTransportMode() {

    transportMode_ = 0;
  }

  public static final int LINEID_FIELD_NUMBER = 14;
  private String lineId_;
  /**
   * <code>string lineId = 14;</code>
   */
  @java.lang.Override
  public String getLineId() {
    return lineId_;
  }
  /**
   * <code>string lineId = 14;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLineIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lineId_);
  }
  /**
   * <code>string lineId = 14;</code>
   */
  private void setLineId(
      String value) {
    value.getClass();
  
    lineId_ = value;
  }
  /**
   * <code>string lineId = 14;</code>
   */
  private void clearLineId() {
    
    lineId_ = getDefaultInstance().getLineId();
  }
  /**
   * <code>string lineId = 14;</code>
   */
  private void setLineIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    lineId_ = value.toStringUtf8();
    
  }

  public static final int LINEPUBLICCODE_FIELD_NUMBER = 3;
  private String linePublicCode_;
  /**
   * <code>string linePublicCode = 3;</code>
   */
  @java.lang.Override
  public String getLinePublicCode() {
    return linePublicCode_;
  }
  /**
   * <code>string linePublicCode = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLinePublicCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(linePublicCode_);
  }
  /**
   * <code>string linePublicCode = 3;</code>
   */
  private void setLinePublicCode(
      String value) {
    value.getClass();
  
    linePublicCode_ = value;
  }
  /**
   * <code>string linePublicCode = 3;</code>
   */
  private void clearLinePublicCode() {
    
    linePublicCode_ = getDefaultInstance().getLinePublicCode();
  }
  /**
   * <code>string linePublicCode = 3;</code>
   */
  private void setLinePublicCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    linePublicCode_ = value.toStringUtf8();
    
  }

  public static final int SCHEDULEDSTARTTIME_FIELD_NUMBER = 4;
  private Timestamp scheduledStartTime_;
  /**
   * <code>.google.protobuf.Timestamp scheduledStartTime = 4;</code>
   */
  @java.lang.Override
  public boolean hasScheduledStartTime() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.google.protobuf.Timestamp scheduledStartTime = 4;</code>
   */
  @java.lang.Override
  public  Timestamp getScheduledStartTime() {
    return scheduledStartTime_ == null ? Timestamp.getDefaultInstance() : scheduledStartTime_;
  }
  /**
   * <code>.google.protobuf.Timestamp scheduledStartTime = 4;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void setScheduledStartTime(
      Timestamp value) {
    value.getClass();
    scheduledStartTime_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>.google.protobuf.Timestamp scheduledStartTime = 4;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeScheduledStartTime(Timestamp value) {
    value.getClass();
    if (scheduledStartTime_ != null &&
        scheduledStartTime_ != Timestamp.getDefaultInstance()) {
      scheduledStartTime_ =
        Timestamp.newBuilder(scheduledStartTime_).mergeFrom(value).buildPartial();
    } else {
      scheduledStartTime_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>.google.protobuf.Timestamp scheduledStartTime = 4;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void clearScheduledStartTime() {  scheduledStartTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int SCHEDULEDENDTIME_FIELD_NUMBER = 5;
  private Timestamp scheduledEndTime_;
  /**
   * <code>.google.protobuf.Timestamp scheduledEndTime = 5;</code>
   */
  @java.lang.Override
  public boolean hasScheduledEndTime() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>.google.protobuf.Timestamp scheduledEndTime = 5;</code>
   */
  @java.lang.Override
  public  Timestamp getScheduledEndTime() {
    return scheduledEndTime_ == null ? Timestamp.getDefaultInstance() : scheduledEndTime_;
  }
  /**
   * <code>.google.protobuf.Timestamp scheduledEndTime = 5;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void setScheduledEndTime(
      Timestamp value) {
    value.getClass();
    scheduledEndTime_ = value;
    bitField0_ |= 0x00000004;
    }
  /**
   * <code>.google.protobuf.Timestamp scheduledEndTime = 5;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeScheduledEndTime(Timestamp value) {
    value.getClass();
    if (scheduledEndTime_ != null &&
        scheduledEndTime_ != Timestamp.getDefaultInstance()) {
      scheduledEndTime_ =
        Timestamp.newBuilder(scheduledEndTime_).mergeFrom(value).buildPartial();
    } else {
      scheduledEndTime_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>.google.protobuf.Timestamp scheduledEndTime = 5;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void clearScheduledEndTime() {  scheduledEndTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int STOPTIME_FIELD_NUMBER = 6;
  private Internal.ProtobufList<StopTime> stopTime_;
  /**
   * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
   */
  @java.lang.Override
  public java.util.List<StopTime> getStopTimeList() {
    return stopTime_;
  }
  /**
   * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
   */
  public java.util.List<? extends StopTimeOrBuilder>
      getStopTimeOrBuilderList() {
    return stopTime_;
  }
  /**
   * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
   */
  @java.lang.Override
  public int getStopTimeCount() {
    return stopTime_.size();
  }
  /**
   * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
   */
  @java.lang.Override
  public StopTime getStopTime(int index) {
    return stopTime_.get(index);
  }
  /**
   * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
   */
  public StopTimeOrBuilder getStopTimeOrBuilder(
      int index) {
    return stopTime_.get(index);
  }
  private void ensureStopTimeIsMutable() {
    Internal.ProtobufList<StopTime> tmp = stopTime_;
    if (!tmp.isModifiable()) {
      stopTime_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
   */
  private void setStopTime(
      int index, StopTime value) {
    value.getClass();
  ensureStopTimeIsMutable();
    stopTime_.set(index, value);
  }
  /**
   * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
   */
  private void addStopTime(StopTime value) {
    value.getClass();
  ensureStopTimeIsMutable();
    stopTime_.add(value);
  }
  /**
   * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
   */
  private void addStopTime(
      int index, StopTime value) {
    value.getClass();
  ensureStopTimeIsMutable();
    stopTime_.add(index, value);
  }
  /**
   * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
   */
  private void addAllStopTime(
      Iterable<? extends StopTime> values) {
    ensureStopTimeIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, stopTime_);
  }
  /**
   * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
   */
  private void clearStopTime() {
    stopTime_ = emptyProtobufList();
  }
  /**
   * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
   */
  private void removeStopTime(int index) {
    ensureStopTimeIsMutable();
    stopTime_.remove(index);
  }

  public static final int POLYLINEID_FIELD_NUMBER = 7;
  private String polylineId_;
  /**
   * <code>string polylineId = 7;</code>
   */
  @java.lang.Override
  public String getPolylineId() {
    return polylineId_;
  }
  /**
   * <code>string polylineId = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPolylineIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(polylineId_);
  }
  /**
   * <code>string polylineId = 7;</code>
   */
  private void setPolylineId(
      String value) {
    value.getClass();
  
    polylineId_ = value;
  }
  /**
   * <code>string polylineId = 7;</code>
   */
  private void clearPolylineId() {
    
    polylineId_ = getDefaultInstance().getPolylineId();
  }
  /**
   * <code>string polylineId = 7;</code>
   */
  private void setPolylineIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    polylineId_ = value.toStringUtf8();
    
  }

  public static final int DESTINATION_FIELD_NUMBER = 8;
  private String destination_;
  /**
   * <code>string destination = 8;</code>
   */
  @java.lang.Override
  public String getDestination() {
    return destination_;
  }
  /**
   * <code>string destination = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDestinationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(destination_);
  }
  /**
   * <code>string destination = 8;</code>
   */
  private void setDestination(
      String value) {
    value.getClass();
  
    destination_ = value;
  }
  /**
   * <code>string destination = 8;</code>
   */
  private void clearDestination() {
    
    destination_ = getDefaultInstance().getDestination();
  }
  /**
   * <code>string destination = 8;</code>
   */
  private void setDestinationBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    destination_ = value.toStringUtf8();
    
  }

  public static Journey parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Journey parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Journey parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Journey parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Journey parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Journey parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Journey parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Journey parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Journey parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Journey parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Journey parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Journey parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Journey prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code no.brarania.sanntid_api.Journey}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Journey, Builder> implements
      // @@protoc_insertion_point(builder_implements:no.brarania.sanntid_api.Journey)
      JourneyOrBuilder {
    // Construct using no.brarania.sanntid_api.Journey.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.sanntid_api.TripDateId journeyId = 1;</code>
     */
    @java.lang.Override
    public boolean hasJourneyId() {
      return instance.hasJourneyId();
    }
    /**
     * <code>.sanntid_api.TripDateId journeyId = 1;</code>
     */
    @java.lang.Override
    public TripDateId getJourneyId() {
      return instance.getJourneyId();
    }
    /**
     * <code>.sanntid_api.TripDateId journeyId = 1;</code>
     */
    public Builder setJourneyId(TripDateId value) {
      copyOnWrite();
      instance.setJourneyId(value);
      return this;
      }
    /**
     * <code>.sanntid_api.TripDateId journeyId = 1;</code>
     */
    public Builder setJourneyId(
        TripDateId.Builder builderForValue) {
      copyOnWrite();
      instance.setJourneyId(builderForValue.build());

      return this;
    }
    /**
     * <code>.sanntid_api.TripDateId journeyId = 1;</code>
     */
    public Builder mergeJourneyId(TripDateId value) {
      copyOnWrite();
      instance.mergeJourneyId(value);
      return this;
    }
    /**
     * <code>.sanntid_api.TripDateId journeyId = 1;</code>
     */
    public Builder clearJourneyId() {  copyOnWrite();
      instance.clearJourneyId();
      return this;
    }

    /**
     * <code>.sanntid_api.TransportMode transportMode = 2;</code>
     */
    @java.lang.Override
    public int getTransportModeValue() {
      return instance.getTransportModeValue();
    }
    /**
     * <code>.sanntid_api.TransportMode transportMode = 2;</code>
     */
    public Builder setTransportModeValue(int value) {
      copyOnWrite();
      instance.setTransportModeValue(value);
      return this;
    }
    /**
     * <code>.sanntid_api.TransportMode transportMode = 2;</code>
     */
    @java.lang.Override
    public TransportMode getTransportMode() {
      return instance.getTransportMode();
    }
    /**
     * <code>.sanntid_api.TransportMode transportMode = 2;</code>
     */
    public Builder setTransportMode(TransportMode value) {
      copyOnWrite();
      instance.setTransportMode(value);
      return this;
    }
    /**
     * <code>.sanntid_api.TransportMode transportMode = 2;</code>
     */
    public Builder clearTransportMode() {  copyOnWrite();
      instance.clearTransportMode();
      return this;
    }

    /**
     * <code>string lineId = 14;</code>
     */
    @java.lang.Override
    public String getLineId() {
      return instance.getLineId();
    }
    /**
     * <code>string lineId = 14;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLineIdBytes() {
      return instance.getLineIdBytes();
    }
    /**
     * <code>string lineId = 14;</code>
     */
    public Builder setLineId(
        String value) {
      copyOnWrite();
      instance.setLineId(value);
      return this;
    }
    /**
     * <code>string lineId = 14;</code>
     */
    public Builder clearLineId() {
      copyOnWrite();
      instance.clearLineId();
      return this;
    }
    /**
     * <code>string lineId = 14;</code>
     */
    public Builder setLineIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLineIdBytes(value);
      return this;
    }

    /**
     * <code>string linePublicCode = 3;</code>
     */
    @java.lang.Override
    public String getLinePublicCode() {
      return instance.getLinePublicCode();
    }
    /**
     * <code>string linePublicCode = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLinePublicCodeBytes() {
      return instance.getLinePublicCodeBytes();
    }
    /**
     * <code>string linePublicCode = 3;</code>
     */
    public Builder setLinePublicCode(
        String value) {
      copyOnWrite();
      instance.setLinePublicCode(value);
      return this;
    }
    /**
     * <code>string linePublicCode = 3;</code>
     */
    public Builder clearLinePublicCode() {
      copyOnWrite();
      instance.clearLinePublicCode();
      return this;
    }
    /**
     * <code>string linePublicCode = 3;</code>
     */
    public Builder setLinePublicCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLinePublicCodeBytes(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp scheduledStartTime = 4;</code>
     */
    @java.lang.Override
    public boolean hasScheduledStartTime() {
      return instance.hasScheduledStartTime();
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledStartTime = 4;</code>
     */
    @java.lang.Override
    public  Timestamp getScheduledStartTime() {
      return instance.getScheduledStartTime();
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledStartTime = 4;</code>
     */
    public Builder setScheduledStartTime(Timestamp value) {
      copyOnWrite();
      instance.setScheduledStartTime(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp scheduledStartTime = 4;</code>
     */
    public Builder setScheduledStartTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setScheduledStartTime(builderForValue.build());

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledStartTime = 4;</code>
     */
    public Builder mergeScheduledStartTime(Timestamp value) {
      copyOnWrite();
      instance.mergeScheduledStartTime(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledStartTime = 4;</code>
     */
    public Builder clearScheduledStartTime() {  copyOnWrite();
      instance.clearScheduledStartTime();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp scheduledEndTime = 5;</code>
     */
    @java.lang.Override
    public boolean hasScheduledEndTime() {
      return instance.hasScheduledEndTime();
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledEndTime = 5;</code>
     */
    @java.lang.Override
    public  Timestamp getScheduledEndTime() {
      return instance.getScheduledEndTime();
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledEndTime = 5;</code>
     */
    public Builder setScheduledEndTime(Timestamp value) {
      copyOnWrite();
      instance.setScheduledEndTime(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp scheduledEndTime = 5;</code>
     */
    public Builder setScheduledEndTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setScheduledEndTime(builderForValue.build());

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledEndTime = 5;</code>
     */
    public Builder mergeScheduledEndTime(Timestamp value) {
      copyOnWrite();
      instance.mergeScheduledEndTime(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp scheduledEndTime = 5;</code>
     */
    public Builder clearScheduledEndTime() {  copyOnWrite();
      instance.clearScheduledEndTime();
      return this;
    }

    /**
     * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
     */
    @java.lang.Override
    public java.util.List<StopTime> getStopTimeList() {
      return java.util.Collections.unmodifiableList(
          instance.getStopTimeList());
    }
    /**
     * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
     */
    @java.lang.Override
    public int getStopTimeCount() {
      return instance.getStopTimeCount();
    }/**
     * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
     */
    @java.lang.Override
    public StopTime getStopTime(int index) {
      return instance.getStopTime(index);
    }
    /**
     * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
     */
    public Builder setStopTime(
        int index, StopTime value) {
      copyOnWrite();
      instance.setStopTime(index, value);
      return this;
    }
    /**
     * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
     */
    public Builder setStopTime(
        int index, StopTime.Builder builderForValue) {
      copyOnWrite();
      instance.setStopTime(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
     */
    public Builder addStopTime(StopTime value) {
      copyOnWrite();
      instance.addStopTime(value);
      return this;
    }
    /**
     * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
     */
    public Builder addStopTime(
        int index, StopTime value) {
      copyOnWrite();
      instance.addStopTime(index, value);
      return this;
    }
    /**
     * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
     */
    public Builder addStopTime(
        StopTime.Builder builderForValue) {
      copyOnWrite();
      instance.addStopTime(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
     */
    public Builder addStopTime(
        int index, StopTime.Builder builderForValue) {
      copyOnWrite();
      instance.addStopTime(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
     */
    public Builder addAllStopTime(
        Iterable<? extends StopTime> values) {
      copyOnWrite();
      instance.addAllStopTime(values);
      return this;
    }
    /**
     * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
     */
    public Builder clearStopTime() {
      copyOnWrite();
      instance.clearStopTime();
      return this;
    }
    /**
     * <code>repeated .sanntid_api.Journey.StopTime stopTime = 6;</code>
     */
    public Builder removeStopTime(int index) {
      copyOnWrite();
      instance.removeStopTime(index);
      return this;
    }

    /**
     * <code>string polylineId = 7;</code>
     */
    @java.lang.Override
    public String getPolylineId() {
      return instance.getPolylineId();
    }
    /**
     * <code>string polylineId = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPolylineIdBytes() {
      return instance.getPolylineIdBytes();
    }
    /**
     * <code>string polylineId = 7;</code>
     */
    public Builder setPolylineId(
        String value) {
      copyOnWrite();
      instance.setPolylineId(value);
      return this;
    }
    /**
     * <code>string polylineId = 7;</code>
     */
    public Builder clearPolylineId() {
      copyOnWrite();
      instance.clearPolylineId();
      return this;
    }
    /**
     * <code>string polylineId = 7;</code>
     */
    public Builder setPolylineIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPolylineIdBytes(value);
      return this;
    }

    /**
     * <code>string destination = 8;</code>
     */
    @java.lang.Override
    public String getDestination() {
      return instance.getDestination();
    }
    /**
     * <code>string destination = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDestinationBytes() {
      return instance.getDestinationBytes();
    }
    /**
     * <code>string destination = 8;</code>
     */
    public Builder setDestination(
        String value) {
      copyOnWrite();
      instance.setDestination(value);
      return this;
    }
    /**
     * <code>string destination = 8;</code>
     */
    public Builder clearDestination() {
      copyOnWrite();
      instance.clearDestination();
      return this;
    }
    /**
     * <code>string destination = 8;</code>
     */
    public Builder setDestinationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDestinationBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:no.brarania.sanntid_api.Journey)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Journey();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "journeyId_",
            "transportMode_",
            "linePublicCode_",
            "scheduledStartTime_",
            "scheduledEndTime_",
            "stopTime_",
            no.brarania.sanntid_api.Journey.StopTime.class,
            "polylineId_",
            "destination_",
            "lineId_",
          };
          java.lang.String info =
              "\u0000\t\u0000\u0001\u0001\u000e\t\u0000\u0001\u0000\u0001\u1009\u0000\u0002\f\u0003" +
              "\u0208\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u001b\u0007\u0208\b\u0208\u000e\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Journey> parser = PARSER;
        if (parser == null) {
          synchronized (Journey.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Journey>(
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


  // @@protoc_insertion_point(class_scope:no.brarania.sanntid_api.Journey)
  private static final Journey DEFAULT_INSTANCE;
  static {
    Journey defaultInstance = new Journey();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Journey.class, defaultInstance);
  }

  public static Journey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Journey> PARSER;

  public static com.google.protobuf.Parser<Journey> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
