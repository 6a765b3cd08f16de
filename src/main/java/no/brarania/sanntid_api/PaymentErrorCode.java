package no.brarania.sanntid_api;

/**
 * Wire numbers 0 to 5 map one-to-one to the constants below. UNRECOGNIZED is only a placeholder
 * for numbers outside that set.
 */
public enum PaymentErrorCode
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>NONE = 0;</code>
   */
  NONE(0),
  /**
   * <code>CARD_MISSING = 1;</code>
   */
  CARD_MISSING(1),
  /**
   * <code>CONTACT_BANK = 2;</code>
   */
  CONTACT_BANK(2),
  /**
   * <code>NETS_UNKNOWN = 3;</code>
   */
  NETS_UNKNOWN(3),
  /**
   * <code>CARD_INVALID = 4;</code>
   */
  CARD_INVALID(4),
  /**
   * <code>UNPAID_BALANCE = 5;</code>
   */
  UNPAID_BALANCE(5),
  /**
   * Has no wire number of its own. forNumber never returns it, and getNumber throws for it, so -1
   * is never written out.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>NONE = 0;</code>
   */
  public static final int NONE_VALUE = 0;
  /**
   * <code>CARD_MISSING = 1;</code>
   */
  public static final int CARD_MISSING_VALUE = 1;
  /**
   * <code>CONTACT_BANK = 2;</code>
   */
  public static final int CONTACT_BANK_VALUE = 2;
  /**
   * <code>NETS_UNKNOWN = 3;</code>
   */
  public static final int NETS_UNKNOWN_VALUE = 3;
  /**
   * <code>CARD_INVALID = 4;</code>
   */
  public static final int CARD_INVALID_VALUE = 4;
  /**
   * <code>UNPAID_BALANCE = 5;</code>
   */
  public static final int UNPAID_BALANCE_VALUE = 5;


  @java.lang.Override
  public final int getNumber() {
    // Guard so that an unknown value read from the wire cannot be written back as -1.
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
  public static PaymentErrorCode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PaymentErrorCode forNumber(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return CARD_MISSING;
      case 2: return CONTACT_BANK;
      case 3: return NETS_UNKNOWN;
      case 4: return CARD_INVALID;
      case 5: return UNPAID_BALANCE;
      // Any unlisted number, negative or above 5, gives null here, not UNRECOGNIZED. Callers must
      // handle null themselves.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PaymentErrorCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PaymentErrorCode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PaymentErrorCode>() {
          @java.lang.Override
          public PaymentErrorCode findValueByNumber(int number) {
            return PaymentErrorCode.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return PaymentErrorCodeVerifier.INSTANCE;
  }

  private static final class PaymentErrorCodeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PaymentErrorCodeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // Accepts exactly what forNumber maps, so a new constant needs its own case there too,
            // or its number is rejected.
            return PaymentErrorCode.forNumber(number) != null;
          }
        };

  private final int value;

  private PaymentErrorCode(int value) {
    this.value = value;
  }
}
