package no.brarania.sanntid_api;

/**
 * Protobuf type {@code ActiveVehicleDetected}
 */
public final class ActiveVehicleDetected extends
    com.google.protobuf.GeneratedMessageLite<
        ActiveVehicleDetected, ActiveVehicleDetected.Builder> implements
    // @@protoc_insertion_point(message_implements:ActiveVehicleDetected)
    ActiveVehicleDetectedOrBuilder {
  private ActiveVehicleDetected() {
  }
  // Bit 0 marks vehiclePosition as set.
  private int bitField0_;
  public static final int RECOGNIZEDTRANSPORTMODE_FIELD_NUMBER = 4;
  private int recognizedTransportMode_;
  /**
   * <code>.TransportModeActivity recognizedTransportMode = 4;</code>
   * @return The enum numeric value on the wire for recognizedTransportMode.
   */
  @java.lang.Override
  public int getRecognizedTransportModeValue() {
    return recognizedTransportMode_;
  }
  /**
   * <code>.TransportModeActivity recognizedTransportMode = 4;</code>
   * @return The recognizedTransportMode.
   */
  @java.lang.Override
  public no.brarania.sanntid_api.TransportModeActivity getRecognizedTransportMode() {
    no.brarania.sanntid_api.TransportModeActivity result = no.brarania.sanntid_api.TransportModeActivity.forNumber(recognizedTransportMode_);
    return result == null ? no.brarania.sanntid_api.TransportModeActivity.UNRECOGNIZED : result;
  }
  /**
   * <code>.TransportModeActivity recognizedTransportMode = 4;</code>
   * @param value The enum numeric value on the wire for recognizedTransportMode to set.
   */
  private void setRecognizedTransportModeValue(int value) {
      recognizedTransportMode_ = value;
  }
  /**
   * <code>.TransportModeActivity recognizedTransportMode = 4;</code>
   * @param value The recognizedTransportMode to set.
   */
  private void setRecognizedTransportMode(no.brarania.sanntid_api.TransportModeActivity value) {
    recognizedTransportMode_ = value.getNumber();
    
  }
  /**
   * <code>.TransportModeActivity recognizedTransportMode = 4;</code>
   */
  private void clearRecognizedTransportMode() {
    
    recognizedTransportMode_ = 0;
  }

  public static final int VEHICLEPOSITION_FIELD_NUMBER = 1;
  private no.brarania.sanntid_api.VehiclePosition vehiclePosition_;
  /**
   * <code>.VehiclePosition vehiclePosition = 1;</code>
   */
  @java.lang.Override
  public boolean hasVehiclePosition() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.VehiclePosition vehiclePosition = 1;</code>
   */
  @java.lang.Override
  public no.brarania.sanntid_api.VehiclePosition getVehiclePosition() {
    return vehiclePosition_ == null ? no.brarania.sanntid_api.VehiclePosition.getDefaultInstance() : vehiclePosition_;
  }
  /**
   * <code>.VehiclePosition vehiclePosition = 1;</code>
   */
  private void setVehiclePosition(no.brarania.sanntid_api.VehiclePosition value) {
    value.getClass();
  vehiclePosition_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.VehiclePosition vehiclePosition = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeVehiclePosition(no.brarania.sanntid_api.VehiclePosition value) {
    value.getClass();
  if (vehiclePosition_ != null &&
        vehiclePosition_ != no.brarania.sanntid_api.VehiclePosition.getDefaultInstance()) {
      vehiclePosition_ =
        no.brarania.sanntid_api.VehiclePosition.newBuilder(vehiclePosition_).mergeFrom(value).buildPartial();
    } else {
      vehiclePosition_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.VehiclePosition vehiclePosition = 1;</code>
   */
  private void clearVehiclePosition() {  vehiclePosition_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int CONFIDENCE_FIELD_NUMBER = 2;
  private float confidence_;
  /**
   * <code>float confidence = 2;</code>
   * @return The confidence.
   */
  @java.lang.Override
  public float getConfidence() {
    return confidence_;
  }
  /**
   * <code>float confidence = 2;</code>
   * @param value The confidence to set.
   */
  private void setConfidence(float value) {
    
    confidence_ = value;
  }
  /**
   * <code>float confidence = 2;</code>
   */
  private void clearConfidence() {
    
    confidence_ = 0F;
  }

  public static final int ENDCONFIDENCE_FIELD_NUMBER = 5;
  private float endConfidence_;
  /**
   * <code>float endConfidence = 5;</code>
   * @return The endConfidence.
   */
  @java.lang.Override
  public float getEndConfidence() {
    return endConfidence_;
  }
  /**
   * <code>float endConfidence = 5;</code>
   * @param value The endConfidence to set.
   */
  private void setEndConfidence(float value) {
    
    endConfidence_ = value;
  }
  /**
   * <code>float endConfidence = 5;</code>
   */
  private void clearEndConfidence() {
    
    endConfidence_ = 0F;
  }

  public static final int RAWENDCONFIDENCE_FIELD_NUMBER = 11;
  private float rawEndConfidence_;
  /**
   * <code>float rawEndConfidence = 11;</code>
   * @return The rawEndConfidence.
   */
  @java.lang.Override
  public float getRawEndConfidence() {
    return rawEndConfidence_;
  }
  /**
   * <code>float rawEndConfidence = 11;</code>
   * @param value The rawEndConfidence to set.
   */
  private void setRawEndConfidence(float value) {
    
    rawEndConfidence_ = value;
  }
  /**
   * <code>float rawEndConfidence = 11;</code>
   */
  private void clearRawEndConfidence() {
    
    rawEndConfidence_ = 0F;
  }

  public static final int FORBIDENDTICKETREASON_FIELD_NUMBER = 12;
  private java.lang.String forbidEndTicketReason_ = "";
  /**
   * <code>string forbidEndTicketReason = 12;</code>
   * @return The forbidEndTicketReason.
   */
  @java.lang.Override
  public java.lang.String getForbidEndTicketReason() {
    return forbidEndTicketReason_;
  }
  /**
   * <code>string forbidEndTicketReason = 12;</code>
   * @return The bytes for forbidEndTicketReason.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getForbidEndTicketReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(forbidEndTicketReason_);
  }
  /**
   * <code>string forbidEndTicketReason = 12;</code>
   * @param value The forbidEndTicketReason to set.
   */
  private void setForbidEndTicketReason(
      java.lang.String value) {
    value.getClass();
  
    forbidEndTicketReason_ = value;
  }
  /**
   * <code>string forbidEndTicketReason = 12;</code>
   */
  private void clearForbidEndTicketReason() {
    
    forbidEndTicketReason_ = getDefaultInstance().getForbidEndTicketReason();
  }
  /**
   * <code>string forbidEndTicketReason = 12;</code>
   * @param value The bytes for forbidEndTicketReason to set.
   */
  private void setForbidEndTicketReasonBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    forbidEndTicketReason_ = value.toStringUtf8();
    
  }

  public static no.brarania.sanntid_api.ActiveVehicleDetected parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.sanntid_api.ActiveVehicleDetected parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.sanntid_api.ActiveVehicleDetected parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.sanntid_api.ActiveVehicleDetected parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.sanntid_api.ActiveVehicleDetected parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.sanntid_api.ActiveVehicleDetected parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.sanntid_api.ActiveVehicleDetected parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static no.brarania.sanntid_api.ActiveVehicleDetected parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.sanntid_api.ActiveVehicleDetected parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static no.brarania.sanntid_api.ActiveVehicleDetected parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.sanntid_api.ActiveVehicleDetected parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static no.brarania.sanntid_api.ActiveVehicleDetected parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(no.brarania.sanntid_api.ActiveVehicleDetected prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ActiveVehicleDetected}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        no.brarania.sanntid_api.ActiveVehicleDetected, Builder> implements
      // @@protoc_insertion_point(builder_implements:ActiveVehicleDetected)
      no.brarania.sanntid_api.ActiveVehicleDetectedOrBuilder {
    // Construct using no.brarania.sanntid_api.ActiveVehicleDetected.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public int getRecognizedTransportModeValue() {
      return instance.getRecognizedTransportModeValue();
    }
    /**
     * <code>.TransportModeActivity recognizedTransportMode = 4;</code>
     * @param value The enum numeric value on the wire for recognizedTransportMode to set.
     * @return This builder for chaining.
     */
    public Builder setRecognizedTransportModeValue(int value) {
      copyOnWrite();
      instance.setRecognizedTransportModeValue(value);
      return this;
    }
    /**
     * <code>.TransportModeActivity recognizedTransportMode = 4;</code>
     * @return The recognizedTransportMode.
     */
    @java.lang.Override
    public no.brarania.sanntid_api.TransportModeActivity getRecognizedTransportMode() {
      return instance.getRecognizedTransportMode();
    }
    /**
     * <code>.TransportModeActivity recognizedTransportMode = 4;</code>
     * @param value The recognizedTransportMode to set.
     * @return This builder for chaining.
     */
    public Builder setRecognizedTransportMode(no.brarania.sanntid_api.TransportModeActivity value) {
      copyOnWrite();
      instance.setRecognizedTransportMode(value);
      return this;
    }
    /**
     * <code>.TransportModeActivity recognizedTransportMode = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearRecognizedTransportMode() {
      copyOnWrite();
      instance.clearRecognizedTransportMode();
      return this;
    }

    /**
     * <code>.VehiclePosition vehiclePosition = 1;</code>
     */
    @java.lang.Override
    public boolean hasVehiclePosition() {
      return instance.hasVehiclePosition();
    }
    /**
     * <code>.VehiclePosition vehiclePosition = 1;</code>
     */
    @java.lang.Override
    public no.brarania.sanntid_api.VehiclePosition getVehiclePosition() {
      return instance.getVehiclePosition();
    }
    /**
     * <code>.VehiclePosition vehiclePosition = 1;</code>
     */
    public Builder setVehiclePosition(no.brarania.sanntid_api.VehiclePosition value) {
      copyOnWrite();
      instance.setVehiclePosition(value);
      return this;
      }
    /**
     * <code>.VehiclePosition vehiclePosition = 1;</code>
     */
    public Builder setVehiclePosition(
        no.brarania.sanntid_api.VehiclePosition.Builder builderForValue) {
      copyOnWrite();
      instance.setVehiclePosition(builderForValue.build());
      return this;
    }
    /**
     * <code>.VehiclePosition vehiclePosition = 1;</code>
     */
    public Builder mergeVehiclePosition(no.brarania.sanntid_api.VehiclePosition value) {
      copyOnWrite();
      instance.mergeVehiclePosition(value);
      return this;
    }
    /**
     * <code>.VehiclePosition vehiclePosition = 1;</code>
     */
    public Builder clearVehiclePosition() {  copyOnWrite();
      instance.clearVehiclePosition();
      return this;
    }

    /**
     * <code>float confidence = 2;</code>
     * @return The confidence.
     */
    @java.lang.Override
    public float getConfidence() {
      return instance.getConfidence();
    }
    /**
     * <code>float confidence = 2;</code>
     * @param value The confidence to set.
     * @return This builder for chaining.
     */
    public Builder setConfidence(float value) {
      copyOnWrite();
      instance.setConfidence(value);
      return this;
    }
    /**
     * <code>float confidence = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearConfidence() {
      copyOnWrite();
      instance.clearConfidence();
      return this;
    }

    /**
     * <code>float endConfidence = 5;</code>
     * @return The endConfidence.
     */
    @java.lang.Override
    public float getEndConfidence() {
      return instance.getEndConfidence();
    }
    /**
     * <code>float endConfidence = 5;</code>
     * @param value The endConfidence to set.
     * @return This builder for chaining.
     */
    public Builder setEndConfidence(float value) {
      copyOnWrite();
      instance.setEndConfidence(value);
      return this;
    }
    /**
     * <code>float endConfidence = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndConfidence() {
      copyOnWrite();
      instance.clearEndConfidence();
      return this;
    }

    /**
     * <code>float rawEndConfidence = 11;</code>
     * @return The rawEndConfidence.
     */
    @java.lang.Override
    public float getRawEndConfidence() {
      return instance.getRawEndConfidence();
    }
    /**
     * <code>float rawEndConfidence = 11;</code>
     * @param value The rawEndConfidence to set.
     * @return This builder for chaining.
     */
    public Builder setRawEndConfidence(float value) {
      copyOnWrite();
      instance.setRawEndConfidence(value);
      return this;
    }
    /**
     * <code>float rawEndConfidence = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearRawEndConfidence() {
      copyOnWrite();
      instance.clearRawEndConfidence();
      return this;
    }

    /**
     * <code>string forbidEndTicketReason = 12;</code>
     * @return The forbidEndTicketReason.
     */
    @java.lang.Override
    public java.lang.String getForbidEndTicketReason() {
      return instance.getForbidEndTicketReason();
    }
    /**
     * <code>string forbidEndTicketReason = 12;</code>
     * @return The bytes for forbidEndTicketReason.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getForbidEndTicketReasonBytes() {
      return instance.getForbidEndTicketReasonBytes();
    }
    /**
     * <code>string forbidEndTicketReason = 12;</code>
     * @param value The forbidEndTicketReason to set.
     * @return This builder for chaining.
     */
    public Builder setForbidEndTicketReason(
        java.lang.String value) {
      copyOnWrite();
      instance.setForbidEndTicketReason(value);
      return this;
    }
    /**
     * <code>string forbidEndTicketReason = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearForbidEndTicketReason() {
      copyOnWrite();
      instance.clearForbidEndTicketReason();
      return this;
    }
    /**
     * <code>string forbidEndTicketReason = 12;</code>
     * @param value The bytes for forbidEndTicketReason to set.
     * @return This builder for chaining.
     */
    public Builder setForbidEndTicketReasonBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setForbidEndTicketReasonBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ActiveVehicleDetected)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new no.brarania.sanntid_api.ActiveVehicleDetected();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "vehiclePosition_",
            "confidence_",
            "recognizedTransportMode_",
            "endConfidence_",
            "rawEndConfidence_",
            "forbidEndTicketReason_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0001\u0001\f\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u0001\u0004\f\u0005\u0001\u000b\u0001\f\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<no.brarania.sanntid_api.ActiveVehicleDetected> parser = PARSER;
        if (parser == null) {
          synchronized (no.brarania.sanntid_api.ActiveVehicleDetected.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<no.brarania.sanntid_api.ActiveVehicleDetected>(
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


  // @@protoc_insertion_point(class_scope:ActiveVehicleDetected)
  private static final no.brarania.sanntid_api.ActiveVehicleDetected DEFAULT_INSTANCE;
  static {
    ActiveVehicleDetected defaultInstance = new ActiveVehicleDetected();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ActiveVehicleDetected.class, defaultInstance);
  }

  public static no.brarania.sanntid_api.ActiveVehicleDetected getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ActiveVehicleDetected> PARSER;

  public static com.google.protobuf.Parser<ActiveVehicleDetected> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
