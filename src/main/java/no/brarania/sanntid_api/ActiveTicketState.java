package no.brarania.sanntid_api;

public final class ActiveTicketState extends
        com.google.protobuf.GeneratedMessageLite<
                ActiveTicketState, ActiveTicketState.Builder> implements
        ActiveTicketStateOrBuilder {
  private ActiveTicketState() {
    errorMessage_ = "";
    stackTrace_ = "";
  }

  public enum Mode
      implements com.google.protobuf.Internal.EnumLite {
    INACTIVE(0),
    EMBARKED(1),
    DISEMBARKED(2),
    ENDED(3),
    SYSTEM_INTERRUPTED(4),
    RESTARTED(5),
    UNRECOGNIZED(-1);

    public static final int INACTIVE_VALUE = 0;
    public static final int EMBARKED_VALUE = 1;
    public static final int DISEMBARKED_VALUE = 2;
    public static final int ENDED_VALUE = 3;
    public static final int SYSTEM_INTERRUPTED_VALUE = 4;
    public static final int RESTARTED_VALUE = 5;


    @java.lang.Override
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
    public static Mode valueOf(int value) {
      return forNumber(value);
    }

    public static Mode forNumber(int value) {
      switch (value) {
        case 0: return INACTIVE;
        case 1: return EMBARKED;
        case 2: return DISEMBARKED;
        case 3: return ENDED;
        case 4: return SYSTEM_INTERRUPTED;
        case 5: return RESTARTED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Mode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Mode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Mode>() {
            public Mode findValueByNumber(int number) {
              return Mode.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ModeVerifier.INSTANCE;
    }

    private static final class ModeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ModeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return Mode.forNumber(number) != null;
            }
          };

    private final int value;

    private Mode(int value) {
      this.value = value;
    }
  }

  public enum TamperingType
      implements com.google.protobuf.Internal.EnumLite {
    NONE(0),
    ANDROID_POWER_SAVER_ENABLED(1),
    ANDROID_LOCATION_UNAVAILABLE(2),
    ANDROID_SERVICE_STOPPED(3),
    IOS_APP_TERMINATED(4),
    UNRECOGNIZED(-1);

    public static final int NONE_VALUE = 0;
    public static final int ANDROID_POWER_SAVER_ENABLED_VALUE = 1;
    public static final int ANDROID_LOCATION_UNAVAILABLE_VALUE = 2;
    public static final int ANDROID_SERVICE_STOPPED_VALUE = 3;
    public static final int IOS_APP_TERMINATED_VALUE = 4;


    @java.lang.Override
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
    public static TamperingType valueOf(int value) {
      return forNumber(value);
    }

    public static TamperingType forNumber(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return ANDROID_POWER_SAVER_ENABLED;
        case 2: return ANDROID_LOCATION_UNAVAILABLE;
        case 3: return ANDROID_SERVICE_STOPPED;
        case 4: return IOS_APP_TERMINATED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TamperingType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        TamperingType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TamperingType>() {
            public TamperingType findValueByNumber(int number) {
              return TamperingType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return TamperingTypeVerifier.INSTANCE;
    }

    private static final class TamperingTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TamperingTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return TamperingType.forNumber(number) != null;
            }
          };

    private final int value;

    private TamperingType(int value) {
      this.value = value;
    }
  }

  // Presence bits of the message-typed fields
  private int bitField0_;
  public static final int MODE_FIELD_NUMBER = 1;
  private int mode_;
  @java.lang.Override
  public int getModeValue() {
    return mode_;
  }
  @java.lang.Override
  public Mode getMode() {
    Mode result = Mode.forNumber(mode_);
    return result == null ? Mode.UNRECOGNIZED : result;
  }
  private void setModeValue(int value) {
    mode_ = value;
  }
  private void setMode(Mode value) {
    mode_ = value.getNumber();

  }
  private void clearMode() {

    mode_ = 0;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 7;
  private Timestamp timestamp_;
  @java.lang.Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public Timestamp getTimestamp() {
    return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
  }
  private void setTimestamp(Timestamp value) {
    value.getClass();
  timestamp_ = value;
    bitField0_ |= 0x00000001;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTimestamp(Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != Timestamp.getDefaultInstance()) {
      timestamp_ =
        Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
    } else {
      timestamp_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearTimestamp() {  timestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int SYSTEMTIMEMILLIS_FIELD_NUMBER = 20;
  private long systemTimeMillis_;
  @java.lang.Override
  public long getSystemTimeMillis() {
    return systemTimeMillis_;
  }
  private void setSystemTimeMillis(long value) {

    systemTimeMillis_ = value;
  }
  private void clearSystemTimeMillis() {

    systemTimeMillis_ = 0L;
  }

  public static final int ERRORMESSAGE_FIELD_NUMBER = 8;
  private java.lang.String errorMessage_;
  @java.lang.Override
  public java.lang.String getErrorMessage() {
    return errorMessage_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getErrorMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(errorMessage_);
  }
  private void setErrorMessage(
      java.lang.String value) {
    value.getClass();
  errorMessage_ = value;
  }
  private void clearErrorMessage() {

    errorMessage_ = getDefaultInstance().getErrorMessage();
  }
  private void setErrorMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    errorMessage_ = value.toStringUtf8();

  }

  public static final int STACKTRACE_FIELD_NUMBER = 9;
  private java.lang.String stackTrace_;
  @java.lang.Override
  public java.lang.String getStackTrace() {
    return stackTrace_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getStackTraceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(stackTrace_);
  }
  private void setStackTrace(
      java.lang.String value) {
    value.getClass();
  stackTrace_ = value;
  }
  private void clearStackTrace() {

    stackTrace_ = getDefaultInstance().getStackTrace();
  }
  private void setStackTraceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    stackTrace_ = value.toStringUtf8();

  }

  public static final int MODELINPUTTENSORS_FIELD_NUMBER = 11;
  private RealTimeModelInputTensorData modelInputTensors_;
  @java.lang.Override
  public boolean hasModelInputTensors() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public RealTimeModelInputTensorData getModelInputTensors() {
    return modelInputTensors_ == null ? RealTimeModelInputTensorData.getDefaultInstance() : modelInputTensors_;
  }
  private void setModelInputTensors(RealTimeModelInputTensorData value) {
    value.getClass();
  modelInputTensors_ = value;
    bitField0_ |= 0x00000002;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeModelInputTensors(RealTimeModelInputTensorData value) {
    value.getClass();
  if (modelInputTensors_ != null &&
        modelInputTensors_ != RealTimeModelInputTensorData.getDefaultInstance()) {
      modelInputTensors_ =
        RealTimeModelInputTensorData.newBuilder(modelInputTensors_).mergeFrom(value).buildPartial();
    } else {
      modelInputTensors_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearModelInputTensors() {  modelInputTensors_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int TAMPERINGTYPE_FIELD_NUMBER = 21;
  private int tamperingType_;
  @java.lang.Override
  public int getTamperingTypeValue() {
    return tamperingType_;
  }
  @java.lang.Override
  public TamperingType getTamperingType() {
    TamperingType result = TamperingType.forNumber(tamperingType_);
    return result == null ? TamperingType.UNRECOGNIZED : result;
  }
  private void setTamperingTypeValue(int value) {
    tamperingType_ = value;
  }
  private void setTamperingType(TamperingType value) {
    tamperingType_ = value.getNumber();

  }
  private void clearTamperingType() {

    tamperingType_ = 0;
  }

  public static final int TAMPERINGSTARTED_FIELD_NUMBER = 22;
  private Timestamp tamperingStarted_;
  @java.lang.Override
  public boolean hasTamperingStarted() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public Timestamp getTamperingStarted() {
    return tamperingStarted_ == null ? Timestamp.getDefaultInstance() : tamperingStarted_;
  }
  private void setTamperingStarted(Timestamp value) {
    value.getClass();
  tamperingStarted_ = value;
    bitField0_ |= 0x00000004;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTamperingStarted(Timestamp value) {
    value.getClass();
  if (tamperingStarted_ != null &&
        tamperingStarted_ != Timestamp.getDefaultInstance()) {
      tamperingStarted_ =
        Timestamp.newBuilder(tamperingStarted_).mergeFrom(value).buildPartial();
    } else {
      tamperingStarted_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearTamperingStarted() {  tamperingStarted_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int TAMPERINGENDED_FIELD_NUMBER = 23;
  private Timestamp tamperingEnded_;
  @java.lang.Override
  public boolean hasTamperingEnded() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public Timestamp getTamperingEnded() {
    return tamperingEnded_ == null ? Timestamp.getDefaultInstance() : tamperingEnded_;
  }
  private void setTamperingEnded(Timestamp value) {
    value.getClass();
  tamperingEnded_ = value;
    bitField0_ |= 0x00000008;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTamperingEnded(Timestamp value) {
    value.getClass();
  if (tamperingEnded_ != null &&
        tamperingEnded_ != Timestamp.getDefaultInstance()) {
      tamperingEnded_ =
        Timestamp.newBuilder(tamperingEnded_).mergeFrom(value).buildPartial();
    } else {
      tamperingEnded_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  private void clearTamperingEnded() {  tamperingEnded_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int TAMPERINGLASTENDEDNONGRACEFULLY_FIELD_NUMBER = 24;
  private Timestamp tamperingLastEndedNonGracefully_;
  @java.lang.Override
  public boolean hasTamperingLastEndedNonGracefully() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.Override
  public Timestamp getTamperingLastEndedNonGracefully() {
    return tamperingLastEndedNonGracefully_ == null ? Timestamp.getDefaultInstance() : tamperingLastEndedNonGracefully_;
  }
  private void setTamperingLastEndedNonGracefully(Timestamp value) {
    value.getClass();
  tamperingLastEndedNonGracefully_ = value;
    bitField0_ |= 0x00000010;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTamperingLastEndedNonGracefully(Timestamp value) {
    value.getClass();
  if (tamperingLastEndedNonGracefully_ != null &&
        tamperingLastEndedNonGracefully_ != Timestamp.getDefaultInstance()) {
      tamperingLastEndedNonGracefully_ =
        Timestamp.newBuilder(tamperingLastEndedNonGracefully_).mergeFrom(value).buildPartial();
    } else {
      tamperingLastEndedNonGracefully_ = value;
    }
    bitField0_ |= 0x00000010;
  }
  private void clearTamperingLastEndedNonGracefully() {  tamperingLastEndedNonGracefully_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

  public static final int TAMPERINGANDROIDPOWERSAVESTATE_FIELD_NUMBER = 25;
  private AndroidPowerSaveState tamperingAndroidPowerSaveState_;
  @java.lang.Override
  public boolean hasTamperingAndroidPowerSaveState() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @java.lang.Override
  public AndroidPowerSaveState getTamperingAndroidPowerSaveState() {
    return tamperingAndroidPowerSaveState_ == null ? AndroidPowerSaveState.getDefaultInstance() : tamperingAndroidPowerSaveState_;
  }
  private void setTamperingAndroidPowerSaveState(AndroidPowerSaveState value) {
    value.getClass();
  tamperingAndroidPowerSaveState_ = value;
    bitField0_ |= 0x00000020;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTamperingAndroidPowerSaveState(AndroidPowerSaveState value) {
    value.getClass();
  if (tamperingAndroidPowerSaveState_ != null &&
        tamperingAndroidPowerSaveState_ != AndroidPowerSaveState.getDefaultInstance()) {
      tamperingAndroidPowerSaveState_ =
        AndroidPowerSaveState.newBuilder(tamperingAndroidPowerSaveState_).mergeFrom(value).buildPartial();
    } else {
      tamperingAndroidPowerSaveState_ = value;
    }
    bitField0_ |= 0x00000020;
  }
  private void clearTamperingAndroidPowerSaveState() {  tamperingAndroidPowerSaveState_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

  public static final int NAVIGATIONLOCKEDUNTIL_FIELD_NUMBER = 30;
  private Timestamp navigationLockedUntil_;
  @java.lang.Override
  public boolean hasNavigationLockedUntil() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @java.lang.Override
  public Timestamp getNavigationLockedUntil() {
    return navigationLockedUntil_ == null ? Timestamp.getDefaultInstance() : navigationLockedUntil_;
  }
  private void setNavigationLockedUntil(Timestamp value) {
    value.getClass();
  navigationLockedUntil_ = value;
    bitField0_ |= 0x00000040;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeNavigationLockedUntil(Timestamp value) {
    value.getClass();
  if (navigationLockedUntil_ != null &&
        navigationLockedUntil_ != Timestamp.getDefaultInstance()) {
      navigationLockedUntil_ =
        Timestamp.newBuilder(navigationLockedUntil_).mergeFrom(value).buildPartial();
    } else {
      navigationLockedUntil_ = value;
    }
    bitField0_ |= 0x00000040;
  }
  private void clearNavigationLockedUntil() {  navigationLockedUntil_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static ActiveTicketState parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActiveTicketState parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActiveTicketState parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActiveTicketState parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActiveTicketState parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActiveTicketState parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActiveTicketState parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActiveTicketState parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActiveTicketState parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ActiveTicketState parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActiveTicketState parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActiveTicketState parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ActiveTicketState prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ActiveTicketState, Builder> implements
      ActiveTicketStateOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public int getModeValue() {
      return instance.getModeValue();
    }
    public Builder setModeValue(int value) {
      copyOnWrite();
      instance.setModeValue(value);
      return this;
    }
    @java.lang.Override
    public Mode getMode() {
      return instance.getMode();
    }
    public Builder setMode(Mode value) {
      copyOnWrite();
      instance.setMode(value);
      return this;
    }
    public Builder clearMode() {
      copyOnWrite();
      instance.clearMode();
      return this;
    }

    @java.lang.Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    @java.lang.Override
    public Timestamp getTimestamp() {
      return instance.getTimestamp();
    }
    public Builder setTimestamp(Timestamp value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
      }
    public Builder setTimestamp(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTimestamp(builderForValue.build());
      return this;
    }
    public Builder mergeTimestamp(Timestamp value) {
      copyOnWrite();
      instance.mergeTimestamp(value);
      return this;
    }
    public Builder clearTimestamp() {  copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    @java.lang.Override
    public long getSystemTimeMillis() {
      return instance.getSystemTimeMillis();
    }
    public Builder setSystemTimeMillis(long value) {
      copyOnWrite();
      instance.setSystemTimeMillis(value);
      return this;
    }
    public Builder clearSystemTimeMillis() {  copyOnWrite();
      instance.clearSystemTimeMillis();
      return this;
    }

    @java.lang.Override
    public java.lang.String getErrorMessage() {
      return instance.getErrorMessage();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrorMessageBytes() {
      return instance.getErrorMessageBytes();
    }
    public Builder setErrorMessage(
        java.lang.String value) {
      copyOnWrite();
      instance.setErrorMessage(value);
      return this;
    }
    public Builder clearErrorMessage() {
      copyOnWrite();
      instance.clearErrorMessage();
      return this;
    }
    public Builder setErrorMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setErrorMessageBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getStackTrace() {
      return instance.getStackTrace();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStackTraceBytes() {
      return instance.getStackTraceBytes();
    }
    public Builder setStackTrace(
        java.lang.String value) {
      copyOnWrite();
      instance.setStackTrace(value);
      return this;
    }
    public Builder clearStackTrace() {
      copyOnWrite();
      instance.clearStackTrace();
      return this;
    }
    public Builder setStackTraceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStackTraceBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasModelInputTensors() {
      return instance.hasModelInputTensors();
    }
    @java.lang.Override
    public RealTimeModelInputTensorData getModelInputTensors() {
      return instance.getModelInputTensors();
    }
    public Builder setModelInputTensors(RealTimeModelInputTensorData value) {
      copyOnWrite();
      instance.setModelInputTensors(value);
      return this;
      }
    public Builder setModelInputTensors(
        RealTimeModelInputTensorData.Builder builderForValue) {
      copyOnWrite();
      instance.setModelInputTensors(builderForValue.build());
      return this;
    }
    public Builder mergeModelInputTensors(RealTimeModelInputTensorData value) {
      copyOnWrite();
      instance.mergeModelInputTensors(value);
      return this;
    }
    public Builder clearModelInputTensors() {  copyOnWrite();
      instance.clearModelInputTensors();
      return this;
    }

    @java.lang.Override
    public int getTamperingTypeValue() {
      return instance.getTamperingTypeValue();
    }
    public Builder setTamperingTypeValue(int value) {
      copyOnWrite();
      instance.setTamperingTypeValue(value);
      return this;
    }
    @java.lang.Override
    public TamperingType getTamperingType() {
      return instance.getTamperingType();
    }
    public Builder setTamperingType(TamperingType value) {
      copyOnWrite();
      instance.setTamperingType(value);
      return this;
    }
    public Builder clearTamperingType() {
      copyOnWrite();
      instance.clearTamperingType();
      return this;
    }

    @java.lang.Override
    public boolean hasTamperingStarted() {
      return instance.hasTamperingStarted();
    }
    @java.lang.Override
    public Timestamp getTamperingStarted() {
      return instance.getTamperingStarted();
    }
    public Builder setTamperingStarted(Timestamp value) {
      copyOnWrite();
      instance.setTamperingStarted(value);
      return this;
      }
    public Builder setTamperingStarted(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTamperingStarted(builderForValue.build());
      return this;
    }
    public Builder mergeTamperingStarted(Timestamp value) {
      copyOnWrite();
      instance.mergeTamperingStarted(value);
      return this;
    }
    public Builder clearTamperingStarted() {  copyOnWrite();
      instance.clearTamperingStarted();
      return this;
    }

    @java.lang.Override
    public boolean hasTamperingEnded() {
      return instance.hasTamperingEnded();
    }
    @java.lang.Override
    public Timestamp getTamperingEnded() {
      return instance.getTamperingEnded();
    }
    public Builder setTamperingEnded(Timestamp value) {
      copyOnWrite();
      instance.setTamperingEnded(value);
      return this;
      }
    public Builder setTamperingEnded(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTamperingEnded(builderForValue.build());
      return this;
    }
    public Builder mergeTamperingEnded(Timestamp value) {
      copyOnWrite();
      instance.mergeTamperingEnded(value);
      return this;
    }
    public Builder clearTamperingEnded() {  copyOnWrite();
      instance.clearTamperingEnded();
      return this;
    }

    @java.lang.Override
    public boolean hasTamperingLastEndedNonGracefully() {
      return instance.hasTamperingLastEndedNonGracefully();
    }
    @java.lang.Override
    public Timestamp getTamperingLastEndedNonGracefully() {
      return instance.getTamperingLastEndedNonGracefully();
    }
    public Builder setTamperingLastEndedNonGracefully(Timestamp value) {
      copyOnWrite();
      instance.setTamperingLastEndedNonGracefully(value);
      return this;
      }
    public Builder setTamperingLastEndedNonGracefully(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTamperingLastEndedNonGracefully(builderForValue.build());
      return this;
    }
    public Builder mergeTamperingLastEndedNonGracefully(Timestamp value) {
      copyOnWrite();
      instance.mergeTamperingLastEndedNonGracefully(value);
      return this;
    }
    public Builder clearTamperingLastEndedNonGracefully() {  copyOnWrite();
      instance.clearTamperingLastEndedNonGracefully();
      return this;
    }

    @java.lang.Override
    public boolean hasTamperingAndroidPowerSaveState() {
      return instance.hasTamperingAndroidPowerSaveState();
    }
    @java.lang.Override
    public AndroidPowerSaveState getTamperingAndroidPowerSaveState() {
      return instance.getTamperingAndroidPowerSaveState();
    }
    public Builder setTamperingAndroidPowerSaveState(AndroidPowerSaveState value) {
      copyOnWrite();
      instance.setTamperingAndroidPowerSaveState(value);
      return this;
      }
    public Builder setTamperingAndroidPowerSaveState(
        AndroidPowerSaveState.Builder builderForValue) {
      copyOnWrite();
      instance.setTamperingAndroidPowerSaveState(builderForValue.build());
      return this;
    }
    public Builder mergeTamperingAndroidPowerSaveState(AndroidPowerSaveState value) {
      copyOnWrite();
      instance.mergeTamperingAndroidPowerSaveState(value);
      return this;
    }
    public Builder clearTamperingAndroidPowerSaveState() {  copyOnWrite();
      instance.clearTamperingAndroidPowerSaveState();
      return this;
    }

    @java.lang.Override
    public boolean hasNavigationLockedUntil() {
      return instance.hasNavigationLockedUntil();
    }
    @java.lang.Override
    public Timestamp getNavigationLockedUntil() {
      return instance.getNavigationLockedUntil();
    }
    public Builder setNavigationLockedUntil(Timestamp value) {
      copyOnWrite();
      instance.setNavigationLockedUntil(value);
      return this;
      }
    public Builder setNavigationLockedUntil(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setNavigationLockedUntil(builderForValue.build());
      return this;
    }
    public Builder mergeNavigationLockedUntil(Timestamp value) {
      copyOnWrite();
      instance.mergeNavigationLockedUntil(value);
      return this;
    }
    public Builder clearNavigationLockedUntil() {  copyOnWrite();
      instance.clearNavigationLockedUntil();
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
        return new ActiveTicketState();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "mode_",
            "timestamp_",
            "errorMessage_",
            "stackTrace_",
            "modelInputTensors_",
            "systemTimeMillis_",
            "tamperingType_",
            "tamperingStarted_",
            "tamperingEnded_",
            "tamperingLastEndedNonGracefully_",
            "tamperingAndroidPowerSaveState_",
            "navigationLockedUntil_",
          };
          // Field layout descriptor read by the protobuf runtime
          java.lang.String info =
              "\u0000\f\u0000\u0001\u0001\u001e\f\u0000\u0000\u0000\u0001\f\u0007\u1009\u0000\b\u0208\t" +
              "\u0208\u000b\u1009\u0001\u0014\u0003\u0015\f\u0016\u1009\u0002\u0017\u1009\u0003\u0018\u1009\u0004" +
              "\u0019\u1009\u0005\u001e\u1009\u0006";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ActiveTicketState> parser = PARSER;
        if (parser == null) {
          synchronized (ActiveTicketState.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ActiveTicketState>(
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


  private static final ActiveTicketState DEFAULT_INSTANCE;
  static {
    ActiveTicketState defaultInstance = new ActiveTicketState();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ActiveTicketState.class, defaultInstance);
  }

  public static ActiveTicketState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ActiveTicketState> PARSER;

  public static com.google.protobuf.Parser<ActiveTicketState> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
