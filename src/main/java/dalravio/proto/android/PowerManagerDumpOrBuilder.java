package dalravio.proto.android;

/**
 * Read-only accessors shared by PowerManagerDump and its builder. The Value getters return the raw
 * wire number, which stays usable when it has no matching enum constant.
 */
public interface PowerManagerDumpOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The batteryDischargePredictionMillis.
   */
  long getBatteryDischargePredictionMillis();

  /**
   * @return The isDeviceIdleMode.
   */
  boolean getIsDeviceIdleMode();

  /**
   * @return The isDeviceLightIdleMode.
   */
  boolean getIsDeviceLightIdleMode();

  /**
   * @return The isPowerSaveMode.
   */
  boolean getIsPowerSaveMode();

  /**
   * @return The enum numeric value on the wire for locationPowerSaveMode.
   */
  int getLocationPowerSaveModeValue();
  /**
   * @return The locationPowerSaveMode.
   */
  dalravio.proto.android.PowerManagerDump.LocationMode getLocationPowerSaveMode();

  /**
   * @return The isIgnoringBatteryOptimizations.
   */
  boolean getIsIgnoringBatteryOptimizations();

  /**
   * @return The isLowPowerStandbyEnabled.
   */
  boolean getIsLowPowerStandbyEnabled();

  /**
   * @return The isExemptFromLowPowerStandby.
   */
  boolean getIsExemptFromLowPowerStandby();

  /**
   * @return The isInteractive.
   */
  boolean getIsInteractive();

  /**
   * @return The thermalHeadroom.
   */
  float getThermalHeadroom();

  /**
   * @return The enum numeric value on the wire for currentThermalStatus.
   */
  int getCurrentThermalStatusValue();
  /**
   * @return The currentThermalStatus.
   */
  dalravio.proto.android.PowerManagerDump.CurrentThermalStatus getCurrentThermalStatus();
}
