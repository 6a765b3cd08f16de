package no.brarania.sanntid_api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CustomerMetrics extends
    GeneratedMessageLite<CustomerMetrics, CustomerMetrics.Builder> implements
    CustomerMetricsOrBuilder {
  private CustomerMetrics() {
    legHistoryMetrics_ = emptyProtobufList();
  }
  public static final class LegHistoryMetrics extends
      GeneratedMessageLite<LegHistoryMetrics, LegHistoryMetrics.Builder> implements
      LegHistoryMetricsOrBuilder {
    private LegHistoryMetrics() {
      embarkPlatformId_ = "";
      disembarkPlatformId_ = "";
      linePublicCode_ = "";
    }
    private int bitField0_;
    public static final int TICKETID_FIELD_NUMBER = 1;
    private int ticketId_;
    /**
     * <code>uint32 ticketId = 1;</code>
     * @return The ticketId.
     */
    @java.lang.Override
    public int getTicketId() {
      return ticketId_;
    }
    /**
     * <code>uint32 ticketId = 1;</code>
     * @param value The ticketId to set.
     */
    private void setTicketId(int value) {
      
      ticketId_ = value;
    }
    /**
     * <code>uint32 ticketId = 1;</code>
     */
    private void clearTicketId() {
      
      ticketId_ = 0;
    }

    public static final int VEHICLEID_FIELD_NUMBER = 6;
    private int vehicleId_;
    /**
     * <code>uint32 vehicleId = 6;</code>
     * @return The vehicleId.
     */
    @java.lang.Override
    public int getVehicleId() {
      return vehicleId_;
    }
    /**
     * <code>uint32 vehicleId = 6;</code>
     * @param value The vehicleId to set.
     */
    private void setVehicleId(int value) {
      
      vehicleId_ = value;
    }
    /**
     * <code>uint32 vehicleId = 6;</code>
     */
    private void clearVehicleId() {
      
      vehicleId_ = 0;
    }

    public static final int EMBARKPLATFORMID_FIELD_NUMBER = 2;
    private java.lang.String embarkPlatformId_;
    /**
     * <code>string embarkPlatformId = 2;</code>
     * @return The embarkPlatformId.
     */
    @java.lang.Override
    public java.lang.String getEmbarkPlatformId() {
      return embarkPlatformId_;
    }
    /**
     * <code>string embarkPlatformId = 2;</code>
     * @return The bytes for embarkPlatformId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEmbarkPlatformIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(embarkPlatformId_);
    }
    /**
     * <code>string embarkPlatformId = 2;</code>
     * @param value The embarkPlatformId to set.
     */
    private void setEmbarkPlatformId(
        java.lang.String value) {
      value.getClass();
  
      embarkPlatformId_ = value;
    }
    /**
     * <code>string embarkPlatformId = 2;</code>
     */
    private void clearEmbarkPlatformId() {
      
      embarkPlatformId_ = getDefaultInstance().getEmbarkPlatformId();
    }
    /**
     * <code>string embarkPlatformId = 2;</code>
     * @param value The bytes for embarkPlatformId to set.
     */
    private void setEmbarkPlatformIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      embarkPlatformId_ = value.toStringUtf8();
    }

    public static final int DISEMBARKPLATFORMID_FIELD_NUMBER = 3;
    private java.lang.String disembarkPlatformId_;
    /**
     * <code>string disembarkPlatformId = 3;</code>
     * @return The disembarkPlatformId.
     */
    @java.lang.Override
    public java.lang.String getDisembarkPlatformId() {
      return disembarkPlatformId_;
    }
    /**
     * <code>string disembarkPlatformId = 3;</code>
     * @return The bytes for disembarkPlatformId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDisembarkPlatformIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(disembarkPlatformId_);
    }
    /**
     * <code>string disembarkPlatformId = 3;</code>
     * @param value The disembarkPlatformId to set.
     */
    private void setDisembarkPlatformId(
        java.lang.String value) {
      value.getClass();
  
      disembarkPlatformId_ = value;
    }
    /**
     * <code>string disembarkPlatformId = 3;</code>
     */
    private void clearDisembarkPlatformId() {
      
      disembarkPlatformId_ = getDefaultInstance().getDisembarkPlatformId();
    }
    /**
     * <code>string disembarkPlatformId = 3;</code>
     * @param value The bytes for disembarkPlatformId to set.
     */
    private void setDisembarkPlatformIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      disembarkPlatformId_ = value.toStringUtf8();
    }

    public static final int LINEPUBLICCODE_FIELD_NUMBER = 4;
    private java.lang.String linePublicCode_;
    /**
     * <code>string linePublicCode = 4;</code>
     * @return The linePublicCode.
     */
    @java.lang.Override
    public java.lang.String getLinePublicCode() {
      return linePublicCode_;
    }
    /**
     * <code>string linePublicCode = 4;</code>
     * @return The bytes for linePublicCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLinePublicCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(linePublicCode_);
    }
    /**
     * <code>string linePublicCode = 4;</code>
     * @param value The linePublicCode to set.
     */
    private void setLinePublicCode(
        java.lang.String value) {
      value.getClass();
  
      linePublicCode_ = value;
    }
    /**
     * <code>string linePublicCode = 4;</code>
     */
    private void clearLinePublicCode() {
      
      linePublicCode_ = getDefaultInstance().getLinePublicCode();
    }
    /**
     * <code>string linePublicCode = 4;</code>
     * @param value The bytes for linePublicCode to set.
     */
    private void setLinePublicCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      linePublicCode_ = value.toStringUtf8();
    }

    public static final int STARTEDTIME_FIELD_NUMBER = 5;
    private Timestamp startedTime_;
    /**
     * <code>Timestamp startedTime = 5;</code>
     */
    @java.lang.Override
    public boolean hasStartedTime() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>Timestamp startedTime = 5;</code>
     */
    @java.lang.Override
    public Timestamp getStartedTime() {
      return startedTime_ == null ? Timestamp.getDefaultInstance() : startedTime_;
    }
    /**
     * <code>Timestamp startedTime = 5;</code>
     */
    private void setStartedTime(Timestamp value) {
      value.getClass();
  startedTime_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>Timestamp startedTime = 5;</code>
     */
    private void mergeStartedTime(Timestamp value) {
      value.getClass();
  if (startedTime_ != null &&
          startedTime_ != Timestamp.getDefaultInstance()) {
        startedTime_ =
          Timestamp.newBuilder(startedTime_).mergeFrom(value).buildPartial();
      } else {
        startedTime_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>Timestamp startedTime = 5;</code>
     */
    private void clearStartedTime() {  startedTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics, Builder> implements
        no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetricsOrBuilder {
      // Construct using no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>uint32 ticketId = 1;</code>
       * @return The ticketId.
       */
      @java.lang.Override
      public int getTicketId() {
        return instance.getTicketId();
      }
      /**
       * <code>uint32 ticketId = 1;</code>
       * @param value The ticketId to set.
       * @return This builder for chaining.
       */
      public Builder setTicketId(int value) {
        copyOnWrite();
        instance.setTicketId(value);
        return this;
      }
      /**
       * <code>uint32 ticketId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTicketId() {
        copyOnWrite();
        instance.clearTicketId();
        return this;
      }

      /**
       * <code>uint32 vehicleId = 6;</code>
       * @return The vehicleId.
       */
      @java.lang.Override
      public int getVehicleId() {
        return instance.getVehicleId();
      }
      /**
       * <code>uint32 vehicleId = 6;</code>
       * @param value The vehicleId to set.
       * @return This builder for chaining.
       */
      public Builder setVehicleId(int value) {
        copyOnWrite();
        instance.setVehicleId(value);
        return this;
      }
      /**
       * <code>uint32 vehicleId = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearVehicleId() {
        copyOnWrite();
        instance.clearVehicleId();
        return this;
      }

      /**
       * <code>string embarkPlatformId = 2;</code>
       * @return The embarkPlatformId.
       */
      @java.lang.Override
      public java.lang.String getEmbarkPlatformId() {
        return instance.getEmbarkPlatformId();
      }
      /**
       * <code>string embarkPlatformId = 2;</code>
       * @return The bytes for embarkPlatformId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEmbarkPlatformIdBytes() {
        return instance.getEmbarkPlatformIdBytes();
      }
      /**
       * <code>string embarkPlatformId = 2;</code>
       * @param value The embarkPlatformId to set.
       * @return This builder for chaining.
       */
      public Builder setEmbarkPlatformId(
          java.lang.String value) {
        copyOnWrite();
        instance.setEmbarkPlatformId(value);
        return this;
      }
      /**
       * <code>string embarkPlatformId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearEmbarkPlatformId() {
        copyOnWrite();
        instance.clearEmbarkPlatformId();
        return this;
      }
      /**
       * <code>string embarkPlatformId = 2;</code>
       * @param value The bytes for embarkPlatformId to set.
       * @return This builder for chaining.
       */
      public Builder setEmbarkPlatformIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEmbarkPlatformIdBytes(value);
        return this;
      }

      /**
       * <code>string disembarkPlatformId = 3;</code>
       * @return The disembarkPlatformId.
       */
      @java.lang.Override
      public java.lang.String getDisembarkPlatformId() {
        return instance.getDisembarkPlatformId();
      }
      /**
       * <code>string disembarkPlatformId = 3;</code>
       * @return The bytes for disembarkPlatformId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDisembarkPlatformIdBytes() {
        return instance.getDisembarkPlatformIdBytes();
      }
      /**
       * <code>string disembarkPlatformId = 3;</code>
       * @param value The disembarkPlatformId to set.
       * @return This builder for chaining.
       */
      public Builder setDisembarkPlatformId(
          java.lang.String value) {
        copyOnWrite();
        instance.setDisembarkPlatformId(value);
        return this;
      }
      /**
       * <code>string disembarkPlatformId = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDisembarkPlatformId() {
        copyOnWrite();
        instance.clearDisembarkPlatformId();
        return this;
      }
      /**
       * <code>string disembarkPlatformId = 3;</code>
       * @param value The bytes for disembarkPlatformId to set.
       * @return This builder for chaining.
       */
      public Builder setDisembarkPlatformIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDisembarkPlatformIdBytes(value);
        return this;
      }

      /**
       * <code>string linePublicCode = 4;</code>
       * @return The linePublicCode.
       */
      @java.lang.Override
      public java.lang.String getLinePublicCode() {
        return instance.getLinePublicCode();
      }
      /**
       * <code>string linePublicCode = 4;</code>
       * @return The bytes for linePublicCode.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLinePublicCodeBytes() {
        return instance.getLinePublicCodeBytes();
      }
      /**
       * <code>string linePublicCode = 4;</code>
       * @param value The linePublicCode to set.
       * @return This builder for chaining.
       */
      public Builder setLinePublicCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setLinePublicCode(value);
        return this;
      }
      /**
       * <code>string linePublicCode = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearLinePublicCode() {
        copyOnWrite();
        instance.clearLinePublicCode();
        return this;
      }
      /**
       * <code>string linePublicCode = 4;</code>
       * @param value The bytes for linePublicCode to set.
       * @return This builder for chaining.
       */
      public Builder setLinePublicCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLinePublicCodeBytes(value);
        return this;
      }

      /**
       * <code>Timestamp startedTime = 5;</code>
       */
      @java.lang.Override
      public boolean hasStartedTime() {
        return instance.hasStartedTime();
      }
      /**
       * <code>Timestamp startedTime = 5;</code>
       */
      @java.lang.Override
      public Timestamp getStartedTime() {
        return instance.getStartedTime();
      }
      /**
       * <code>Timestamp startedTime = 5;</code>
       */
      public Builder setStartedTime(Timestamp value) {
        copyOnWrite();
        instance.setStartedTime(value);
        return this;
        }
      /**
       * <code>Timestamp startedTime = 5;</code>
       */
      public Builder setStartedTime(
          Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setStartedTime(builderForValue.build());
        return this;
      }
      /**
       * <code>Timestamp startedTime = 5;</code>
       */
      public Builder mergeStartedTime(Timestamp value) {
        copyOnWrite();
        instance.mergeStartedTime(value);
        return this;
      }
      /**
       * <code>Timestamp startedTime = 5;</code>
       */
      public Builder clearStartedTime() { copyOnWrite();
        instance.clearStartedTime();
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
          return new no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "ticketId_",
              "embarkPlatformId_",
              "disembarkPlatformId_",
              "linePublicCode_",
              "startedTime_",
              "vehicleId_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\u0208" +
                "\u0003\u0208\u0004\u0208\u0005\u1009\u0000\u0006\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics> parser = PARSER;
          if (parser == null) {
            synchronized (no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics>(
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


    private static final no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new LegHistoryMetrics();
      GeneratedMessageLite.registerDefaultInstance(
        LegHistoryMetrics.class, DEFAULT_INSTANCE);
    }

    public static no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LegHistoryMetrics> PARSER;

    public static com.google.protobuf.Parser<LegHistoryMetrics> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LegHistoryMetricsOrBuilder extends MessageLiteOrBuilder {
    java.lang.String getDisembarkPlatformId();

    com.google.protobuf.ByteString getDisembarkPlatformIdBytes();

    java.lang.String getEmbarkPlatformId();

    com.google.protobuf.ByteString getEmbarkPlatformIdBytes();

    java.lang.String getLinePublicCode();

    com.google.protobuf.ByteString getLinePublicCodeBytes();

    Timestamp getStartedTime();

    int getTicketId();

    int getVehicleId();

    boolean hasStartedTime();
  }

  public static final int LEGHISTORYMETRICS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics> legHistoryMetrics_;
  /**
   * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
   */
  @java.lang.Override
  public java.util.List<no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics> getLegHistoryMetricsList() {
    return legHistoryMetrics_;
  }
  /**
   * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
   */
  public java.util.List<? extends no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetricsOrBuilder> 
      getLegHistoryMetricsOrBuilderList() {
    return legHistoryMetrics_;
  }
  /**
   * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
   */
  @java.lang.Override
  public int getLegHistoryMetricsCount() {
    return legHistoryMetrics_.size();
  }
  /**
   * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
   */
  @java.lang.Override
  public no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics getLegHistoryMetrics(int index) {
    return legHistoryMetrics_.get(index);
  }
  /**
   * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
   */
  public no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetricsOrBuilder getLegHistoryMetricsOrBuilder(
      int index) {
    return legHistoryMetrics_.get(index);
  }
  private void ensureLegHistoryMetricsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics> tmp = legHistoryMetrics_;
    if (!tmp.isModifiable()) {
      legHistoryMetrics_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
   */
  private void setLegHistoryMetrics(
      int index, no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics value) {
    value.getClass();
  ensureLegHistoryMetricsIsMutable();
    legHistoryMetrics_.set(index, value);
  }
  /**
   * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
   */
  private void addLegHistoryMetrics(no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics value) {
    value.getClass();
  ensureLegHistoryMetricsIsMutable();
    legHistoryMetrics_.add(value);
  }
  /**
   * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
   */
  private void addLegHistoryMetrics(
      int index, no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics value) {
    value.getClass();
  ensureLegHistoryMetricsIsMutable();
    legHistoryMetrics_.add(index, value);
  }
  /**
   * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
   */
  private void addAllLegHistoryMetrics(
      java.lang.Iterable<? extends no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics> values) {
    ensureLegHistoryMetricsIsMutable();
    com.google.protobuf.AbstractMessageLite
        .addAll(values, legHistoryMetrics_);
  }
  /**
   * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
   */
  private void clearLegHistoryMetrics() {
    legHistoryMetrics_ = emptyProtobufList();
  }
  /**
   * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
   */
  private void removeLegHistoryMetrics(int index) {
    ensureLegHistoryMetricsIsMutable();
    legHistoryMetrics_.remove(index);
  }

  public static no.brarania.sanntid_api.CustomerMetrics parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.sanntid_api.CustomerMetrics parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.sanntid_api.CustomerMetrics parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.sanntid_api.CustomerMetrics parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.sanntid_api.CustomerMetrics parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.sanntid_api.CustomerMetrics parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.sanntid_api.CustomerMetrics parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static no.brarania.sanntid_api.CustomerMetrics parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.sanntid_api.CustomerMetrics parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static no.brarania.sanntid_api.CustomerMetrics parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.sanntid_api.CustomerMetrics parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static no.brarania.sanntid_api.CustomerMetrics parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(no.brarania.sanntid_api.CustomerMetrics prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        no.brarania.sanntid_api.CustomerMetrics, Builder> implements
      no.brarania.sanntid_api.CustomerMetricsOrBuilder {
    // Construct using no.brarania.sanntid_api.CustomerMetrics.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
     */
    @java.lang.Override
    public java.util.List<no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics> getLegHistoryMetricsList() {
      return java.util.Collections.unmodifiableList(
          instance.getLegHistoryMetricsList());
    }
    /**
     * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
     */
    @java.lang.Override
    public int getLegHistoryMetricsCount() {
      return instance.getLegHistoryMetricsCount();
    }/**
     * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
     */
    @java.lang.Override
    public no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics getLegHistoryMetrics(int index) {
      return instance.getLegHistoryMetrics(index);
    }
    /**
     * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
     */
    public Builder setLegHistoryMetrics(
        int index, no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics value) {
      copyOnWrite();
      instance.setLegHistoryMetrics(index, value);
      return this;
    }
    /**
     * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
     */
    public Builder setLegHistoryMetrics(
        int index, no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics.Builder builderForValue) {
      copyOnWrite();
      instance.setLegHistoryMetrics(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
     */
    public Builder addLegHistoryMetrics(no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics value) {
      copyOnWrite();
      instance.addLegHistoryMetrics(value);
      return this;
    }
    /**
     * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
     */
    public Builder addLegHistoryMetrics(
        int index, no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics value) {
      copyOnWrite();
      instance.addLegHistoryMetrics(index, value);
      return this;
    }
    /**
     * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
     */
    public Builder addLegHistoryMetrics(
        no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics.Builder builderForValue) {
      copyOnWrite();
      instance.addLegHistoryMetrics(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
     */
    public Builder addLegHistoryMetrics(
        int index, no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics.Builder builderForValue) {
      copyOnWrite();
      instance.addLegHistoryMetrics(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
     */
    public Builder addAllLegHistoryMetrics(
        java.lang.Iterable<? extends no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics> values) {
      copyOnWrite();
      instance.addAllLegHistoryMetrics(values);
      return this;
    }
    /**
     * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
     */
    public Builder clearLegHistoryMetrics() {
      copyOnWrite();
      instance.clearLegHistoryMetrics();
      return this;
    }
    /**
     * <code>repeated LegHistoryMetrics legHistoryMetrics = 1;</code>
     */
    public Builder removeLegHistoryMetrics(int index) {
      copyOnWrite();
      instance.removeLegHistoryMetrics(index);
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
        return new no.brarania.sanntid_api.CustomerMetrics();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "legHistoryMetrics_",
            no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics.class,
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<no.brarania.sanntid_api.CustomerMetrics> parser = PARSER;
        if (parser == null) {
          synchronized (no.brarania.sanntid_api.CustomerMetrics.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<no.brarania.sanntid_api.CustomerMetrics>(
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


  private static final no.brarania.sanntid_api.CustomerMetrics DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new CustomerMetrics();
    GeneratedMessageLite.registerDefaultInstance(
      CustomerMetrics.class, DEFAULT_INSTANCE);
  }

  public static no.brarania.sanntid_api.CustomerMetrics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CustomerMetrics> PARSER;

  public static com.google.protobuf.Parser<CustomerMetrics> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
