package no.brarania.sanntid_api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BatteryLevel extends
        GeneratedMessageLite<BatteryLevel, BatteryLevel.Builder> implements
        BatteryLevelOrBuilder {
    private BatteryLevel() {
    }

    public enum PowerMode implements Internal.EnumLite {
        B_UNKNOWN(0),
        B_CONNECTED(1),
        B_DISCONNECTED(2),
        UNRECOGNIZED(-1),
        ;

        public static final int B_UNKNOWN_VALUE = 0;
        public static final int B_CONNECTED_VALUE = 1;
        public static final int B_DISCONNECTED_VALUE = 2;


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
        public static PowerMode valueOf(int value) {
            return forNumber(value);
        }

        public static PowerMode forNumber(int value) {
            switch (value) {
                case 0:
                    return B_UNKNOWN;
                case 1:
                    return B_CONNECTED;
                case 2:
                    return B_DISCONNECTED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PowerMode>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                PowerMode> internalValueMap =
                new Internal.EnumLiteMap<PowerMode>() {
                    @Override
                    public PowerMode findValueByNumber(int number) {
                        return PowerMode.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return PowerModeVerifier.INSTANCE;
        }

        private static final class PowerModeVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new PowerModeVerifier();

            @Override
            public boolean isInRange(int number) {
                return PowerMode.forNumber(number) != null;
            }
        };


        private final int value;

        private PowerMode(int v) {
            this.value = v;
        }
    }

    public static final int PERCENTAGELEVEL_FIELD_NUMBER = 1;
    private int percentageLevel_;
    @Override
    public int getPercentageLevel() {
        return percentageLevel_;
    }
    private void setPercentageLevel(int value) {
        percentageLevel_ = value;
    }
    private void clearPercentageLevel() {

        percentageLevel_ = 0;
    }

    public static final int POWERSAVERMODE_FIELD_NUMBER = 2;
    private boolean powerSaverMode_;
    @Override
    public boolean getPowerSaverMode() {
        return powerSaverMode_;
    }
    private void setPowerSaverMode(boolean value) {

        powerSaverMode_ = value;
    }
    private void clearPowerSaverMode() {

        powerSaverMode_ = false;
    }

    public static final int LOCATIONMODE_FIELD_NUMBER = 4;
    private int locationMode_;
    @Override
    public int getLocationMode() {
        return locationMode_;
    }
    private void setLocationMode(int value) {

        locationMode_ = value;
    }
    private void clearLocationMode() {

        locationMode_ = 0;
    }

    public static final int POWER_FIELD_NUMBER = 5;
    private int power_;
    @Override
    public int getPowerValue() {
        return power_;
    }
    @Override
    public PowerMode getPower() {
        PowerMode result = PowerMode.forNumber(power_);
        return result == null ? PowerMode.UNRECOGNIZED : result;
    }
    private void setPowerValue(int value) {
        power_ = value;
    }
    private void setPower(PowerMode value) {
        power_ = value.getNumber();

    }
    private void clearPower() {

        power_ = 0;
    }

    public static BatteryLevel parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BatteryLevel parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BatteryLevel parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BatteryLevel parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BatteryLevel parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BatteryLevel parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BatteryLevel parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BatteryLevel parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BatteryLevel parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BatteryLevel parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BatteryLevel parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BatteryLevel parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BatteryLevel prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BatteryLevel, Builder> implements
            BatteryLevelOrBuilder {
        // Construct using no.brarania.sanntid_api.BatteryLevel.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getPercentageLevel() {
            return instance.getPercentageLevel();
        }
        public Builder setPercentageLevel(int value) {
            copyOnWrite();
            instance.setPercentageLevel(value);
            return this;
        }
        public Builder clearPercentageLevel() {
            copyOnWrite();
            instance.clearPercentageLevel();
            return this;
        }

        @Override
        public boolean getPowerSaverMode() {
            return instance.getPowerSaverMode();
        }
        public Builder setPowerSaverMode(boolean value) {
            copyOnWrite();
            instance.setPowerSaverMode(value);
            return this;
        }
        public Builder clearPowerSaverMode() {
            copyOnWrite();
            instance.clearPowerSaverMode();
            return this;
        }

        @Override
        public int getLocationMode() {
            return instance.getLocationMode();
        }
        public Builder setLocationMode(int value) {
            copyOnWrite();
            instance.setLocationMode(value);
            return this;
        }
        public Builder clearLocationMode() {
            copyOnWrite();
            instance.clearLocationMode();
            return this;
        }

        @Override
        public int getPowerValue() {
            return instance.getPowerValue();
        }
        public Builder setPowerValue(int value) {
            copyOnWrite();
            instance.setPowerValue(value);
            return this;
        }
        @Override
        public PowerMode getPower() {
            return instance.getPower();
        }
        public Builder setPower(PowerMode value) {
            copyOnWrite();
            instance.setPower(value);
            return this;
        }
        public Builder clearPower() {
            copyOnWrite();
            instance.clearPower();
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
                return new BatteryLevel();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "percentageLevel_",
                        "powerSaverMode_",
                        "locationMode_",
                        "power_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u0004\u0002"
                                + "\u0007\u0004\u0004\u0005\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BatteryLevel> parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryLevel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BatteryLevel>(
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


    private static final BatteryLevel DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BatteryLevel();
        GeneratedMessageLite.registerDefaultInstance(
                BatteryLevel.class, DEFAULT_INSTANCE);
    }

    public static BatteryLevel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BatteryLevel> PARSER;

    public static com.google.protobuf.Parser<BatteryLevel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
