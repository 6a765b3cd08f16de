package no.brarania.rthub_v1;

import com.google.protobuf.GeneratedMessageLite;

public final class SourcesEnum extends
        GeneratedMessageLite<SourcesEnum, SourcesEnum.Builder> implements
        SourcesEnumOrBuilder {

    private SourcesEnum() {
    }

    public enum Values
            implements com.google.protobuf.Internal.EnumLite {
        Unknown(0),
        SIRI(1),
        HFPS(2),
        Netex(3),
        Kystverket(4),
        APC(5),
        Computed(6),
        NextGen(7),
        Masterloop(8),
        Composer(9),
        Forecast(10),
        Norled(11),
        Citybike(12),
        MPC(13),
        NorgesbussAPC(14),
        BraraniaVehicleCapacity(15),
        RyfylkeSAPC(16),
        HaugalandetAPC(17),
        SanntidsApi(18),
        RyfylkeNAPC(19),
        DalaneAPC(20),
        NomadRail(21),
        UNRECOGNIZED(-1);

        /**
         * <code>Unknown = 0;</code>
         */
        public static final int Unknown_VALUE = 0;
        /**
         * <code>SIRI = 1;</code>
         */
        public static final int SIRI_VALUE = 1;
        /**
         * <code>HFPS = 2;</code>
         */
        public static final int HFPS_VALUE = 2;
        /**
         * <code>Netex = 3;</code>
         */
        public static final int Netex_VALUE = 3;
        /**
         * <code>Kystverket = 4;</code>
         */
        public static final int Kystverket_VALUE = 4;
        /**
         * <code>APC = 5;</code>
         */
        public static final int APC_VALUE = 5;
        /**
         * <code>Computed = 6;</code>
         */
        public static final int Computed_VALUE = 6;
        /**
         * <code>NextGen = 7;</code>
         */
        public static final int NextGen_VALUE = 7;
        /**
         * <code>Masterloop = 8;</code>
         */
        public static final int Masterloop_VALUE = 8;
        /**
         * <code>Composer = 9;</code>
         */
        public static final int Composer_VALUE = 9;
        /**
         * <code>Forecast = 10;</code>
         */
        public static final int Forecast_VALUE = 10;
        /**
         * <code>Norled = 11;</code>
         */
        public static final int Norled_VALUE = 11;
        /**
         * <code>Citybike = 12;</code>
         */
        public static final int Citybike_VALUE = 12;
        /**
         * <code>MPC = 13;</code>
         */
        public static final int MPC_VALUE = 13;
        /**
         * <code>NorgesbussAPC = 14;</code>
         */
        public static final int NorgesbussAPC_VALUE = 14;
        /**
         * <code>BraraniaVehicleCapacity = 15;</code>
         */
        public static final int BraraniaVehicleCapacity_VALUE = 15;
        /**
         * <code>RyfylkeSAPC = 16;</code>
         */
        public static final int RyfylkeSAPC_VALUE = 16;
        /**
         * <code>HaugalandetAPC = 17;</code>
         */
        public static final int HaugalandetAPC_VALUE = 17;
        /**
         * <code>SanntidsApi = 18;</code>
         */
        public static final int SanntidsApi_VALUE = 18;
        /**
         * <code>RyfylkeNAPC = 19;</code>
         */
        public static final int RyfylkeNAPC_VALUE = 19;
        /**
         * <code>DalaneAPC = 20;</code>
         */
        public static final int DalaneAPC_VALUE = 20;
        /**
         * <code>NomadRail = 21;</code>
         */
        public static final int NomadRail_VALUE = 21;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Values valueOf(int value) {
            return forNumber(value);
        }

        public static Values forNumber(int value) {
            switch (value) {
                case 0: return Unknown;
                case 1: return SIRI;
                case 2: return HFPS;
                case 3: return Netex;
                case 4: return Kystverket;
                case 5: return APC;
                case 6: return Computed;
                case 7: return NextGen;
                case 8: return Masterloop;
                case 9: return Composer;
                case 10: return Forecast;
                case 11: return Norled;
                case 12: return Citybike;
                case 13: return MPC;
                case 14: return NorgesbussAPC;
                case 15: return BraraniaVehicleCapacity;
                case 16: return RyfylkeSAPC;
                case 17: return HaugalandetAPC;
                case 18: return SanntidsApi;
                case 19: return RyfylkeNAPC;
                case 20: return DalaneAPC;
                case 21: return NomadRail;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Values>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                Values> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Values>() {
                    @Override
                    public Values findValueByNumber(int number) {
                        return Values.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return ValuesVerifier.INSTANCE;
        }

        private static final class ValuesVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new ValuesVerifier();
            @Override
            public boolean isInRange(int number) {
                return Values.forNumber(number) != null;
            }
        };

        private final int value;

        private Values(int value) {
            this.value = value;
        }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SourcesEnum();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = null;
                String info =
                        "\u0000\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SourcesEnum> parser = PARSER;
                if (parser == null) {
                    synchronized (SourcesEnum.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SourcesEnum>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final SourcesEnum DEFAULT_INSTANCE;
    static {
        SourcesEnum defaultInstance = new SourcesEnum();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SourcesEnum.class, defaultInstance);
    }

    public static SourcesEnum getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SourcesEnum> PARSER;

    public static com.google.protobuf.Parser<SourcesEnum> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SourcesEnum, Builder> implements
            SourcesEnumOrBuilder {
        // Construct using no.brarania.rthub_v1.SourcesEnum.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static SourcesEnum parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SourcesEnum parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SourcesEnum parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SourcesEnum parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SourcesEnum parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SourcesEnum parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SourcesEnum parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SourcesEnum parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SourcesEnum parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SourcesEnum parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SourcesEnum parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SourcesEnum parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SourcesEnum prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

}
