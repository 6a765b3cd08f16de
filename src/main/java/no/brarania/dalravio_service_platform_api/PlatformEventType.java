/*
 * Maps protobuf wire numbers for platform event kinds to enum constants and back. forNumber is the
 * single lookup used by the deprecated valueOf, the EnumLiteMap and the verifier. Adding a
 * constant therefore needs a new switch case as well as its constructor argument. Numbers missing
 * from the switch yield null, which callers can turn into UNRECOGNIZED.
 */
package no.brarania.dalravio_service_platform_api;

public enum PlatformEventType
    implements com.google.protobuf.Internal.EnumLite {
  P_UNKNOWN(0),
  P_NOTIFY_ACTIVE_TICKET(2),
  P_TICKET_TELEMETRY_EVENT(3),
  P_TICKET_LIST_CHANGED(7),
  /**
   * Sentinel for wire numbers that have no constant; its -1 is not a real wire number, and
   * forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int P_UNKNOWN_VALUE = 0;
  public static final int P_NOTIFY_ACTIVE_TICKET_VALUE = 2;
  public static final int P_TICKET_TELEMETRY_EVENT_VALUE = 3;
  public static final int P_TICKET_LIST_CHANGED_VALUE = 7;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for one throws instead of returning -1.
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
  public static PlatformEventType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PlatformEventType forNumber(int value) {
    switch (value) {
      case 0: return P_UNKNOWN;
      case 2: return P_NOTIFY_ACTIVE_TICKET;
      case 3: return P_TICKET_TELEMETRY_EVENT;
      case 7: return P_TICKET_LIST_CHANGED;
      // Gaps such as 1, 4, 5 and 6 also land here; for example, forNumber(5) returns null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PlatformEventType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PlatformEventType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PlatformEventType>() {
          @java.lang.Override
          public PlatformEventType findValueByNumber(int number) {
            return PlatformEventType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return PlatformEventTypeVerifier.INSTANCE;
  }

  private static final class PlatformEventTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PlatformEventTypeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // Accepts exactly 0, 2, 3 and 7, and treats any other number as out of range.
            return PlatformEventType.forNumber(number) != null;
          }
        };

  private final int value;

  private PlatformEventType(int value) {
    this.value = value;
  }

}
