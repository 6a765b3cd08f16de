package no.brarania.sanntid_api;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BeaconMonitorState extends
        GeneratedMessageLite<BeaconMonitorState, BeaconMonitorState.Builder> implements
        BeaconMonitorStateOrBuilder {
    private BeaconMonitorState() {
        uuid_ = ByteString.EMPTY;
    }

    public enum CLRegionState implements Internal.EnumLite {
        CLRS_UNKNOWN(0),
        CLRS_INSIDE(1),
        CLRS_OUTSIDE(2),
        UNRECOGNIZED(-1),
        ;

        public static final int CLRS_UNKNOWN_VALUE = 0;
        public static final int CLRS_INSIDE_VALUE = 1;
        public static final int CLRS_OUTSIDE_VALUE = 2;


        @Override
        public final int getNumber() {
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
        public static CLRegionState valueOf(int value) {
            return forNumber(value);
        }

        public static CLRegionState forNumber(int value) {
            switch (value) {
                case 0:
                    return CLRS_UNKNOWN;
                case 1:
                    return CLRS_INSIDE;
                case 2:
                    return CLRS_OUTSIDE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<CLRegionState>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                CLRegionState> internalValueMap =
                new Internal.EnumLiteMap<CLRegionState>() {
                    @Override
                    public CLRegionState findValueByNumber(int number) {
                        return CLRegionState.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return CLRegionStateVerifier.INSTANCE;
        }

        private static final class CLRegionStateVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new CLRegionStateVerifier();

            @Override
            public boolean isInRange(int number) {
                return CLRegionState.forNumber(number) != null;
            }
        };


        private final int value;

        private CLRegionState(int v) {
            this.value = v;
        }
    }

    public static final int MAJOR_FIELD_NUMBER = 1;
    private int major_;
    @Override
    public int getMajor() {
        return major_;
    }
    private void setMajor(int value) {
        major_ = value;
    }
    private void clearMajor() {

        major_ = 0;
    }

    public static final int MINOR_FIELD_NUMBER = 2;
    private int minor_;
    @Override
    public int getMinor() {
        return minor_;
    }
    private void setMinor(int value) {

        minor_ = value;
    }
    private void clearMinor() {

        minor_ = 0;
    }

    public static final int STATE_FIELD_NUMBER = 4;
    private int state_;
    @Override
    public int getStateValue() {
        return state_;
    }
    @Override
    public CLRegionState getState() {
        CLRegionState result = CLRegionState.forNumber(state_);
        return result == null ? CLRegionState.UNRECOGNIZED : result;
    }
    private void setStateValue(int value) {
        state_ = value;
    }
    private void setState(CLRegionState value) {
        state_ = value.getNumber();

    }
    private void clearState() {

        state_ = 0;
    }

    public static final int UUID_FIELD_NUMBER = 5;
    private ByteString uuid_;
    @Override
    public ByteString getUuid() {
        return uuid_;
    }
    private void setUuid(ByteString value) {
        value.getClass();

        uuid_ = value;
    }
    private void clearUuid() {

        uuid_ = getDefaultInstance().getUuid();
    }

    public static BeaconMonitorState parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BeaconMonitorState parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BeaconMonitorState parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BeaconMonitorState parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BeaconMonitorState parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BeaconMonitorState parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BeaconMonitorState parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BeaconMonitorState parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BeaconMonitorState parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BeaconMonitorState parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BeaconMonitorState parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BeaconMonitorState parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BeaconMonitorState prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BeaconMonitorState, Builder> implements
            BeaconMonitorStateOrBuilder {
        // Construct using no.brarania.sanntid_api.BeaconMonitorState.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getMajor() {
            return instance.getMajor();
        }
        public Builder setMajor(int value) {
            copyOnWrite();
            instance.setMajor(value);
            return this;
        }
        public Builder clearMajor() {
            copyOnWrite();
            instance.clearMajor();
            return this;
        }

        @Override
        public int getMinor() {
            return instance.getMinor();
        }
        public Builder setMinor(int value) {
            copyOnWrite();
            instance.setMinor(value);
            return this;
        }
        public Builder clearMinor() {
            copyOnWrite();
            instance.clearMinor();
            return this;
        }

        @Override
        public int getStateValue() {
            return instance.getStateValue();
        }
        public Builder setStateValue(int value) {
            copyOnWrite();
            instance.setStateValue(value);
            return this;
        }
        @Override
        public CLRegionState getState() {
            return instance.getState();
        }
        public Builder setState(CLRegionState value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        @Override
        public ByteString getUuid() {
            return instance.getUuid();
        }
        public Builder setUuid(ByteString value) {
            copyOnWrite();
            instance.setUuid(value);
            return this;
        }
        public Builder clearUuid() {
            copyOnWrite();
            instance.clearUuid();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BeaconMonitorState();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "major_",
                        "minor_",
                        "state_",
                        "uuid_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u000b\u0002"
                                + "\u000b\u0004\f\u0005\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BeaconMonitorState> parser = PARSER;
                if (parser == null) {
                    synchronized (BeaconMonitorState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BeaconMonitorState>(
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


    private static final BeaconMonitorState DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BeaconMonitorState();
        GeneratedMessageLite.registerDefaultInstance(
                BeaconMonitorState.class, DEFAULT_INSTANCE);
    }

    public static BeaconMonitorState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BeaconMonitorState> PARSER;

    public static com.google.protobuf.Parser<BeaconMonitorState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
