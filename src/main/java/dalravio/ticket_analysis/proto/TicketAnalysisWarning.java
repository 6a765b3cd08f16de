package dalravio.ticket_analysis.proto;

import java.util.List;

import no.brarania.sanntid_api.TicketLeg;
import no.brarania.sanntid_api.TicketLegOrBuilder;
import no.brarania.sanntid_api.TripDateId;

/**
 * Protobuf type {@code TicketAnalysisWarning}
 */
public  final class TicketAnalysisWarning extends
    com.google.protobuf.GeneratedMessageLite<
        TicketAnalysisWarning, TicketAnalysisWarning.Builder> implements
    TicketAnalysisWarningOrBuilder {
  private TicketAnalysisWarning() {
    message_ = "";
    longMessage_ = "";
    errorMessage_ = "";
    legs_ = emptyProtobufList();
  }
  /**
   * Protobuf enum {@code TicketAnalysisWarning.WarningCode}
   */
  public enum WarningCode
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>E_UNKNOWN = 0;</code>
     */
    E_UNKNOWN(0),
    /**
     * <code>E_EXCEPTION_CAUGHT = 30;</code>
     */
    E_EXCEPTION_CAUGHT(30),
    /**
     * <code>E_VEHICLE_LEG_ANALYSIS_REJECTED_LEG_TIME_RANGE_IMPLAUSIBLE = 1;</code>
     */
    E_VEHICLE_LEG_ANALYSIS_REJECTED_LEG_TIME_RANGE_IMPLAUSIBLE(1),
    /**
     * <code>E_VEHICLE_LEG_ANALYSIS_REJECTED_SUSPECTED_DUPLICATE = 2;</code>
     */
    E_VEHICLE_LEG_ANALYSIS_REJECTED_SUSPECTED_DUPLICATE(2),
    /**
     * <code>E_GET_JOURNEY_BY_VEHICLE_POSITION_NOT_FOUND = 3;</code>
     */
    E_GET_JOURNEY_BY_VEHICLE_POSITION_NOT_FOUND(3),
    /**
     * <code>E_GENETIC_LEG_REJECTED_BECAUSE_LOW_EMBARKED_CONFIDENCE = 8;</code>
     */
    E_GENETIC_LEG_REJECTED_BECAUSE_LOW_EMBARKED_CONFIDENCE(8),
    /**
     * <code>E_GENETIC_LEG_REJECTED_BECAUSE_OUTSIDE_TICKET_TIME_RANGE = 9;</code>
     */
    E_GENETIC_LEG_REJECTED_BECAUSE_OUTSIDE_TICKET_TIME_RANGE(9),
    /**
     * <code>E_GENETIC_LEG_REJECTED_BECAUSE_OVERLAPS_EXISTING_LEG = 10;</code>
     */
    E_GENETIC_LEG_REJECTED_BECAUSE_OVERLAPS_EXISTING_LEG(10),
    /**
     * <code>E_GENETIC_LEG_IMPLAUSIBLE_OVERPAYMENT = 11;</code>
     */
    E_GENETIC_LEG_IMPLAUSIBLE_OVERPAYMENT(11),
    /**
     * <code>E_GENETIC_LEG_IMPLAUSIBLE_TRANSFER = 12;</code>
     */
    E_GENETIC_LEG_IMPLAUSIBLE_TRANSFER(12),
    /**
     * <code>E_GENETIC_LEG_REJECTED_BECAUSE_ML_LEGS_TIME_RANGE_DEVIATED = 13;</code>
     */
    E_GENETIC_LEG_REJECTED_BECAUSE_ML_LEGS_TIME_RANGE_DEVIATED(13),
    /**
     * <code>E_GENETIC_LEG_REJECTED_BECAUSE_HIGH_FROM_PLATFORM_DISTANCE = 14;</code>
     */
    E_GENETIC_LEG_REJECTED_BECAUSE_HIGH_FROM_PLATFORM_DISTANCE(14),
    /**
     * <code>E_GENETIC_LEG_REJECTED_BECAUSE_HIGH_TO_PLATFORM_DISTANCE = 15;</code>
     */
    E_GENETIC_LEG_REJECTED_BECAUSE_HIGH_TO_PLATFORM_DISTANCE(15),
    /**
     * <code>E_CLOCK_SYNCHRONIZATION_CORRECTION_APPLIED = 20;</code>
     */
    E_CLOCK_SYNCHRONIZATION_CORRECTION_APPLIED(20),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>E_UNKNOWN = 0;</code>
     */
    public static final int E_UNKNOWN_VALUE = 0;
    /**
     * <code>E_EXCEPTION_CAUGHT = 30;</code>
     */
    public static final int E_EXCEPTION_CAUGHT_VALUE = 30;
    /**
     * <code>E_VEHICLE_LEG_ANALYSIS_REJECTED_LEG_TIME_RANGE_IMPLAUSIBLE = 1;</code>
     */
    public static final int E_VEHICLE_LEG_ANALYSIS_REJECTED_LEG_TIME_RANGE_IMPLAUSIBLE_VALUE = 1;
    /**
     * <code>E_VEHICLE_LEG_ANALYSIS_REJECTED_SUSPECTED_DUPLICATE = 2;</code>
     */
    public static final int E_VEHICLE_LEG_ANALYSIS_REJECTED_SUSPECTED_DUPLICATE_VALUE = 2;
    /**
     * <code>E_GET_JOURNEY_BY_VEHICLE_POSITION_NOT_FOUND = 3;</code>
     */
    public static final int E_GET_JOURNEY_BY_VEHICLE_POSITION_NOT_FOUND_VALUE = 3;
    /**
     * <code>E_GENETIC_LEG_REJECTED_BECAUSE_LOW_EMBARKED_CONFIDENCE = 8;</code>
     */
    public static final int E_GENETIC_LEG_REJECTED_BECAUSE_LOW_EMBARKED_CONFIDENCE_VALUE = 8;
    /**
     * <code>E_GENETIC_LEG_REJECTED_BECAUSE_OUTSIDE_TICKET_TIME_RANGE = 9;</code>
     */
    public static final int E_GENETIC_LEG_REJECTED_BECAUSE_OUTSIDE_TICKET_TIME_RANGE_VALUE = 9;
    /**
     * <code>E_GENETIC_LEG_REJECTED_BECAUSE_OVERLAPS_EXISTING_LEG = 10;</code>
     */
    public static final int E_GENETIC_LEG_REJECTED_BECAUSE_OVERLAPS_EXISTING_LEG_VALUE = 10;
    /**
     * <code>E_GENETIC_LEG_IMPLAUSIBLE_OVERPAYMENT = 11;</code>
     */
    public static final int E_GENETIC_LEG_IMPLAUSIBLE_OVERPAYMENT_VALUE = 11;
    /**
     * <code>E_GENETIC_LEG_IMPLAUSIBLE_TRANSFER = 12;</code>
     */
    public static final int E_GENETIC_LEG_IMPLAUSIBLE_TRANSFER_VALUE = 12;
    /**
     * <code>E_GENETIC_LEG_REJECTED_BECAUSE_ML_LEGS_TIME_RANGE_DEVIATED = 13;</code>
     */
    public static final int E_GENETIC_LEG_REJECTED_BECAUSE_ML_LEGS_TIME_RANGE_DEVIATED_VALUE = 13;
    /**
     * <code>E_GENETIC_LEG_REJECTED_BECAUSE_HIGH_FROM_PLATFORM_DISTANCE = 14;</code>
     */
    public static final int E_GENETIC_LEG_REJECTED_BECAUSE_HIGH_FROM_PLATFORM_DISTANCE_VALUE = 14;
    /**
     * <code>E_GENETIC_LEG_REJECTED_BECAUSE_HIGH_TO_PLATFORM_DISTANCE = 15;</code>
     */
    public static final int E_GENETIC_LEG_REJECTED_BECAUSE_HIGH_TO_PLATFORM_DISTANCE_VALUE = 15;
    /**
     * <code>E_CLOCK_SYNCHRONIZATION_CORRECTION_APPLIED = 20;</code>
     */
    public static final int E_CLOCK_SYNCHRONIZATION_CORRECTION_APPLIED_VALUE = 20;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static WarningCode valueOf(int value) {
      return forNumber(value);
    }

    public static WarningCode forNumber(int value) {
      switch (value) {
        case 0: return E_UNKNOWN;
        case 1: return E_VEHICLE_LEG_ANALYSIS_REJECTED_LEG_TIME_RANGE_IMPLAUSIBLE;
        case 2: return E_VEHICLE_LEG_ANALYSIS_REJECTED_SUSPECTED_DUPLICATE;
        case 3: return E_GET_JOURNEY_BY_VEHICLE_POSITION_NOT_FOUND;
        case 8: return E_GENETIC_LEG_REJECTED_BECAUSE_LOW_EMBARKED_CONFIDENCE;
        case 9: return E_GENETIC_LEG_REJECTED_BECAUSE_OUTSIDE_TICKET_TIME_RANGE;
        case 10: return E_GENETIC_LEG_REJECTED_BECAUSE_OVERLAPS_EXISTING_LEG;
        case 11: return E_GENETIC_LEG_IMPLAUSIBLE_OVERPAYMENT;
        case 12: return E_GENETIC_LEG_IMPLAUSIBLE_TRANSFER;
        case 13: return E_GENETIC_LEG_REJECTED_BECAUSE_ML_LEGS_TIME_RANGE_DEVIATED;
        case 14: return E_GENETIC_LEG_REJECTED_BECAUSE_HIGH_FROM_PLATFORM_DISTANCE;
        case 15: return E_GENETIC_LEG_REJECTED_BECAUSE_HIGH_TO_PLATFORM_DISTANCE;
        case 20: return E_CLOCK_SYNCHRONIZATION_CORRECTION_APPLIED;
        case 30: return E_EXCEPTION_CAUGHT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<WarningCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        WarningCode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<WarningCode>() {
            @java.lang.Override
            public WarningCode findValueByNumber(int number) {
              return WarningCode.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return WarningCodeVerifier.INSTANCE;
    }

    private static final class WarningCodeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new WarningCodeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return WarningCode.forNumber(number) != null;
            }
          };

    private final int value;

    private WarningCode(int value) {
      this.value = value;
    }
  }

  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>WarningCode code = 1;</code>
   * @return The enum numeric value on the wire for code.
   */
  @java.lang.Override
  public int getCodeValue() {
    return code_;
  }
  /**
   * <code>WarningCode code = 1;</code>
   * @return The code.
   */
  @java.lang.Override
  public WarningCode getCode() {
    WarningCode result = WarningCode.forNumber(code_);
    return result == null ? WarningCode.UNRECOGNIZED : result;
  }
  /**
   * <code>WarningCode code = 1;</code>
   * @param value The enum numeric value on the wire for code to set.
   */
  private void setCodeValue(int value) {
      code_ = value;
  }
  /**
   * <code>WarningCode code = 1;</code>
   * @param value The code to set.
   */
  private void setCode(WarningCode value) {
    code_ = value.getNumber();
    
  }
  /**
   * <code>WarningCode code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  private String message_;
  /**
   * <code>string message = 2;</code>
   * @return The message.
   */
  @java.lang.Override
  public String getMessage() {
    return message_;
  }
  /**
   * <code>string message = 2;</code>
   * @return The bytes for message.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(message_);
  }
  /**
   * <code>string message = 2;</code>
   * @param value The message to set.
   */
  private void setMessage(
      String value) {
    value.getClass();  // minimal bytecode null check
  
    message_ = value;
  }
  /**
   * <code>string message = 2;</code>
   */
  private void clearMessage() {
    
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * <code>string message = 2;</code>
   * @param value The bytes for message to set.
   */
  private void setMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
    
  }

  public static final int LONGMESSAGE_FIELD_NUMBER = 6;
  private String longMessage_;
  /**
   * <code>string longMessage = 6;</code>
   * @return The longMessage.
   */
  @java.lang.Override
  public String getLongMessage() {
    return longMessage_;
  }
  /**
   * <code>string longMessage = 6;</code>
   * @return The bytes for longMessage.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLongMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(longMessage_);
  }
  /**
   * <code>string longMessage = 6;</code>
   * @param value The longMessage to set.
   */
  private void setLongMessage(
      String value) {
    value.getClass();  // minimal bytecode null check
  
    longMessage_ = value;
  }
  /**
   * <code>string longMessage = 6;</code>
   */
  private void clearLongMessage() {
    
    longMessage_ = getDefaultInstance().getLongMessage();
  }
  /**
   * <code>string longMessage = 6;</code>
   * @param value The bytes for longMessage to set.
   */
  private void setLongMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    longMessage_ = value.toStringUtf8();
    
  }

  public static final int ERRORMESSAGE_FIELD_NUMBER = 7;
  private String errorMessage_;
  /**
   * <code>string errorMessage = 7;</code>
   * @return The errorMessage.
   */
  @java.lang.Override
  public String getErrorMessage() {
    return errorMessage_;
  }
  /**
   * <code>string errorMessage = 7;</code>
   * @return The bytes for errorMessage.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getErrorMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(errorMessage_);
  }
  /**
   * <code>string errorMessage = 7;</code>
   * @param value The errorMessage to set.
   */
  private void setErrorMessage(
      String value) {
    value.getClass();  // minimal bytecode null check
  
    errorMessage_ = value;
  }
  /**
   * <code>string errorMessage = 7;</code>
   */
  private void clearErrorMessage() {
    
    errorMessage_ = getDefaultInstance().getErrorMessage();
  }
  /**
   * <code>string errorMessage = 7;</code>
   * @param value The bytes for errorMessage to set.
   */
  private void setErrorMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    errorMessage_ = value.toStringUtf8();
    
  }

  // Bit 0 records whether tripId has been set
  private int bitField0_;
  public static final int TRIPID_FIELD_NUMBER = 3;
  private TripDateId tripId_;
  /**
   * <code>TripDateId tripId = 3;</code>
   */
  @java.lang.Override
  public boolean hasTripId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>TripDateId tripId = 3;</code>
   */
  @java.lang.Override
  public TripDateId getTripId() {
    return tripId_ == null ? TripDateId.getDefaultInstance() : tripId_;
  }
  /**
   * <code>TripDateId tripId = 3;</code>
   */
  private void setTripId(TripDateId value) {
    value.getClass();  // minimal bytecode null check
  tripId_ = value;
      bitField0_ |= 0x00000001;
    }
  /**
   * <code>TripDateId tripId = 3;</code>
   */
  private void mergeTripId(TripDateId value) {
    value.getClass();  // minimal bytecode null check
    if (tripId_ != null &&
        tripId_ != TripDateId.getDefaultInstance()) {
      tripId_ =
        TripDateId.newBuilder(tripId_).mergeFrom(value).buildPartial();
    } else {
      tripId_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>TripDateId tripId = 3;</code>
   */
  private void clearTripId() {  tripId_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int LEGS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<TicketLeg> legs_;
  /**
   * <code>repeated TicketLeg legs = 4;</code>
   */
  @java.lang.Override
  public List<TicketLeg> getLegsList() {
    return legs_;
  }
  /**
   * <code>repeated TicketLeg legs = 4;</code>
   */
  public List<? extends TicketLegOrBuilder> 
      getLegsOrBuilderList() {
    return legs_;
  }
  /**
   * <code>repeated TicketLeg legs = 4;</code>
   */
  @java.lang.Override
  public int getLegsCount() {
    return legs_.size();
  }
  /**
   * <code>repeated TicketLeg legs = 4;</code>
   */
  @java.lang.Override
  public TicketLeg getLegs(int index) {
    return legs_.get(index);
  }
  /**
   * <code>repeated TicketLeg legs = 4;</code>
   */
  public TicketLegOrBuilder getLegsOrBuilder(
      int index) {
    return legs_.get(index);
  }
  private void ensureLegsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<TicketLeg> tmp = legs_;
    if (!tmp.isModifiable()) {
      legs_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated TicketLeg legs = 4;</code>
   */
  private void setLegs(
      int index, TicketLeg value) {
    value.getClass();  // minimal bytecode null check
    ensureLegsIsMutable();
    legs_.set(index, value);
  }
  /**
   * <code>repeated TicketLeg legs = 4;</code>
   */
  private void addLegs(TicketLeg value) {
    value.getClass();  // minimal bytecode null check
    ensureLegsIsMutable();
    legs_.add(value);
  }
  /**
   * <code>repeated TicketLeg legs = 4;</code>
   */
  private void addLegs(
      int index, TicketLeg value) {
    value.getClass();  // minimal bytecode null check
    ensureLegsIsMutable();
    legs_.add(index, value);
  }
  /**
   * <code>repeated TicketLeg legs = 4;</code>
   */
  private void addAllLegs(
      Iterable<? extends TicketLeg> values) {
    ensureLegsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, legs_);
  }
  /**
   * <code>repeated TicketLeg legs = 4;</code>
   */
  private void clearLegs() {
    legs_ = emptyProtobufList();
  }
  /**
   * <code>repeated TicketLeg legs = 4;</code>
   */
  private void removeLegs(int index) {
    ensureLegsIsMutable();
    legs_.remove(index);
  }

  public static TicketAnalysisWarning parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TicketAnalysisWarning parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TicketAnalysisWarning parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TicketAnalysisWarning parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TicketAnalysisWarning parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TicketAnalysisWarning parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TicketAnalysisWarning parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TicketAnalysisWarning parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TicketAnalysisWarning parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TicketAnalysisWarning parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TicketAnalysisWarning parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TicketAnalysisWarning parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TicketAnalysisWarning prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code TicketAnalysisWarning}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TicketAnalysisWarning, Builder> implements
      TicketAnalysisWarningOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>WarningCode code = 1;</code>
     * @return The enum numeric value on the wire for code.
     */
    @java.lang.Override
    public int getCodeValue() {
      return instance.getCodeValue();
    }
    /**
     * <code>WarningCode code = 1;</code>
     * @param value The enum numeric value on the wire for code to set.
     * @return This builder for chaining.
     */
    public Builder setCodeValue(int value) {
      copyOnWrite();
      instance.setCodeValue(value);
      return this;
    }
    /**
     * <code>WarningCode code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public WarningCode getCode() {
      return instance.getCode();
    }
    /**
     * <code>WarningCode code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(WarningCode value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>WarningCode code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string message = 2;</code>
     * @return The message.
     */
    @java.lang.Override
    public String getMessage() {
      return instance.getMessage();
    }
    /**
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    /**
     * <code>string message = 2;</code>
     * @param value The message to set.
     * @return This builder for chaining.
     */
    public Builder setMessage(
        String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * <code>string message = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    /**
     * <code>string message = 2;</code>
     * @param value The bytes for message to set.
     * @return This builder for chaining.
     */
    public Builder setMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }

    /**
     * <code>string longMessage = 6;</code>
     * @return The longMessage.
     */
    @java.lang.Override
    public String getLongMessage() {
      return instance.getLongMessage();
    }
    /**
     * <code>string longMessage = 6;</code>
     * @return The bytes for longMessage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLongMessageBytes() {
      return instance.getLongMessageBytes();
    }
    /**
     * <code>string longMessage = 6;</code>
     * @param value The longMessage to set.
     * @return This builder for chaining.
     */
    public Builder setLongMessage(
        String value) {
      copyOnWrite();
      instance.setLongMessage(value);
      return this;
    }
    /**
     * <code>string longMessage = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearLongMessage() {
      copyOnWrite();
      instance.clearLongMessage();
      return this;
    }
    /**
     * <code>string longMessage = 6;</code>
     * @param value The bytes for longMessage to set.
     * @return This builder for chaining.
     */
    public Builder setLongMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLongMessageBytes(value);
      return this;
    }

    /**
     * <code>string errorMessage = 7;</code>
     * @return The errorMessage.
     */
    @java.lang.Override
    public String getErrorMessage() {
      return instance.getErrorMessage();
    }
    /**
     * <code>string errorMessage = 7;</code>
     * @return The bytes for errorMessage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrorMessageBytes() {
      return instance.getErrorMessageBytes();
    }
    /**
     * <code>string errorMessage = 7;</code>
     * @param value The errorMessage to set.
     * @return This builder for chaining.
     */
    public Builder setErrorMessage(
        String value) {
      copyOnWrite();
      instance.setErrorMessage(value);
      return this;
    }
    /**
     * <code>string errorMessage = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearErrorMessage() {
      copyOnWrite();
      instance.clearErrorMessage();
      return this;
    }
    /**
     * <code>string errorMessage = 7;</code>
     * @param value The bytes for errorMessage to set.
     * @return This builder for chaining.
     */
    public Builder setErrorMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setErrorMessageBytes(value);
      return this;
    }

    /**
     * <code>TripDateId tripId = 3;</code>
     */
    @java.lang.Override
    public boolean hasTripId() {
      return instance.hasTripId();
    }
    /**
     * <code>TripDateId tripId = 3;</code>
     */
    @java.lang.Override
    public TripDateId getTripId() {
      return instance.getTripId();
    }
    /**
     * <code>TripDateId tripId = 3;</code>
     */
    public Builder setTripId(TripDateId value) {
      copyOnWrite();
      instance.setTripId(value);
      return this;
      }
    /**
     * <code>TripDateId tripId = 3;</code>
     */
    public Builder setTripId(
        TripDateId.Builder builderForValue) {
      copyOnWrite();
      instance.setTripId(builderForValue.build());
      return this;
    }
    /**
     * <code>TripDateId tripId = 3;</code>
     */
    public Builder mergeTripId(TripDateId value) {
      copyOnWrite();
      instance.mergeTripId(value);
      return this;
    }
    /**
     * <code>TripDateId tripId = 3;</code>
     */
    public Builder clearTripId() {  copyOnWrite();
      instance.clearTripId();
      return this;
    }

    /**
     * <code>repeated TicketLeg legs = 4;</code>
     */
    @java.lang.Override
    public List<TicketLeg> getLegsList() {
      return java.util.Collections.unmodifiableList(
          instance.getLegsList());
    }
    /**
     * <code>repeated TicketLeg legs = 4;</code>
     */
    @java.lang.Override
    public int getLegsCount() {
      return instance.getLegsCount();
    }/**
     * <code>repeated TicketLeg legs = 4;</code>
     */
    @java.lang.Override
    public TicketLeg getLegs(int index) {
      return instance.getLegs(index);
    }
    /**
     * <code>repeated TicketLeg legs = 4;</code>
     */
    public Builder setLegs(
        int index, TicketLeg value) {
      copyOnWrite();
      instance.setLegs(index, value);
      return this;
    }
    /**
     * <code>repeated TicketLeg legs = 4;</code>
     */
    public Builder setLegs(
        int index, TicketLeg.Builder builderForValue) {
      copyOnWrite();
      instance.setLegs(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated TicketLeg legs = 4;</code>
     */
    public Builder addLegs(TicketLeg value) {
      copyOnWrite();
      instance.addLegs(value);
      return this;
    }
    /**
     * <code>repeated TicketLeg legs = 4;</code>
     */
    public Builder addLegs(
        int index, TicketLeg value) {
      copyOnWrite();
      instance.addLegs(index, value);
      return this;
    }
    /**
     * <code>repeated TicketLeg legs = 4;</code>
     */
    public Builder addLegs(
        TicketLeg.Builder builderForValue) {
      copyOnWrite();
      instance.addLegs(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated TicketLeg legs = 4;</code>
     */
    public Builder addLegs(
        int index, TicketLeg.Builder builderForValue) {
      copyOnWrite();
      instance.addLegs(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated TicketLeg legs = 4;</code>
     */
    public Builder addAllLegs(
        Iterable<? extends TicketLeg> values) {
      copyOnWrite();
      instance.addAllLegs(values);
      return this;
    }
    /**
     * <code>repeated TicketLeg legs = 4;</code>
     */
    public Builder clearLegs() {
      copyOnWrite();
      instance.clearLegs();
      return this;
    }
    /**
     * <code>repeated TicketLeg legs = 4;</code>
     */
    public Builder removeLegs(int index) {
      copyOnWrite();
      instance.removeLegs(index);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TicketAnalysisWarning();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "code_",
            "message_",
            "tripId_",
            "legs_",
            TicketLeg.class,
            "longMessage_",
            "errorMessage_",
          };
          String info =
              "\u0000\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0001\u0000\u0001\f\u0002\u0208" +
              "\u0003\u1009\u0000\u0004\u001b\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TicketAnalysisWarning> parser = PARSER;
        if (parser == null) {
          synchronized (TicketAnalysisWarning.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TicketAnalysisWarning>(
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


  private static final TicketAnalysisWarning DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TicketAnalysisWarning();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TicketAnalysisWarning.class, DEFAULT_INSTANCE);
  }

  public static TicketAnalysisWarning getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TicketAnalysisWarning> PARSER;

  public static com.google.protobuf.Parser<TicketAnalysisWarning> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
