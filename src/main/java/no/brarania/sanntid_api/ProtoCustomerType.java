/*
 * Protobuf lite enum mapping wire numbers 0 to 5 to constants and back. Three of the value-map and
 * range-check entry points delegate to forNumber: valueOf, the internal value map and the
 * verifier. So a number outside 0..5 yields null or "out of range" consistently. UNRECOGNIZED
 * holds -1 as a placeholder that forNumber never returns, and getNumber refuses it, so callers
 * must test for it before writing a number out.
 */
package no.brarania.sanntid_api;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code ProtoCustomerType}
 */

public enum ProtoCustomerType implements Internal.EnumLite {
    /**
     * <code>CT_UNKNOWN = 0;</code>
     */
    CT_UNKNOWN(0),
    /**
     * <code>LEARNING_DATA = 1;</code>
     */
    LEARNING_DATA(1),
    /**
     * <code>ANONYMOUS_SANNTID = 2 [deprecated = true];</code>
     */
    @Deprecated ANONYMOUS_SANNTID(2),
    /**
     * <code>INTEGRATION_TESTS = 3 [deprecated = true];</code>
     */
    @Deprecated INTEGRATION_TESTS(3),
    /**
     * <code>DALRAVIO = 4;</code>
     */
    DALRAVIO(4),
    PILOT_RESEARCH(5),
    /**
     * UNRECOGNIZED is only reachable by naming it directly, since no case in forNumber maps to it;
     * its -1 is not a valid wire number.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>CT_UNKNOWN = 0;</code>
     */
    public static final int CT_UNKNOWN_VALUE = 0;
    /**
     * <code>LEARNING_DATA = 1;</code>
     */
    public static final int LEARNING_DATA_VALUE = 1;
    /**
     * <code>ANONYMOUS_SANNTID = 2 [deprecated = true];</code>
     */
    @Deprecated public static final int ANONYMOUS_SANNTID_VALUE = 2;
    /**
     * <code>INTEGRATION_TESTS = 3 [deprecated = true];</code>
     */
    @Deprecated public static final int INTEGRATION_TESTS_VALUE = 3;
    /**
     * <code>DALRAVIO = 4;</code>
     */
    public static final int DALRAVIO_VALUE = 4;
    public static final int PILOT_RESEARCH_VALUE = 5;


    @Override
    public final int getNumber() {
        // A number is never produced for the placeholder: UNRECOGNIZED.getNumber() throws rather
        // than returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ProtoCustomerType valueOf(int value) {
        return forNumber(value);
    }

    public static ProtoCustomerType forNumber(int value) {
        // Every number is decided here. forNumber(4) gives DALRAVIO, and forNumber(2) and
        // forNumber(3) still give the @Deprecated constants. forNumber(6) and forNumber(-1) fall
        // to default and give null.
        switch (value) {
            case 0: return CT_UNKNOWN;
            case 1: return LEARNING_DATA;
            case 2: return ANONYMOUS_SANNTID;
            case 3: return INTEGRATION_TESTS;
            case 4: return DALRAVIO;
            case 5: return PILOT_RESEARCH;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ProtoCustomerType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            ProtoCustomerType> internalValueMap =
            new Internal.EnumLiteMap<ProtoCustomerType>() {
                @Override
                public ProtoCustomerType findValueByNumber(int number) {
                    return ProtoCustomerType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return ProtoCustomerTypeVerifier.INSTANCE;
    }

    private static final class ProtoCustomerTypeVerifier implements
            Internal.EnumVerifier {
        /**
         * Shared single instance, handed out by internalGetVerifier.
         */
        static final Internal.EnumVerifier           INSTANCE =
                new ProtoCustomerTypeVerifier();
        @Override
        public boolean isInRange(int number) {
            // This is true exactly for 0..5, because it only checks forNumber against null. For
            // example, isInRange(5) is true and isInRange(-1) is false.
            return ProtoCustomerType.forNumber(number) != null;
        }
    };

    /**
     * Wire number per constant, set once in the constructor.
     */
    private final int value;

    private ProtoCustomerType(int value) {
        this.value = value;
    }
}
