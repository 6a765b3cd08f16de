/*
 * Maps each reason a ticket ended to its protobuf wire number and back. forNumber is the one
 * decoder: valueOf, the internal value map and the verifier all delegate to it, so a new constant
 * also needs its own case there. UNRECOGNIZED holds -1 and has no usable number, so getNumber
 * throws for it. forNumber returns null for any number without a case.
 */
package no.brarania.sanntid_api;

public enum TicketEndedReason
    implements com.google.protobuf.Internal.EnumLite {
  NOT_ENDED(0),
  TELEMETRY_FAILURE(1),
  /**
   * Numbers do not follow declaration order: TRIP_ENDED is 3 while UNKNOWN, declared after it, is
   * 2. The ranges 7 to 11, 13 to 15 and 18 are unassigned.
   */
  TRIP_ENDED(3),
  UNKNOWN(2),
  DISEMBARK_VEHICLE(4),
  INACTIVITY(5),
  USER_INITIATED(6),
  TAMPER_POWER_SAVER_ENABLED(12),
  TAMPER_PERMISSION_REVOKED(17),
  APP_TERMINATED_NOTIFICATION_IGNORED(16),
  ANDROID_FOREGROUND_SERVICE_NOTIFICATION_DISMISSED(19),
  ANDROID_APP_TERMINATED_USER_REQUESTED(20),
  ANDROID_FOREGROUND_SERVICE_FORBIDDEN(21),
  /**
   * forNumber never returns this constant, so decoding an unknown number yields null rather than
   * UNRECOGNIZED.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * Each _VALUE constant repeats the number passed to the matching constructor, so the two must
   * change together.
   */
  public static final int NOT_ENDED_VALUE = 0;
  public static final int TELEMETRY_FAILURE_VALUE = 1;
  public static final int TRIP_ENDED_VALUE = 3;
  public static final int UNKNOWN_VALUE = 2;
  public static final int DISEMBARK_VEHICLE_VALUE = 4;
  public static final int INACTIVITY_VALUE = 5;
  public static final int USER_INITIATED_VALUE = 6;
  public static final int TAMPER_POWER_SAVER_ENABLED_VALUE = 12;
  public static final int TAMPER_PERMISSION_REVOKED_VALUE = 17;
  public static final int APP_TERMINATED_NOTIFICATION_IGNORED_VALUE = 16;
  public static final int ANDROID_FOREGROUND_SERVICE_NOTIFICATION_DISMISSED_VALUE = 19;
  public static final int ANDROID_APP_TERMINATED_USER_REQUESTED_VALUE = 20;
  public static final int ANDROID_FOREGROUND_SERVICE_FORBIDDEN_VALUE = 21;


  @java.lang.Override
  public final int getNumber() {
    // The stored -1 is not a valid wire number, so it is refused instead of returned.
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
  public static TicketEndedReason valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TicketEndedReason forNumber(int value) {
    // Example: forNumber(16) returns APP_TERMINATED_NOTIFICATION_IGNORED, while forNumber(7) or
    // forNumber(-1) falls to the default and yields null.
    switch (value) {
      case 0: return NOT_ENDED;
      case 1: return TELEMETRY_FAILURE;
      case 3: return TRIP_ENDED;
      case 2: return UNKNOWN;
      case 4: return DISEMBARK_VEHICLE;
      case 5: return INACTIVITY;
      case 6: return USER_INITIATED;
      case 12: return TAMPER_POWER_SAVER_ENABLED;
      case 17: return TAMPER_PERMISSION_REVOKED;
      case 16: return APP_TERMINATED_NOTIFICATION_IGNORED;
      case 19: return ANDROID_FOREGROUND_SERVICE_NOTIFICATION_DISMISSED;
      case 20: return ANDROID_APP_TERMINATED_USER_REQUESTED;
      case 21: return ANDROID_FOREGROUND_SERVICE_FORBIDDEN;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TicketEndedReason>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TicketEndedReason> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TicketEndedReason>() {
          @java.lang.Override
          public TicketEndedReason findValueByNumber(int number) {
            return TicketEndedReason.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return TicketEndedReasonVerifier.INSTANCE;
  }

  private static final class TicketEndedReasonVerifier implements
        com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TicketEndedReasonVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range only if forNumber maps it to a constant, so 18 gives false and
            // 19 gives true.
            return TicketEndedReason.forNumber(number) != null;
          }
        };

  /**
   * Wire number fixed at construction and read back through getNumber.
   */
  private final int value;

  private TicketEndedReason(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:no.brarania.sanntid_api.TicketEndedReason)
}
