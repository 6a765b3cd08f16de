/*
 * Maps activity kinds to the integer numbers they carry on the protobuf wire, and back again. The
 * bus, water and rail entries use 2, 4 and 7, the numbers TransportMode gives its matching names,
 * and two more entries use 98 and 99. forNumber is the one lookup, and valueOf, the value map and
 * the verifier all call it. ACTIVITY_UNRECOGNIZED is an ordinary entry numbered 99, separate from
 * UNRECOGNIZED, which has no usable number.
 */
package no.brarania.sanntid_api;

public enum TransportModeActivity
        implements com.google.protobuf.Internal.EnumLite {

    ACTIVITY_NONE(0),

    ACTIVITY_BUS(2),

    ACTIVITY_WATER(4),

    ACTIVITY_RAIL(7),

    ACTIVITY_NOT_TRANSIT(98),

    /**
     * This is a real entry with wire number 99: forNumber(99) returns it and its getNumber gives
     * 99, unlike UNRECOGNIZED below.
     */
    ACTIVITY_UNRECOGNIZED(99),
    UNRECOGNIZED(-1),

    ;

    public static final int ACTIVITY_NONE_VALUE = 0;

    public static final int ACTIVITY_BUS_VALUE = 2;

    public static final int ACTIVITY_WATER_VALUE = 4;

    public static final int ACTIVITY_RAIL_VALUE = 7;

    public static final int ACTIVITY_NOT_TRANSIT_VALUE = 98;

    public static final int ACTIVITY_UNRECOGNIZED_VALUE = 99;
    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED throws here; ACTIVITY_UNRECOGNIZED passes the check and returns 99.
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
    public static TransportModeActivity valueOf(int value) {
        return forNumber(value);
    }

    public static TransportModeActivity forNumber(int value) {
        switch (value) {
            case 0: return ACTIVITY_NONE;
            case 2: return ACTIVITY_BUS;
            case 4: return ACTIVITY_WATER;
            case 7: return ACTIVITY_RAIL;
            case 98: return ACTIVITY_NOT_TRANSIT;
            case 99: return ACTIVITY_UNRECOGNIZED;
            // Any unlisted number, such as 1 or 97, gives null and never UNRECOGNIZED.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TransportModeActivity>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            TransportModeActivity> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<TransportModeActivity>() {
                @Override
                public TransportModeActivity findValueByNumber(int number) {
                    return TransportModeActivity.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return TransportModeActivityVerifier.INSTANCE;
    }

    private static final class TransportModeActivityVerifier implements 
            com.google.protobuf.Internal.EnumVerifier { 
        static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TransportModeActivityVerifier();
        @Override
        public boolean isInRange(int number) {
            // True for exactly the six listed numbers, so 98 is in range and 100 is not.
            return TransportModeActivity.forNumber(number) != null;
        }
    };

    private final int value;

    private TransportModeActivity(int value) {
        this.value = value;
    }
}
