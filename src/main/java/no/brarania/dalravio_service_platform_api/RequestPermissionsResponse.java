package no.brarania.dalravio_service_platform_api;

import java.util.List;

public final class RequestPermissionsResponse extends
        com.google.protobuf.GeneratedMessageLite<
                RequestPermissionsResponse, RequestPermissionsResponse.Builder> implements
        RequestPermissionsResponseOrBuilder {
    public static final int DENIEDPERMISSIONS_FIELD_NUMBER = 1;
    public static final int REQUIREDPERMISSIONS_FIELD_NUMBER = 2;
    public static final int DISABLEDSERVICES_FIELD_NUMBER = 3;

    private int deniedPermissionsMemoizedSerializedSize;
    private int requiredPermissionsMemoizedSerializedSize;
    private int disabledServicesMemoizedSerializedSize;
    private com.google.protobuf.Internal.IntList deniedPermissions_;
    private com.google.protobuf.Internal.IntList requiredPermissions_;
    private com.google.protobuf.Internal.IntList disabledServices_;

    private RequestPermissionsResponse() {
        deniedPermissions_ = emptyIntList();
        requiredPermissions_ = emptyIntList();
        disabledServices_ = emptyIntList();
    }

    @Override
    public List<PermissionGroup> getDeniedPermissionsList() {
        return new com.google.protobuf.Internal.ListAdapter<Integer, PermissionGroup>(
                deniedPermissions_, deniedPermissions_converter_);
    }
    @Override
    public int getDeniedPermissionsCount() {
        return deniedPermissions_.size();
    }
    @Override
    public PermissionGroup getDeniedPermissions(int index) {
        PermissionGroup result = PermissionGroup.forNumber(deniedPermissions_.getInt(index));
        return result == null ? PermissionGroup.UNRECOGNIZED : result;
    }
    /**
     * @return A list containing the enum numeric values on the wire for deniedPermissions.
     */
    @Override
    public List<Integer>
    getDeniedPermissionsValueList() {
        return deniedPermissions_;
    }
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of deniedPermissions at the given index.
     */
    @Override
    public int getDeniedPermissionsValue(int index) {
        return deniedPermissions_.getInt(index);
    }
    private void ensureDeniedPermissionsIsMutable() {
        com.google.protobuf.Internal.IntList tmp = deniedPermissions_;
        if (!tmp.isModifiable()) {
            deniedPermissions_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setDeniedPermissions(
            int index, PermissionGroup value) {
        value.getClass();
        ensureDeniedPermissionsIsMutable();
        deniedPermissions_.setInt(index, value.getNumber());
    }
    private void addDeniedPermissions(PermissionGroup value) {
        value.getClass();
        ensureDeniedPermissionsIsMutable();
        deniedPermissions_.addInt(value.getNumber());
    }
    private void addAllDeniedPermissions(
            Iterable<? extends PermissionGroup> values) {
        ensureDeniedPermissionsIsMutable();
        for (PermissionGroup value : values) {
            deniedPermissions_.addInt(value.getNumber());
        }
    }
    private void clearDeniedPermissions() {
        deniedPermissions_ = emptyIntList();
    }
    /**
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for deniedPermissions to set.
     */
    private void setDeniedPermissionsValue(
            int index, int value) {
        ensureDeniedPermissionsIsMutable();
        deniedPermissions_.setInt(index, value);
    }
    /**
     * @param value The enum numeric value on the wire for deniedPermissions to add.
     */
    private void addDeniedPermissionsValue(int value) {
        ensureDeniedPermissionsIsMutable();
        deniedPermissions_.addInt(value);
    }
    /**
     * @param values The enum numeric values on the wire for deniedPermissions to add.
     */
    private void addAllDeniedPermissionsValue(
            Iterable<Integer> values) {
        ensureDeniedPermissionsIsMutable();
        for (int value : values) {
            deniedPermissions_.addInt(value);
        }
    }

    private static final com.google.protobuf.Internal.ListAdapter.Converter<
            Integer, PermissionGroup> deniedPermissions_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                    Integer, PermissionGroup>() {
                @Override
                public PermissionGroup convert(Integer from) {
                    PermissionGroup result = PermissionGroup.forNumber(from);
                    return result == null ? PermissionGroup.UNRECOGNIZED : result;
                }
            };

    @Override
    public List<PermissionGroup> getRequiredPermissionsList() {
        return new com.google.protobuf.Internal.ListAdapter<Integer, PermissionGroup>(
                requiredPermissions_, requiredPermissions_converter_);
    }
    @Override
    public int getRequiredPermissionsCount() {
        return requiredPermissions_.size();
    }
    @Override
    public PermissionGroup getRequiredPermissions(int index) {
        PermissionGroup result = PermissionGroup.forNumber(requiredPermissions_.getInt(index));
        return result == null ? PermissionGroup.UNRECOGNIZED : result;
    }
    /**
     * @return A list containing the enum numeric values on the wire for requiredPermissions.
     */
    @Override
    public List<Integer>
    getRequiredPermissionsValueList() {
        return requiredPermissions_;
    }
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of requiredPermissions at the given index.
     */
    @Override
    public int getRequiredPermissionsValue(int index) {
        return requiredPermissions_.getInt(index);
    }
    private void ensureRequiredPermissionsIsMutable() {
        com.google.protobuf.Internal.IntList tmp = requiredPermissions_;
        if (!tmp.isModifiable()) {
            requiredPermissions_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setRequiredPermissions(
            int index, PermissionGroup value) {
        value.getClass();
        ensureRequiredPermissionsIsMutable();
        requiredPermissions_.setInt(index, value.getNumber());
    }
    private void addRequiredPermissions(PermissionGroup value) {
        value.getClass();
        ensureRequiredPermissionsIsMutable();
        requiredPermissions_.addInt(value.getNumber());
    }
    private void addAllRequiredPermissions(
            Iterable<? extends PermissionGroup> values) {
        ensureRequiredPermissionsIsMutable();
        for (PermissionGroup value : values) {
            requiredPermissions_.addInt(value.getNumber());
        }
    }
    private void clearRequiredPermissions() {
        requiredPermissions_ = emptyIntList();
    }
    /**
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for requiredPermissions to set.
     */
    private void setRequiredPermissionsValue(
            int index, int value) {
        ensureRequiredPermissionsIsMutable();
        requiredPermissions_.setInt(index, value);
    }
    /**
     * @param value The enum numeric value on the wire for requiredPermissions to add.
     */
    private void addRequiredPermissionsValue(int value) {
        ensureRequiredPermissionsIsMutable();
        requiredPermissions_.addInt(value);
    }
    /**
     * @param values The enum numeric values on the wire for requiredPermissions to add.
     */
    private void addAllRequiredPermissionsValue(
            Iterable<Integer> values) {
        ensureRequiredPermissionsIsMutable();
        for (int value : values) {
            requiredPermissions_.addInt(value);
        }
    }

    private static final com.google.protobuf.Internal.ListAdapter.Converter<
            Integer, PermissionGroup> requiredPermissions_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                    Integer, PermissionGroup>() {
                @Override
                public PermissionGroup convert(Integer from) {
                    PermissionGroup result = PermissionGroup.forNumber(from);
                    return result == null ? PermissionGroup.UNRECOGNIZED : result;
                }
            };

    @Override
    public List<PlatformService> getDisabledServicesList() {
        return new com.google.protobuf.Internal.ListAdapter<Integer, PlatformService>(
                disabledServices_, disabledServices_converter_);
    }
    @Override
    public int getDisabledServicesCount() {
        return disabledServices_.size();
    }
    @Override
    public PlatformService getDisabledServices(int index) {
        PlatformService result = PlatformService.forNumber(disabledServices_.getInt(index));
        return result == null ? PlatformService.UNRECOGNIZED : result;
    }
    /**
     * @return A list containing the enum numeric values on the wire for disabledServices.
     */
    @Override
    public List<Integer>
    getDisabledServicesValueList() {
        return disabledServices_;
    }
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of disabledServices at the given index.
     */
    @Override
    public int getDisabledServicesValue(int index) {
        return disabledServices_.getInt(index);
    }
    private void ensureDisabledServicesIsMutable() {
        com.google.protobuf.Internal.IntList tmp = disabledServices_;
        if (!tmp.isModifiable()) {
            disabledServices_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setDisabledServices(
            int index, PlatformService value) {
        value.getClass();
        ensureDisabledServicesIsMutable();
        disabledServices_.setInt(index, value.getNumber());
    }
    private void addDisabledServices(PlatformService value) {
        value.getClass();
        ensureDisabledServicesIsMutable();
        disabledServices_.addInt(value.getNumber());
    }
    private void addAllDisabledServices(
            Iterable<? extends PlatformService> values) {
        ensureDisabledServicesIsMutable();
        for (PlatformService value : values) {
            disabledServices_.addInt(value.getNumber());
        }
    }
    private void clearDisabledServices() {
        disabledServices_ = emptyIntList();
    }
    /**
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for disabledServices to set.
     */
    private void setDisabledServicesValue(
            int index, int value) {
        ensureDisabledServicesIsMutable();
        disabledServices_.setInt(index, value);
    }
    /**
     * @param value The enum numeric value on the wire for disabledServices to add.
     */
    private void addDisabledServicesValue(int value) {
        ensureDisabledServicesIsMutable();
        disabledServices_.addInt(value);
    }
    /**
     * @param values The enum numeric values on the wire for disabledServices to add.
     */
    private void addAllDisabledServicesValue(
            Iterable<Integer> values) {
        ensureDisabledServicesIsMutable();
        for (int value : values) {
            disabledServices_.addInt(value);
        }
    }

    private static final com.google.protobuf.Internal.ListAdapter.Converter<
            Integer, PlatformService> disabledServices_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                    Integer, PlatformService>() {
                @Override
                public PlatformService convert(Integer from) {
                    PlatformService result = PlatformService.forNumber(from);
                    return result == null ? PlatformService.UNRECOGNIZED : result;
                }
            };

    public static RequestPermissionsResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RequestPermissionsResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RequestPermissionsResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RequestPermissionsResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RequestPermissionsResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RequestPermissionsResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RequestPermissionsResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RequestPermissionsResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RequestPermissionsResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RequestPermissionsResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RequestPermissionsResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RequestPermissionsResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RequestPermissionsResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RequestPermissionsResponse, Builder> implements
            RequestPermissionsResponseOrBuilder {
        // Construct using no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<PermissionGroup> getDeniedPermissionsList() {
            return instance.getDeniedPermissionsList();
        }
        @Override
        public int getDeniedPermissionsCount() {
            return instance.getDeniedPermissionsCount();
        }
        @Override
        public PermissionGroup getDeniedPermissions(int index) {
            return instance.getDeniedPermissions(index);
        }
        public Builder setDeniedPermissions(
                int index, PermissionGroup value) {
            copyOnWrite();
            instance.setDeniedPermissions(index, value);
            return this;
        }
        public Builder addDeniedPermissions(PermissionGroup value) {
            copyOnWrite();
            instance.addDeniedPermissions(value);
            return this;
        }
        public Builder addAllDeniedPermissions(
                Iterable<? extends PermissionGroup> values) {
            copyOnWrite();
            instance.addAllDeniedPermissions(values);
            return this;
        }
        public Builder clearDeniedPermissions() {
            copyOnWrite();
            instance.clearDeniedPermissions();
            return this;
        }
        /**
         * @return A list containing the enum numeric values on the wire for deniedPermissions.
         */
        @Override
        public List<Integer>
        getDeniedPermissionsValueList() {
            return java.util.Collections.unmodifiableList(
                    instance.getDeniedPermissionsValueList());
        }
        /**
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of deniedPermissions at the given index.
         */
        @Override
        public int getDeniedPermissionsValue(int index) {
            return instance.getDeniedPermissionsValue(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The enum numeric value on the wire for deniedPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setDeniedPermissionsValue(
                int index, int value) {
            copyOnWrite();
            instance.setDeniedPermissionsValue(index, value);
            return this;
        }
        /**
         * @param value The enum numeric value on the wire for deniedPermissions to add.
         * @return This builder for chaining.
         */
        public Builder addDeniedPermissionsValue(int value) {
            copyOnWrite();
            instance.addDeniedPermissionsValue(value);
            return this;
        }
        /**
         * @param values The enum numeric values on the wire for deniedPermissions to add.
         * @return This builder for chaining.
         */
        public Builder addAllDeniedPermissionsValue(
                Iterable<Integer> values) {
            copyOnWrite();
            instance.addAllDeniedPermissionsValue(values);
            return this;
        }

        @Override
        public List<PermissionGroup> getRequiredPermissionsList() {
            return instance.getRequiredPermissionsList();
        }
        @Override
        public int getRequiredPermissionsCount() {
            return instance.getRequiredPermissionsCount();
        }
        @Override
        public PermissionGroup getRequiredPermissions(int index) {
            return instance.getRequiredPermissions(index);
        }
        public Builder setRequiredPermissions(
                int index, PermissionGroup value) {
            copyOnWrite();
            instance.setRequiredPermissions(index, value);
            return this;
        }
        public Builder addRequiredPermissions(PermissionGroup value) {
            copyOnWrite();
            instance.addRequiredPermissions(value);
            return this;
        }
        public Builder addAllRequiredPermissions(
                Iterable<? extends PermissionGroup> values) {
            copyOnWrite();
            instance.addAllRequiredPermissions(values);
            return this;
        }
        public Builder clearRequiredPermissions() {
            copyOnWrite();
            instance.clearRequiredPermissions();
            return this;
        }
        /**
         * @return A list containing the enum numeric values on the wire for requiredPermissions.
         */
        @Override
        public List<Integer>
        getRequiredPermissionsValueList() {
            return java.util.Collections.unmodifiableList(
                    instance.getRequiredPermissionsValueList());
        }
        /**
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of requiredPermissions at the given index.
         */
        @Override
        public int getRequiredPermissionsValue(int index) {
            return instance.getRequiredPermissionsValue(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The enum numeric value on the wire for requiredPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setRequiredPermissionsValue(
                int index, int value) {
            copyOnWrite();
            instance.setRequiredPermissionsValue(index, value);
            return this;
        }
        /**
         * @param value The enum numeric value on the wire for requiredPermissions to add.
         * @return This builder for chaining.
         */
        public Builder addRequiredPermissionsValue(int value) {
            copyOnWrite();
            instance.addRequiredPermissionsValue(value);
            return this;
        }
        /**
         * @param values The enum numeric values on the wire for requiredPermissions to add.
         * @return This builder for chaining.
         */
        public Builder addAllRequiredPermissionsValue(
                Iterable<Integer> values) {
            copyOnWrite();
            instance.addAllRequiredPermissionsValue(values);
            return this;
        }

        @Override
        public List<PlatformService> getDisabledServicesList() {
            return instance.getDisabledServicesList();
        }
        @Override
        public int getDisabledServicesCount() {
            return instance.getDisabledServicesCount();
        }
        @Override
        public PlatformService getDisabledServices(int index) {
            return instance.getDisabledServices(index);
        }
        public Builder setDisabledServices(
                int index, PlatformService value) {
            copyOnWrite();
            instance.setDisabledServices(index, value);
            return this;
        }
        public Builder addDisabledServices(PlatformService value) {
            copyOnWrite();
            instance.addDisabledServices(value);
            return this;
        }
        public Builder addAllDisabledServices(
                Iterable<? extends PlatformService> values) {
            copyOnWrite();
            instance.addAllDisabledServices(values);
            return this;
        }
        public Builder clearDisabledServices() {
            copyOnWrite();
            instance.clearDisabledServices();
            return this;
        }
        /**
         * @return A list containing the enum numeric values on the wire for disabledServices.
         */
        @Override
        public List<Integer>
        getDisabledServicesValueList() {
            return java.util.Collections.unmodifiableList(
                    instance.getDisabledServicesValueList());
        }
        /**
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of disabledServices at the given index.
         */
        @Override
        public int getDisabledServicesValue(int index) {
            return instance.getDisabledServicesValue(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The enum numeric value on the wire for disabledServices to set.
         * @return This builder for chaining.
         */
        public Builder setDisabledServicesValue(
                int index, int value) {
            copyOnWrite();
            instance.setDisabledServicesValue(index, value);
            return this;
        }
        /**
         * @param value The enum numeric value on the wire for disabledServices to add.
         * @return This builder for chaining.
         */
        public Builder addDisabledServicesValue(int value) {
            copyOnWrite();
            instance.addDisabledServicesValue(value);
            return this;
        }
        /**
         * @param values The enum numeric values on the wire for disabledServices to add.
         * @return This builder for chaining.
         */
        public Builder addAllDisabledServicesValue(
                Iterable<Integer> values) {
            copyOnWrite();
            instance.addAllDisabledServicesValue(values);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RequestPermissionsResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "deniedPermissions_",
                        "requiredPermissions_",
                        "disabledServices_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001,\u0002," +
                                "\u0003,";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RequestPermissionsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestPermissionsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RequestPermissionsResponse>(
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


    private static final RequestPermissionsResponse DEFAULT_INSTANCE;
    static {
        RequestPermissionsResponse defaultInstance = new RequestPermissionsResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RequestPermissionsResponse.class, defaultInstance);
    }

    public static RequestPermissionsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RequestPermissionsResponse> PARSER;

    public static com.google.protobuf.Parser<RequestPermissionsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum PlatformService
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>SERVICE_LOCATION = 0;</code>
         */
        SERVICE_LOCATION(0),
        /**
         * <code>SERVICE_BLUETOOTH = 1;</code>
         */
        SERVICE_BLUETOOTH(1),
        /**
         * <code>DEVICE_ROOTED = 2;</code>
         */
        DEVICE_ROOTED(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>SERVICE_LOCATION = 0;</code>
         */
        public static final int SERVICE_LOCATION_VALUE = 0;
        /**
         * <code>SERVICE_BLUETOOTH = 1;</code>
         */
        public static final int SERVICE_BLUETOOTH_VALUE = 1;
        /**
         * <code>DEVICE_ROOTED = 2;</code>
         */
        public static final int DEVICE_ROOTED_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PlatformService valueOf(int value) {
            return forNumber(value);
        }

        public static PlatformService forNumber(int value) {
            switch (value) {
                case 0: return SERVICE_LOCATION;
                case 1: return SERVICE_BLUETOOTH;
                case 2: return DEVICE_ROOTED;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PlatformService>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                PlatformService> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<PlatformService>() {
                    @Override
                    public PlatformService findValueByNumber(int number) {
                        return PlatformService.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return PlatformServiceVerifier.INSTANCE;
        }

        private static final class PlatformServiceVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new PlatformServiceVerifier();
            @Override
            public boolean isInRange(int number) {
                return PlatformService.forNumber(number) != null;
            }
        };

        private final int value;

        private PlatformService(int value) {
            this.value = value;
        }
    }

    public enum PermissionGroup
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>REMOVED_PERMISSION = 0;</code>
         */
        REMOVED_PERMISSION(0),
        /**
         * <code>LOCATION_WHEN_IN_USE = 13;</code>
         */
        LOCATION_WHEN_IN_USE(13),
        /**
         * <code>LOCATION_PRECISE = 11;</code>
         */
        LOCATION_PRECISE(11),
        /**
         * <code>NOTIFICATIONS = 1;</code>
         */
        NOTIFICATIONS(1),
        /**
         * <code>BLUETOOTH = 2;</code>
         */
        BLUETOOTH(2),
        /**
         * <code>ACTIVITY_RECOGNITION = 3;</code>
         */
        ACTIVITY_RECOGNITION(3),
        /**
         * <code>MOTION = 4;</code>
         */
        MOTION(4),
        /**
         * <code>FOREGROUND_SERVICE = 5;</code>
         */
        FOREGROUND_SERVICE(5),
        /**
         * <code>IGNORE_BATTERY_OPTIMIZATIONS = 6;</code>
         */
        IGNORE_BATTERY_OPTIMIZATIONS(6),
        /**
         * <code>DISABLE_BATTERY_SAVER = 7;</code>
         */
        DISABLE_BATTERY_SAVER(7),
        /**
         * <code>NOTIFICATIONS_SOUND = 9;</code>
         */
        NOTIFICATIONS_SOUND(9),
        /**
         * <code>NOTIFICATIONS_ALERT = 10;</code>
         */
        NOTIFICATIONS_ALERT(10),
        /**
         * <code>TIME_SENSITIVE_NOTIFICATIONS = 8;</code>
         */
        TIME_SENSITIVE_NOTIFICATIONS(8),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>REMOVED_PERMISSION = 0;</code>
         */
        public static final int REMOVED_PERMISSION_VALUE = 0;
        /**
         * <code>LOCATION_WHEN_IN_USE = 13;</code>
         */
        public static final int LOCATION_WHEN_IN_USE_VALUE = 13;
        /**
         * <code>LOCATION_PRECISE = 11;</code>
         */
        public static final int LOCATION_PRECISE_VALUE = 11;
        /**
         * <code>NOTIFICATIONS = 1;</code>
         */
        public static final int NOTIFICATIONS_VALUE = 1;
        /**
         * <code>BLUETOOTH = 2;</code>
         */
        public static final int BLUETOOTH_VALUE = 2;
        /**
         * <code>ACTIVITY_RECOGNITION = 3;</code>
         */
        public static final int ACTIVITY_RECOGNITION_VALUE = 3;
        /**
         * <code>MOTION = 4;</code>
         */
        public static final int MOTION_VALUE = 4;
        /**
         * <code>FOREGROUND_SERVICE = 5;</code>
         */
        public static final int FOREGROUND_SERVICE_VALUE = 5;
        /**
         * <code>IGNORE_BATTERY_OPTIMIZATIONS = 6;</code>
         */
        public static final int IGNORE_BATTERY_OPTIMIZATIONS_VALUE = 6;
        /**
         * <code>DISABLE_BATTERY_SAVER = 7;</code>
         */
        public static final int DISABLE_BATTERY_SAVER_VALUE = 7;
        /**
         * <code>TIME_SENSITIVE_NOTIFICATIONS = 8;</code>
         */
        public static final int TIME_SENSITIVE_NOTIFICATIONS_VALUE = 8;
        /**
         * <code>NOTIFICATIONS_SOUND = 9;</code>
         */
        public static final int NOTIFICATIONS_SOUND_VALUE = 9;
        /**
         * <code>NOTIFICATIONS_ALERT = 10;</code>
         */
        public static final int NOTIFICATIONS_ALERT_VALUE = 10;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PermissionGroup valueOf(int value) {
            return forNumber(value);
        }

        public static PermissionGroup forNumber(int value) {
            switch (value) {
                case 0: return REMOVED_PERMISSION;
                case 13: return LOCATION_WHEN_IN_USE;
                case 11: return LOCATION_PRECISE;
                case 1: return NOTIFICATIONS;
                case 2: return BLUETOOTH;
                case 3: return ACTIVITY_RECOGNITION;
                case 4: return MOTION;
                case 5: return FOREGROUND_SERVICE;
                case 6: return IGNORE_BATTERY_OPTIMIZATIONS;
                case 7: return DISABLE_BATTERY_SAVER;
                case 8: return TIME_SENSITIVE_NOTIFICATIONS;
                case 9: return NOTIFICATIONS_SOUND;
                case 10: return NOTIFICATIONS_ALERT;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PermissionGroup>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                PermissionGroup> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<PermissionGroup>() {
                    @Override
                    public PermissionGroup findValueByNumber(int number) {
                        return PermissionGroup.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return PermissionGroupVerifier.INSTANCE;
        }

        private static final class PermissionGroupVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new PermissionGroupVerifier();
            @Override
            public boolean isInRange(int number) {
                return PermissionGroup.forNumber(number) != null;
            }
        };

        private final int value;

        private PermissionGroup(int value) {
            this.value = value;
        }
    }

}
