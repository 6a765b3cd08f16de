package dalravio.proto.billing;

public final class BillingTicketMetadataList extends
        com.google.protobuf.GeneratedMessageLite<
                BillingTicketMetadataList, BillingTicketMetadataList.Builder> implements
        BillingTicketMetadataListOrBuilder {
    private BillingTicketMetadataList() {
        tickets_ = emptyProtobufList();
        priceHistory_ = emptyProtobufList();
    }
    public static final class TicketPriceHistory extends
            com.google.protobuf.GeneratedMessageLite<
                    TicketPriceHistory, TicketPriceHistory.Builder> implements
            TicketPriceHistoryOrBuilder {
        private TicketPriceHistory() {
            ticketId_ = "";
        }
        private int bitField0_;
        public static final int TICKETID_FIELD_NUMBER = 1;
        private java.lang.String ticketId_;
        /**
         * <code>string ticketId = 1;</code>
         * @return The ticketId.
         */
        @java.lang.Override
        public java.lang.String getTicketId() {
            return ticketId_;
        }
        /**
         * <code>string ticketId = 1;</code>
         * @return The bytes for ticketId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString getTicketIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(ticketId_);
        }
        /**
         * <code>string ticketId = 1;</code>
         * @param value The ticketId to set.
         */
        private void setTicketId(
                java.lang.String value) {
            value.getClass();
            ticketId_ = value;
        }
        /**
         * <code>string ticketId = 1;</code>
         */
        private void clearTicketId() {

            ticketId_ = getDefaultInstance().getTicketId();
        }
        /**
         * <code>string ticketId = 1;</code>
         * @param value The bytes for ticketId to set.
         */
        private void setTicketIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            ticketId_ = value.toStringUtf8();

        }

        public static final int EMBARKEDTIME_FIELD_NUMBER = 2;
        private no.brarania.sanntid_api.Timestamp embarkedTime_;
        /**
         * <code>.Timestamp embarkedTime = 2;</code>
         */
        @java.lang.Override
        public boolean hasEmbarkedTime() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>.Timestamp embarkedTime = 2;</code>
         */
        @java.lang.Override
        public no.brarania.sanntid_api.Timestamp getEmbarkedTime() {
            return embarkedTime_ == null ? no.brarania.sanntid_api.Timestamp.getDefaultInstance() : embarkedTime_;
        }
        /**
         * <code>.Timestamp embarkedTime = 2;</code>
         */
        private void setEmbarkedTime(no.brarania.sanntid_api.Timestamp value) {
            value.getClass();
            embarkedTime_ = value;
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.Timestamp embarkedTime = 2;</code>
         */
        private void mergeEmbarkedTime(no.brarania.sanntid_api.Timestamp value) {
            value.getClass();  // for fields of message types
            if (embarkedTime_ != null &&
                    embarkedTime_ != no.brarania.sanntid_api.Timestamp.getDefaultInstance()) {
                embarkedTime_ =
                        no.brarania.sanntid_api.Timestamp.newBuilder(embarkedTime_).mergeFrom(value).buildPartial();
            } else {
                embarkedTime_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.Timestamp embarkedTime = 2;</code>
         */
        private void clearEmbarkedTime() {  embarkedTime_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int ZONES_FIELD_NUMBER = 3;
        private dalravio.proto.billing.LegZoneInfo zones_;
        /**
         * <code>.LegZoneInfo zones = 3;</code>
         */
        @java.lang.Override
        public boolean hasZones() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>.LegZoneInfo zones = 3;</code>
         */
        @java.lang.Override
        public dalravio.proto.billing.LegZoneInfo getZones() {
            return zones_ == null ? dalravio.proto.billing.LegZoneInfo.getDefaultInstance() : zones_;
        }
        /**
         * <code>.LegZoneInfo zones = 3;</code>
         */
        private void setZones(dalravio.proto.billing.LegZoneInfo value) {
            value.getClass();
            zones_ = value;
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>.LegZoneInfo zones = 3;</code>
         */
        private void mergeZones(dalravio.proto.billing.LegZoneInfo value) {
            value.getClass();  // for fields of message types
            if (zones_ != null &&
                    zones_ != dalravio.proto.billing.LegZoneInfo.getDefaultInstance()) {
                zones_ =
                        dalravio.proto.billing.LegZoneInfo.newBuilder(zones_).mergeFrom(value).buildPartial();
            } else {
                zones_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>.LegZoneInfo zones = 3;</code>
         */
        private void clearZones() {  zones_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int DISCOUNTEDPRICEEXCLUDINGADDONSINCLUDINGVAT_FIELD_NUMBER = 4;
        private int discountedPriceExcludingAddonsIncludingVat_;
        /**
         * <code>uint32 discountedPriceExcludingAddonsIncludingVat = 4;</code>
         * @return The discountedPriceExcludingAddonsIncludingVat.
         */
        @java.lang.Override
        public int getDiscountedPriceExcludingAddonsIncludingVat() {
            return discountedPriceExcludingAddonsIncludingVat_;
        }
        /**
         * <code>uint32 discountedPriceExcludingAddonsIncludingVat = 4;</code>
         * @param value The discountedPriceExcludingAddonsIncludingVat to set.
         */
        private void setDiscountedPriceExcludingAddonsIncludingVat(int value) {

            discountedPriceExcludingAddonsIncludingVat_ = value;
        }
        /**
         * <code>uint32 discountedPriceExcludingAddonsIncludingVat = 4;</code>
         */
        private void clearDiscountedPriceExcludingAddonsIncludingVat() {

            discountedPriceExcludingAddonsIncludingVat_ = 0;
        }

        public static final int PASSENGERTYPE_FIELD_NUMBER = 5;
        private int passengerType_;
        /**
         * <code>.PassengerType passengerType = 5;</code>
         * @return The enum numeric value on the wire for passengerType.
         */
        @java.lang.Override
        public int getPassengerTypeValue() {
            return passengerType_;
        }
        /**
         * <code>.PassengerType passengerType = 5;</code>
         * @return The passengerType.
         */
        @java.lang.Override
        public no.brarania.sanntid_api.PassengerType getPassengerType() {
            no.brarania.sanntid_api.PassengerType result = no.brarania.sanntid_api.PassengerType.forNumber(passengerType_);
            return result == null ? no.brarania.sanntid_api.PassengerType.UNRECOGNIZED : result;
        }
        /**
         * <code>.PassengerType passengerType = 5;</code>
         * @param value The enum numeric value on the wire for passengerType to set.
         */
        private void setPassengerTypeValue(int value) {
            passengerType_ = value;
        }
        /**
         * <code>.PassengerType passengerType = 5;</code>
         * @param value The passengerType to set.
         */
        private void setPassengerType(no.brarania.sanntid_api.PassengerType value) {
            passengerType_ = value.getNumber();

        }
        /**
         * <code>.PassengerType passengerType = 5;</code>
         */
        private void clearPassengerType() {

            passengerType_ = 0;
        }

        public static dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code BillingTicketMetadataList.TicketPriceHistory}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory, Builder> implements
                dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistoryOrBuilder {
            // Construct using dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string ticketId = 1;</code>
             * @return The ticketId.
             */
            @java.lang.Override
            public java.lang.String getTicketId() {
                return instance.getTicketId();
            }
            /**
             * <code>string ticketId = 1;</code>
             * @return The bytes for ticketId.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTicketIdBytes() {
                return instance.getTicketIdBytes();
            }
            /**
             * <code>string ticketId = 1;</code>
             * @param value The ticketId to set.
             * @return This builder for chaining.
             */
            public Builder setTicketId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setTicketId(value);
                return this;
            }
            /**
             * <code>string ticketId = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearTicketId() {
                copyOnWrite();
                instance.clearTicketId();
                return this;
            }
            /**
             * <code>string ticketId = 1;</code>
             * @param value The bytes for ticketId to set.
             * @return This builder for chaining.
             */
            public Builder setTicketIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTicketIdBytes(value);
                return this;
            }

            /**
             * <code>.PassengerType passengerType = 5;</code>
             * @return The enum numeric value on the wire for passengerType.
             */
            @java.lang.Override
            public int getPassengerTypeValue() {
                return instance.getPassengerTypeValue();
            }
            /**
             * <code>.PassengerType passengerType = 5;</code>
             * @param value The enum numeric value on the wire for passengerType to set.
             * @return This builder for chaining.
             */
            public Builder setPassengerTypeValue(int value) {
                copyOnWrite();
                instance.setPassengerTypeValue(value);
                return this;
            }
            /**
             * <code>.PassengerType passengerType = 5;</code>
             * @return The passengerType.
             */
            @java.lang.Override
            public no.brarania.sanntid_api.PassengerType getPassengerType() {
                return instance.getPassengerType();
            }
            /**
             * <code>.PassengerType passengerType = 5;</code>
             * @param value The passengerType to set.
             * @return This builder for chaining.
             */
            public Builder setPassengerType(no.brarania.sanntid_api.PassengerType value) {
                copyOnWrite();
                instance.setPassengerType(value);
                return this;
            }
            /**
             * <code>.PassengerType passengerType = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearPassengerType() {
                copyOnWrite();
                instance.clearPassengerType();
                return this;
            }

            /**
             * <code>.Timestamp embarkedTime = 2;</code>
             */
            @java.lang.Override
            public boolean hasEmbarkedTime() {
                return instance.hasEmbarkedTime();
            }
            /**
             * <code>.Timestamp embarkedTime = 2;</code>
             */
            @java.lang.Override
            public no.brarania.sanntid_api.Timestamp getEmbarkedTime() {
                return instance.getEmbarkedTime();
            }
            /**
             * <code>.Timestamp embarkedTime = 2;</code>
             */
            public Builder setEmbarkedTime(no.brarania.sanntid_api.Timestamp value) {
                copyOnWrite();
                instance.setEmbarkedTime(value);
                return this;
            }
            /**
             * <code>.Timestamp embarkedTime = 2;</code>
             */
            public Builder setEmbarkedTime(
                    no.brarania.sanntid_api.Timestamp.Builder builderForValue) {
                copyOnWrite();
                instance.setEmbarkedTime(builderForValue.build());
                return this;
            }
            /**
             * <code>.Timestamp embarkedTime = 2;</code>
             */
            public Builder mergeEmbarkedTime(no.brarania.sanntid_api.Timestamp value) {
                copyOnWrite();
                instance.mergeEmbarkedTime(value);
                return this;
            }
            /**
             * <code>.Timestamp embarkedTime = 2;</code>
             */
            public Builder clearEmbarkedTime() { copyOnWrite();
                instance.clearEmbarkedTime();
                return this;
            }

            /**
             * <code>.LegZoneInfo zones = 3;</code>
             */
            @java.lang.Override
            public boolean hasZones() {
                return instance.hasZones();
            }
            /**
             * <code>.LegZoneInfo zones = 3;</code>
             */
            @java.lang.Override
            public dalravio.proto.billing.LegZoneInfo getZones() {
                return instance.getZones();
            }
            /**
             * <code>.LegZoneInfo zones = 3;</code>
             */
            public Builder setZones(dalravio.proto.billing.LegZoneInfo value) {
                copyOnWrite();
                instance.setZones(value);
                return this;
            }
            /**
             * <code>.LegZoneInfo zones = 3;</code>
             */
            public Builder setZones(
                    dalravio.proto.billing.LegZoneInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setZones(builderForValue.build());
                return this;
            }
            /**
             * <code>.LegZoneInfo zones = 3;</code>
             */
            public Builder mergeZones(dalravio.proto.billing.LegZoneInfo value) {
                copyOnWrite();
                instance.mergeZones(value);
                return this;
            }
            /**
             * <code>.LegZoneInfo zones = 3;</code>
             */
            public Builder clearZones() { copyOnWrite();
                instance.clearZones();
                return this;
            }

            /**
             * <code>uint32 discountedPriceExcludingAddonsIncludingVat = 4;</code>
             * @return The discountedPriceExcludingAddonsIncludingVat.
             */
            @java.lang.Override
            public int getDiscountedPriceExcludingAddonsIncludingVat() {
                return instance.getDiscountedPriceExcludingAddonsIncludingVat();
            }
            /**
             * <code>uint32 discountedPriceExcludingAddonsIncludingVat = 4;</code>
             * @param value The discountedPriceExcludingAddonsIncludingVat to set.
             * @return This builder for chaining.
             */
            public Builder setDiscountedPriceExcludingAddonsIncludingVat(int value) {
                copyOnWrite();
                instance.setDiscountedPriceExcludingAddonsIncludingVat(value);
                return this;
            }
            /**
             * <code>uint32 discountedPriceExcludingAddonsIncludingVat = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearDiscountedPriceExcludingAddonsIncludingVat() {
                copyOnWrite();
                instance.clearDiscountedPriceExcludingAddonsIncludingVat();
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
                    return new dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "bitField0_",
                            "ticketId_",
                            "embarkedTime_",
                            "zones_",
                            "discountedPriceExcludingAddonsIncludingVat_",
                            "passengerType_",
                    };
                    java.lang.String info =
                            "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                    "\u1009\u0000\u0003\u1009\u0001\u0004\u000b\u0005\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory> parser = PARSER;
                    if (parser == null) {
                        synchronized (dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory>(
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


        private static final dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory DEFAULT_INSTANCE;
        static {
            TicketPriceHistory defaultInstance = new TicketPriceHistory();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    TicketPriceHistory.class, defaultInstance);
        }

        public static dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<TicketPriceHistory> PARSER;

        public static com.google.protobuf.Parser<TicketPriceHistory> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }
    public interface TicketPriceHistoryOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string ticketId = 1;</code>
         * @return The ticketId.
         */
        java.lang.String getTicketId();
        /**
         * <code>string ticketId = 1;</code>
         * @return The bytes for ticketId.
         */
        com.google.protobuf.ByteString
        getTicketIdBytes();

        /**
         * <code>.PassengerType passengerType = 5;</code>
         * @return The enum numeric value on the wire for passengerType.
         */
        int getPassengerTypeValue();
        /**
         * <code>.PassengerType passengerType = 5;</code>
         * @return The passengerType.
         */
        no.brarania.sanntid_api.PassengerType getPassengerType();

        /**
         * <code>.Timestamp embarkedTime = 2;</code>
         */
        boolean hasEmbarkedTime();
        /**
         * <code>.Timestamp embarkedTime = 2;</code>
         */
        no.brarania.sanntid_api.Timestamp getEmbarkedTime();

        /**
         * <code>.LegZoneInfo zones = 3;</code>
         */
        boolean hasZones();
        /**
         * <code>.LegZoneInfo zones = 3;</code>
         */
        dalravio.proto.billing.LegZoneInfo getZones();

        /**
         * <code>uint32 discountedPriceExcludingAddonsIncludingVat = 4;</code>
         * @return The discountedPriceExcludingAddonsIncludingVat.
         */
        int getDiscountedPriceExcludingAddonsIncludingVat();
    }
    public interface TicketMetadataOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string ticketId = 1;</code>
         * @return The ticketId.
         */
        java.lang.String getTicketId();
        /**
         * <code>string ticketId = 1;</code>
         * @return The bytes for ticketId.
         */
        com.google.protobuf.ByteString
        getTicketIdBytes();

        /**
         * <code>.Timestamp createdTime = 3;</code>
         */
        boolean hasCreatedTime();
        /**
         * <code>.Timestamp createdTime = 3;</code>
         */
        no.brarania.sanntid_api.Timestamp getCreatedTime();

        /**
         * <code>.PassengerType passengerType = 6;</code>
         * @return The enum numeric value on the wire for passengerType.
         */
        int getPassengerTypeValue();
        /**
         * <code>.PassengerType passengerType = 6;</code>
         * @return The passengerType.
         */
        no.brarania.sanntid_api.PassengerType getPassengerType();

        /**
         * <code>.PassengerTypeInfo passengerTypeInfo = 8;</code>
         */
        boolean hasPassengerTypeInfo();
        /**
         * <code>.PassengerTypeInfo passengerTypeInfo = 8;</code>
         */
        no.brarania.sanntid_api.Ticket.PassengerTypeInfo getPassengerTypeInfo();

        /**
         * <code>int32 discount = 7;</code>
         * @return The discount.
         */
        int getDiscount();

    }
    public static final class TicketMetadata extends
            com.google.protobuf.GeneratedMessageLite<
                    TicketMetadata, TicketMetadata.Builder> implements
            TicketMetadataOrBuilder {
        private TicketMetadata() {
            ticketId_ = "";
        }
        private int bitField0_;
        public static final int TICKETID_FIELD_NUMBER = 1;
        private java.lang.String ticketId_;
        /**
         * <code>string ticketId = 1;</code>
         * @return The ticketId.
         */
        @java.lang.Override
        public java.lang.String getTicketId() {
            return ticketId_;
        }
        /**
         * <code>string ticketId = 1;</code>
         * @return The bytes for ticketId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString getTicketIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(ticketId_);
        }
        /**
         * <code>string ticketId = 1;</code>
         * @param value The ticketId to set.
         */
        private void setTicketId(
                java.lang.String value) {
            value.getClass();
            ticketId_ = value;
        }
        /**
         * <code>string ticketId = 1;</code>
         */
        private void clearTicketId() {

            ticketId_ = getDefaultInstance().getTicketId();
        }
        /**
         * <code>string ticketId = 1;</code>
         * @param value The bytes for ticketId to set.
         */
        private void setTicketIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            ticketId_ = value.toStringUtf8();

        }

        public static final int CREATEDTIME_FIELD_NUMBER = 3;
        private no.brarania.sanntid_api.Timestamp createdTime_;
        /**
         * <code>.Timestamp createdTime = 3;</code>
         */
        @java.lang.Override
        public boolean hasCreatedTime() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>.Timestamp createdTime = 3;</code>
         */
        @java.lang.Override
        public no.brarania.sanntid_api.Timestamp getCreatedTime() {
            return createdTime_ == null ? no.brarania.sanntid_api.Timestamp.getDefaultInstance() : createdTime_;
        }
        /**
         * <code>.Timestamp createdTime = 3;</code>
         */
        private void setCreatedTime(no.brarania.sanntid_api.Timestamp value) {
            value.getClass();
            createdTime_ = value;
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.Timestamp createdTime = 3;</code>
         */
        private void mergeCreatedTime(no.brarania.sanntid_api.Timestamp value) {
            value.getClass();  // for fields of message types
            if (createdTime_ != null &&
                    createdTime_ != no.brarania.sanntid_api.Timestamp.getDefaultInstance()) {
                createdTime_ =
                        no.brarania.sanntid_api.Timestamp.newBuilder(createdTime_).mergeFrom(value).buildPartial();
            } else {
                createdTime_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.Timestamp createdTime = 3;</code>
         */
        private void clearCreatedTime() {  createdTime_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int PASSENGERTYPE_FIELD_NUMBER = 6;
        private int passengerType_;
        /**
         * <code>.PassengerType passengerType = 6;</code>
         * @return The enum numeric value on the wire for passengerType.
         */
        @java.lang.Override
        public int getPassengerTypeValue() {
            return passengerType_;
        }
        /**
         * <code>.PassengerType passengerType = 6;</code>
         * @return The passengerType.
         */
        @java.lang.Override
        public no.brarania.sanntid_api.PassengerType getPassengerType() {
            no.brarania.sanntid_api.PassengerType result = no.brarania.sanntid_api.PassengerType.forNumber(passengerType_);
            return result == null ? no.brarania.sanntid_api.PassengerType.UNRECOGNIZED : result;
        }
        /**
         * <code>.PassengerType passengerType = 6;</code>
         * @param value The enum numeric value on the wire for passengerType to set.
         */
        private void setPassengerTypeValue(int value) {
            passengerType_ = value;
        }
        /**
         * <code>.PassengerType passengerType = 6;</code>
         * @param value The passengerType to set.
         */
        private void setPassengerType(no.brarania.sanntid_api.PassengerType value) {
            passengerType_ = value.getNumber();

        }
        /**
         * <code>.PassengerType passengerType = 6;</code>
         */
        private void clearPassengerType() {

            passengerType_ = 0;
        }

        public static final int PASSENGERTYPEINFO_FIELD_NUMBER = 8;
        private no.brarania.sanntid_api.Ticket.PassengerTypeInfo passengerTypeInfo_;
        /**
         * <code>.PassengerTypeInfo passengerTypeInfo = 8;</code>
         */
        @java.lang.Override
        public boolean hasPassengerTypeInfo() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>.PassengerTypeInfo passengerTypeInfo = 8;</code>
         */
        @java.lang.Override
        public no.brarania.sanntid_api.Ticket.PassengerTypeInfo getPassengerTypeInfo() {
            return passengerTypeInfo_ == null ? no.brarania.sanntid_api.Ticket.PassengerTypeInfo.getDefaultInstance() : passengerTypeInfo_;
        }
        /**
         * <code>.PassengerTypeInfo passengerTypeInfo = 8;</code>
         */
        private void setPassengerTypeInfo(no.brarania.sanntid_api.Ticket.PassengerTypeInfo value) {
            value.getClass();
            passengerTypeInfo_ = value;
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>.PassengerTypeInfo passengerTypeInfo = 8;</code>
         */
        private void mergePassengerTypeInfo(no.brarania.sanntid_api.Ticket.PassengerTypeInfo value) {
            value.getClass();  // for fields of message types
            if (passengerTypeInfo_ != null &&
                    passengerTypeInfo_ != no.brarania.sanntid_api.Ticket.PassengerTypeInfo.getDefaultInstance()) {
                passengerTypeInfo_ =
                        no.brarania.sanntid_api.Ticket.PassengerTypeInfo.newBuilder(passengerTypeInfo_).mergeFrom(value).buildPartial();
            } else {
                passengerTypeInfo_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>.PassengerTypeInfo passengerTypeInfo = 8;</code>
         */
        private void clearPassengerTypeInfo() {  passengerTypeInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int DISCOUNT_FIELD_NUMBER = 7;
        private int discount_;
        /**
         * <code>int32 discount = 7;</code>
         * @return The discount.
         */
        @java.lang.Override
        public int getDiscount() {
            return discount_;
        }
        /**
         * <code>int32 discount = 7;</code>
         * @param value The discount to set.
         */
        private void setDiscount(int value) {

            discount_ = value;
        }
        /**
         * <code>int32 discount = 7;</code>
         */
        private void clearDiscount() {

            discount_ = 0;
        }

        public static dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code BillingTicketMetadataList.TicketMetadata}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata, Builder> implements
                dalravio.proto.billing.BillingTicketMetadataList.TicketMetadataOrBuilder {
            // Construct using dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string ticketId = 1;</code>
             * @return The ticketId.
             */
            @java.lang.Override
            public java.lang.String getTicketId() {
                return instance.getTicketId();
            }
            /**
             * <code>string ticketId = 1;</code>
             * @return The bytes for ticketId.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTicketIdBytes() {
                return instance.getTicketIdBytes();
            }
            /**
             * <code>string ticketId = 1;</code>
             * @param value The ticketId to set.
             * @return This builder for chaining.
             */
            public Builder setTicketId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setTicketId(value);
                return this;
            }
            /**
             * <code>string ticketId = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearTicketId() {
                copyOnWrite();
                instance.clearTicketId();
                return this;
            }
            /**
             * <code>string ticketId = 1;</code>
             * @param value The bytes for ticketId to set.
             * @return This builder for chaining.
             */
            public Builder setTicketIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTicketIdBytes(value);
                return this;
            }

            /**
             * <code>int32 discount = 7;</code>
             * @return The discount.
             */
            @java.lang.Override
            public int getDiscount() {
                return instance.getDiscount();
            }
            /**
             * <code>int32 discount = 7;</code>
             * @param value The discount to set.
             * @return This builder for chaining.
             */
            public Builder setDiscount(int value) {
                copyOnWrite();
                instance.setDiscount(value);
                return this;
            }
            /**
             * <code>int32 discount = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearDiscount() {
                copyOnWrite();
                instance.clearDiscount();
                return this;
            }

            /**
             * <code>.PassengerType passengerType = 6;</code>
             * @return The enum numeric value on the wire for passengerType.
             */
            @java.lang.Override
            public int getPassengerTypeValue() {
                return instance.getPassengerTypeValue();
            }
            /**
             * <code>.PassengerType passengerType = 6;</code>
             * @param value The enum numeric value on the wire for passengerType to set.
             * @return This builder for chaining.
             */
            public Builder setPassengerTypeValue(int value) {
                copyOnWrite();
                instance.setPassengerTypeValue(value);
                return this;
            }
            /**
             * <code>.PassengerType passengerType = 6;</code>
             * @return The passengerType.
             */
            @java.lang.Override
            public no.brarania.sanntid_api.PassengerType getPassengerType() {
                return instance.getPassengerType();
            }
            /**
             * <code>.PassengerType passengerType = 6;</code>
             * @param value The passengerType to set.
             * @return This builder for chaining.
             */
            public Builder setPassengerType(no.brarania.sanntid_api.PassengerType value) {
                copyOnWrite();
                instance.setPassengerType(value);
                return this;
            }
            /**
             * <code>.PassengerType passengerType = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearPassengerType() {
                copyOnWrite();
                instance.clearPassengerType();
                return this;
            }

            /**
             * <code>.Timestamp createdTime = 3;</code>
             */
            @java.lang.Override
            public boolean hasCreatedTime() {
                return instance.hasCreatedTime();
            }
            /**
             * <code>.Timestamp createdTime = 3;</code>
             */
            @java.lang.Override
            public no.brarania.sanntid_api.Timestamp getCreatedTime() {
                return instance.getCreatedTime();
            }
            /**
             * <code>.Timestamp createdTime = 3;</code>
             */
            public Builder setCreatedTime(no.brarania.sanntid_api.Timestamp value) {
                copyOnWrite();
                instance.setCreatedTime(value);
                return this;
            }
            /**
             * <code>.Timestamp createdTime = 3;</code>
             */
            public Builder setCreatedTime(
                    no.brarania.sanntid_api.Timestamp.Builder builderForValue) {
                copyOnWrite();
                instance.setCreatedTime(builderForValue.build());
                return this;
            }
            /**
             * <code>.Timestamp createdTime = 3;</code>
             */
            public Builder mergeCreatedTime(no.brarania.sanntid_api.Timestamp value) {
                copyOnWrite();
                instance.mergeCreatedTime(value);
                return this;
            }
            /**
             * <code>.Timestamp createdTime = 3;</code>
             */
            public Builder clearCreatedTime() { copyOnWrite();
                instance.clearCreatedTime();
                return this;
            }

            /**
             * <code>.PassengerTypeInfo passengerTypeInfo = 8;</code>
             */
            @java.lang.Override
            public boolean hasPassengerTypeInfo() {
                return instance.hasPassengerTypeInfo();
            }
            /**
             * <code>.PassengerTypeInfo passengerTypeInfo = 8;</code>
             */
            @java.lang.Override
            public no.brarania.sanntid_api.Ticket.PassengerTypeInfo getPassengerTypeInfo() {
                return instance.getPassengerTypeInfo();
            }
            /**
             * <code>.PassengerTypeInfo passengerTypeInfo = 8;</code>
             */
            public Builder setPassengerTypeInfo(no.brarania.sanntid_api.Ticket.PassengerTypeInfo value) {
                copyOnWrite();
                instance.setPassengerTypeInfo(value);
                return this;
            }
            /**
             * <code>.PassengerTypeInfo passengerTypeInfo = 8;</code>
             */
            public Builder setPassengerTypeInfo(
                    no.brarania.sanntid_api.Ticket.PassengerTypeInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setPassengerTypeInfo(builderForValue.build());
                return this;
            }
            /**
             * <code>.PassengerTypeInfo passengerTypeInfo = 8;</code>
             */
            public Builder mergePassengerTypeInfo(no.brarania.sanntid_api.Ticket.PassengerTypeInfo value) {
                copyOnWrite();
                instance.mergePassengerTypeInfo(value);
                return this;
            }
            /**
             * <code>.PassengerTypeInfo passengerTypeInfo = 8;</code>
             */
            public Builder clearPassengerTypeInfo() { copyOnWrite();
                instance.clearPassengerTypeInfo();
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
                    return new dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "bitField0_",
                            "ticketId_",
                            "createdTime_",
                            "passengerType_",
                            "discount_",
                            "passengerTypeInfo_",
                    };
                    java.lang.String info =
                            "\u0000\u0005\u0000\u0001\u0001\b\u0005\u0000\u0000\u0000\u0001\u0208\u0003\u1009" +
                                    "\u0000\u0006\f\u0007\u0004\b\u1009\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata> parser = PARSER;
                    if (parser == null) {
                        synchronized (dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata>(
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


        private static final dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata DEFAULT_INSTANCE;
        static {
            TicketMetadata defaultInstance = new TicketMetadata();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    TicketMetadata.class, defaultInstance);
        }

        public static dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<TicketMetadata> PARSER;

        public static com.google.protobuf.Parser<TicketMetadata> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    public static final int TICKETS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata> tickets_;
    /**
     * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
     */
    @java.lang.Override
    public java.util.List<dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata> getTicketsList() {
        return tickets_;
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
     */
    public java.util.List<? extends dalravio.proto.billing.BillingTicketMetadataList.TicketMetadataOrBuilder>
    getTicketsOrBuilderList() {
        return tickets_;
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
     */
    @java.lang.Override
    public int getTicketsCount() {
        return tickets_.size();
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
     */
    @java.lang.Override
    public dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata getTickets(int index) {
        return tickets_.get(index);
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
     */
    public dalravio.proto.billing.BillingTicketMetadataList.TicketMetadataOrBuilder getTicketsOrBuilder(
            int index) {
        return tickets_.get(index);
    }
    private void ensureTicketsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata> tmp = tickets_;
        if (!tmp.isModifiable()) {
            tickets_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
     */
    private void setTickets(
            int index, dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata value) {
        value.getClass();
        ensureTicketsIsMutable();
        tickets_.set(index, value);
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
     */
    private void addTickets(dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata value) {
        value.getClass();
        ensureTicketsIsMutable();
        tickets_.add(value);
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
     */
    private void addTickets(
            int index, dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata value) {
        value.getClass();
        ensureTicketsIsMutable();
        tickets_.add(index, value);
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
     */
    private void addAllTickets(
            java.lang.Iterable<? extends dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata> values) {
        ensureTicketsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, tickets_);
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
     */
    private void clearTickets() {
        tickets_ = emptyProtobufList();
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
     */
    private void removeTickets(int index) {
        ensureTicketsIsMutable();
        tickets_.remove(index);
    }

    public static final int CUSTOMERID_FIELD_NUMBER = 2;
    private int customerId_;
    /**
     * <code>uint32 customerId = 2;</code>
     * @return The customerId.
     */
    @java.lang.Override
    public int getCustomerId() {
        return customerId_;
    }
    /**
     * <code>uint32 customerId = 2;</code>
     * @param value The customerId to set.
     */
    private void setCustomerId(int value) {

        customerId_ = value;
    }
    /**
     * <code>uint32 customerId = 2;</code>
     */
    private void clearCustomerId() {

        customerId_ = 0;
    }

    public static final int PRICEHISTORY_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory> priceHistory_;
    /**
     * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
     */
    @java.lang.Override
    public java.util.List<dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory> getPriceHistoryList() {
        return priceHistory_;
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
     */
    public java.util.List<? extends dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistoryOrBuilder>
    getPriceHistoryOrBuilderList() {
        return priceHistory_;
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
     */
    @java.lang.Override
    public int getPriceHistoryCount() {
        return priceHistory_.size();
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
     */
    @java.lang.Override
    public dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory getPriceHistory(int index) {
        return priceHistory_.get(index);
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
     */
    public dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistoryOrBuilder getPriceHistoryOrBuilder(
            int index) {
        return priceHistory_.get(index);
    }
    private void ensurePriceHistoryIsMutable() {
        com.google.protobuf.Internal.ProtobufList<dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory> tmp = priceHistory_;
        if (!tmp.isModifiable()) {
            priceHistory_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
     */
    private void setPriceHistory(
            int index, dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory value) {
        value.getClass();
        ensurePriceHistoryIsMutable();
        priceHistory_.set(index, value);
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
     */
    private void addPriceHistory(dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory value) {
        value.getClass();
        ensurePriceHistoryIsMutable();
        priceHistory_.add(value);
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
     */
    private void addPriceHistory(
            int index, dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory value) {
        value.getClass();
        ensurePriceHistoryIsMutable();
        priceHistory_.add(index, value);
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
     */
    private void addAllPriceHistory(
            java.lang.Iterable<? extends dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory> values) {
        ensurePriceHistoryIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, priceHistory_);
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
     */
    private void clearPriceHistory() {
        priceHistory_ = emptyProtobufList();
    }
    /**
     * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
     */
    private void removePriceHistory(int index) {
        ensurePriceHistoryIsMutable();
        priceHistory_.remove(index);
    }

    public static dalravio.proto.billing.BillingTicketMetadataList parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static dalravio.proto.billing.BillingTicketMetadataList parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static dalravio.proto.billing.BillingTicketMetadataList parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static dalravio.proto.billing.BillingTicketMetadataList parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static dalravio.proto.billing.BillingTicketMetadataList parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static dalravio.proto.billing.BillingTicketMetadataList parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static dalravio.proto.billing.BillingTicketMetadataList parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static dalravio.proto.billing.BillingTicketMetadataList parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static dalravio.proto.billing.BillingTicketMetadataList parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static dalravio.proto.billing.BillingTicketMetadataList parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static dalravio.proto.billing.BillingTicketMetadataList parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static dalravio.proto.billing.BillingTicketMetadataList parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(dalravio.proto.billing.BillingTicketMetadataList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code BillingTicketMetadataList}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    dalravio.proto.billing.BillingTicketMetadataList, Builder> implements
            dalravio.proto.billing.BillingTicketMetadataListOrBuilder {
        // Construct using dalravio.proto.billing.BillingTicketMetadataList.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public java.util.List<dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata> getTicketsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getTicketsList());
        }
        @java.lang.Override
        public int getTicketsCount() {
            return instance.getTicketsCount();
        }/**
         * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
         */
        @java.lang.Override
        public dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata getTickets(int index) {
            return instance.getTickets(index);
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
         */
        public Builder setTickets(
                int index, dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata value) {
            copyOnWrite();
            instance.setTickets(index, value);
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
         */
        public Builder setTickets(
                int index, dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata.Builder builderForValue) {
            copyOnWrite();
            instance.setTickets(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
         */
        public Builder addTickets(dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata value) {
            copyOnWrite();
            instance.addTickets(value);
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
         */
        public Builder addTickets(
                int index, dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata value) {
            copyOnWrite();
            instance.addTickets(index, value);
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
         */
        public Builder addTickets(
                dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata.Builder builderForValue) {
            copyOnWrite();
            instance.addTickets(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
         */
        public Builder addTickets(
                int index, dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata.Builder builderForValue) {
            copyOnWrite();
            instance.addTickets(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
         */
        public Builder addAllTickets(
                java.lang.Iterable<? extends dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata> values) {
            copyOnWrite();
            instance.addAllTickets(values);
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
         */
        public Builder clearTickets() {
            copyOnWrite();
            instance.clearTickets();
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketMetadata tickets = 1;</code>
         */
        public Builder removeTickets(int index) {
            copyOnWrite();
            instance.removeTickets(index);
            return this;
        }

        @java.lang.Override
        public java.util.List<dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory> getPriceHistoryList() {
            return java.util.Collections.unmodifiableList(
                    instance.getPriceHistoryList());
        }
        @java.lang.Override
        public int getPriceHistoryCount() {
            return instance.getPriceHistoryCount();
        }/**
         * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
         */
        @java.lang.Override
        public dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory getPriceHistory(int index) {
            return instance.getPriceHistory(index);
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
         */
        public Builder setPriceHistory(
                int index, dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory value) {
            copyOnWrite();
            instance.setPriceHistory(index, value);
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
         */
        public Builder setPriceHistory(
                int index, dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory.Builder builderForValue) {
            copyOnWrite();
            instance.setPriceHistory(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
         */
        public Builder addPriceHistory(dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory value) {
            copyOnWrite();
            instance.addPriceHistory(value);
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
         */
        public Builder addPriceHistory(
                int index, dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory value) {
            copyOnWrite();
            instance.addPriceHistory(index, value);
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
         */
        public Builder addPriceHistory(
                dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory.Builder builderForValue) {
            copyOnWrite();
            instance.addPriceHistory(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
         */
        public Builder addPriceHistory(
                int index, dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory.Builder builderForValue) {
            copyOnWrite();
            instance.addPriceHistory(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
         */
        public Builder addAllPriceHistory(
                java.lang.Iterable<? extends dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory> values) {
            copyOnWrite();
            instance.addAllPriceHistory(values);
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
         */
        public Builder clearPriceHistory() {
            copyOnWrite();
            instance.clearPriceHistory();
            return this;
        }
        /**
         * <code>repeated .BillingTicketMetadataList.TicketPriceHistory priceHistory = 3;</code>
         */
        public Builder removePriceHistory(int index) {
            copyOnWrite();
            instance.removePriceHistory(index);
            return this;
        }

        /**
         * <code>uint32 customerId = 2;</code>
         * @return The customerId.
         */
        @java.lang.Override
        public int getCustomerId() {
            return instance.getCustomerId();
        }
        /**
         * <code>uint32 customerId = 2;</code>
         * @param value The customerId to set.
         * @return This builder for chaining.
         */
        public Builder setCustomerId(int value) {
            copyOnWrite();
            instance.setCustomerId(value);
            return this;
        }
        /**
         * <code>uint32 customerId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCustomerId() {
            copyOnWrite();
            instance.clearCustomerId();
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
                return new dalravio.proto.billing.BillingTicketMetadataList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "tickets_",
                        dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata.class,
                        "customerId_",
                        "priceHistory_",
                        dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory.class,
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002" +
                                "\u000b\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<dalravio.proto.billing.BillingTicketMetadataList> parser = PARSER;
                if (parser == null) {
                    synchronized (dalravio.proto.billing.BillingTicketMetadataList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<dalravio.proto.billing.BillingTicketMetadataList>(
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


    private static final dalravio.proto.billing.BillingTicketMetadataList DEFAULT_INSTANCE;
    static {
        BillingTicketMetadataList defaultInstance = new BillingTicketMetadataList();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                BillingTicketMetadataList.class, defaultInstance);
    }

    public static dalravio.proto.billing.BillingTicketMetadataList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BillingTicketMetadataList> PARSER;

    public static com.google.protobuf.Parser<BillingTicketMetadataList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
