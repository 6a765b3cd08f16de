package no.brarania.dalravio_service_platform_api;

public final class RequestEnableSystemTelemetrySourcesResponse extends
        com.google.protobuf.GeneratedMessageLite<
                RequestEnableSystemTelemetrySourcesResponse,
                RequestEnableSystemTelemetrySourcesResponse.Builder> implements
        RequestEnableSystemTelemetrySourcesResponseOrBuilder {
    private RequestEnableSystemTelemetrySourcesResponse() {}
    public static final int DISABLEDSERVICES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.IntList disabledServices_ = emptyIntList();
    /**
     * @return A list containing the disabledServices.
     */
    @java.lang.Override
    public java.util.List<no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService> getDisabledServicesList() {
        return new com.google.protobuf.Internal.ListAdapter<
                java.lang.Integer, no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService>(disabledServices_, disabledServices_converter_);
    }
    /**
     * @return The count of disabledServices.
     */
    @java.lang.Override
    public int getDisabledServicesCount() {
        return disabledServices_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The disabledServices at the given index.
     */
    @java.lang.Override
    public no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService getDisabledServices(int index) {
        no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService result = no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService.forNumber(disabledServices_.getInt(index));
        return result == null ? no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService.UNRECOGNIZED : result;
    }
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
            java.lang.Integer, no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService> disabledServices_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                    java.lang.Integer, no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService>() {
                @java.lang.Override
                public no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService convert(java.lang.Integer from) {
                    no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService result = no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService.forNumber(from);
                    return result == null ? no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService.UNRECOGNIZED : result;
                }
            };
    /**
     * @return A list containing the enum numeric values on the wire for disabledServices.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getDisabledServicesValueList() {
        return disabledServices_;
    }
    /**
     * @param index The index of the element to return.
     * @return The enum numeric value on the wire of disabledServices at the given index.
     */
    @java.lang.Override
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
    /**
     * @param index The index to set the value at.
     * @param value The disabledServices to set.
     */
    private void setDisabledServices(
            int index, no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService value) {
        value.getClass();
        ensureDisabledServicesIsMutable();
        disabledServices_.setInt(index, value.getNumber());
    }
    /**
     * @param value The disabledServices to add.
     */
    private void addDisabledServices(no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService value) {
        value.getClass();
        ensureDisabledServicesIsMutable();
        disabledServices_.addInt(value.getNumber());
    }
    /**
     * @param values The disabledServices to add.
     */
    private void addAllDisabledServices(
            java.lang.Iterable<? extends no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService> values) {
        ensureDisabledServicesIsMutable();
        for (no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService value : values) {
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
            java.lang.Iterable<java.lang.Integer> values) {
        ensureDisabledServicesIsMutable();
        for (int value : values) {
            disabledServices_.addInt(value);
        }
    }
    private int disabledServicesMemoizedSerializedSize;
    public static no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RequestEnableSystemTelemetrySourcesResponse}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse, Builder> implements
            no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponseOrBuilder {
        // Construct using no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return A list containing the disabledServices.
         */
        @java.lang.Override
        public java.util.List<no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService> getDisabledServicesList() {
            return instance.getDisabledServicesList();
        }
        /**
         * @return The count of disabledServices.
         */
        @java.lang.Override
        public int getDisabledServicesCount() {
            return instance.getDisabledServicesCount();
        }
        /**
         * @param index The index of the element to return.
         * @return The disabledServices at the given index.
         */
        @java.lang.Override
        public no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService getDisabledServices(int index) {
            return instance.getDisabledServices(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The disabledServices to set.
         * @return This builder for chaining.
         */
        public Builder setDisabledServices(
                int index, no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService value) {
            copyOnWrite();
            instance.setDisabledServices(index, value);
            return this;
        }
        /**
         * @param value The disabledServices to add.
         * @return This builder for chaining.
         */
        public Builder addDisabledServices(no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService value) {
            copyOnWrite();
            instance.addDisabledServices(value);
            return this;
        }
        /**
         * @param values The disabledServices to add.
         * @return This builder for chaining.
         */
        public Builder addAllDisabledServices(
                java.lang.Iterable<? extends no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService> values) {
            copyOnWrite();
            instance.addAllDisabledServices(values);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearDisabledServices() {
            copyOnWrite();
            instance.clearDisabledServices();
            return this;
        }

        /**
         * @return A list containing the enum numeric values on the wire for disabledServices.
         */
        @java.lang.Override
        public java.util.List<java.lang.Integer>
        getDisabledServicesValueList() {
            return java.util.Collections.unmodifiableList(
                    instance.getDisabledServicesValueList());
        }
        /**
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of disabledServices at the given index.
         */
        @java.lang.Override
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
                java.lang.Iterable<java.lang.Integer> values) {
            copyOnWrite();
            instance.addAllDisabledServicesValue(values);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "disabledServices_",
                };
                java.lang.String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse>(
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


    private static final no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse DEFAULT_INSTANCE;
    static {
        RequestEnableSystemTelemetrySourcesResponse defaultInstance = new RequestEnableSystemTelemetrySourcesResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RequestEnableSystemTelemetrySourcesResponse.class, defaultInstance);
    }

    public static no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RequestEnableSystemTelemetrySourcesResponse> PARSER;

    public static com.google.protobuf.Parser<RequestEnableSystemTelemetrySourcesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
