package dalravio.proto.billing;

/**
 * Zero is UNSPECIFIED, so an unset field reads as that value rather than as a real mode. Numbers 1
 * to 6 are contiguous.
 */
public enum BillingTransportModeProto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNSPECIFIED = 0;</code>
   */
  UNSPECIFIED(0),
  /**
   * <code>BUS = 1;</code>
   */
  BUS(1),
  /**
   * <code>RAIL = 2;</code>
   */
  RAIL(2),
  /**
   * <code>WATER_LONG_DEFAULT = 3;</code>
   */
  WATER_LONG_DEFAULT(3),
  /**
   * <code>WATER_LONG_HJH = 4;</code>
   */
  WATER_LONG_HJH(4),
  /**
   * <code>WATER_SHORT = 5;</code>
   */
  WATER_SHORT(5),
  /**
   * <code>WATER_FREE_SERVICE = 6;</code>
   */
  WATER_FREE_SERVICE(6),
  /**
   * Marks a wire number outside 0 to 6. The -1 is never sent, and getNumber refuses it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNSPECIFIED = 0;</code>
   */
  public static final int UNSPECIFIED_VALUE = 0;
  /**
   * <code>BUS = 1;</code>
   */
  public static final int BUS_VALUE = 1;
  /**
   * <code>RAIL = 2;</code>
   */
  public static final int RAIL_VALUE = 2;
  /**
   * <code>WATER_LONG_DEFAULT = 3;</code>
   */
  public static final int WATER_LONG_DEFAULT_VALUE = 3;
  /**
   * <code>WATER_LONG_HJH = 4;</code>
   */
  public static final int WATER_LONG_HJH_VALUE = 4;
  /**
   * <code>WATER_SHORT = 5;</code>
   */
  public static final int WATER_SHORT_VALUE = 5;
  /**
   * <code>WATER_FREE_SERVICE = 6;</code>
   */
  public static final int WATER_FREE_SERVICE_VALUE = 6;


  @java.lang.Override
  public final int getNumber() {
    // An unknown mode has no number that could be written back, so this throws instead of
    // returning -1.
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
  public static BillingTransportModeProto valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static BillingTransportModeProto forNumber(int value) {
    switch (value) {
      case 0: return UNSPECIFIED;
      case 1: return BUS;
      case 2: return RAIL;
      case 3: return WATER_LONG_DEFAULT;
      case 4: return WATER_LONG_HJH;
      case 5: return WATER_SHORT;
      case 6: return WATER_FREE_SERVICE;
      // Any number outside 0 to 6 yields null. For example, 7 or -1 gives null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<BillingTransportModeProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * This delegates to forNumber so that map lookups and direct calls can never disagree.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      BillingTransportModeProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<BillingTransportModeProto>() {
          public BillingTransportModeProto findValueByNumber(int number) {
            return BillingTransportModeProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return BillingTransportModeProtoVerifier.INSTANCE;
  }

  private static final class BillingTransportModeProtoVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new BillingTransportModeProtoVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber maps it, so adding a case to the switch
            // widens this check too.
            return BillingTransportModeProto.forNumber(number) != null;
          }
        };

  private final int value;

  private BillingTransportModeProto(int value) {
    this.value = value;
  }
}
