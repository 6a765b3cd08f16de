package dalravio.proto.billing;

/**
 * Numbers are grouped by hundreds: 101 to 103, then 201 to 203, then 300. Gaps such as 104 or 299
 * are unassigned and map to null. Zero is PC_FORBIDDEN, which is also what an unset field reads
 * as.
 */
public enum ProductCode
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PC_FORBIDDEN = 0;</code>
   */
  PC_FORBIDDEN(0),
  /**
   * <code>PC_TRIP_BASE = 101;</code>
   */
  PC_TRIP_BASE(101),
  /**
   * <code>PC_DISTANCE = 102;</code>
   */
  PC_DISTANCE(102),
  /**
   * <code>PC_PRICE_GUARANTEE_DISCOUNT = 103;</code>
   */
  PC_PRICE_GUARANTEE_DISCOUNT(103),
  /**
   * <code>PC_ADDON_PASSENGER_TRIP_BASE = 201;</code>
   */
  PC_ADDON_PASSENGER_TRIP_BASE(201),
  /**
   * <code>PC_ADDON_PASSENGER_DISTANCE = 202;</code>
   */
  PC_ADDON_PASSENGER_DISTANCE(202),
  /**
   * <code>PC_ADDON_PRICE_GUARANTEE_DISCOUNT = 203;</code>
   */
  PC_ADDON_PRICE_GUARANTEE_DISCOUNT(203),
  /**
   * <code>PC_ADDON_BICYCLE = 300;</code>
   */
  PC_ADDON_BICYCLE(300),
  /**
   * Marks a wire number with no constant here. The -1 is never sent, and getNumber refuses it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PC_FORBIDDEN = 0;</code>
   */
  public static final int PC_FORBIDDEN_VALUE = 0;
  /**
   * <code>PC_TRIP_BASE = 101;</code>
   */
  public static final int PC_TRIP_BASE_VALUE = 101;
  /**
   * <code>PC_DISTANCE = 102;</code>
   */
  public static final int PC_DISTANCE_VALUE = 102;
  /**
   * <code>PC_PRICE_GUARANTEE_DISCOUNT = 103;</code>
   */
  public static final int PC_PRICE_GUARANTEE_DISCOUNT_VALUE = 103;
  /**
   * <code>PC_ADDON_PASSENGER_TRIP_BASE = 201;</code>
   */
  public static final int PC_ADDON_PASSENGER_TRIP_BASE_VALUE = 201;
  /**
   * <code>PC_ADDON_PASSENGER_DISTANCE = 202;</code>
   */
  public static final int PC_ADDON_PASSENGER_DISTANCE_VALUE = 202;
  /**
   * <code>PC_ADDON_PRICE_GUARANTEE_DISCOUNT = 203;</code>
   */
  public static final int PC_ADDON_PRICE_GUARANTEE_DISCOUNT_VALUE = 203;
  /**
   * <code>PC_ADDON_BICYCLE = 300;</code>
   */
  public static final int PC_ADDON_BICYCLE_VALUE = 300;


  @java.lang.Override
  public final int getNumber() {
    // An unknown code has no number that could be written back, so this throws instead of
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
  public static ProductCode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ProductCode forNumber(int value) {
    switch (value) {
      case 0: return PC_FORBIDDEN;
      case 101: return PC_TRIP_BASE;
      case 102: return PC_DISTANCE;
      case 103: return PC_PRICE_GUARANTEE_DISCOUNT;
      case 201: return PC_ADDON_PASSENGER_TRIP_BASE;
      case 202: return PC_ADDON_PASSENGER_DISTANCE;
      case 203: return PC_ADDON_PRICE_GUARANTEE_DISCOUNT;
      case 300: return PC_ADDON_BICYCLE;
      // Every number not listed above yields null. For example, 100, 204 and 301 all return null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ProductCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * This delegates to forNumber so that map lookups and direct calls always agree on which codes
   * exist.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ProductCode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ProductCode>() {
          public ProductCode findValueByNumber(int number) {
            return ProductCode.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ProductCodeVerifier.INSTANCE;
  }

  private static final class ProductCodeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ProductCodeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber maps it, so new codes need only a new
            // switch case.
            return ProductCode.forNumber(number) != null;
          }
        };

  private final int value;

  private ProductCode(int value) {
    this.value = value;
  }
}
