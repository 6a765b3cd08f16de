/*
 * Maps each telemetry source to its numeric wire value for protobuf-lite messages, in both
 * directions. Each constant keeps its number in value, and getNumber reads it back. forNumber is
 * the reverse switch, and both the value map and the verifier delegate to it, so that switch alone
 * decides which numbers are accepted. The numbers are neither contiguous nor declared in order: 13
 * to 19 and 23 have no constant. The public *_VALUE ints repeat each number as compile-time
 * constants that can serve as switch labels, so they must stay equal to the constructor arguments.
 */
package no.brarania.sanntid_api;

public enum TicketTelemetryEventProvider
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNSPECIFIED = 0;</code>
   */
  UNSPECIFIED(0),
  /**
   * <code>ANDROID_CTX_ACTIVE_TICKET = 1;</code>
   */
  ANDROID_CTX_ACTIVE_TICKET(1),
  /**
   * <code>ANDROID_LOCATION_UPLOADER_WORKER = 2;</code>
   */
  ANDROID_LOCATION_UPLOADER_WORKER(2),
  /**
   * <code>ANDROID_TICKET_LOCATION_RECEIVER = 3;</code>
   */
  ANDROID_TICKET_LOCATION_RECEIVER(3),
  /**
   * <code>ANDROID_BEACON_SCAN_RECEIVER = 7;</code>
   */
  ANDROID_BEACON_SCAN_RECEIVER(7),
  /**
   * <code>ANDROID_TICKET_ACTIVITY_RECOGNITION_RECEIVER = 12;</code>
   */
  ANDROID_TICKET_ACTIVITY_RECOGNITION_RECEIVER(12),
  /**
   * <code>ANDROID_TICKET_TELEMETRY_RECEIVER = 9;</code>
   */
  ANDROID_TICKET_TELEMETRY_RECEIVER(9),
  /**
   * <code>ANDROID_END_TICKET_BUTTON_RECEIVER = 11;</code>
   */
  ANDROID_END_TICKET_BUTTON_RECEIVER(11),
  /**
   * <code>ANDROID_TICKET_TELEMETRY_SERVICE = 6;</code>
   */
  ANDROID_TICKET_TELEMETRY_SERVICE(6),
  /**
   * <code>ANDROID_TICKET_TELEMETRY_MANAGER = 4;</code>
   */
  ANDROID_TICKET_TELEMETRY_MANAGER(4),
  /**
   * <code>ANDROID_TICKET_ENDING_SEQUENCE = 8;</code>
   */
  ANDROID_TICKET_ENDING_SEQUENCE(8),
  /**
   * <code>ANDROID_TICKET_FOREGROUND_BUFFER_SERVICE = 10;</code>
   */
  ANDROID_TICKET_FOREGROUND_BUFFER_SERVICE(10),
  /**
   * <code>ANDROID_MY_TRIPS_LOGGER_SERVICE = 5;</code>
   */
  ANDROID_MY_TRIPS_LOGGER_SERVICE(5),
  /**
   * <code>ANDROID_APPLICATION_START_EVENT_HANDLER = 24;</code>
   */
  ANDROID_APPLICATION_START_EVENT_HANDLER(24),
  /**
   * <code>IOS_SENSOR_FALLBACK = 20;</code>
   */
  IOS_SENSOR_FALLBACK(20),
  /**
   * <code>IOS_FLUTTER_ACTIVE_VEHICLE = 21;</code>
   */
  IOS_FLUTTER_ACTIVE_VEHICLE(21),
  /**
   * <code>IOS_TICKET_SESSION = 22;</code>
   */
  IOS_TICKET_SESSION(22),
  /**
   * Stands for a number the reader could not map. Its -1 is never produced: getNumber throws for
   * it, and forNumber(-1) returns null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNSPECIFIED = 0;</code>
   */
  public static final int UNSPECIFIED_VALUE = 0;
  /**
   * <code>ANDROID_CTX_ACTIVE_TICKET = 1;</code>
   */
  public static final int ANDROID_CTX_ACTIVE_TICKET_VALUE = 1;
  /**
   * <code>ANDROID_LOCATION_UPLOADER_WORKER = 2;</code>
   */
  public static final int ANDROID_LOCATION_UPLOADER_WORKER_VALUE = 2;
  /**
   * <code>ANDROID_TICKET_LOCATION_RECEIVER = 3;</code>
   */
  public static final int ANDROID_TICKET_LOCATION_RECEIVER_VALUE = 3;
  /**
   * <code>ANDROID_BEACON_SCAN_RECEIVER = 7;</code>
   */
  public static final int ANDROID_BEACON_SCAN_RECEIVER_VALUE = 7;
  /**
   * <code>ANDROID_TICKET_ACTIVITY_RECOGNITION_RECEIVER = 12;</code>
   */
  public static final int ANDROID_TICKET_ACTIVITY_RECOGNITION_RECEIVER_VALUE = 12;
  /**
   * <code>ANDROID_TICKET_TELEMETRY_RECEIVER = 9;</code>
   */
  public static final int ANDROID_TICKET_TELEMETRY_RECEIVER_VALUE = 9;
  /**
   * <code>ANDROID_END_TICKET_BUTTON_RECEIVER = 11;</code>
   */
  public static final int ANDROID_END_TICKET_BUTTON_RECEIVER_VALUE = 11;
  /**
   * <code>ANDROID_TICKET_TELEMETRY_SERVICE = 6;</code>
   */
  public static final int ANDROID_TICKET_TELEMETRY_SERVICE_VALUE = 6;
  /**
   * <code>ANDROID_TICKET_TELEMETRY_MANAGER = 4;</code>
   */
  public static final int ANDROID_TICKET_TELEMETRY_MANAGER_VALUE = 4;
  /**
   * <code>ANDROID_TICKET_ENDING_SEQUENCE = 8;</code>
   */
  public static final int ANDROID_TICKET_ENDING_SEQUENCE_VALUE = 8;
  /**
   * <code>ANDROID_TICKET_FOREGROUND_BUFFER_SERVICE = 10;</code>
   */
  public static final int ANDROID_TICKET_FOREGROUND_BUFFER_SERVICE_VALUE = 10;
  /**
   * <code>ANDROID_MY_TRIPS_LOGGER_SERVICE = 5;</code>
   */
  public static final int ANDROID_MY_TRIPS_LOGGER_SERVICE_VALUE = 5;
  /**
   * <code>ANDROID_APPLICATION_START_EVENT_HANDLER = 24;</code>
   */
  public static final int ANDROID_APPLICATION_START_EVENT_HANDLER_VALUE = 24;
  /**
   * <code>IOS_SENSOR_FALLBACK = 20;</code>
   */
  public static final int IOS_SENSOR_FALLBACK_VALUE = 20;
  /**
   * <code>IOS_FLUTTER_ACTIVE_VEHICLE = 21;</code>
   */
  public static final int IOS_FLUTTER_ACTIVE_VEHICLE_VALUE = 21;
  /**
   * <code>IOS_TICKET_SESSION = 22;</code>
   */
  public static final int IOS_TICKET_SESSION_VALUE = 22;


  /**
   * Returns the wire number given to the constructor, for example 7 for
   * ANDROID_BEACON_SCAN_RECEIVER.
   */
  @java.lang.Override
  public final int getNumber() {
    // An identity check is enough because enum constants are singletons. UNRECOGNIZED is refused
    // so that -1 can never be written as a real wire value.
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
  public static TicketTelemetryEventProvider valueOf(int value) {
    // Overloads the implicit valueOf(String) of every enum, and gives the same null result as
    // forNumber for unknown numbers.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TicketTelemetryEventProvider forNumber(int value) {
    // Cases follow declaration order, not numeric order, and each case must match its constant's
    // constructor argument. A new constant left out of this switch is rejected by forNumber, the
    // value map and the verifier alike.
    switch (value) {
      case 0: return UNSPECIFIED;
      case 1: return ANDROID_CTX_ACTIVE_TICKET;
      case 2: return ANDROID_LOCATION_UPLOADER_WORKER;
      case 3: return ANDROID_TICKET_LOCATION_RECEIVER;
      case 7: return ANDROID_BEACON_SCAN_RECEIVER;
      case 12: return ANDROID_TICKET_ACTIVITY_RECOGNITION_RECEIVER;
      case 9: return ANDROID_TICKET_TELEMETRY_RECEIVER;
      case 11: return ANDROID_END_TICKET_BUTTON_RECEIVER;
      case 6: return ANDROID_TICKET_TELEMETRY_SERVICE;
      case 4: return ANDROID_TICKET_TELEMETRY_MANAGER;
      case 8: return ANDROID_TICKET_ENDING_SEQUENCE;
      case 10: return ANDROID_TICKET_FOREGROUND_BUFFER_SERVICE;
      case 5: return ANDROID_MY_TRIPS_LOGGER_SERVICE;
      case 24: return ANDROID_APPLICATION_START_EVENT_HANDLER;
      case 20: return IOS_SENSOR_FALLBACK;
      case 21: return IOS_FLUTTER_ACTIVE_VEHICLE;
      case 22: return IOS_TICKET_SESSION;
      // Unknown numbers such as 13, 23 or -1 give null, not UNRECOGNIZED, so callers must handle
      // null.
      default: return null;
    }
  }

  /**
   * Hands out the shared number-to-constant lookup that the protobuf runtime uses when reading
   * this enum.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<TicketTelemetryEventProvider>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Holds no state of its own: each lookup goes straight to forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TicketTelemetryEventProvider> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TicketTelemetryEventProvider>() {
          @java.lang.Override
          public TicketTelemetryEventProvider findValueByNumber(int number) {
            return TicketTelemetryEventProvider.forNumber(number);
          }
        };

  /**
   * Gives the protobuf runtime a check of whether a parsed number belongs to this enum.
   */
  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return TicketTelemetryEventProviderVerifier.INSTANCE;
  }

  private static final class TicketTelemetryEventProviderVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    /**
     * One shared instance is enough because the verifier holds no state.
     */
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TicketTelemetryEventProviderVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // A number is in range only when forNumber knows it: isInRange(22) is true, while
      // isInRange(23) and isInRange(-1) are false.
      return TicketTelemetryEventProvider.forNumber(number) != null;
    }
  };

  /**
   * Fixed when the constant is created, and -1 only for UNRECOGNIZED.
   */
  private final int value;

  /**
   * Runs once per constant, with the number written in its declaration.
   */
  private TicketTelemetryEventProvider(int value) {
    this.value = value;
  }
}
