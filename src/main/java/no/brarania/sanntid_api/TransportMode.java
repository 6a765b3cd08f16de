/*
 * Maps transport modes to the integer numbers they carry on the protobuf wire, and back again.
 * forNumber is the one lookup, and valueOf, the value map and the verifier all call it. So a
 * number other than 0, 2, 4 or 7 gives null from the lookups and false from the verifier.
 * UNRECOGNIZED has no usable number: getNumber throws for it, and forNumber never returns it.
 */
package no.brarania.sanntid_api;

public enum TransportMode
        implements com.google.protobuf.Internal.EnumLite {

    None(0),

    Bus(2),

    Water(4),

    Rail(7),
    UNRECOGNIZED(-1),

    ;

    public static final int None_VALUE = 0;

    public static final int Bus_VALUE = 2;

    public static final int Water_VALUE = 4;

    public static final int Rail_VALUE = 7;
    @Override
    public final int getNumber() {
        // This is an identity check, so the -1 stored for UNRECOGNIZED is never returned; calling
        // getNumber on that constant throws instead.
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
    public static TransportMode valueOf(int value) {
        return forNumber(value);
    }

    public static TransportMode forNumber(int value) {
        switch (value) {
            case 0: return None;
            case 2: return Bus;
            case 4: return Water;
            case 7: return Rail;
            // A number with no entry, such as 1 or -1, gives null rather than UNRECOGNIZED, so
            // callers must check for null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TransportMode>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            TransportMode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<TransportMode>() {
                @Override
                public TransportMode findValueByNumber(int number) {
                    return TransportMode.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return TransportModeVerifier.INSTANCE;
    }

    private static final class TransportModeVerifier implements 
            com.google.protobuf.Internal.EnumVerifier { 
        static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TransportModeVerifier();
        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber finds an entry: 4 finds Water and gives
            // true, while 5 finds null and gives false.
            return TransportMode.forNumber(number) != null;
        }
    };

    private final int value;

    private TransportMode(int value) {
        this.value = value;
    }
}
