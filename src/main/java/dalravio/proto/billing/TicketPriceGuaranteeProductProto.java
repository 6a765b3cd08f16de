/*
 * Maps the numbers 0 through 7 of a protocol buffers lite enum to constants and back. forNumber
 * turns a number into a constant, and both the value map and the verifier call it, so all three
 * agree on which numbers are known. getNumber goes the other way and returns the number stored by
 * the constructor. UNRECOGNIZED covers numbers outside the switch and has no usable number of its
 * own.
 */
package dalravio.proto.billing;

public enum TicketPriceGuaranteeProductProto
    implements com.google.protobuf.Internal.EnumLite {
  PGP_NULL(0),
  PGP_SINGLE_TICKET(1),
  PGP_TWENTY_FOUR_HOUR(2),
  PGP_SEVEN_DAYS(3),
  PGP_THIRTY_DAYS(4),
  PGP_NEAR_ZONE_EGERSUND(5),
  PGP_NEAR_ZONE_HAUGESUND(6),
  PGP_HJH_THIRTY_DAYS(7),
  UNRECOGNIZED(-1),
  ;

  public static final int PGP_NULL_VALUE = 0;
  public static final int PGP_SINGLE_TICKET_VALUE = 1;
  public static final int PGP_TWENTY_FOUR_HOUR_VALUE = 2;
  public static final int PGP_SEVEN_DAYS_VALUE = 3;
  public static final int PGP_THIRTY_DAYS_VALUE = 4;
  public static final int PGP_NEAR_ZONE_EGERSUND_VALUE = 5;
  public static final int PGP_NEAR_ZONE_HAUGESUND_VALUE = 6;
  public static final int PGP_HJH_THIRTY_DAYS_VALUE = 7;


  /**
   * Throws for UNRECOGNIZED because its -1 is not a real number in the set. Every other constant
   * returns the number given to its constructor; for example, PGP_SEVEN_DAYS returns 3.
   */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  @Deprecated
  public static TicketPriceGuaranteeProductProto valueOf(int value) {
    return forNumber(value);
  }

  /**
   * An unlisted number such as 8 or -1 gets null, not UNRECOGNIZED, so callers must check the
   * result for null.
   */
  public static TicketPriceGuaranteeProductProto forNumber(int value) {
    switch (value) {
      case 0: return PGP_NULL;
      case 1: return PGP_SINGLE_TICKET;
      case 2: return PGP_TWENTY_FOUR_HOUR;
      case 3: return PGP_SEVEN_DAYS;
      case 4: return PGP_THIRTY_DAYS;
      case 5: return PGP_NEAR_ZONE_EGERSUND;
      case 6: return PGP_NEAR_ZONE_HAUGESUND;
      case 7: return PGP_HJH_THIRTY_DAYS;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TicketPriceGuaranteeProductProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TicketPriceGuaranteeProductProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TicketPriceGuaranteeProductProto>() {
          public TicketPriceGuaranteeProductProto findValueByNumber(int number) {
            return TicketPriceGuaranteeProductProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return TicketPriceGuaranteeProductProtoVerifier.INSTANCE;
  }

  private static final class TicketPriceGuaranteeProductProtoVerifier
       implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
        new TicketPriceGuaranteeProductProtoVerifier();
    /**
     * Only 0 through 7 return true, since those are the only numbers forNumber maps to a constant.
     */
    public boolean isInRange(int number) {
      return TicketPriceGuaranteeProductProto.forNumber(number) != null;
    }
  };

  private final int value;

  private TicketPriceGuaranteeProductProto(int value) {
    this.value = value;
  }
}
