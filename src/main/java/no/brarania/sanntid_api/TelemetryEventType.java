package no.brarania.sanntid_api;

/**
 * Protobuf enum {@code TelemetryEventType}
 */
public enum TelemetryEventType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>POSITION_RECORDED = 0;</code>
   */
  POSITION_RECORDED(0),
  /**
   * <code>BATTERY_LEVEL_RECORDED = 1 [deprecated = true];</code>
   */
  @Deprecated BATTERY_LEVEL_RECORDED(1),
  /**
   * <code>CONNECTIVITY_CHANGED = 2 [deprecated = true];</code>
   */
  @Deprecated CONNECTIVITY_CHANGED(2),
  /**
   * <code>TICKET_ENDED = 3;</code>
   */
  TICKET_ENDED(3),
  /**
   * <code>ACTIVITY_RECOGNIZED = 4;</code>
   */
  ACTIVITY_RECOGNIZED(4),
  /**
   * <code>ACTIVE_VEHICLE_DETECTED = 7;</code>
   */
  ACTIVE_VEHICLE_DETECTED(7),
  /**
   * <code>DEVICE_METADATA = 8 [deprecated = true];</code>
   */
  @Deprecated DEVICE_METADATA(8),
  /**
   * <code>BEACON_SCAN = 9;</code>
   */
  BEACON_SCAN(9),
  /**
   * <code>ACTIVE_TICKET_STATE = 10;</code>
   */
  ACTIVE_TICKET_STATE(10),
  /**
   * <code>CELL_INFO_RECORDED = 11 [deprecated = true];</code>
   */
  @Deprecated CELL_INFO_RECORDED(11),
  /**
   * <code>LOCATION_VISIT = 13;</code>
   */
  LOCATION_VISIT(13),
  /**
   * <code>BEACON_MONITOR = 14;</code>
   */
  BEACON_MONITOR(14),
  /**
   * <code>ANALYSIS_QUESTION_ANSWERED = 18 [deprecated = true];</code>
   */
  @Deprecated ANALYSIS_QUESTION_ANSWERED(18),
  /**
   * <code>QR_CODE_VISIBILITY_CHANGED = 19;</code>
   */
  QR_CODE_VISIBILITY_CHANGED(19),
  /**
   * <code>ANDROID_LOCATION_PROVIDER_STATE = 20;</code>
   */
  ANDROID_LOCATION_PROVIDER_STATE(20),
  /**
   * <code>ANDROID_APPLICATION_STARTED = 21;</code>
   */
  ANDROID_APPLICATION_STARTED(21),
  /**
   * Stands for wire numbers this enum does not list. It has no usable number of its own, and
   * forNumber never returns it, not even for -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>POSITION_RECORDED = 0;</code>
   */
  public static final int POSITION_RECORDED_VALUE = 0;
  /**
   * <code>BATTERY_LEVEL_RECORDED = 1 [deprecated = true];</code>
   */
  @Deprecated
  public static final int BATTERY_LEVEL_RECORDED_VALUE = 1;
  /**
   * <code>CONNECTIVITY_CHANGED = 2 [deprecated = true];</code>
   */
  @Deprecated
  public static final int CONNECTIVITY_CHANGED_VALUE = 2;
  /**
   * <code>TICKET_ENDED = 3;</code>
   */
  public static final int TICKET_ENDED_VALUE = 3;
  /**
   * <code>ACTIVITY_RECOGNIZED = 4;</code>
   */
  public static final int ACTIVITY_RECOGNIZED_VALUE = 4;
  /**
   * <code>ACTIVE_VEHICLE_DETECTED = 7;</code>
   */
  public static final int ACTIVE_VEHICLE_DETECTED_VALUE = 7;
  /**
   * <code>DEVICE_METADATA = 8 [deprecated = true];</code>
   */
  @Deprecated
  public static final int DEVICE_METADATA_VALUE = 8;
  /**
   * <code>BEACON_SCAN = 9;</code>
   */
  public static final int BEACON_SCAN_VALUE = 9;
  /**
   * <code>ACTIVE_TICKET_STATE = 10;</code>
   */
  public static final int ACTIVE_TICKET_STATE_VALUE = 10;
  /**
   * <code>CELL_INFO_RECORDED = 11 [deprecated = true];</code>
   */
  @Deprecated
  public static final int CELL_INFO_RECORDED_VALUE = 11;
  /**
   * <code>LOCATION_VISIT = 13;</code>
   */
  public static final int LOCATION_VISIT_VALUE = 13;
  /**
   * <code>BEACON_MONITOR = 14;</code>
   */
  public static final int BEACON_MONITOR_VALUE = 14;
  /**
   * <code>ANALYSIS_QUESTION_ANSWERED = 18 [deprecated = true];</code>
   */
  @Deprecated
  public static final int ANALYSIS_QUESTION_ANSWERED_VALUE = 18;
  /**
   * <code>QR_CODE_VISIBILITY_CHANGED = 19;</code>
   */
  public static final int QR_CODE_VISIBILITY_CHANGED_VALUE = 19;
  /**
   * <code>ANDROID_LOCATION_PROVIDER_STATE = 20;</code>
   */
  public static final int ANDROID_LOCATION_PROVIDER_STATE_VALUE = 20;
  /**
   * <code>ANDROID_APPLICATION_STARTED = 21;</code>
   */
  public static final int ANDROID_APPLICATION_STARTED_VALUE = 21;


  /**
   * Throws for UNRECOGNIZED, so a value that came from an unknown wire number must be checked
   * before asking for its number.
   */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static TelemetryEventType valueOf(int value) {
    // Same lookup as forNumber, including null for any number not listed.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TelemetryEventType forNumber(int value) {
    // The numbers are sparse. For example, 5, 6, 12, 15 to 17 and -1 map to nothing and return
    // null. Deprecated entries still map, so data using them keeps decoding to a constant.
    switch (value) {
      case 0: return POSITION_RECORDED;
      case 1: return BATTERY_LEVEL_RECORDED;
      case 2: return CONNECTIVITY_CHANGED;
      case 3: return TICKET_ENDED;
      case 4: return ACTIVITY_RECOGNIZED;
      case 7: return ACTIVE_VEHICLE_DETECTED;
      case 8: return DEVICE_METADATA;
      case 9: return BEACON_SCAN;
      case 10: return ACTIVE_TICKET_STATE;
      case 11: return CELL_INFO_RECORDED;
      case 13: return LOCATION_VISIT;
      case 14: return BEACON_MONITOR;
      case 18: return ANALYSIS_QUESTION_ANSWERED;
      case 19: return QR_CODE_VISIBILITY_CHANGED;
      case 20: return ANDROID_LOCATION_PROVIDER_STATE;
      case 21: return ANDROID_APPLICATION_STARTED;
      default: return null;
    }
  }

  /**
   * Lookups through this map go to forNumber, so they follow the same table and also give null for
   * unlisted numbers.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<TelemetryEventType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TelemetryEventType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TelemetryEventType>() {
          @Override
          public TelemetryEventType findValueByNumber(int number) {
            return TelemetryEventType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return TelemetryEventTypeVerifier.INSTANCE;
  }

  /**
   * isInRange is true exactly for the numbers forNumber maps, deprecated ones included. For
   * example, 5 and -1 give false.
   */
  private static final class TelemetryEventTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TelemetryEventTypeVerifier();
              @Override
              public boolean isInRange(int number) {
                return TelemetryEventType.forNumber(number) != null;
              }
            };

  /**
   * The wire number passed to each constant. UNRECOGNIZED stores -1, but getNumber refuses to
   * return it.
   */
  private final int value;

  private TelemetryEventType(int value) {
    this.value = value;
  }
}
