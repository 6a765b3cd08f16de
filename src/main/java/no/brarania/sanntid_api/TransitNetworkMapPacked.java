package no.brarania.sanntid_api;

public final class TransitNetworkMapPacked extends
        com.google.protobuf.GeneratedMessageLite<
                TransitNetworkMapPacked, TransitNetworkMapPacked.Builder> implements
        // @@protoc_insertion_point(message_implements:no.brarania.sanntid_api.TransitNetworkMapPacked)
        TransitNetworkMapPackedOrBuilder {
    private TransitNetworkMapPacked() {
    }

    private int bitField0_;
    public static final int RAIL_FIELD_NUMBER = 1;
    private LatLngPacked rail_;
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked rail = 1;</code>
     */
    @Override
    public boolean hasRail() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked rail = 1;</code>
     */
    @Override
    public LatLngPacked getRail() {
        return rail_ == null ? LatLngPacked.getDefaultInstance() : rail_;
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked rail = 1;</code>
     */
    private void setRail(LatLngPacked value) {
        value.getClass();
        rail_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked rail = 1;</code>
     */
    private void mergeRail(LatLngPacked value) {
        value.getClass();
        if (rail_ != null &&
                rail_ != LatLngPacked.getDefaultInstance()) {
            rail_ =
                    LatLngPacked.newBuilder(rail_).mergeFrom(value).buildPartial();
        } else {
            rail_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked rail = 1;</code>
     */
    private void clearRail() {  rail_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int WATER_FIELD_NUMBER = 2;
    private LatLngPacked water_;
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked water = 2;</code>
     */
    @Override
    public boolean hasWater() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked water = 2;</code>
     */
    @Override
    public LatLngPacked getWater() {
        return water_ == null ? LatLngPacked.getDefaultInstance() : water_;
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked water = 2;</code>
     */
    private void setWater(LatLngPacked value) {
        value.getClass();
        water_ = value;
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked water = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeWater(LatLngPacked value) {
        value.getClass();
        if (water_ != null &&
                water_ != LatLngPacked.getDefaultInstance()) {
            water_ =
                    LatLngPacked.newBuilder(water_).mergeFrom(value).buildPartial();
        } else {
            water_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked water = 2;</code>
     */
    private void clearWater() {  water_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int BUS_FIELD_NUMBER = 3;
    private LatLngPacked bus_;
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked bus = 3;</code>
     */
    @Override
    public boolean hasBus() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked bus = 3;</code>
     */
    @Override
    public LatLngPacked getBus() {
        return bus_ == null ? LatLngPacked.getDefaultInstance() : bus_;
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked bus = 3;</code>
     */
    private void setBus(LatLngPacked value) {
        value.getClass();
        bus_ = value;
        bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked bus = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeBus(LatLngPacked value) {
        value.getClass();
        if (bus_ != null &&
                bus_ != LatLngPacked.getDefaultInstance()) {
            bus_ =
                    LatLngPacked.newBuilder(bus_).mergeFrom(value).buildPartial();
        } else {
            bus_ = value;
        }
        bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked bus = 3;</code>
     */
    private void clearBus() {  bus_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int PLATFORMS_FIELD_NUMBER = 4;
    private LatLngPacked platforms_;
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked platforms = 4;</code>
     */
    @Override
    public boolean hasPlatforms() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked platforms = 4;</code>
     */
    @Override
    public LatLngPacked getPlatforms() {
        return platforms_ == null ? LatLngPacked.getDefaultInstance() : platforms_;
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked platforms = 4;</code>
     */
    private void setPlatforms(LatLngPacked value) {
        value.getClass();
        platforms_ = value;
        bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked platforms = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergePlatforms(LatLngPacked value) {
        value.getClass();
        if (platforms_ != null &&
                platforms_ != LatLngPacked.getDefaultInstance()) {
            platforms_ =
                    LatLngPacked.newBuilder(platforms_).mergeFrom(value).buildPartial();
        } else {
            platforms_ = value;
        }
        bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked platforms = 4;</code>
     */
    private void clearPlatforms() {  platforms_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static TransitNetworkMapPacked parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TransitNetworkMapPacked parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransitNetworkMapPacked parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TransitNetworkMapPacked parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransitNetworkMapPacked parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TransitNetworkMapPacked parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransitNetworkMapPacked parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TransitNetworkMapPacked parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransitNetworkMapPacked parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TransitNetworkMapPacked parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransitNetworkMapPacked parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TransitNetworkMapPacked parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TransitNetworkMapPacked prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code no.brarania.sanntid_api.TransitNetworkMapPacked}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TransitNetworkMapPacked, Builder> implements
            // @@protoc_insertion_point(builder_implements:no.brarania.sanntid_api.TransitNetworkMapPacked)
            TransitNetworkMapPackedOrBuilder {
        // Construct using no.brarania.sanntid_api.TransitNetworkMapPacked.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked rail = 1;</code>
         */
        @Override
        public boolean hasRail() {
            return instance.hasRail();
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked rail = 1;</code>
         */
        @Override
        public LatLngPacked getRail() {
            return instance.getRail();
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked rail = 1;</code>
         */
        public Builder setRail(LatLngPacked value) {
            copyOnWrite();
            instance.setRail(value);
            return this;
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked rail = 1;</code>
         */
        public Builder setRail(
                LatLngPacked.Builder builderForValue) {
            copyOnWrite();
            instance.setRail(builderForValue.build());
            return this;
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked rail = 1;</code>
         */
        public Builder mergeRail(LatLngPacked value) {
            copyOnWrite();
            instance.mergeRail(value);
            return this;
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked rail = 1;</code>
         */
        public Builder clearRail() {  copyOnWrite();
            instance.clearRail();
            return this;
        }


        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked water = 2;</code>
         */
        @Override
        public boolean hasWater() {
            return instance.hasWater();
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked water = 2;</code>
         */
        @Override
        public LatLngPacked getWater() {
            return instance.getWater();
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked water = 2;</code>
         */
        public Builder setWater(LatLngPacked value) {
            copyOnWrite();
            instance.setWater(value);
            return this;
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked water = 2;</code>
         */
        public Builder setWater(
                LatLngPacked.Builder builderForValue) {
            copyOnWrite();
            instance.setWater(builderForValue.build());
            return this;
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked water = 2;</code>
         */
        public Builder mergeWater(LatLngPacked value) {
            copyOnWrite();
            instance.mergeWater(value);
            return this;
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked water = 2;</code>
         */
        public Builder clearWater() {  copyOnWrite();
            instance.clearWater();
            return this;
        }


        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked bus = 3;</code>
         */
        @Override
        public boolean hasBus() {
            return instance.hasBus();
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked bus = 3;</code>
         */
        @Override
        public LatLngPacked getBus() {
            return instance.getBus();
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked bus = 3;</code>
         */
        public Builder setBus(LatLngPacked value) {
            copyOnWrite();
            instance.setBus(value);
            return this;
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked bus = 3;</code>
         */
        public Builder setBus(
                LatLngPacked.Builder builderForValue) {
            copyOnWrite();
            instance.setBus(builderForValue.build());
            return this;
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked bus = 3;</code>
         */
        public Builder mergeBus(LatLngPacked value) {
            copyOnWrite();
            instance.mergeBus(value);
            return this;
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked bus = 3;</code>
         */
        public Builder clearBus() {  copyOnWrite();
            instance.clearBus();
            return this;
        }


        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked platforms = 4;</code>
         */
        @Override
        public boolean hasPlatforms() {
            return instance.hasPlatforms();
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked platforms = 4;</code>
         */
        @Override
        public LatLngPacked getPlatforms() {
            return instance.getPlatforms();
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked platforms = 4;</code>
         */
        public Builder setPlatforms(LatLngPacked value) {
            copyOnWrite();
            instance.setPlatforms(value);
            return this;
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked platforms = 4;</code>
         */
        public Builder setPlatforms(
                LatLngPacked.Builder builderForValue) {
            copyOnWrite();
            instance.setPlatforms(builderForValue.build());
            return this;
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked platforms = 4;</code>
         */
        public Builder mergePlatforms(LatLngPacked value) {
            copyOnWrite();
            instance.mergePlatforms(value);
            return this;
        }
        /**
         * <code>optional .no.brarania.sanntid_api.LatLngPacked platforms = 4;</code>
         */
        public Builder clearPlatforms() {  copyOnWrite();
            instance.clearPlatforms();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:no.brarania.sanntid_api.TransitNetworkMapPacked)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TransitNetworkMapPacked();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "rail_",
                        "water_",
                        "bus_",
                        "platforms_",
                };
                String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000" +
                                "\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TransitNetworkMapPacked> parser = PARSER;
                if (parser == null) {
                    synchronized (TransitNetworkMapPacked.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TransitNetworkMapPacked>(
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


    // @@protoc_insertion_point(class_scope:no.brarania.sanntid_api.TransitNetworkMapPacked)
    private static final TransitNetworkMapPacked DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new TransitNetworkMapPacked();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TransitNetworkMapPacked.class, DEFAULT_INSTANCE);
    }

    public static TransitNetworkMapPacked getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TransitNetworkMapPacked> PARSER;

    public static com.google.protobuf.Parser<TransitNetworkMapPacked> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
