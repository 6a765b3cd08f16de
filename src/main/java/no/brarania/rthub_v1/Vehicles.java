package no.brarania.rthub_v1;

public final class Vehicles extends
        com.google.protobuf.GeneratedMessageLite<
                Vehicles, Vehicles.Builder> implements
        // @@protoc_insertion_point(message_implements:no.brarania.rthub_v1.Vehicles)
        VehiclesOrBuilder {
    private Vehicles() {
    }
    public interface RequestOptionsOrBuilder extends
            // @@protoc_insertion_point(interface_extends:no.brarania.rthub_v1.Vehicles.RequestOptions)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>bool include_vehicles_without_valid_trip_id = 1;</code>
         * @return The includeVehiclesWithoutValidTripId.
         */
        boolean getIncludeVehiclesWithoutValidTripId();

        /**
         * <code>bool include_parked_vehicles = 2;</code>
         * @return The includeParkedVehicles.
         */
        boolean getIncludeParkedVehicles();

        /**
         * <code>bool include_vehicle_delay_status = 3;</code>
         * @return The includeVehicleDelayStatus.
         */
        boolean getIncludeVehicleDelayStatus();

        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @return A list containing the transportModes.
         */
        java.util.List<no.brarania.rthub_v1.TransportMode.Values> getTransportModesList();

        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @return The count of transportModes.
         */
        int getTransportModesCount();

        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @param index The index of the element to return.
         * @return The transportModes at the given index.
         */
        no.brarania.rthub_v1.TransportMode.Values getTransportModes(int index);
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @return A list containing the enum numeric values on the wire for transportModes.
         */
        java.util.List<Integer>
        getTransportModesValueList();
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire for transportModes at the given index.
         */
        int getTransportModesValue(int index);
    }
    /**
     * Protobuf type {@code no.brarania.rthub_v1.Vehicles.RequestOptions}
     */
    public static final class RequestOptions extends
            com.google.protobuf.GeneratedMessageLite<
                    RequestOptions, RequestOptions.Builder> implements
            // @@protoc_insertion_point(message_implements:no.brarania.rthub_v1.Vehicles.RequestOptions)
            RequestOptionsOrBuilder {
        private RequestOptions() {
            transportModes_ = emptyIntList();
        }
        public static final int INCLUDE_VEHICLES_WITHOUT_VALID_TRIP_ID_FIELD_NUMBER = 1;
        private boolean includeVehiclesWithoutValidTripId_;
        /**
         * <code>bool include_vehicles_without_valid_trip_id = 1;</code>
         * @return The includeVehiclesWithoutValidTripId.
         */
        @Override
        public boolean getIncludeVehiclesWithoutValidTripId() {
            return includeVehiclesWithoutValidTripId_;
        }
        /**
         * <code>bool include_vehicles_without_valid_trip_id = 1;</code>
         * @param value The includeVehiclesWithoutValidTripId to set.
         */
        private void setIncludeVehiclesWithoutValidTripId(boolean value) {

            includeVehiclesWithoutValidTripId_ = value;
        }
        /**
         * <code>bool include_vehicles_without_valid_trip_id = 1;</code>
         */
        private void clearIncludeVehiclesWithoutValidTripId() {

            includeVehiclesWithoutValidTripId_ = false;
        }

        public static final int INCLUDE_PARKED_VEHICLES_FIELD_NUMBER = 2;
        private boolean includeParkedVehicles_;
        /**
         * <code>bool include_parked_vehicles = 2;</code>
         * @return The includeParkedVehicles.
         */
        @Override
        public boolean getIncludeParkedVehicles() {
            return includeParkedVehicles_;
        }
        /**
         * <code>bool include_parked_vehicles = 2;</code>
         * @param value The includeParkedVehicles to set.
         */
        private void setIncludeParkedVehicles(boolean value) {

            includeParkedVehicles_ = value;
        }
        /**
         * <code>bool include_parked_vehicles = 2;</code>
         */
        private void clearIncludeParkedVehicles() {

            includeParkedVehicles_ = false;
        }

        public static final int INCLUDE_VEHICLE_DELAY_STATUS_FIELD_NUMBER = 3;
        private boolean includeVehicleDelayStatus_;
        /**
         * <code>bool include_vehicle_delay_status = 3;</code>
         * @return The includeVehicleDelayStatus.
         */
        @Override
        public boolean getIncludeVehicleDelayStatus() {
            return includeVehicleDelayStatus_;
        }
        /**
         * <code>bool include_vehicle_delay_status = 3;</code>
         * @param value The includeVehicleDelayStatus to set.
         */
        private void setIncludeVehicleDelayStatus(boolean value) {

            includeVehicleDelayStatus_ = value;
        }
        /**
         * <code>bool include_vehicle_delay_status = 3;</code>
         */
        private void clearIncludeVehicleDelayStatus() {

            includeVehicleDelayStatus_ = false;
        }

        public static final int TRANSPORT_MODES_FIELD_NUMBER = 4;
        private com.google.protobuf.Internal.IntList transportModes_;
        private static final com.google.protobuf.Internal.ListAdapter.Converter<
                Integer, no.brarania.rthub_v1.TransportMode.Values> transportModes_converter_ =
                new com.google.protobuf.Internal.ListAdapter.Converter<
                        Integer, no.brarania.rthub_v1.TransportMode.Values>() {
                    @Override
                    public no.brarania.rthub_v1.TransportMode.Values convert(Integer from) {
                        no.brarania.rthub_v1.TransportMode.Values result = no.brarania.rthub_v1.TransportMode.Values.forNumber(from);
                        return result == null ? no.brarania.rthub_v1.TransportMode.Values.UNRECOGNIZED : result;
                    }
                };
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @return A list containing the transportModes.
         */
        @Override
        public java.util.List<no.brarania.rthub_v1.TransportMode.Values> getTransportModesList() {
            return new com.google.protobuf.Internal.ListAdapter<
                    Integer, no.brarania.rthub_v1.TransportMode.Values>(transportModes_, transportModes_converter_);
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @return The count of transportModes.
         */
        @Override
        public int getTransportModesCount() {
            return transportModes_.size();
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @param index The index of the element to return.
         * @return The transportModes at the given index.
         */
        @Override
        public no.brarania.rthub_v1.TransportMode.Values getTransportModes(int index) {
            return transportModes_converter_.convert(transportModes_.getInt(index));
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @return A list containing the enum numeric values on the wire for transportModes.
         */
        @Override
        public java.util.List<Integer>
        getTransportModesValueList() {
            return transportModes_;
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire for transportModes at the given index.
         */
        @Override
        public int getTransportModesValue(int index) {
            return transportModes_.getInt(index);
        }
        private int transportModesMemoizedSerializedSize;
        private void ensureTransportModesIsMutable() {
            com.google.protobuf.Internal.IntList tmp = transportModes_;
            if (!tmp.isModifiable()) {
                transportModes_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @param index The index to set the value at.
         * @param value The transportModes to set.
         */
        private void setTransportModes(
                int index, no.brarania.rthub_v1.TransportMode.Values value) {
            value.getClass();
            ensureTransportModesIsMutable();
            transportModes_.setInt(index, value.getNumber());

        }
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @param value The transportModes to add.
         */
        private void addTransportModes(no.brarania.rthub_v1.TransportMode.Values value) {
            value.getClass();
            ensureTransportModesIsMutable();
            transportModes_.addInt(value.getNumber());

        }
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @param values The transportModes to add.
         */
        private void addAllTransportModes(
                Iterable<? extends no.brarania.rthub_v1.TransportMode.Values> values) {
            ensureTransportModesIsMutable();
            for (no.brarania.rthub_v1.TransportMode.Values value : values) {
                transportModes_.addInt(value.getNumber());
            }

        }
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         */
        private void clearTransportModes() {
            transportModes_ = emptyIntList();

        }
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @param index The index to set the value at.
         * @param value The enum numeric value on the wire for transportModes to set.
         */
        private void setTransportModesValue(
                int index, int value) {
            ensureTransportModesIsMutable();
            transportModes_.setInt(index, value);

        }
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @param value The enum numeric value on the wire for transportModes to add.
         */
        private void addTransportModesValue(int value) {
            ensureTransportModesIsMutable();
            transportModes_.addInt(value);
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
         * @param values The enum numeric values on the wire for transportModes to add.
         */
        private void addAllTransportModesValue(
                Iterable<Integer> values) {
            ensureTransportModesIsMutable();
            for (int value : values) {
                transportModes_.addInt(value);
            }

        }

        public static RequestOptions parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RequestOptions parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RequestOptions parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RequestOptions parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RequestOptions parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RequestOptions parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RequestOptions parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static RequestOptions parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RequestOptions parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RequestOptions parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RequestOptions parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static RequestOptions parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(RequestOptions prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code no.brarania.rthub_v1.Vehicles.RequestOptions}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        RequestOptions, Builder> implements
                // @@protoc_insertion_point(builder_implements:no.brarania.rthub_v1.Vehicles.RequestOptions)
                RequestOptionsOrBuilder {
            // Construct using no.brarania.rthub_v1.Vehicles.RequestOptions.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>bool include_vehicles_without_valid_trip_id = 1;</code>
             * @return The includeVehiclesWithoutValidTripId.
             */
            @Override
            public boolean getIncludeVehiclesWithoutValidTripId() {
                return instance.getIncludeVehiclesWithoutValidTripId();
            }
            /**
             * <code>bool include_vehicles_without_valid_trip_id = 1;</code>
             * @param value The includeVehiclesWithoutValidTripId to set.
             * @return This builder for chaining.
             */
            public Builder setIncludeVehiclesWithoutValidTripId(boolean value) {
                copyOnWrite();
                instance.setIncludeVehiclesWithoutValidTripId(value);
                return this;
            }
            /**
             * <code>bool include_vehicles_without_valid_trip_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearIncludeVehiclesWithoutValidTripId() {
                copyOnWrite();
                instance.clearIncludeVehiclesWithoutValidTripId();
                return this;
            }

            /**
             * <code>bool include_parked_vehicles = 2;</code>
             * @return The includeParkedVehicles.
             */
            @Override
            public boolean getIncludeParkedVehicles() {
                return instance.getIncludeParkedVehicles();
            }
            /**
             * <code>bool include_parked_vehicles = 2;</code>
             * @param value The includeParkedVehicles to set.
             * @return This builder for chaining.
             */
            public Builder setIncludeParkedVehicles(boolean value) {
                copyOnWrite();
                instance.setIncludeParkedVehicles(value);
                return this;
            }
            /**
             * <code>bool include_parked_vehicles = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearIncludeParkedVehicles() {
                copyOnWrite();
                instance.clearIncludeParkedVehicles();
                return this;
            }

            /**
             * <code>bool include_vehicle_delay_status = 3;</code>
             * @return The includeVehicleDelayStatus.
             */
            @Override
            public boolean getIncludeVehicleDelayStatus() {
                return instance.getIncludeVehicleDelayStatus();
            }
            /**
             * <code>bool include_vehicle_delay_status = 3;</code>
             * @param value The includeVehicleDelayStatus to set.
             * @return This builder for chaining.
             */
            public Builder setIncludeVehicleDelayStatus(boolean value) {
                copyOnWrite();
                instance.setIncludeVehicleDelayStatus(value);
                return this;
            }
            /**
             * <code>bool include_vehicle_delay_status = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearIncludeVehicleDelayStatus() {
                copyOnWrite();
                instance.clearIncludeVehicleDelayStatus();
                return this;
            }

            /**
             * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
             * @return A list containing the transportModes.
             */
            @Override
            public java.util.List<no.brarania.rthub_v1.TransportMode.Values> getTransportModesList() {
                return instance.getTransportModesList();
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
             * @return The count of transportModes.
             */
            @Override
            public int getTransportModesCount() {
                return instance.getTransportModesCount();
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
             * @param index The index of the element to return.
             * @return The transportModes at the given index.
             */
            @Override
            public no.brarania.rthub_v1.TransportMode.Values getTransportModes(int index) {
                return instance.getTransportModes(index);
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
             * @param index The index to set the value at.
             * @param value The transportModes to set.
             * @return This builder for chaining.
             */
            public Builder setTransportModes(
                    int index, no.brarania.rthub_v1.TransportMode.Values value) {
                copyOnWrite();
                instance.setTransportModes(index, value);
                return this;
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
             * @param value The transportModes to add.
             * @return This builder for chaining.
             */
            public Builder addTransportModes(no.brarania.rthub_v1.TransportMode.Values value) {
                copyOnWrite();
                instance.addTransportModes(value);
                return this;
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
             * @param values The transportModes to add.
             * @return This builder for chaining.
             */
            public Builder addAllTransportModes(
                    Iterable<? extends no.brarania.rthub_v1.TransportMode.Values> values) {
                copyOnWrite();
                instance.addAllTransportModes(values);
                return this;
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearTransportModes() {
                copyOnWrite();
                instance.clearTransportModes();
                return this;
            }

            /**
             * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
             * @return A list containing the enum numeric values on the wire for transportModes.
             */
            @Override
            public java.util.List<Integer>
            getTransportModesValueList() {
                return java.util.Collections.unmodifiableList(
                        instance.getTransportModesValueList());
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
             * @param index The index of the value to return.
             * @return The enum numeric value on the wire for transportModes at the given index.
             */
            @Override
            public int getTransportModesValue(int index) {
                return instance.getTransportModesValue(index);
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
             * @param index The index to set the value at.
             * @param value The enum numeric value on the wire for transportModes to set.
             * @return This builder for chaining.
             */
            public Builder setTransportModesValue(
                    int index, int value) {
                copyOnWrite();
                instance.setTransportModesValue(index, value);
                return this;
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
             * @param value The enum numeric value on the wire for transportModes to add.
             * @return This builder for chaining.
             */
            public Builder addTransportModesValue(int value) {
                copyOnWrite();
                instance.addTransportModesValue(value);
                return this;
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.TransportMode.Values transport_modes = 4;</code>
             * @param values The enum numeric values on the wire for transportModes to add.
             * @return This builder for chaining.
             */
            public Builder addAllTransportModesValue(
                    Iterable<Integer> values) {
                copyOnWrite();
                instance.addAllTransportModesValue(values);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:no.brarania.rthub_v1.Vehicles.RequestOptions)
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RequestOptions();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "includeVehiclesWithoutValidTripId_",
                            "includeParkedVehicles_",
                            "includeVehicleDelayStatus_",
                            "transportModes_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0007" +
                                    "\u0002\u0007\u0003\u0007\u0004,";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<RequestOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (RequestOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<RequestOptions>(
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


        // @@protoc_insertion_point(class_scope:no.brarania.rthub_v1.Vehicles.RequestOptions)
        private static final RequestOptions DEFAULT_INSTANCE;
        static {
            RequestOptions defaultInstance = new RequestOptions();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    RequestOptions.class, defaultInstance);
        }

        public static RequestOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<RequestOptions> PARSER;

        public static com.google.protobuf.Parser<RequestOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface VehicleOptimizedOrBuilder extends
            // @@protoc_insertion_point(interface_extends:no.brarania.rthub_v1.Vehicles.VehicleOptimized)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string id = 1;</code>
         * @return The id.
         */
        String getId();
        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        com.google.protobuf.ByteString
        getIdBytes();

        /**
         * <code>float latitude = 2;</code>
         * @return The latitude.
         */
        float getLatitude();

        /**
         * <code>float longitude = 3;</code>
         * @return The longitude.
         */
        float getLongitude();

        /**
         * <code>.no.brarania.rthub_v1.NullableInt heading = 4;</code>
         * @return Whether the heading field is set.
         */
        boolean hasHeading();
        /**
         * <code>.no.brarania.rthub_v1.NullableInt heading = 4;</code>
         * @return The heading.
         */
        no.brarania.rthub_v1.NullableInt getHeading();

        /**
         * <code>.no.brarania.rthub_v1.TransportMode.Values transport_mode = 5;</code>
         * @return The enum numeric value on the wire for transportMode.
         */
        int getTransportModeValue();
        /**
         * <code>.no.brarania.rthub_v1.TransportMode.Values transport_mode = 5;</code>
         * @return The transportMode.
         */
        no.brarania.rthub_v1.TransportMode.Values getTransportMode();

        /**
         * <code>uint32 trip_id = 7;</code>
         * @return The tripId.
         */
        int getTripId();

        /**
         * <code>string line_name = 8;</code>
         * @return The lineName.
         */
        String getLineName();
        /**
         * <code>string line_name = 8;</code>
         * @return The bytes for lineName.
         */
        com.google.protobuf.ByteString
        getLineNameBytes();

        /**
         * <code>uint32 epoch_operating_day = 9;</code>
         * @return The epochOperatingDay.
         */
        int getEpochOperatingDay();

        /**
         * <code>.no.brarania.rthub_v1.NullableInt occupancy_percentage = 10;</code>
         * @return Whether the occupancyPercentage field is set.
         */
        boolean hasOccupancyPercentage();
        /**
         * <code>.no.brarania.rthub_v1.NullableInt occupancy_percentage = 10;</code>
         * @return The occupancyPercentage.
         */
        no.brarania.rthub_v1.NullableInt getOccupancyPercentage();

        /**
         * <code>uint32 next_stop_code = 11;</code>
         * @return The nextStopCode.
         */
        int getNextStopCode();

        /**
         * <code>uint32 next_stop_nsr_quay_ref = 12;</code>
         * @return The nextStopNsrQuayRef.
         */
        int getNextStopNsrQuayRef();

        /**
         * <code>string vehicle_name = 13;</code>
         * @return The vehicleName.
         */
        String getVehicleName();
        /**
         * <code>string vehicle_name = 13;</code>
         * @return The bytes for vehicleName.
         */
        com.google.protobuf.ByteString
        getVehicleNameBytes();

        /**
         * <code>.no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource position_source = 14;</code>
         * @return Whether the positionSource field is set.
         */
        boolean hasPositionSource();
        /**
         * <code>.no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource position_source = 14;</code>
         * @return The positionSource.
         */
        no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource getPositionSource();

        /**
         * <code>int64 recorded_at_time = 15;</code>
         * @return The recordedAtTime.
         */
        long getRecordedAtTime();
    }
    /**
     * Protobuf type {@code no.brarania.rthub_v1.Vehicles.VehicleOptimized}
     */
    public static final class VehicleOptimized extends
            com.google.protobuf.GeneratedMessageLite<
                    VehicleOptimized, VehicleOptimized.Builder> implements
            // @@protoc_insertion_point(message_implements:no.brarania.rthub_v1.Vehicles.VehicleOptimized)
            VehicleOptimizedOrBuilder {
        private VehicleOptimized() {
            id_ = "";
            lineName_ = "";
            vehicleName_ = "";
        }
        public interface SourceValuePositionSourceOrBuilder extends
                // @@protoc_insertion_point(interface_extends:no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource)
                com.google.protobuf.MessageLiteOrBuilder {

            /**
             * <code>.no.brarania.rthub_v1.PositionSource.Values value = 1;</code>
             * @return The enum numeric value on the wire for value.
             */
            int getValueValue();
            /**
             * <code>.no.brarania.rthub_v1.PositionSource.Values value = 1;</code>
             * @return The value.
             */
            no.brarania.rthub_v1.PositionSource.Values getValue();

            /**
             * <code>.no.brarania.rthub_v1.SourcesEnum.Values source = 2;</code>
             * @return The enum numeric value on the wire for source.
             */
            int getSourceValue();
            /**
             * <code>.no.brarania.rthub_v1.SourcesEnum.Values source = 2;</code>
             * @return The source.
             */
            no.brarania.rthub_v1.SourcesEnum.Values getSource();
        }
        /**
         * Protobuf type {@code no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource}
         */
        public static final class SourceValuePositionSource extends
                com.google.protobuf.GeneratedMessageLite<
                        SourceValuePositionSource, SourceValuePositionSource.Builder> implements
                // @@protoc_insertion_point(message_implements:no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource)
                SourceValuePositionSourceOrBuilder {
            private SourceValuePositionSource() {
            }
            public static final int VALUE_FIELD_NUMBER = 1;
            private int value_;
            /**
             * <code>.no.brarania.rthub_v1.PositionSource.Values value = 1;</code>
             * @return The enum numeric value on the wire for value.
             */
            @Override
            public int getValueValue() {
                return value_;
            }
            /**
             * <code>.no.brarania.rthub_v1.PositionSource.Values value = 1;</code>
             * @return The value.
             */
            @Override
            public no.brarania.rthub_v1.PositionSource.Values getValue() {
                no.brarania.rthub_v1.PositionSource.Values result = no.brarania.rthub_v1.PositionSource.Values.forNumber(value_);
                return result == null ? no.brarania.rthub_v1.PositionSource.Values.UNRECOGNIZED : result;
            }
            /**
             * <code>.no.brarania.rthub_v1.PositionSource.Values value = 1;</code>
             * @param value The enum numeric value on the wire for value to set.
             */
            private void setValueValue(int value) {
                value_ = value;
            }
            /**
             * <code>.no.brarania.rthub_v1.PositionSource.Values value = 1;</code>
             * @param value The value to set.
             */
            private void setValue(no.brarania.rthub_v1.PositionSource.Values value) {
                value_ = value.getNumber();

            }
            /**
             * <code>.no.brarania.rthub_v1.PositionSource.Values value = 1;</code>
             */
            private void clearValue() {

                value_ = 0;
            }

            public static final int SOURCE_FIELD_NUMBER = 2;
            private int source_;
            /**
             * <code>.no.brarania.rthub_v1.SourcesEnum.Values source = 2;</code>
             * @return The enum numeric value on the wire for source.
             */
            @Override
            public int getSourceValue() {
                return source_;
            }
            /**
             * <code>.no.brarania.rthub_v1.SourcesEnum.Values source = 2;</code>
             * @return The source.
             */
            @Override
            public no.brarania.rthub_v1.SourcesEnum.Values getSource() {
                no.brarania.rthub_v1.SourcesEnum.Values result = no.brarania.rthub_v1.SourcesEnum.Values.forNumber(source_);
                return result == null ? no.brarania.rthub_v1.SourcesEnum.Values.UNRECOGNIZED : result;
            }
            /**
             * <code>.no.brarania.rthub_v1.SourcesEnum.Values source = 2;</code>
             * @param value The enum numeric value on the wire for source to set.
             */
            private void setSourceValue(int value) {
                source_ = value;
            }
            /**
             * <code>.no.brarania.rthub_v1.SourcesEnum.Values source = 2;</code>
             * @param value The source to set.
             */
            private void setSource(no.brarania.rthub_v1.SourcesEnum.Values value) {
                source_ = value.getNumber();

            }
            /**
             * <code>.no.brarania.rthub_v1.SourcesEnum.Values source = 2;</code>
             */
            private void clearSource() {

                source_ = 0;
            }

            public static SourceValuePositionSource parseFrom(
                    java.nio.ByteBuffer data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static SourceValuePositionSource parseFrom(
                    java.nio.ByteBuffer data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static SourceValuePositionSource parseFrom(
                    com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static SourceValuePositionSource parseFrom(
                    com.google.protobuf.ByteString data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static SourceValuePositionSource parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static SourceValuePositionSource parseFrom(
                    byte[] data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static SourceValuePositionSource parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static SourceValuePositionSource parseFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static SourceValuePositionSource parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static SourceValuePositionSource parseDelimitedFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static SourceValuePositionSource parseFrom(
                    com.google.protobuf.CodedInputStream input)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static SourceValuePositionSource parseFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(SourceValuePositionSource prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Protobuf type {@code no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource}
             */
            public static final class Builder extends
                    com.google.protobuf.GeneratedMessageLite.Builder<
                            SourceValuePositionSource, Builder> implements
                    // @@protoc_insertion_point(builder_implements:no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource)
                    SourceValuePositionSourceOrBuilder {
                // Construct using no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>.no.brarania.rthub_v1.PositionSource.Values value = 1;</code>
                 * @return The enum numeric value on the wire for value.
                 */
                @Override
                public int getValueValue() {
                    return instance.getValueValue();
                }
                /**
                 * <code>.no.brarania.rthub_v1.PositionSource.Values value = 1;</code>
                 * @param value The valueValue to set.
                 * @return This builder for chaining.
                 */
                public Builder setValueValue(int value) {
                    copyOnWrite();
                    instance.setValueValue(value);
                    return this;
                }
                /**
                 * <code>.no.brarania.rthub_v1.PositionSource.Values value = 1;</code>
                 * @return The value.
                 */
                @Override
                public no.brarania.rthub_v1.PositionSource.Values getValue() {
                    return instance.getValue();
                }
                /**
                 * <code>.no.brarania.rthub_v1.PositionSource.Values value = 1;</code>
                 * @param value The value to set.
                 * @return This builder for chaining.
                 */
                public Builder setValue(no.brarania.rthub_v1.PositionSource.Values value) {
                    copyOnWrite();
                    instance.setValue(value);
                    return this;
                }
                /**
                 * <code>.no.brarania.rthub_v1.PositionSource.Values value = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearValue() {
                    copyOnWrite();
                    instance.clearValue();
                    return this;
                }

                /**
                 * <code>.no.brarania.rthub_v1.SourcesEnum.Values source = 2;</code>
                 * @return The enum numeric value on the wire for source.
                 */
                @Override
                public int getSourceValue() {
                    return instance.getSourceValue();
                }
                /**
                 * <code>.no.brarania.rthub_v1.SourcesEnum.Values source = 2;</code>
                 * @param value The sourceValue to set.
                 * @return This builder for chaining.
                 */
                public Builder setSourceValue(int value) {
                    copyOnWrite();
                    instance.setSourceValue(value);
                    return this;
                }
                /**
                 * <code>.no.brarania.rthub_v1.SourcesEnum.Values source = 2;</code>
                 * @return The source.
                 */
                @Override
                public no.brarania.rthub_v1.SourcesEnum.Values getSource() {
                    return instance.getSource();
                }
                /**
                 * <code>.no.brarania.rthub_v1.SourcesEnum.Values source = 2;</code>
                 * @param value The source to set.
                 * @return This builder for chaining.
                 */
                public Builder setSource(no.brarania.rthub_v1.SourcesEnum.Values value) {
                    copyOnWrite();
                    instance.setSource(value);
                    return this;
                }
                /**
                 * <code>.no.brarania.rthub_v1.SourcesEnum.Values source = 2;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearSource() {
                    copyOnWrite();
                    instance.clearSource();
                    return this;
                }

                // @@protoc_insertion_point(builder_scope:no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource)
            }
            @SuppressWarnings({"unchecked", "fallthrough"})
            @Override
            protected final Object dynamicMethod(
                    com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new SourceValuePositionSource();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "value_",
                                "source_",
                        };
                        String info =
                                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002" +
                                        "\f";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<SourceValuePositionSource> parser = PARSER;
                        if (parser == null) {
                            synchronized (SourceValuePositionSource.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<SourceValuePositionSource>(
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


            // @@protoc_insertion_point(class_scope:no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource)
            private static final SourceValuePositionSource DEFAULT_INSTANCE;
            static {
                SourceValuePositionSource defaultInstance = new SourceValuePositionSource();
                DEFAULT_INSTANCE = defaultInstance;
                com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                        SourceValuePositionSource.class, defaultInstance);
            }

            public static SourceValuePositionSource getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<SourceValuePositionSource> PARSER;

            public static com.google.protobuf.Parser<SourceValuePositionSource> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private String id_;
        /**
         * <code>string id = 1;</code>
         * @return The id.
         */
        @Override
        public String getId() {
            return id_;
        }
        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        @Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }
        /**
         * <code>string id = 1;</code>
         * @param value The id to set.
         */
        private void setId(
                String value) {
            value.getClass();
            id_ = value;

        }
        /**
         * <code>string id = 1;</code>
         */
        private void clearId() {

            id_ = getDefaultInstance().getId();
        }
        /**
         * <code>string id = 1;</code>
         * @param value The bytes for id to set.
         */
        private void setIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            id_ = value.toStringUtf8();

        }

        public static final int LATITUDE_FIELD_NUMBER = 2;
        private float latitude_;
        /**
         * <code>float latitude = 2;</code>
         * @return The latitude.
         */
        @Override
        public float getLatitude() {
            return latitude_;
        }
        /**
         * <code>float latitude = 2;</code>
         * @param value The latitude to set.
         */
        private void setLatitude(float value) {

            latitude_ = value;
        }
        /**
         * <code>float latitude = 2;</code>
         */
        private void clearLatitude() {

            latitude_ = 0F;
        }

        public static final int LONGITUDE_FIELD_NUMBER = 3;
        private float longitude_;
        /**
         * <code>float longitude = 3;</code>
         * @return The longitude.
         */
        @Override
        public float getLongitude() {
            return longitude_;
        }
        /**
         * <code>float longitude = 3;</code>
         * @param value The longitude to set.
         */
        private void setLongitude(float value) {

            longitude_ = value;
        }
        /**
         * <code>float longitude = 3;</code>
         */
        private void clearLongitude() {

            longitude_ = 0F;
        }

        public static final int HEADING_FIELD_NUMBER = 4;
        private no.brarania.rthub_v1.NullableInt heading_;
        /**
         * <code>.no.brarania.rthub_v1.NullableInt heading = 4;</code>
         * @return Whether the heading field is set.
         */
        @Override
        public boolean hasHeading() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>.no.brarania.rthub_v1.NullableInt heading = 4;</code>
         * @return The heading.
         */
        @Override
        public no.brarania.rthub_v1.NullableInt getHeading() {
            return heading_ == null ? no.brarania.rthub_v1.NullableInt.getDefaultInstance() : heading_;
        }
        /**
         * <code>.no.brarania.rthub_v1.NullableInt heading = 4;</code>
         * @param value The heading to set.
         */
        private void setHeading(no.brarania.rthub_v1.NullableInt value) {
            value.getClass();
            heading_ = value;
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.no.brarania.rthub_v1.NullableInt heading = 4;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeHeading(no.brarania.rthub_v1.NullableInt value) {
            value.getClass();
            if (heading_ != null &&
                    heading_ != no.brarania.rthub_v1.NullableInt.getDefaultInstance()) {
                heading_ =
                        no.brarania.rthub_v1.NullableInt.newBuilder(heading_).mergeFrom(value).buildPartial();
            } else {
                heading_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.no.brarania.rthub_v1.NullableInt heading = 4;</code>
         */
        private void clearHeading() {  heading_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int TRANSPORT_MODE_FIELD_NUMBER = 5;
        private int transportMode_;
        /**
         * <code>.no.brarania.rthub_v1.TransportMode.Values transport_mode = 5;</code>
         * @return The enum numeric value on the wire for transportMode.
         */
        @Override
        public int getTransportModeValue() {
            return transportMode_;
        }
        /**
         * <code>.no.brarania.rthub_v1.TransportMode.Values transport_mode = 5;</code>
         * @return The transportMode.
         */
        @Override
        public no.brarania.rthub_v1.TransportMode.Values getTransportMode() {
            no.brarania.rthub_v1.TransportMode.Values result = no.brarania.rthub_v1.TransportMode.Values.forNumber(transportMode_);
            return result == null ? no.brarania.rthub_v1.TransportMode.Values.UNRECOGNIZED : result;
        }
        /**
         * <code>.no.brarania.rthub_v1.TransportMode.Values transport_mode = 5;</code>
         * @param value The enum numeric value on the wire for transportMode to set.
         */
        private void setTransportModeValue(int value) {
            transportMode_ = value;
        }
        /**
         * <code>.no.brarania.rthub_v1.TransportMode.Values transport_mode = 5;</code>
         * @param value The transportMode to set.
         */
        private void setTransportMode(no.brarania.rthub_v1.TransportMode.Values value) {
            transportMode_ = value.getNumber();

        }
        /**
         * <code>.no.brarania.rthub_v1.TransportMode.Values transport_mode = 5;</code>
         */
        private void clearTransportMode() {

            transportMode_ = 0;
        }

        public static final int TRIP_ID_FIELD_NUMBER = 7;
        private int tripId_;
        /**
         * <code>uint32 trip_id = 7;</code>
         * @return The tripId.
         */
        @Override
        public int getTripId() {
            return tripId_;
        }
        /**
         * <code>uint32 trip_id = 7;</code>
         * @param value The tripId to set.
         */
        private void setTripId(int value) {

            tripId_ = value;
        }
        /**
         * <code>uint32 trip_id = 7;</code>
         */
        private void clearTripId() {

            tripId_ = 0;
        }

        public static final int LINE_NAME_FIELD_NUMBER = 8;
        private String lineName_;
        /**
         * <code>string line_name = 8;</code>
         * @return The lineName.
         */
        @Override
        public String getLineName() {
            return lineName_;
        }
        /**
         * <code>string line_name = 8;</code>
         * @return The bytes for lineName.
         */
        @Override
        public com.google.protobuf.ByteString
        getLineNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(lineName_);
        }
        /**
         * <code>string line_name = 8;</code>
         * @param value The lineName to set.
         */
        private void setLineName(
                String value) {
            value.getClass();
            lineName_ = value;

        }
        /**
         * <code>string line_name = 8;</code>
         */
        private void clearLineName() {

            lineName_ = getDefaultInstance().getLineName();
        }
        /**
         * <code>string line_name = 8;</code>
         * @param value The bytes for lineName to set.
         */
        private void setLineNameBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            lineName_ = value.toStringUtf8();

        }

        public static final int EPOCH_OPERATING_DAY_FIELD_NUMBER = 9;
        private int epochOperatingDay_;
        /**
         * <code>uint32 epoch_operating_day = 9;</code>
         * @return The epochOperatingDay.
         */
        @Override
        public int getEpochOperatingDay() {
            return epochOperatingDay_;
        }
        /**
         * <code>uint32 epoch_operating_day = 9;</code>
         * @param value The epochOperatingDay to set.
         */
        private void setEpochOperatingDay(int value) {

            epochOperatingDay_ = value;
        }
        /**
         * <code>uint32 epoch_operating_day = 9;</code>
         */
        private void clearEpochOperatingDay() {

            epochOperatingDay_ = 0;
        }

        public static final int OCCUPANCY_PERCENTAGE_FIELD_NUMBER = 10;
        private no.brarania.rthub_v1.NullableInt occupancyPercentage_;
        /**
         * <code>.no.brarania.rthub_v1.NullableInt occupancy_percentage = 10;</code>
         * @return Whether the occupancyPercentage field is set.
         */
        @Override
        public boolean hasOccupancyPercentage() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>.no.brarania.rthub_v1.NullableInt occupancy_percentage = 10;</code>
         * @return The occupancyPercentage.
         */
        @Override
        public no.brarania.rthub_v1.NullableInt getOccupancyPercentage() {
            return occupancyPercentage_ == null ? no.brarania.rthub_v1.NullableInt.getDefaultInstance() : occupancyPercentage_;
        }
        /**
         * <code>.no.brarania.rthub_v1.NullableInt occupancy_percentage = 10;</code>
         * @param value The occupancyPercentage to set.
         */
        private void setOccupancyPercentage(no.brarania.rthub_v1.NullableInt value) {
            value.getClass();
            occupancyPercentage_ = value;
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>.no.brarania.rthub_v1.NullableInt occupancy_percentage = 10;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeOccupancyPercentage(no.brarania.rthub_v1.NullableInt value) {
            value.getClass();
            if (occupancyPercentage_ != null &&
                    occupancyPercentage_ != no.brarania.rthub_v1.NullableInt.getDefaultInstance()) {
                occupancyPercentage_ =
                        no.brarania.rthub_v1.NullableInt.newBuilder(occupancyPercentage_).mergeFrom(value).buildPartial();
            } else {
                occupancyPercentage_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>.no.brarania.rthub_v1.NullableInt occupancy_percentage = 10;</code>
         */
        private void clearOccupancyPercentage() {  occupancyPercentage_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int NEXT_STOP_CODE_FIELD_NUMBER = 11;
        private int nextStopCode_;
        /**
         * <code>uint32 next_stop_code = 11;</code>
         * @return The nextStopCode.
         */
        @Override
        public int getNextStopCode() {
            return nextStopCode_;
        }
        /**
         * <code>uint32 next_stop_code = 11;</code>
         * @param value The nextStopCode to set.
         */
        private void setNextStopCode(int value) {

            nextStopCode_ = value;
        }
        /**
         * <code>uint32 next_stop_code = 11;</code>
         */
        private void clearNextStopCode() {

            nextStopCode_ = 0;
        }

        public static final int NEXT_STOP_NSR_QUAY_REF_FIELD_NUMBER = 12;
        private int nextStopNsrQuayRef_;
        /**
         * <code>uint32 next_stop_nsr_quay_ref = 12;</code>
         * @return The nextStopNsrQuayRef.
         */
        @Override
        public int getNextStopNsrQuayRef() {
            return nextStopNsrQuayRef_;
        }
        /**
         * <code>uint32 next_stop_nsr_quay_ref = 12;</code>
         * @param value The nextStopNsrQuayRef to set.
         */
        private void setNextStopNsrQuayRef(int value) {

            nextStopNsrQuayRef_ = value;
        }
        /**
         * <code>uint32 next_stop_nsr_quay_ref = 12;</code>
         */
        private void clearNextStopNsrQuayRef() {

            nextStopNsrQuayRef_ = 0;
        }

        public static final int VEHICLE_NAME_FIELD_NUMBER = 13;
        private String vehicleName_;
        /**
         * <code>string vehicle_name = 13;</code>
         * @return The vehicleName.
         */
        @Override
        public String getVehicleName() {
            return vehicleName_;
        }
        /**
         * <code>string vehicle_name = 13;</code>
         * @return The bytes for vehicleName.
         */
        @Override
        public com.google.protobuf.ByteString
        getVehicleNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(vehicleName_);
        }
        /**
         * <code>string vehicle_name = 13;</code>
         * @param value The vehicleName to set.
         */
        private void setVehicleName(
                String value) {
            value.getClass();
            vehicleName_ = value;

        }
        /**
         * <code>string vehicle_name = 13;</code>
         */
        private void clearVehicleName() {

            vehicleName_ = getDefaultInstance().getVehicleName();
        }
        /**
         * <code>string vehicle_name = 13;</code>
         * @param value The bytes for vehicleName to set.
         */
        private void setVehicleNameBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            vehicleName_ = value.toStringUtf8();

        }

        public static final int POSITION_SOURCE_FIELD_NUMBER = 14;
        private no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource positionSource_;
        /**
         * <code>.no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource position_source = 14;</code>
         * @return Whether the positionSource field is set.
         */
        @Override
        public boolean hasPositionSource() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>.no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource position_source = 14;</code>
         * @return The positionSource.
         */
        @Override
        public no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource getPositionSource() {
            return positionSource_ == null ? no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource.getDefaultInstance() : positionSource_;
        }
        /**
         * <code>.no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource position_source = 14;</code>
         * @param value The positionSource to set.
         */
        private void setPositionSource(no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource value) {
            value.getClass();
            positionSource_ = value;
            bitField0_ |= 0x00000004;
        }
        /**
         * <code>.no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource position_source = 14;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergePositionSource(no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource value) {
            value.getClass();
            if (positionSource_ != null &&
                    positionSource_ != no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource.getDefaultInstance()) {
                positionSource_ =
                        no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource.newBuilder(positionSource_).mergeFrom(value).buildPartial();
            } else {
                positionSource_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        /**
         * <code>.no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource position_source = 14;</code>
         */
        private void clearPositionSource() {  positionSource_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int RECORDED_AT_TIME_FIELD_NUMBER = 15;
        private long recordedAtTime_;
        /**
         * <code>int64 recorded_at_time = 15;</code>
         * @return The recordedAtTime.
         */
        @Override
        public long getRecordedAtTime() {
            return recordedAtTime_;
        }
        /**
         * <code>int64 recorded_at_time = 15;</code>
         * @param value The recordedAtTime to set.
         */
        private void setRecordedAtTime(long value) {

            recordedAtTime_ = value;
        }
        /**
         * <code>int64 recorded_at_time = 15;</code>
         */
        private void clearRecordedAtTime() {

            recordedAtTime_ = 0L;
        }

        public static no.brarania.rthub_v1.Vehicles.VehicleOptimized parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static no.brarania.rthub_v1.Vehicles.VehicleOptimized parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.VehicleOptimized parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static no.brarania.rthub_v1.Vehicles.VehicleOptimized parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.VehicleOptimized parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static no.brarania.rthub_v1.Vehicles.VehicleOptimized parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.VehicleOptimized parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static no.brarania.rthub_v1.Vehicles.VehicleOptimized parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.VehicleOptimized parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static no.brarania.rthub_v1.Vehicles.VehicleOptimized parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.VehicleOptimized parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static no.brarania.rthub_v1.Vehicles.VehicleOptimized parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(no.brarania.rthub_v1.Vehicles.VehicleOptimized prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code no.brarania.rthub_v1.Vehicles.VehicleOptimized}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        no.brarania.rthub_v1.Vehicles.VehicleOptimized, Builder> implements
                // @@protoc_insertion_point(builder_implements:no.brarania.rthub_v1.Vehicles.VehicleOptimized)
                VehicleOptimizedOrBuilder {
            // Construct using no.brarania.rthub_v1.Vehicles.VehicleOptimized.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string id = 1;</code>
             * @return The id.
             */
            @Override
            public String getId() {
                return instance.getId();
            }
            /**
             * <code>string id = 1;</code>
             * @return The bytes for id.
             */
            @Override
            public com.google.protobuf.ByteString
            getIdBytes() {
                return instance.getIdBytes();
            }
            /**
             * <code>string id = 1;</code>
             * @param value The id to set.
             * @return This builder for chaining.
             */
            public Builder setId(
                    String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            /**
             * <code>string id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }
            /**
             * <code>string id = 1;</code>
             * @param value The bytes for id to set.
             * @return This builder for chaining.
             */
            public Builder setIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }

            /**
             * <code>float latitude = 2;</code>
             * @return The latitude.
             */
            @Override
            public float getLatitude() {
                return instance.getLatitude();
            }
            /**
             * <code>float latitude = 2;</code>
             * @param value The latitude to set.
             * @return This builder for chaining.
             */
            public Builder setLatitude(float value) {
                copyOnWrite();
                instance.setLatitude(value);
                return this;
            }
            /**
             * <code>float latitude = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearLatitude() {
                copyOnWrite();
                instance.clearLatitude();
                return this;
            }

            /**
             * <code>float longitude = 3;</code>
             * @return The longitude.
             */
            @Override
            public float getLongitude() {
                return instance.getLongitude();
            }
            /**
             * <code>float longitude = 3;</code>
             * @param value The longitude to set.
             * @return This builder for chaining.
             */
            public Builder setLongitude(float value) {
                copyOnWrite();
                instance.setLongitude(value);
                return this;
            }
            /**
             * <code>float longitude = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearLongitude() {
                copyOnWrite();
                instance.clearLongitude();
                return this;
            }

            /**
             * <code>.no.brarania.rthub_v1.NullableInt heading = 4;</code>
             * @return Whether the heading field is set.
             */
            @Override
            public boolean hasHeading() {
                return instance.hasHeading();
            }
            /**
             * <code>.no.brarania.rthub_v1.NullableInt heading = 4;</code>
             * @return The heading.
             */
            @Override
            public no.brarania.rthub_v1.NullableInt getHeading() {
                return instance.getHeading();
            }
            /**
             * <code>.no.brarania.rthub_v1.NullableInt heading = 4;</code>
             * @param value The heading to set.
             * @return This builder for chaining.
             */
            public Builder setHeading(no.brarania.rthub_v1.NullableInt value) {
                copyOnWrite();
                instance.setHeading(value);
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.NullableInt heading = 4;</code>
             */
            public Builder setHeading(
                    no.brarania.rthub_v1.NullableInt.Builder builderForValue) {
                copyOnWrite();
                instance.setHeading(builderForValue.build());
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.NullableInt heading = 4;</code>
             */
            public Builder mergeHeading(no.brarania.rthub_v1.NullableInt value) {
                copyOnWrite();
                instance.mergeHeading(value);
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.NullableInt heading = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearHeading() {
                copyOnWrite();
                instance.clearHeading();
                return this;
            }

            /**
             * <code>.no.brarania.rthub_v1.TransportMode.Values transport_mode = 5;</code>
             * @return The enum numeric value on the wire for transportMode.
             */
            @Override
            public int getTransportModeValue() {
                return instance.getTransportModeValue();
            }
            /**
             * <code>.no.brarania.rthub_v1.TransportMode.Values transport_mode = 5;</code>
             * @param value The enum numeric value on the wire for transportMode to set.
             * @return This builder for chaining.
             */
            public Builder setTransportModeValue(int value) {
                copyOnWrite();
                instance.setTransportModeValue(value);
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.TransportMode.Values transport_mode = 5;</code>
             * @return The transportMode.
             */
            @Override
            public no.brarania.rthub_v1.TransportMode.Values getTransportMode() {
                return instance.getTransportMode();
            }
            /**
             * <code>.no.brarania.rthub_v1.TransportMode.Values transport_mode = 5;</code>
             * @param value The transportMode to set.
             * @return This builder for chaining.
             */
            public Builder setTransportMode(no.brarania.rthub_v1.TransportMode.Values value) {
                copyOnWrite();
                instance.setTransportMode(value);
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.TransportMode.Values transport_mode = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearTransportMode() {
                copyOnWrite();
                instance.clearTransportMode();
                return this;
            }

            /**
             * <code>uint32 trip_id = 7;</code>
             * @return The tripId.
             */
            @Override
            public int getTripId() {
                return instance.getTripId();
            }
            /**
             * <code>uint32 trip_id = 7;</code>
             * @param value The tripId to set.
             * @return This builder for chaining.
             */
            public Builder setTripId(int value) {
                copyOnWrite();
                instance.setTripId(value);
                return this;
            }
            /**
             * <code>uint32 trip_id = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearTripId() {
                copyOnWrite();
                instance.clearTripId();
                return this;
            }

            /**
             * <code>string line_name = 8;</code>
             * @return The lineName.
             */
            @Override
            public String getLineName() {
                return instance.getLineName();
            }
            /**
             * <code>string line_name = 8;</code>
             * @return The bytes for lineName.
             */
            @Override
            public com.google.protobuf.ByteString
            getLineNameBytes() {
                return instance.getLineNameBytes();
            }
            /**
             * <code>string line_name = 8;</code>
             * @param value The lineName to set.
             * @return This builder for chaining.
             */
            public Builder setLineName(
                    String value) {
                copyOnWrite();
                instance.setLineName(value);
                return this;
            }
            /**
             * <code>string line_name = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearLineName() {
                copyOnWrite();
                instance.clearLineName();
                return this;
            }
            /**
             * <code>string line_name = 8;</code>
             * @param value The bytes for lineName to set.
             * @return This builder for chaining.
             */
            public Builder setLineNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setLineNameBytes(value);
                return this;
            }

            /**
             * <code>uint32 epoch_operating_day = 9;</code>
             * @return The epochOperatingDay.
             */
            @Override
            public int getEpochOperatingDay() {
                return instance.getEpochOperatingDay();
            }
            /**
             * <code>uint32 epoch_operating_day = 9;</code>
             * @param value The epochOperatingDay to set.
             * @return This builder for chaining.
             */
            public Builder setEpochOperatingDay(int value) {
                copyOnWrite();
                instance.setEpochOperatingDay(value);
                return this;
            }
            /**
             * <code>uint32 epoch_operating_day = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearEpochOperatingDay() {
                copyOnWrite();
                instance.clearEpochOperatingDay();
                return this;
            }

            /**
             * <code>.no.brarania.rthub_v1.NullableInt occupancy_percentage = 10;</code>
             * @return Whether the occupancyPercentage field is set.
             */
            @Override
            public boolean hasOccupancyPercentage() {
                return instance.hasOccupancyPercentage();
            }
            /**
             * <code>.no.brarania.rthub_v1.NullableInt occupancy_percentage = 10;</code>
             * @return The occupancyPercentage.
             */
            @Override
            public no.brarania.rthub_v1.NullableInt getOccupancyPercentage() {
                return instance.getOccupancyPercentage();
            }
            /**
             * <code>.no.brarania.rthub_v1.NullableInt occupancy_percentage = 10;</code>
             * @param value The occupancyPercentage to set.
             * @return This builder for chaining.
             */
            public Builder setOccupancyPercentage(no.brarania.rthub_v1.NullableInt value) {
                copyOnWrite();
                instance.setOccupancyPercentage(value);
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.NullableInt occupancy_percentage = 10;</code>
             */
            public Builder setOccupancyPercentage(
                    no.brarania.rthub_v1.NullableInt.Builder builderForValue) {
                copyOnWrite();
                instance.setOccupancyPercentage(builderForValue.build());
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.NullableInt occupancy_percentage = 10;</code>
             */
            public Builder mergeOccupancyPercentage(no.brarania.rthub_v1.NullableInt value) {
                copyOnWrite();
                instance.mergeOccupancyPercentage(value);
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.NullableInt occupancy_percentage = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearOccupancyPercentage() {
                copyOnWrite();
                instance.clearOccupancyPercentage();
                return this;
            }

            /**
             * <code>uint32 next_stop_code = 11;</code>
             * @return The nextStopCode.
             */
            @Override
            public int getNextStopCode() {
                return instance.getNextStopCode();
            }
            /**
             * <code>uint32 next_stop_code = 11;</code>
             * @param value The nextStopCode to set.
             * @return This builder for chaining.
             */
            public Builder setNextStopCode(int value) {
                copyOnWrite();
                instance.setNextStopCode(value);
                return this;
            }
            /**
             * <code>uint32 next_stop_code = 11;</code>
             * @return This builder for chaining.
             */
            public Builder clearNextStopCode() {
                copyOnWrite();
                instance.clearNextStopCode();
                return this;
            }

            /**
             * <code>uint32 next_stop_nsr_quay_ref = 12;</code>
             * @return The nextStopNsrQuayRef.
             */
            @Override
            public int getNextStopNsrQuayRef() {
                return instance.getNextStopNsrQuayRef();
            }
            /**
             * <code>uint32 next_stop_nsr_quay_ref = 12;</code>
             * @param value The nextStopNsrQuayRef to set.
             * @return This builder for chaining.
             */
            public Builder setNextStopNsrQuayRef(int value) {
                copyOnWrite();
                instance.setNextStopNsrQuayRef(value);
                return this;
            }
            /**
             * <code>uint32 next_stop_nsr_quay_ref = 12;</code>
             * @return This builder for chaining.
             */
            public Builder clearNextStopNsrQuayRef() {
                copyOnWrite();
                instance.clearNextStopNsrQuayRef();
                return this;
            }

            /**
             * <code>string vehicle_name = 13;</code>
             * @return The vehicleName.
             */
            @Override
            public String getVehicleName() {
                return instance.getVehicleName();
            }
            /**
             * <code>string vehicle_name = 13;</code>
             * @return The bytes for vehicleName.
             */
            @Override
            public com.google.protobuf.ByteString
            getVehicleNameBytes() {
                return instance.getVehicleNameBytes();
            }
            /**
             * <code>string vehicle_name = 13;</code>
             * @param value The vehicleName to set.
             * @return This builder for chaining.
             */
            public Builder setVehicleName(
                    String value) {
                copyOnWrite();
                instance.setVehicleName(value);
                return this;
            }
            /**
             * <code>string vehicle_name = 13;</code>
             * @return This builder for chaining.
             */
            public Builder clearVehicleName() {
                copyOnWrite();
                instance.clearVehicleName();
                return this;
            }
            /**
             * <code>string vehicle_name = 13;</code>
             * @param value The bytes for vehicleName to set.
             * @return This builder for chaining.
             */
            public Builder setVehicleNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setVehicleNameBytes(value);
                return this;
            }

            /**
             * <code>.no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource position_source = 14;</code>
             * @return Whether the positionSource field is set.
             */
            @Override
            public boolean hasPositionSource() {
                return instance.hasPositionSource();
            }
            /**
             * <code>.no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource position_source = 14;</code>
             * @return The positionSource.
             */
            @Override
            public no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource getPositionSource() {
                return instance.getPositionSource();
            }
            /**
             * <code>.no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource position_source = 14;</code>
             * @param value The positionSource to set.
             * @return This builder for chaining.
             */
            public Builder setPositionSource(no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource value) {
                copyOnWrite();
                instance.setPositionSource(value);
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource position_source = 14;</code>
             */
            public Builder setPositionSource(
                    no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource.Builder builderForValue) {
                copyOnWrite();
                instance.setPositionSource(builderForValue.build());
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource position_source = 14;</code>
             */
            public Builder mergePositionSource(no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource value) {
                copyOnWrite();
                instance.mergePositionSource(value);
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.Vehicles.VehicleOptimized.SourceValuePositionSource position_source = 14;</code>
             * @return This builder for chaining.
             */
            public Builder clearPositionSource() {
                copyOnWrite();
                instance.clearPositionSource();
                return this;
            }

            /**
             * <code>int64 recorded_at_time = 15;</code>
             * @return The recordedAtTime.
             */
            @Override
            public long getRecordedAtTime() {
                return instance.getRecordedAtTime();
            }
            /**
             * <code>int64 recorded_at_time = 15;</code>
             * @param value The recordedAtTime to set.
             * @return This builder for chaining.
             */
            public Builder setRecordedAtTime(long value) {
                copyOnWrite();
                instance.setRecordedAtTime(value);
                return this;
            }
            /**
             * <code>int64 recorded_at_time = 15;</code>
             * @return This builder for chaining.
             */
            public Builder clearRecordedAtTime() {
                copyOnWrite();
                instance.clearRecordedAtTime();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:no.brarania.rthub_v1.Vehicles.VehicleOptimized)
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new no.brarania.rthub_v1.Vehicles.VehicleOptimized();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "id_",
                            "latitude_",
                            "longitude_",
                            "heading_",
                            "transportMode_",
                            "tripId_",
                            "lineName_",
                            "epochOperatingDay_",
                            "occupancyPercentage_",
                            "nextStopCode_",
                            "nextStopNsrQuayRef_",
                            "vehicleName_",
                            "positionSource_",
                            "recordedAtTime_",
                    };
                    String info =
                            "\u0000\u000e\u0000\u0001\u0001\u000f\u000e\u0000\u0000\u0000\u0001Ȉ\u0002" +
                                    "\u0001\u0003\u0001\u0004\u1009\u0000\u0005\f\u0007\u000b\bȈ\t\u000b\n\u1009" +
                                    "\u0001\u000b\u000b\f\u000b\rȈ\u000e\u1009\u0002\u000f\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<no.brarania.rthub_v1.Vehicles.VehicleOptimized> parser = PARSER;
                    if (parser == null) {
                        synchronized (no.brarania.rthub_v1.Vehicles.VehicleOptimized.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<no.brarania.rthub_v1.Vehicles.VehicleOptimized>(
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


        // @@protoc_insertion_point(class_scope:no.brarania.rthub_v1.Vehicles.VehicleOptimized)
        private static final no.brarania.rthub_v1.Vehicles.VehicleOptimized DEFAULT_INSTANCE;
        static {
            no.brarania.rthub_v1.Vehicles.VehicleOptimized defaultInstance = new no.brarania.rthub_v1.Vehicles.VehicleOptimized();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    no.brarania.rthub_v1.Vehicles.VehicleOptimized.class, defaultInstance);
        }

        public static no.brarania.rthub_v1.Vehicles.VehicleOptimized getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<no.brarania.rthub_v1.Vehicles.VehicleOptimized> PARSER;

        public static com.google.protobuf.Parser<no.brarania.rthub_v1.Vehicles.VehicleOptimized> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GetAllOptimizedRequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>.no.brarania.rthub_v1.Vehicles.RequestOptions options = 1;</code>
         * @return Whether the options field is set.
         */
        boolean hasOptions();
        /**
         * <code>.no.brarania.rthub_v1.Vehicles.RequestOptions options = 1;</code>
         * @return The options.
         */
        no.brarania.rthub_v1.Vehicles.RequestOptions getOptions();
    }
    /**
     * Protobuf type {@code no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest}
     */
    public static final class GetAllOptimizedRequest extends
            com.google.protobuf.GeneratedMessageLite<
                    GetAllOptimizedRequest, GetAllOptimizedRequest.Builder> implements
            // @@protoc_insertion_point(message_implements:no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest)
            GetAllOptimizedRequestOrBuilder {
        private GetAllOptimizedRequest() {
        }
        private int bitField0_;
        public static final int OPTIONS_FIELD_NUMBER = 1;
        private no.brarania.rthub_v1.Vehicles.RequestOptions options_;
        /**
         * <code>.no.brarania.rthub_v1.Vehicles.RequestOptions options = 1;</code>
         * @return Whether the options field is set.
         */
        @Override
        public boolean hasOptions() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>.no.brarania.rthub_v1.Vehicles.RequestOptions options = 1;</code>
         * @return The options.
         */
        @Override
        public no.brarania.rthub_v1.Vehicles.RequestOptions getOptions() {
            return options_ == null ? no.brarania.rthub_v1.Vehicles.RequestOptions.getDefaultInstance() : options_;
        }
        /**
         * <code>.no.brarania.rthub_v1.Vehicles.RequestOptions options = 1;</code>
         * @param value The options to set.
         */
        private void setOptions(no.brarania.rthub_v1.Vehicles.RequestOptions value) {
            value.getClass();
            options_ = value;
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.no.brarania.rthub_v1.Vehicles.RequestOptions options = 1;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeOptions(no.brarania.rthub_v1.Vehicles.RequestOptions value) {
            value.getClass();
            if (options_ != null &&
                    options_ != no.brarania.rthub_v1.Vehicles.RequestOptions.getDefaultInstance()) {
                options_ =
                        no.brarania.rthub_v1.Vehicles.RequestOptions.newBuilder(options_).mergeFrom(value).buildPartial();
            } else {
                options_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.no.brarania.rthub_v1.Vehicles.RequestOptions options = 1;</code>
         */
        private void clearOptions() {  options_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest, Builder> implements
                // @@protoc_insertion_point(builder_implements:no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest)
                GetAllOptimizedRequestOrBuilder {
            // Construct using no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.no.brarania.rthub_v1.Vehicles.RequestOptions options = 1;</code>
             * @return Whether the options field is set.
             */
            @Override
            public boolean hasOptions() {
                return instance.hasOptions();
            }
            /**
             * <code>.no.brarania.rthub_v1.Vehicles.RequestOptions options = 1;</code>
             * @return The options.
             */
            @Override
            public no.brarania.rthub_v1.Vehicles.RequestOptions getOptions() {
                return instance.getOptions();
            }
            /**
             * <code>.no.brarania.rthub_v1.Vehicles.RequestOptions options = 1;</code>
             * @param value The options to set.
             * @return This builder for chaining.
             */
            public Builder setOptions(no.brarania.rthub_v1.Vehicles.RequestOptions value) {
                copyOnWrite();
                instance.setOptions(value);
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.Vehicles.RequestOptions options = 1;</code>
             */
            public Builder setOptions(
                    no.brarania.rthub_v1.Vehicles.RequestOptions.Builder builderForValue) {
                copyOnWrite();
                instance.setOptions(builderForValue.build());
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.Vehicles.RequestOptions options = 1;</code>
             */
            public Builder mergeOptions(no.brarania.rthub_v1.Vehicles.RequestOptions value) {
                copyOnWrite();
                instance.mergeOptions(value);
                return this;
            }
            /**
             * <code>.no.brarania.rthub_v1.Vehicles.RequestOptions options = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearOptions() {
                copyOnWrite();
                instance.clearOptions();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest)
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetAllOptimizedRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "options_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GetAllOptimizedRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetAllOptimizedRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GetAllOptimizedRequest>(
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


        // @@protoc_insertion_point(class_scope:no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest)
        private static final GetAllOptimizedRequest DEFAULT_INSTANCE;
        static {
            GetAllOptimizedRequest defaultInstance = new GetAllOptimizedRequest();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GetAllOptimizedRequest.class, defaultInstance);
        }

        public static GetAllOptimizedRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GetAllOptimizedRequest> PARSER;

        public static com.google.protobuf.Parser<GetAllOptimizedRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GetAllOptimizedResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        java.util.List<no.brarania.rthub_v1.Vehicles.VehicleOptimized>
        getDataList();
        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        no.brarania.rthub_v1.Vehicles.VehicleOptimized getData(int index);
        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        int getDataCount();

        /**
         * <code>int64 timestamp = 2;</code>
         * @return The timestamp.
         */
        long getTimestamp();
    }
    /**
     * Protobuf type {@code no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse}
     */
    public static final class GetAllOptimizedResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    GetAllOptimizedResponse, GetAllOptimizedResponse.Builder> implements
            // @@protoc_insertion_point(message_implements:no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse)
            GetAllOptimizedResponseOrBuilder {
        private GetAllOptimizedResponse() {
            data_ = emptyProtobufList();
        }
        public static final int DATA_FIELD_NUMBER = 1;
        private com.google.protobuf.Internal.ProtobufList<no.brarania.rthub_v1.Vehicles.VehicleOptimized> data_;
        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        @Override
        public java.util.List<no.brarania.rthub_v1.Vehicles.VehicleOptimized> getDataList() {
            return data_;
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        public java.util.List<? extends no.brarania.rthub_v1.Vehicles.VehicleOptimizedOrBuilder>
        getDataOrBuilderList() {
            return data_;
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        @Override
        public int getDataCount() {
            return data_.size();
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        @Override
        public no.brarania.rthub_v1.Vehicles.VehicleOptimized getData(int index) {
            return data_.get(index);
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        public no.brarania.rthub_v1.Vehicles.VehicleOptimizedOrBuilder getDataOrBuilder(
                int index) {
            return data_.get(index);
        }
        private void ensureDataIsMutable() {
            com.google.protobuf.Internal.ProtobufList<no.brarania.rthub_v1.Vehicles.VehicleOptimized> tmp = data_;
            if (!tmp.isModifiable()) {
                data_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        private void setData(
                int index, no.brarania.rthub_v1.Vehicles.VehicleOptimized value) {
            value.getClass();
            ensureDataIsMutable();
            data_.set(index, value);
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        private void addData(no.brarania.rthub_v1.Vehicles.VehicleOptimized value) {
            value.getClass();
            ensureDataIsMutable();
            data_.add(value);
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        private void addData(
                int index, no.brarania.rthub_v1.Vehicles.VehicleOptimized value) {
            value.getClass();
            ensureDataIsMutable();
            data_.add(index, value);
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        private void addAllData(
                Iterable<? extends no.brarania.rthub_v1.Vehicles.VehicleOptimized> values) {
            ensureDataIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, data_);
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        private void clearData() {
            data_ = emptyProtobufList();
        }
        /**
         * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
         */
        private void removeData(int index) {
            ensureDataIsMutable();
            data_.remove(index);
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private long timestamp_;
        /**
         * <code>int64 timestamp = 2;</code>
         * @return The timestamp.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * <code>int64 timestamp = 2;</code>
         * @param value The timestamp to set.
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        /**
         * <code>int64 timestamp = 2;</code>
         */
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse, Builder> implements
                // @@protoc_insertion_point(builder_implements:no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse)
                GetAllOptimizedResponseOrBuilder {
            // Construct using no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
             */
            @Override
            public java.util.List<no.brarania.rthub_v1.Vehicles.VehicleOptimized> getDataList() {
                return java.util.Collections.unmodifiableList(
                        instance.getDataList());
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
             */
            @Override
            public int getDataCount() {
                return instance.getDataCount();
            }/**
             * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
             */
            @Override
            public no.brarania.rthub_v1.Vehicles.VehicleOptimized getData(int index) {
                return instance.getData(index);
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
             */
            public Builder setData(
                    int index, no.brarania.rthub_v1.Vehicles.VehicleOptimized value) {
                copyOnWrite();
                instance.setData(index, value);
                return this;
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
             */
            public Builder setData(
                    int index, no.brarania.rthub_v1.Vehicles.VehicleOptimized.Builder builderForValue) {
                copyOnWrite();
                instance.setData(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
             */
            public Builder addData(no.brarania.rthub_v1.Vehicles.VehicleOptimized value) {
                copyOnWrite();
                instance.addData(value);
                return this;
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
             */
            public Builder addData(
                    int index, no.brarania.rthub_v1.Vehicles.VehicleOptimized value) {
                copyOnWrite();
                instance.addData(index, value);
                return this;
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
             */
            public Builder addData(
                    no.brarania.rthub_v1.Vehicles.VehicleOptimized.Builder builderForValue) {
                copyOnWrite();
                instance.addData(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
             */
            public Builder addData(
                    int index, no.brarania.rthub_v1.Vehicles.VehicleOptimized.Builder builderForValue) {
                copyOnWrite();
                instance.addData(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
             */
            public Builder addAllData(
                    Iterable<? extends no.brarania.rthub_v1.Vehicles.VehicleOptimized> values) {
                copyOnWrite();
                instance.addAllData(values);
                return this;
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
             */
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }
            /**
             * <code>repeated .no.brarania.rthub_v1.Vehicles.VehicleOptimized data = 1;</code>
             */
            public Builder removeData(int index) {
                copyOnWrite();
                instance.removeData(index);
                return this;
            }

            /**
             * <code>int64 timestamp = 2;</code>
             * @return The timestamp.
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * <code>int64 timestamp = 2;</code>
             * @param value The timestamp to set.
             * @return This builder for chaining.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * <code>int64 timestamp = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse)
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetAllOptimizedResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "data_",
                            no.brarania.rthub_v1.Vehicles.VehicleOptimized.class,
                            "timestamp_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b" +
                                    "\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GetAllOptimizedResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetAllOptimizedResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GetAllOptimizedResponse>(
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


        // @@protoc_insertion_point(class_scope:no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse)
        private static final GetAllOptimizedResponse DEFAULT_INSTANCE;
        static {
            GetAllOptimizedResponse defaultInstance = new GetAllOptimizedResponse();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GetAllOptimizedResponse.class, defaultInstance);
        }

        public static GetAllOptimizedResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GetAllOptimizedResponse> PARSER;

        public static com.google.protobuf.Parser<GetAllOptimizedResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static Vehicles parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Vehicles parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Vehicles parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Vehicles parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Vehicles parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Vehicles parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Vehicles parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Vehicles parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Vehicles parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Vehicles parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Vehicles parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Vehicles parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Vehicles prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code no.brarania.rthub_v1.Vehicles}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Vehicles, Builder> implements
            // @@protoc_insertion_point(builder_implements:no.brarania.rthub_v1.Vehicles)
            VehiclesOrBuilder {
        // Construct using no.brarania.rthub_v1.Vehicles.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        // @@protoc_insertion_point(builder_scope:no.brarania.rthub_v1.Vehicles)
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Vehicles();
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
                com.google.protobuf.Parser<Vehicles> parser = PARSER;
                if (parser == null) {
                    synchronized (Vehicles.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Vehicles>(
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


    // @@protoc_insertion_point(class_scope:no.brarania.rthub_v1.Vehicles)
    private static final Vehicles DEFAULT_INSTANCE;
    static {
        Vehicles defaultInstance = new Vehicles();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Vehicles.class, defaultInstance);
    }

    public static Vehicles getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Vehicles> PARSER;

    public static com.google.protobuf.Parser<Vehicles> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
