package no.brarania.sanntid_api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Position extends
        GeneratedMessageLite<Position, Position.Builder> implements
        PositionOrBuilder {
    private Position() {
        providerFallback_ = "";
    }

    /**
     * Protobuf enum {@code Position.AndroidLocationProvider}
     */
    public enum AndroidLocationProvider implements Internal.EnumLite {
        /**
         * <code>UNKNOWN_PROVIDER = 0;</code>
         */
        UNKNOWN_PROVIDER(0),
        /**
         * <code>GPS_PROVIDER = 1;</code>
         */
        GPS_PROVIDER(1),
        /**
         * <code>FUSED_PROVIDER = 2;</code>
         */
        FUSED_PROVIDER(2),
        /**
         * <code>NETWORK_PROVIDER = 3;</code>
         */
        NETWORK_PROVIDER(3),
        /**
         * <code>PASSIVE_PROVIDER = 4;</code>
         */
        PASSIVE_PROVIDER(4),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNKNOWN_PROVIDER = 0;</code>
         */
        public static final int UNKNOWN_PROVIDER_VALUE = 0;
        /**
         * <code>GPS_PROVIDER = 1;</code>
         */
        public static final int GPS_PROVIDER_VALUE = 1;
        /**
         * <code>FUSED_PROVIDER = 2;</code>
         */
        public static final int FUSED_PROVIDER_VALUE = 2;
        /**
         * <code>NETWORK_PROVIDER = 3;</code>
         */
        public static final int NETWORK_PROVIDER_VALUE = 3;
        /**
         * <code>PASSIVE_PROVIDER = 4;</code>
         */
        public static final int PASSIVE_PROVIDER_VALUE = 4;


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
        public static AndroidLocationProvider valueOf(int value) {
            return forNumber(value);
        }

        public static AndroidLocationProvider forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_PROVIDER;
                case 1:
                    return GPS_PROVIDER;
                case 2:
                    return FUSED_PROVIDER;
                case 3:
                    return NETWORK_PROVIDER;
                case 4:
                    return PASSIVE_PROVIDER;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<AndroidLocationProvider>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                AndroidLocationProvider> internalValueMap =
                new Internal.EnumLiteMap<AndroidLocationProvider>() {
                    @Override
                    public AndroidLocationProvider findValueByNumber(int number) {
                        return AndroidLocationProvider.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return AndroidLocationProviderVerifier.INSTANCE;
        }

        private static final class AndroidLocationProviderVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier           INSTANCE =
                    new AndroidLocationProviderVerifier();
            @Override
            public boolean isInRange(int number) {
                return AndroidLocationProvider.forNumber(number) != null;
            }
        };

        private final int value;

        private AndroidLocationProvider(int value) {
            this.value = value;
        }
    }

    public static final int LATITUDE_FIELD_NUMBER = 1;
    private double latitude_;
    /**
     * <code>double latitude = 1;</code>
     */
    @Override
    public double getLatitude() {
        return latitude_;
    }
    /**
     * <code>double latitude = 1;</code>
     */
    private void setLatitude(double value) {

        latitude_ = value;
    }
    /**
     * <code>double latitude = 1;</code>
     */
    private void clearLatitude() {

        latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private double longitude_;
    /**
     * <code>double longitude = 2;</code>
     */
    @Override
    public double getLongitude() {
        return longitude_;
    }
    /**
     * <code>double longitude = 2;</code>
     */
    private void setLongitude(double value) {

        longitude_ = value;
    }
    /**
     * <code>double longitude = 2;</code>
     */
    private void clearLongitude() {

        longitude_ = 0D;
    }

    public static final int ACCURACY_FIELD_NUMBER = 3;
    private double accuracy_;
    /**
     * <code>double accuracy = 3;</code>
     */
    @Override
    public double getAccuracy() {
        return accuracy_;
    }
    /**
     * <code>double accuracy = 3;</code>
     */
    private void setAccuracy(double value) {

        accuracy_ = value;
    }
    /**
     * <code>double accuracy = 3;</code>
     */
    private void clearAccuracy() {

        accuracy_ = 0D;
    }

    public static final int SPEED_FIELD_NUMBER = 4;
    private double speed_;
    /**
     * <code>double speed = 4;</code>
     */
    @Override
    public double getSpeed() {
        return speed_;
    }
    /**
     * <code>double speed = 4;</code>
     */
    private void setSpeed(double value) {

        speed_ = value;
    }
    /**
     * <code>double speed = 4;</code>
     */
    private void clearSpeed() {

        speed_ = 0D;
    }

    public static final int SPEEDACCURACY_FIELD_NUMBER = 5;
    private double speedAccuracy_;
    /**
     * <code>double speedAccuracy = 5;</code>
     */
    @Override
    public double getSpeedAccuracy() {
        return speedAccuracy_;
    }
    /**
     * <code>double speedAccuracy = 5;</code>
     */
    private void setSpeedAccuracy(double value) {

        speedAccuracy_ = value;
    }
    /**
     * <code>double speedAccuracy = 5;</code>
     */
    private void clearSpeedAccuracy() {

        speedAccuracy_ = 0D;
    }

    public static final int ALTITUDE_FIELD_NUMBER = 6;
    private double altitude_;
    /**
     * <code>double altitude = 6;</code>
     */
    @Override
    public double getAltitude() {
        return altitude_;
    }
    /**
     * <code>double altitude = 6;</code>
     */
    private void setAltitude(double value) {

        altitude_ = value;
    }
    /**
     * <code>double altitude = 6;</code>
     */
    private void clearAltitude() {

        altitude_ = 0D;
    }

    public static final int HEADING_FIELD_NUMBER = 7;
    private int heading_;
    /**
     * <code>uint32 heading = 7;</code>
     */
    @Override
    public int getHeading() {
        return heading_;
    }
    /**
     * <code>uint32 heading = 7;</code>
     */
    private void setHeading(int value) {

        heading_ = value;
    }
    /**
     * <code>uint32 heading = 7;</code>
     */
    private void clearHeading() {

        heading_ = 0;
    }

    public static final int ISMOCK_FIELD_NUMBER = 8;
    private boolean isMock_;
    /**
     * <code>bool isMock = 8;</code>
     */
    @Override
    public boolean getIsMock() {
        return isMock_;
    }
    /**
     * <code>bool isMock = 8;</code>
     */
    private void setIsMock(boolean value) {

        isMock_ = value;
    }
    /**
     * <code>bool isMock = 8;</code>
     */
    private void clearIsMock() {

        isMock_ = false;
    }

    public static final int PROVIDER_FIELD_NUMBER = 9;
    private int provider_;
    /**
     * <code>.Position.AndroidLocationProvider provider = 9;</code>
     */
    @Override
    public int getProviderValue() {
        return provider_;
    }
    /**
     * <code>.Position.AndroidLocationProvider provider = 9;</code>
     */
    @Override
    public AndroidLocationProvider getProvider() {
        AndroidLocationProvider result = AndroidLocationProvider.forNumber(provider_);
        return result == null ? AndroidLocationProvider.UNRECOGNIZED : result;
    }
    /**
     * <code>.Position.AndroidLocationProvider provider = 9;</code>
     */
    private void setProviderValue(int value) {
        provider_ = value;
    }
    /**
     * <code>.Position.AndroidLocationProvider provider = 9;</code>
     */
    private void setProvider(AndroidLocationProvider value) {
        provider_ = value.getNumber();

    }
    /**
     * <code>.Position.AndroidLocationProvider provider = 9;</code>
     */
    private void clearProvider() {

        provider_ = 0;
    }

    public static final int PROVIDERFALLBACK_FIELD_NUMBER = 10;
    private String providerFallback_;
    /**
     * <code>string providerFallback = 10;</code>
     */
    @Override
    public String getProviderFallback() {
        return providerFallback_;
    }
    /**
     * <code>string providerFallback = 10;</code>
     */
    @Override
    public ByteString
    getProviderFallbackBytes() {
        return ByteString.copyFromUtf8(providerFallback_);
    }
    /**
     * <code>string providerFallback = 10;</code>
     */
    private void setProviderFallback(
            String value) {
        value.getClass();

        providerFallback_ = value;
    }
    /**
     * <code>string providerFallback = 10;</code>
     */
    private void clearProviderFallback() {

        providerFallback_ = getDefaultInstance().getProviderFallback();
    }
    /**
     * <code>string providerFallback = 10;</code>
     */
    private void setProviderFallbackBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        providerFallback_ = value.toStringUtf8();

    }

    public static Position parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Position parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Position parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Position parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Position parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Position parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Position parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Position parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    @SuppressWarnings("unused")
    public static Position parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    @SuppressWarnings("unused")
    public static Position parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Position parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Position parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Position prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Position}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Position, Builder> implements
            PositionOrBuilder {
        // Construct using Position.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>double latitude = 1;</code>
         */
        @Override
        public double getLatitude() {
            return instance.getLatitude();
        }
        /**
         * <code>double latitude = 1;</code>
         */
        public Builder setLatitude(double value) {
            copyOnWrite();
            instance.setLatitude(value);
            return this;
        }
        /**
         * <code>double latitude = 1;</code>
         */
        public Builder clearLatitude() {
            copyOnWrite();
            instance.clearLatitude();
            return this;
        }

        /**
         * <code>double longitude = 2;</code>
         */
        @Override
        public double getLongitude() {
            return instance.getLongitude();
        }
        /**
         * <code>double longitude = 2;</code>
         */
        public Builder setLongitude(double value) {
            copyOnWrite();
            instance.setLongitude(value);
            return this;
        }
        /**
         * <code>double longitude = 2;</code>
         */
        public Builder clearLongitude() {
            copyOnWrite();
            instance.clearLongitude();
            return this;
        }

        /**
         * <code>double accuracy = 3;</code>
         */
        @Override
        public double getAccuracy() {
            return instance.getAccuracy();
        }
        /**
         * <code>double accuracy = 3;</code>
         */
        public Builder setAccuracy(double value) {
            copyOnWrite();
            instance.setAccuracy(value);
            return this;
        }
        /**
         * <code>double accuracy = 3;</code>
         */
        public Builder clearAccuracy() {
            copyOnWrite();
            instance.clearAccuracy();
            return this;
        }

        /**
         * <code>double speed = 4;</code>
         */
        @Override
        public double getSpeed() {
            return instance.getSpeed();
        }
        /**
         * <code>double speed = 4;</code>
         */
        public Builder setSpeed(double value) {
            copyOnWrite();
            instance.setSpeed(value);
            return this;
        }
        /**
         * <code>double speed = 4;</code>
         */
        public Builder clearSpeed() {
            copyOnWrite();
            instance.clearSpeed();
            return this;
        }

        /**
         * <code>double speedAccuracy = 5;</code>
         */
        @Override
        public double getSpeedAccuracy() {
            return instance.getSpeedAccuracy();
        }
        /**
         * <code>double speedAccuracy = 5;</code>
         */
        public Builder setSpeedAccuracy(double value) {
            copyOnWrite();
            instance.setSpeedAccuracy(value);
            return this;
        }
        /**
         * <code>double speedAccuracy = 5;</code>
         */
        public Builder clearSpeedAccuracy() {
            copyOnWrite();
            instance.clearSpeedAccuracy();
            return this;
        }

        /**
         * <code>double altitude = 6;</code>
         */
        @Override
        public double getAltitude() {
            return instance.getAltitude();
        }
        /**
         * <code>double altitude = 6;</code>
         */
        public Builder setAltitude(double value) {
            copyOnWrite();
            instance.setAltitude(value);
            return this;
        }
        /**
         * <code>double altitude = 6;</code>
         */
        public Builder clearAltitude() {
            copyOnWrite();
            instance.clearAltitude();
            return this;
        }

        /**
         * <code>uint32 heading = 7;</code>
         */
        @Override
        public int getHeading() {
            return instance.getHeading();
        }
        /**
         * <code>uint32 heading = 7;</code>
         */
        public Builder setHeading(int value) {
            copyOnWrite();
            instance.setHeading(value);
            return this;
        }
        /**
         * <code>uint32 heading = 7;</code>
         */
        public Builder clearHeading() {
            copyOnWrite();
            instance.clearHeading();
            return this;
        }

        /**
         * <code>bool isMock = 8;</code>
         */
        @Override
        public boolean getIsMock() {
            return instance.getIsMock();
        }
        /**
         * <code>bool isMock = 8;</code>
         */
        public Builder setIsMock(boolean value) {
            copyOnWrite();
            instance.setIsMock(value);
            return this;
        }
        /**
         * <code>bool isMock = 8;</code>
         */
        public Builder clearIsMock() {
            copyOnWrite();
            instance.clearIsMock();
            return this;
        }

        /**
         * <code>.Position.AndroidLocationProvider provider = 9;</code>
         */
        @Override
        public int getProviderValue() {
            return instance.getProviderValue();
        }
        /**
         * <code>.Position.AndroidLocationProvider provider = 9;</code>
         */
        public Builder setProviderValue(int value) {
            copyOnWrite();
            instance.setProviderValue(value);
            return this;
        }
        /**
         * <code>.Position.AndroidLocationProvider provider = 9;</code>
         */
        @Override
        public AndroidLocationProvider getProvider() {
            return instance.getProvider();
        }
        /**
         * <code>.Position.AndroidLocationProvider provider = 9;</code>
         */
        public Builder setProvider(AndroidLocationProvider value) {
            copyOnWrite();
            instance.setProvider(value);
            return this;
        }
        /**
         * <code>.Position.AndroidLocationProvider provider = 9;</code>
         */
        public Builder clearProvider() {
            copyOnWrite();
            instance.clearProvider();
            return this;
        }

        /**
         * <code>string providerFallback = 10;</code>
         */
        @Override
        public String getProviderFallback() {
            return instance.getProviderFallback();
        }
        /**
         * <code>string providerFallback = 10;</code>
         */
        @Override
        public ByteString
        getProviderFallbackBytes() {
            return instance.getProviderFallbackBytes();
        }
        /**
         * <code>string providerFallback = 10;</code>
         */
        public Builder setProviderFallback(
                String value) {
            copyOnWrite();
            instance.setProviderFallback(value);
            return this;
        }
        /**
         * <code>string providerFallback = 10;</code>
         */
        public Builder clearProviderFallback() {
            copyOnWrite();
            instance.clearProviderFallback();
            return this;
        }
        /**
         * <code>string providerFallback = 10;</code>
         */
        public Builder setProviderFallbackBytes(
                ByteString value) {
            copyOnWrite();
            instance.setProviderFallbackBytes(value);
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
                return new Position();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "latitude_",
                        "longitude_",
                        "accuracy_",
                        "speed_",
                        "speedAccuracy_",
                        "altitude_",
                        "heading_",
                        "isMock_",
                        "provider_",
                        "providerFallback_",
                };
                String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000\u0004" +
                                "\u0000\u0005\u0000\u0006\u0000\u0007\u000b\b\u0007\t\f\n\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Position> parser = PARSER;
                if (parser == null) {
                    synchronized (Position.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Position>(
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


    private static final Position DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take action.
        Position defaultInstance = new Position();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Position.class, defaultInstance);
    }

    public static Position getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Position> PARSER;

    public static Parser<Position> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
