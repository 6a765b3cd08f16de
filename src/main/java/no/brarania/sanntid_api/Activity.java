package no.brarania.sanntid_api;

/**
 * Protobuf enum {@code Activity}
 */
public enum Activity
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>IN_VEHICLE = 0;</code>
   */
  IN_VEHICLE(0),
  /**
   * <code>ON_BICYCLE = 1;</code>
   */
  ON_BICYCLE(1),
  /**
   * <code>ON_FOOT = 2;</code>
   */
  ON_FOOT(2),
  /**
   * <code>RUNNING = 3;</code>
   */
  RUNNING(3),
  /**
   * <code>STILL = 4;</code>
   */
  STILL(4),
  /**
   * <code>TILTING = 5;</code>
   */
  TILTING(5),
  /**
   * <code>WALKING = 6;</code>
   */
  WALKING(6),
  /**
   * <code>ACTIVITY_UNKNOWN = 7;</code>
   */
  ACTIVITY_UNKNOWN(7),
  /**
   * Stands for wire numbers this enum has no constant for. forNumber never returns it, and it has
   * no number of its own.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>IN_VEHICLE = 0;</code>
   */
  public static final int IN_VEHICLE_VALUE = 0;
  /**
   * <code>ON_BICYCLE = 1;</code>
   */
  public static final int ON_BICYCLE_VALUE = 1;
  /**
   * <code>ON_FOOT = 2;</code>
   */
  public static final int ON_FOOT_VALUE = 2;
  /**
   * <code>RUNNING = 3;</code>
   */
  public static final int RUNNING_VALUE = 3;
  /**
   * <code>STILL = 4;</code>
   */
  public static final int STILL_VALUE = 4;
  /**
   * <code>TILTING = 5;</code>
   */
  public static final int TILTING_VALUE = 5;
  /**
   * <code>WALKING = 6;</code>
   */
  public static final int WALKING_VALUE = 6;
  /**
   * <code>ACTIVITY_UNKNOWN = 7;</code>
   */
  public static final int ACTIVITY_UNKNOWN_VALUE = 7;


  @java.lang.Override
  public final int getNumber() {
    // -1 is not a real wire value, so refusing here keeps UNRECOGNIZED from being written out as a
    // number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static Activity valueOf(int value) {
    // Same null result for unknown numbers as forNumber.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Activity forNumber(int value) {
    switch (value) {
      case 0: return IN_VEHICLE;
      case 1: return ON_BICYCLE;
      case 2: return ON_FOOT;
      case 3: return RUNNING;
      case 4: return STILL;
      case 5: return TILTING;
      case 6: return WALKING;
      case 7: return ACTIVITY_UNKNOWN;
      // Unknown numbers such as 8 or -1 give null, not UNRECOGNIZED. Callers must map null
      // themselves.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Activity>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Activity> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Activity>() {
          @java.lang.Override
          public Activity findValueByNumber(int number) {
            // Shares forNumber's null result for unknown numbers.
            return Activity.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ActivityVerifier.INSTANCE;
  }

  private static final class ActivityVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ActivityVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber knows it, so only 0 to 7 pass.
            return Activity.forNumber(number) != null;
          }
        };


  private final int value;

  private Activity(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:Activity)
}
