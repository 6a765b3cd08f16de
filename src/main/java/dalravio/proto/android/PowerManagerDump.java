package dalravio.proto.android;

/**
 * Protobuf type {@code dalravio.proto.android.PowerManagerDump}
 */
public  final class PowerManagerDump extends
    com.google.protobuf.GeneratedMessageLite<
        PowerManagerDump, PowerManagerDump.Builder> implements
    // @@protoc_insertion_point(message_implements:dalravio.proto.android.PowerManagerDump)
    PowerManagerDumpOrBuilder {
  private PowerManagerDump() {
  }
  /**
   * Protobuf enum {@code dalravio.proto.android.PowerManagerDump.LocationMode}
   */
  public enum LocationMode
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>LOCATION_MODE_NO_CHANGE = 0;</code>
     */
    LOCATION_MODE_NO_CHANGE(0),
    /**
     * <code>LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF = 1;</code>
     */
    LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF(1),
    /**
     * <code>LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF = 2;</code>
     */
    LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF(2),
    /**
     * <code>LOCATION_MODE_FOREGROUND_ONLY = 3;</code>
     */
    LOCATION_MODE_FOREGROUND_ONLY(3),
    /**
     * <code>LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF = 4;</code>
     */
    LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>LOCATION_MODE_NO_CHANGE = 0;</code>
     */
    public static final int LOCATION_MODE_NO_CHANGE_VALUE = 0;
    /**
     * <code>LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF = 1;</code>
     */
    public static final int LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF_VALUE = 1;
    /**
     * <code>LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF = 2;</code>
     */
    public static final int LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF_VALUE = 2;
    /**
     * <code>LOCATION_MODE_FOREGROUND_ONLY = 3;</code>
     */
    public static final int LOCATION_MODE_FOREGROUND_ONLY_VALUE = 3;
    /**
     * <code>LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF = 4;</code>
     */
    public static final int LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF_VALUE = 4;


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
    public static LocationMode valueOf(int value) {
      return forNumber(value);
    }

    public static LocationMode forNumber(int value) {
      switch (value) {
        case 0: return LOCATION_MODE_NO_CHANGE;
        case 1: return LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF;
        case 2: return LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF;
        case 3: return LOCATION_MODE_FOREGROUND_ONLY;
        case 4: return LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<LocationMode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        LocationMode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<LocationMode>() {
            @java.lang.Override
            public LocationMode findValueByNumber(int number) {
              return LocationMode.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return LocationModeVerifier.INSTANCE;
    }

    private static final class LocationModeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new LocationModeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return LocationMode.forNumber(number) != null;
            }
          };

    private final int value;

    private LocationMode(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:dalravio.proto.android.PowerManagerDump.LocationMode)
  }

  /**
   * Protobuf enum {@code dalravio.proto.android.PowerManagerDump.CurrentThermalStatus}
   */
  public enum CurrentThermalStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>THERMAL_STATUS_NONE = 0;</code>
     */
    THERMAL_STATUS_NONE(0),
    /**
     * <code>THERMAL_STATUS_LIGHT = 1;</code>
     */
    THERMAL_STATUS_LIGHT(1),
    /**
     * <code>THERMAL_STATUS_MODERATE = 2;</code>
     */
    THERMAL_STATUS_MODERATE(2),
    /**
     * <code>THERMAL_STATUS_SEVERE = 3;</code>
     */
    THERMAL_STATUS_SEVERE(3),
    /**
     * <code>THERMAL_STATUS_CRITICAL = 4;</code>
     */
    THERMAL_STATUS_CRITICAL(4),
    /**
     * <code>THERMAL_STATUS_EMERGENCY = 5;</code>
     */
    THERMAL_STATUS_EMERGENCY(5),
    /**
     * <code>THERMAL_STATUS_SHUTDOWN = 6;</code>
     */
    THERMAL_STATUS_SHUTDOWN(6),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>THERMAL_STATUS_NONE = 0;</code>
     */
    public static final int THERMAL_STATUS_NONE_VALUE = 0;
    /**
     * <code>THERMAL_STATUS_LIGHT = 1;</code>
     */
    public static final int THERMAL_STATUS_LIGHT_VALUE = 1;
    /**
     * <code>THERMAL_STATUS_MODERATE = 2;</code>
     */
    public static final int THERMAL_STATUS_MODERATE_VALUE = 2;
    /**
     * <code>THERMAL_STATUS_SEVERE = 3;</code>
     */
    public static final int THERMAL_STATUS_SEVERE_VALUE = 3;
    /**
     * <code>THERMAL_STATUS_CRITICAL = 4;</code>
     */
    public static final int THERMAL_STATUS_CRITICAL_VALUE = 4;
    /**
     * <code>THERMAL_STATUS_EMERGENCY = 5;</code>
     */
    public static final int THERMAL_STATUS_EMERGENCY_VALUE = 5;
    /**
     * <code>THERMAL_STATUS_SHUTDOWN = 6;</code>
     */
    public static final int THERMAL_STATUS_SHUTDOWN_VALUE = 6;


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
    public static CurrentThermalStatus valueOf(int value) {
      return forNumber(value);
    }

    public static CurrentThermalStatus forNumber(int value) {
      switch (value) {
        case 0: return THERMAL_STATUS_NONE;
        case 1: return THERMAL_STATUS_LIGHT;
        case 2: return THERMAL_STATUS_MODERATE;
        case 3: return THERMAL_STATUS_SEVERE;
        case 4: return THERMAL_STATUS_CRITICAL;
        case 5: return THERMAL_STATUS_EMERGENCY;
        case 6: return THERMAL_STATUS_SHUTDOWN;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CurrentThermalStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        CurrentThermalStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CurrentThermalStatus>() {
            @java.lang.Override
            public CurrentThermalStatus findValueByNumber(int number) {
              return CurrentThermalStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return CurrentThermalStatusVerifier.INSTANCE;
    }

    private static final class CurrentThermalStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new CurrentThermalStatusVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return CurrentThermalStatus.forNumber(number) != null;
            }
          };

    private final int value;

    private CurrentThermalStatus(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:dalravio.proto.android.PowerManagerDump.CurrentThermalStatus)
  }

  public static final int BATTERYDISCHARGEPREDICTIONMILLIS_FIELD_NUMBER = 1;
  private long batteryDischargePredictionMillis_;
  /**
   * <code>int64 batteryDischargePredictionMillis = 1;</code>
   * @return The batteryDischargePredictionMillis.
   */
  @java.lang.Override
  public long getBatteryDischargePredictionMillis() {
    return batteryDischargePredictionMillis_;
  }
  /**
   * <code>int64 batteryDischargePredictionMillis = 1;</code>
   * @param value The batteryDischargePredictionMillis to set.
   */
  private void setBatteryDischargePredictionMillis(long value) {
    
    batteryDischargePredictionMillis_ = value;
  }
  /**
   * <code>int64 batteryDischargePredictionMillis = 1;</code>
   */
  private void clearBatteryDischargePredictionMillis() {
    
    batteryDischargePredictionMillis_ = 0L;
  }

  public static final int CURRENTTHERMALSTATUS_FIELD_NUMBER = 2;
  private int currentThermalStatus_;
  /**
   * <code>.dalravio.proto.android.PowerManagerDump.CurrentThermalStatus currentThermalStatus = 2;</code>
   * @return The enum numeric value on the wire for currentThermalStatus.
   */
  @java.lang.Override
  public int getCurrentThermalStatusValue() {
    return currentThermalStatus_;
  }
  /**
   * <code>.dalravio.proto.android.PowerManagerDump.CurrentThermalStatus currentThermalStatus = 2;</code>
   * @return The currentThermalStatus.
   */
  @java.lang.Override
  public CurrentThermalStatus getCurrentThermalStatus() {
    CurrentThermalStatus result = CurrentThermalStatus.forNumber(currentThermalStatus_);
    return result == null ? CurrentThermalStatus.UNRECOGNIZED : result;
  }
  /**
   * <code>.dalravio.proto.android.PowerManagerDump.CurrentThermalStatus currentThermalStatus = 2;</code>
   * @param value The enum numeric value on the wire for currentThermalStatus to set.
   */
  private void setCurrentThermalStatusValue(int value) {
      currentThermalStatus_ = value;
  }
  /**
   * <code>.dalravio.proto.android.PowerManagerDump.CurrentThermalStatus currentThermalStatus = 2;</code>
   * @param value The currentThermalStatus to set.
   */
  private void setCurrentThermalStatus(CurrentThermalStatus value) {
    currentThermalStatus_ = value.getNumber();
    
  }
  /**
   * <code>.dalravio.proto.android.PowerManagerDump.CurrentThermalStatus currentThermalStatus = 2;</code>
   */
  private void clearCurrentThermalStatus() {
    
    currentThermalStatus_ = 0;
  }

  public static final int LOCATIONPOWERSAVEMODE_FIELD_NUMBER = 3;
  private int locationPowerSaveMode_;
  /**
   * <code>.dalravio.proto.android.PowerManagerDump.LocationMode locationPowerSaveMode = 3;</code>
   * @return The enum numeric value on the wire for locationPowerSaveMode.
   */
  @java.lang.Override
  public int getLocationPowerSaveModeValue() {
    return locationPowerSaveMode_;
  }
  /**
   * <code>.dalravio.proto.android.PowerManagerDump.LocationMode locationPowerSaveMode = 3;</code>
   * @return The locationPowerSaveMode.
   */
  @java.lang.Override
  public LocationMode getLocationPowerSaveMode() {
    LocationMode result = LocationMode.forNumber(locationPowerSaveMode_);
    return result == null ? LocationMode.UNRECOGNIZED : result;
  }
  /**
   * <code>.dalravio.proto.android.PowerManagerDump.LocationMode locationPowerSaveMode = 3;</code>
   * @param value The enum numeric value on the wire for locationPowerSaveMode to set.
   */
  private void setLocationPowerSaveModeValue(int value) {
      locationPowerSaveMode_ = value;
  }
  /**
   * <code>.dalravio.proto.android.PowerManagerDump.LocationMode locationPowerSaveMode = 3;</code>
   * @param value The locationPowerSaveMode to set.
   */
  private void setLocationPowerSaveMode(LocationMode value) {
    locationPowerSaveMode_ = value.getNumber();
    
  }
  /**
   * <code>.dalravio.proto.android.PowerManagerDump.LocationMode locationPowerSaveMode = 3;</code>
   */
  private void clearLocationPowerSaveMode() {
    
    locationPowerSaveMode_ = 0;
  }

  public static final int THERMALHEADROOM_FIELD_NUMBER = 4;
  private float thermalHeadroom_;
  /**
   * <code>float thermalHeadroom = 4;</code>
   * @return The thermalHeadroom.
   */
  @java.lang.Override
  public float getThermalHeadroom() {
    return thermalHeadroom_;
  }
  /**
   * <code>float thermalHeadroom = 4;</code>
   * @param value The thermalHeadroom to set.
   */
  private void setThermalHeadroom(float value) {
    
    thermalHeadroom_ = value;
  }
  /**
   * <code>float thermalHeadroom = 4;</code>
   */
  private void clearThermalHeadroom() {
    
    thermalHeadroom_ = 0F;
  }

  public static final int ISDEVICEIDLEMODE_FIELD_NUMBER = 5;
  private boolean isDeviceIdleMode_;
  /**
   * <code>bool isDeviceIdleMode = 5;</code>
   * @return The isDeviceIdleMode.
   */
  @java.lang.Override
  public boolean getIsDeviceIdleMode() {
    return isDeviceIdleMode_;
  }
  /**
   * <code>bool isDeviceIdleMode = 5;</code>
   * @param value The isDeviceIdleMode to set.
   */
  private void setIsDeviceIdleMode(boolean value) {
    
    isDeviceIdleMode_ = value;
  }
  /**
   * <code>bool isDeviceIdleMode = 5;</code>
   */
  private void clearIsDeviceIdleMode() {
    
    isDeviceIdleMode_ = false;
  }

  public static final int ISDEVICELIGHTIDLEMODE_FIELD_NUMBER = 6;
  private boolean isDeviceLightIdleMode_;
  /**
   * <code>bool isDeviceLightIdleMode = 6;</code>
   * @return The isDeviceLightIdleMode.
   */
  @java.lang.Override
  public boolean getIsDeviceLightIdleMode() {
    return isDeviceLightIdleMode_;
  }
  /**
   * <code>bool isDeviceLightIdleMode = 6;</code>
   * @param value The isDeviceLightIdleMode to set.
   */
  private void setIsDeviceLightIdleMode(boolean value) {
    
    isDeviceLightIdleMode_ = value;
  }
  /**
   * <code>bool isDeviceLightIdleMode = 6;</code>
   */
  private void clearIsDeviceLightIdleMode() {
    
    isDeviceLightIdleMode_ = false;
  }

  public static final int ISEXEMPTFROMLOWPOWERSTANDBY_FIELD_NUMBER = 7;
  private boolean isExemptFromLowPowerStandby_;
  /**
   * <code>bool isExemptFromLowPowerStandby = 7;</code>
   * @return The isExemptFromLowPowerStandby.
   */
  @java.lang.Override
  public boolean getIsExemptFromLowPowerStandby() {
    return isExemptFromLowPowerStandby_;
  }
  /**
   * <code>bool isExemptFromLowPowerStandby = 7;</code>
   * @param value The isExemptFromLowPowerStandby to set.
   */
  private void setIsExemptFromLowPowerStandby(boolean value) {
    
    isExemptFromLowPowerStandby_ = value;
  }
  /**
   * <code>bool isExemptFromLowPowerStandby = 7;</code>
   */
  private void clearIsExemptFromLowPowerStandby() {
    
    isExemptFromLowPowerStandby_ = false;
  }

  public static final int ISIGNORINGBATTERYOPTIMIZATIONS_FIELD_NUMBER = 8;
  private boolean isIgnoringBatteryOptimizations_;
  /**
   * <code>bool isIgnoringBatteryOptimizations = 8;</code>
   * @return The isIgnoringBatteryOptimizations.
   */
  @java.lang.Override
  public boolean getIsIgnoringBatteryOptimizations() {
    return isIgnoringBatteryOptimizations_;
  }
  /**
   * <code>bool isIgnoringBatteryOptimizations = 8;</code>
   * @param value The isIgnoringBatteryOptimizations to set.
   */
  private void setIsIgnoringBatteryOptimizations(boolean value) {
    
    isIgnoringBatteryOptimizations_ = value;
  }
  /**
   * <code>bool isIgnoringBatteryOptimizations = 8;</code>
   */
  private void clearIsIgnoringBatteryOptimizations() {
    
    isIgnoringBatteryOptimizations_ = false;
  }

  public static final int ISINTERACTIVE_FIELD_NUMBER = 9;
  private boolean isInteractive_;
  /**
   * <code>bool isInteractive = 9;</code>
   * @return The isInteractive.
   */
  @java.lang.Override
  public boolean getIsInteractive() {
    return isInteractive_;
  }
  /**
   * <code>bool isInteractive = 9;</code>
   * @param value The isInteractive to set.
   */
  private void setIsInteractive(boolean value) {
    
    isInteractive_ = value;
  }
  /**
   * <code>bool isInteractive = 9;</code>
   */
  private void clearIsInteractive() {
    
    isInteractive_ = false;
  }

  public static final int ISLOWPOWERSTANDBYENABLED_FIELD_NUMBER = 10;
  private boolean isLowPowerStandbyEnabled_;
  /**
   * <code>bool isLowPowerStandbyEnabled = 10;</code>
   * @return The isLowPowerStandbyEnabled.
   */
  @java.lang.Override
  public boolean getIsLowPowerStandbyEnabled() {
    return isLowPowerStandbyEnabled_;
  }
  /**
   * <code>bool isLowPowerStandbyEnabled = 10;</code>
   * @param value The isLowPowerStandbyEnabled to set.
   */
  private void setIsLowPowerStandbyEnabled(boolean value) {
    
    isLowPowerStandbyEnabled_ = value;
  }
  /**
   * <code>bool isLowPowerStandbyEnabled = 10;</code>
   */
  private void clearIsLowPowerStandbyEnabled() {
    
    isLowPowerStandbyEnabled_ = false;
  }

  public static final int ISPOWERSAVEMODE_FIELD_NUMBER = 11;
  private boolean isPowerSaveMode_;
  /**
   * <code>bool isPowerSaveMode = 11;</code>
   * @return The isPowerSaveMode.
   */
  @java.lang.Override
  public boolean getIsPowerSaveMode() {
    return isPowerSaveMode_;
  }
  /**
   * <code>bool isPowerSaveMode = 11;</code>
   * @param value The isPowerSaveMode to set.
   */
  private void setIsPowerSaveMode(boolean value) {
    
    isPowerSaveMode_ = value;
  }
  /**
   * <code>bool isPowerSaveMode = 11;</code>
   */
  private void clearIsPowerSaveMode() {
    
    isPowerSaveMode_ = false;
  }

  public static dalravio.proto.android.PowerManagerDump parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static dalravio.proto.android.PowerManagerDump parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static dalravio.proto.android.PowerManagerDump parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static dalravio.proto.android.PowerManagerDump parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static dalravio.proto.android.PowerManagerDump parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static dalravio.proto.android.PowerManagerDump parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static dalravio.proto.android.PowerManagerDump parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static dalravio.proto.android.PowerManagerDump parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static dalravio.proto.android.PowerManagerDump parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static dalravio.proto.android.PowerManagerDump parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static dalravio.proto.android.PowerManagerDump parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static dalravio.proto.android.PowerManagerDump parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(dalravio.proto.android.PowerManagerDump prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code dalravio.proto.android.PowerManagerDump}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        dalravio.proto.android.PowerManagerDump, Builder> implements
      // @@protoc_insertion_point(builder_implements:dalravio.proto.android.PowerManagerDump)
      dalravio.proto.android.PowerManagerDumpOrBuilder {
    // Construct using dalravio.proto.android.PowerManagerDump.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 batteryDischargePredictionMillis = 1;</code>
     * @return The batteryDischargePredictionMillis.
     */
    @java.lang.Override
    public long getBatteryDischargePredictionMillis() {
      return instance.getBatteryDischargePredictionMillis();
    }
    /**
     * <code>int64 batteryDischargePredictionMillis = 1;</code>
     * @param value The batteryDischargePredictionMillis to set.
     * @return This builder for chaining.
     */
    public Builder setBatteryDischargePredictionMillis(long value) {
      copyOnWrite();
      instance.setBatteryDischargePredictionMillis(value);
      return this;
    }
    /**
     * <code>int64 batteryDischargePredictionMillis = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearBatteryDischargePredictionMillis() {
      copyOnWrite();
      instance.clearBatteryDischargePredictionMillis();
      return this;
    }

    /**
     * <code>.dalravio.proto.android.PowerManagerDump.CurrentThermalStatus currentThermalStatus = 2;</code>
     * @return The enum numeric value on the wire for currentThermalStatus.
     */
    @java.lang.Override
    public int getCurrentThermalStatusValue() {
      return instance.getCurrentThermalStatusValue();
    }
    /**
     * <code>.dalravio.proto.android.PowerManagerDump.CurrentThermalStatus currentThermalStatus = 2;</code>
     * @param value The enum numeric value on the wire for currentThermalStatus to set.
     * @return This builder for chaining.
     */
    public Builder setCurrentThermalStatusValue(int value) {
      copyOnWrite();
      instance.setCurrentThermalStatusValue(value);
      return this;
    }
    /**
     * <code>.dalravio.proto.android.PowerManagerDump.CurrentThermalStatus currentThermalStatus = 2;</code>
     * @return The currentThermalStatus.
     */
    @java.lang.Override
    public CurrentThermalStatus getCurrentThermalStatus() {
      return instance.getCurrentThermalStatus();
    }
    /**
     * <code>.dalravio.proto.android.PowerManagerDump.CurrentThermalStatus currentThermalStatus = 2;</code>
     * @param value The currentThermalStatus to set.
     * @return This builder for chaining.
     */
    public Builder setCurrentThermalStatus(CurrentThermalStatus value) {
      copyOnWrite();
      instance.setCurrentThermalStatus(value);
      return this;
    }
    /**
     * <code>.dalravio.proto.android.PowerManagerDump.CurrentThermalStatus currentThermalStatus = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCurrentThermalStatus() {
      copyOnWrite();
      instance.clearCurrentThermalStatus();
      return this;
    }

    /**
     * <code>.dalravio.proto.android.PowerManagerDump.LocationMode locationPowerSaveMode = 3;</code>
     * @return The enum numeric value on the wire for locationPowerSaveMode.
     */
    @java.lang.Override
    public int getLocationPowerSaveModeValue() {
      return instance.getLocationPowerSaveModeValue();
    }
    /**
     * <code>.dalravio.proto.android.PowerManagerDump.LocationMode locationPowerSaveMode = 3;</code>
     * @param value The enum numeric value on the wire for locationPowerSaveMode to set.
     * @return This builder for chaining.
     */
    public Builder setLocationPowerSaveModeValue(int value) {
      copyOnWrite();
      instance.setLocationPowerSaveModeValue(value);
      return this;
    }
    /**
     * <code>.dalravio.proto.android.PowerManagerDump.LocationMode locationPowerSaveMode = 3;</code>
     * @return The locationPowerSaveMode.
     */
    @java.lang.Override
    public LocationMode getLocationPowerSaveMode() {
      return instance.getLocationPowerSaveMode();
    }
    /**
     * <code>.dalravio.proto.android.PowerManagerDump.LocationMode locationPowerSaveMode = 3;</code>
     * @param value The locationPowerSaveMode to set.
     * @return This builder for chaining.
     */
    public Builder setLocationPowerSaveMode(LocationMode value) {
      copyOnWrite();
      instance.setLocationPowerSaveMode(value);
      return this;
    }
    /**
     * <code>.dalravio.proto.android.PowerManagerDump.LocationMode locationPowerSaveMode = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLocationPowerSaveMode() {
      copyOnWrite();
      instance.clearLocationPowerSaveMode();
      return this;
    }

    /**
     * <code>float thermalHeadroom = 4;</code>
     * @return The thermalHeadroom.
     */
    @java.lang.Override
    public float getThermalHeadroom() {
      return instance.getThermalHeadroom();
    }
    /**
     * <code>float thermalHeadroom = 4;</code>
     * @param value The thermalHeadroom to set.
     * @return This builder for chaining.
     */
    public Builder setThermalHeadroom(float value) {
      copyOnWrite();
      instance.setThermalHeadroom(value);
      return this;
    }
    /**
     * <code>float thermalHeadroom = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearThermalHeadroom() {
      copyOnWrite();
      instance.clearThermalHeadroom();
      return this;
    }

    /**
     * <code>bool isDeviceIdleMode = 5;</code>
     * @return The isDeviceIdleMode.
     */
    @java.lang.Override
    public boolean getIsDeviceIdleMode() {
      return instance.getIsDeviceIdleMode();
    }
    /**
     * <code>bool isDeviceIdleMode = 5;</code>
     * @param value The isDeviceIdleMode to set.
     * @return This builder for chaining.
     */
    public Builder setIsDeviceIdleMode(boolean value) {
      copyOnWrite();
      instance.setIsDeviceIdleMode(value);
      return this;
    }
    /**
     * <code>bool isDeviceIdleMode = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsDeviceIdleMode() {
      copyOnWrite();
      instance.clearIsDeviceIdleMode();
      return this;
    }

    /**
     * <code>bool isDeviceLightIdleMode = 6;</code>
     * @return The isDeviceLightIdleMode.
     */
    @java.lang.Override
    public boolean getIsDeviceLightIdleMode() {
      return instance.getIsDeviceLightIdleMode();
    }
    /**
     * <code>bool isDeviceLightIdleMode = 6;</code>
     * @param value The isDeviceLightIdleMode to set.
     * @return This builder for chaining.
     */
    public Builder setIsDeviceLightIdleMode(boolean value) {
      copyOnWrite();
      instance.setIsDeviceLightIdleMode(value);
      return this;
    }
    /**
     * <code>bool isDeviceLightIdleMode = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsDeviceLightIdleMode() {
      copyOnWrite();
      instance.clearIsDeviceLightIdleMode();
      return this;
    }

    /**
     * <code>bool isExemptFromLowPowerStandby = 7;</code>
     * @return The isExemptFromLowPowerStandby.
     */
    @java.lang.Override
    public boolean getIsExemptFromLowPowerStandby() {
      return instance.getIsExemptFromLowPowerStandby();
    }
    /**
     * <code>bool isExemptFromLowPowerStandby = 7;</code>
     * @param value The isExemptFromLowPowerStandby to set.
     * @return This builder for chaining.
     */
    public Builder setIsExemptFromLowPowerStandby(boolean value) {
      copyOnWrite();
      instance.setIsExemptFromLowPowerStandby(value);
      return this;
    }
    /**
     * <code>bool isExemptFromLowPowerStandby = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsExemptFromLowPowerStandby() {
      copyOnWrite();
      instance.clearIsExemptFromLowPowerStandby();
      return this;
    }

    /**
     * <code>bool isIgnoringBatteryOptimizations = 8;</code>
     * @return The isIgnoringBatteryOptimizations.
     */
    @java.lang.Override
    public boolean getIsIgnoringBatteryOptimizations() {
      return instance.getIsIgnoringBatteryOptimizations();
    }
    /**
     * <code>bool isIgnoringBatteryOptimizations = 8;</code>
     * @param value The isIgnoringBatteryOptimizations to set.
     * @return This builder for chaining.
     */
    public Builder setIsIgnoringBatteryOptimizations(boolean value) {
      copyOnWrite();
      instance.setIsIgnoringBatteryOptimizations(value);
      return this;
    }
    /**
     * <code>bool isIgnoringBatteryOptimizations = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsIgnoringBatteryOptimizations() {
      copyOnWrite();
      instance.clearIsIgnoringBatteryOptimizations();
      return this;
    }

    /**
     * <code>bool isInteractive = 9;</code>
     * @return The isInteractive.
     */
    @java.lang.Override
    public boolean getIsInteractive() {
      return instance.getIsInteractive();
    }
    /**
     * <code>bool isInteractive = 9;</code>
     * @param value The isInteractive to set.
     * @return This builder for chaining.
     */
    public Builder setIsInteractive(boolean value) {
      copyOnWrite();
      instance.setIsInteractive(value);
      return this;
    }
    /**
     * <code>bool isInteractive = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsInteractive() {
      copyOnWrite();
      instance.clearIsInteractive();
      return this;
    }

    /**
     * <code>bool isLowPowerStandbyEnabled = 10;</code>
     * @return The isLowPowerStandbyEnabled.
     */
    @java.lang.Override
    public boolean getIsLowPowerStandbyEnabled() {
      return instance.getIsLowPowerStandbyEnabled();
    }
    /**
     * <code>bool isLowPowerStandbyEnabled = 10;</code>
     * @param value The isLowPowerStandbyEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setIsLowPowerStandbyEnabled(boolean value) {
      copyOnWrite();
      instance.setIsLowPowerStandbyEnabled(value);
      return this;
    }
    /**
     * <code>bool isLowPowerStandbyEnabled = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsLowPowerStandbyEnabled() {
      copyOnWrite();
      instance.clearIsLowPowerStandbyEnabled();
      return this;
    }

    /**
     * <code>bool isPowerSaveMode = 11;</code>
     * @return The isPowerSaveMode.
     */
    @java.lang.Override
    public boolean getIsPowerSaveMode() {
      return instance.getIsPowerSaveMode();
    }
    /**
     * <code>bool isPowerSaveMode = 11;</code>
     * @param value The isPowerSaveMode to set.
     * @return This builder for chaining.
     */
    public Builder setIsPowerSaveMode(boolean value) {
      copyOnWrite();
      instance.setIsPowerSaveMode(value);
      return this;
    }
    /**
     * <code>bool isPowerSaveMode = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsPowerSaveMode() {
      copyOnWrite();
      instance.clearIsPowerSaveMode();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:dalravio.proto.android.PowerManagerDump)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new dalravio.proto.android.PowerManagerDump();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "batteryDischargePredictionMillis_",
            "currentThermalStatus_",
            "locationPowerSaveMode_",
            "thermalHeadroom_",
            "isDeviceIdleMode_",
            "isDeviceLightIdleMode_",
            "isExemptFromLowPowerStandby_",
            "isIgnoringBatteryOptimizations_",
            "isInteractive_",
            "isLowPowerStandbyEnabled_",
            "isPowerSaveMode_",
          };
          String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0002\u0002\f" +
              "\u0003\f\u0004\u0001\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007\n\u0007" +
              "\u000b\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<dalravio.proto.android.PowerManagerDump> parser = PARSER;
        if (parser == null) {
          synchronized (dalravio.proto.android.PowerManagerDump.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<dalravio.proto.android.PowerManagerDump>(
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


  // @@protoc_insertion_point(class_scope:dalravio.proto.android.PowerManagerDump)
  private static final dalravio.proto.android.PowerManagerDump DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new dalravio.proto.android.PowerManagerDump();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PowerManagerDump.class, DEFAULT_INSTANCE);
  }

  public static dalravio.proto.android.PowerManagerDump getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PowerManagerDump> PARSER;

  public static com.google.protobuf.Parser<PowerManagerDump> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
