package no.brarania.rthub_v1;

import com.google.protobuf.GeneratedMessageLite;

public final class TransportMode extends
        GeneratedMessageLite<TransportMode, TransportMode.Builder> implements
        TransportModeOrBuilder {

    private TransportMode() {
    }

    public enum Values
            implements com.google.protobuf.Internal.EnumLite {
        None(0),
        Unknown(1),
        Bus(2),
        Water(3),
        Bike(4),
        Rail(5),
        UNRECOGNIZED(-1);

        /**
         * <code>None = 0;</code>
         */
        public static final int None_VALUE = 0;
        /**
         * <code>Unknown = 1;</code>
         */
        public static final int Unknown_VALUE = 1;
        /**
         * <code>Bus = 2;</code>
         */
        public static final int Bus_VALUE = 2;
        /**
         * <code>Water = 3;</code>
         */
        public static final int Water_VALUE = 3;
        /**
         * <code>Bike = 4;</code>
         */
        public static final int Bike_VALUE = 4;
        /**
         * <code>Rail = 5;</code>
         */
        public static final int Rail_VALUE = 5;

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
                case 0: return None;
                case 1: return Unknown;
                case 2: return Bus;
                case 3: return Water;
                case 4: return Bike;
                case 5: return Rail;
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
                return new TransportMode();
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
                com.google.protobuf.Parser<TransportMode> parser = PARSER;
                if (parser == null) {
                    synchronized (TransportMode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TransportMode>(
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


    private static final TransportMode DEFAULT_INSTANCE;
    static {
        TransportMode defaultInstance = new TransportMode();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TransportMode.class, defaultInstance);
    }

    public static TransportMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TransportMode> PARSER;

    public static com.google.protobuf.Parser<TransportMode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TransportMode, Builder> implements
             TransportModeOrBuilder {
        // Construct using no.brarania.rthub_v1.TransportMode.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static TransportMode parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransportMode parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransportMode parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TransportMode parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransportMode parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TransportMode parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransportMode parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TransportMode parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransportMode parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TransportMode parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransportMode parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TransportMode parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TransportMode prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

}
