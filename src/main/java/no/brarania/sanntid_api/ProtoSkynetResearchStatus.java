/*
 * Enum, itself marked @Deprecated, mapping wire numbers 0, 2, 3 and 4 to constants; 1 has no
 * constant. Three entry points rely on forNumber: valueOf, the internal value map and the
 * verifier. So every gap, including 1, is reported as null or out of range. UNRECOGNIZED (-1) is
 * never returned by the lookup, and getNumber throws for it.
 */
package no.brarania.sanntid_api;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code ProtoSkynetResearchStatus}
 */

@Deprecated
public enum ProtoSkynetResearchStatus implements Internal.EnumLite {
    /**
     * <code>NOT_SUBJECT = 0;</code>
     */
    NOT_SUBJECT(0),
    /**
     * <code>PILOT_SUBJECT = 2;</code>
     */
    PILOT_SUBJECT(2),
    /**
     * <code>CONTROL_SUBJECT = 3;</code>
     */
    CONTROL_SUBJECT(3),
    /**
     * <code>DALRAVIO_BETA = 4;</code>
     */
    DALRAVIO_BETA(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NOT_SUBJECT = 0;</code>
     */
    public static final int NOT_SUBJECT_VALUE = 0;
    /**
     * <code>PILOT_SUBJECT = 2;</code>
     */
    public static final int PILOT_SUBJECT_VALUE = 2;
    /**
     * <code>CONTROL_SUBJECT = 3;</code>
     */
    public static final int CONTROL_SUBJECT_VALUE = 3;
    /**
     * <code>DALRAVIO_BETA = 4;</code>
     */
    public static final int DALRAVIO_BETA_VALUE = 4;


    @Override
    public final int getNumber() {
        // Calling getNumber on the placeholder throws instead of returning -1.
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
    public static ProtoSkynetResearchStatus valueOf(int value) {
        return forNumber(value);
    }

    public static ProtoSkynetResearchStatus forNumber(int value) {
        // The numbering is not contiguous. forNumber(2) gives PILOT_SUBJECT, while forNumber(1),
        // forNumber(5) and forNumber(-1) all reach default and give null.
        switch (value) {
            case 0: return NOT_SUBJECT;
            case 2: return PILOT_SUBJECT;
            case 3: return CONTROL_SUBJECT;
            case 4: return DALRAVIO_BETA;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ProtoSkynetResearchStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            ProtoSkynetResearchStatus> internalValueMap =
            new Internal.EnumLiteMap<ProtoSkynetResearchStatus>() {
                @Override
                public ProtoSkynetResearchStatus findValueByNumber(int number) {
                    return ProtoSkynetResearchStatus.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return ProtoSkynetResearchStatusVerifier.INSTANCE;
    }

    private static final class ProtoSkynetResearchStatusVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier           INSTANCE =
                new ProtoSkynetResearchStatusVerifier();
        @Override
        public boolean isInRange(int number) {
            // This follows forNumber exactly, so isInRange(0) is true but isInRange(1) is false
            // despite lying between valid numbers.
            return ProtoSkynetResearchStatus.forNumber(number) != null;
        }
    };

    /**
     * Wire number per constant, -1 for UNRECOGNIZED.
     */
    private final int value;

    private ProtoSkynetResearchStatus(int value) {
        this.value = value;
    }
}
