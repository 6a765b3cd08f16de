package no.brarania.sanntid_api;

public final class Ticket extends
        com.google.protobuf.GeneratedMessageLite<
                Ticket, Ticket.Builder> implements
        TicketOrBuilder {
    private Ticket() {
        id_ = "";
        legs_ = emptyProtobufList();
        localPriceAnalysisRevisionUuid_ = "";
        orderSummaryRevisionUuid_ = "";
        debugWarnings_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    public enum Type
            implements com.google.protobuf.Internal.EnumLite {
        @java.lang.Deprecated
        UNKNOWN_TICKET_TYPE(0),
        DALRAVIO_TICKET(1),
        @java.lang.Deprecated
        MY_TRIPS_LOGGER_TICKET(2),
        @java.lang.Deprecated
        RESEARCH_CONTROL_TICKET(3),
        UNRECOGNIZED(-1),
        ;

        @java.lang.Deprecated
        public static final int UNKNOWN_TICKET_TYPE_VALUE = 0;
        public static final int DALRAVIO_TICKET_VALUE = 1;
        @java.lang.Deprecated
        public static final int MY_TRIPS_LOGGER_TICKET_VALUE = 2;
        @java.lang.Deprecated
        public static final int RESEARCH_CONTROL_TICKET_VALUE = 3;


        @java.lang.Override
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
        @java.lang.Deprecated
        public static Type valueOf(int value) {
            return forNumber(value);
        }

        public static Type forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN_TICKET_TYPE;
                case 1: return DALRAVIO_TICKET;
                case 2: return MY_TRIPS_LOGGER_TICKET;
                case 3: return RESEARCH_CONTROL_TICKET;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Type>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                Type> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Type>() {
                    @java.lang.Override
                    public Type findValueByNumber(int number) {
                        return Type.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
            return TypeVerifier.INSTANCE;
        }

        private static final class TypeVerifier implements 
                com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        };

        private final int value;

        private Type(int value) {
            this.value = value;
        }
    }

    public enum ReceiptStatus
            implements com.google.protobuf.Internal.EnumLite {
        NONE(0),
        READY(1),
        PENDING(2),
        UNRECOGNIZED(-1),
        ;

        public static final int NONE_VALUE = 0;
        public static final int READY_VALUE = 1;
        public static final int PENDING_VALUE = 2;


        @java.lang.Override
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
        @java.lang.Deprecated
        public static ReceiptStatus valueOf(int value) {
            return forNumber(value);
        }

        public static ReceiptStatus forNumber(int value) {
            switch (value) {
                case 0: return NONE;
                case 1: return READY;
                case 2: return PENDING;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ReceiptStatus>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                ReceiptStatus> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ReceiptStatus>() {
                    @java.lang.Override
                    public ReceiptStatus findValueByNumber(int number) {
                        return ReceiptStatus.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
            return ReceiptStatusVerifier.INSTANCE;
        }

        private static final class ReceiptStatusVerifier implements 
                com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ReceiptStatusVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
                return ReceiptStatus.forNumber(number) != null;
            }
        };

        private final int value;

        private ReceiptStatus(int value) {
            this.value = value;
        }
    }

    public interface PassengerTypeInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        java.util.List<no.brarania.sanntid_api.PassengerType> getAdditionalPassengersList();
        int getAdditionalPassengersCount();
        no.brarania.sanntid_api.PassengerType getAdditionalPassengers(int index);

        java.util.List<java.lang.Integer>
        getAdditionalPassengersValueList();
        int getAdditionalPassengersValue(int index);

        int getBicycles();
    }
    public static final class PassengerTypeInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    PassengerTypeInfo, PassengerTypeInfo.Builder> implements
            PassengerTypeInfoOrBuilder {
        private PassengerTypeInfo() {
            additionalPassengers_ = emptyIntList();
        }
        public static final int ADDITIONALPASSENGERS_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.IntList additionalPassengers_;
        private static final com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, no.brarania.sanntid_api.PassengerType> additionalPassengers_converter_ =
                new com.google.protobuf.Internal.ListAdapter.Converter<
                        java.lang.Integer, no.brarania.sanntid_api.PassengerType>() {
                    @java.lang.Override
                    public no.brarania.sanntid_api.PassengerType convert(java.lang.Integer from) {
                        no.brarania.sanntid_api.PassengerType result = no.brarania.sanntid_api.PassengerType.forNumber(from);
                        return result == null ? no.brarania.sanntid_api.PassengerType.UNRECOGNIZED : result;
                    }
                };
        @java.lang.Override
        public java.util.List<no.brarania.sanntid_api.PassengerType> getAdditionalPassengersList() {
            return new com.google.protobuf.Internal.ListAdapter<
                    java.lang.Integer, no.brarania.sanntid_api.PassengerType>(additionalPassengers_, additionalPassengers_converter_);
        }
        @java.lang.Override
        public int getAdditionalPassengersCount() {
            return additionalPassengers_.size();
        }
        @java.lang.Override
        public no.brarania.sanntid_api.PassengerType getAdditionalPassengers(int index) {
            no.brarania.sanntid_api.PassengerType result = no.brarania.sanntid_api.PassengerType.forNumber(additionalPassengers_.getInt(index));
            return result == null ? no.brarania.sanntid_api.PassengerType.UNRECOGNIZED : result;
        }
        @java.lang.Override
        public java.util.List<java.lang.Integer>
        getAdditionalPassengersValueList() {
            return additionalPassengers_;
        }
        @java.lang.Override
        public int getAdditionalPassengersValue(int index) {
            return additionalPassengers_.getInt(index);
        }
        private void ensureAdditionalPassengersIsMutable() {
            com.google.protobuf.Internal.IntList tmp = additionalPassengers_;
            if (!tmp.isModifiable()) {
                additionalPassengers_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setAdditionalPassengers(
                int index, no.brarania.sanntid_api.PassengerType value) {
            value.getClass();
            ensureAdditionalPassengersIsMutable();
            additionalPassengers_.setInt(index, value.getNumber());
        }
        private void addAdditionalPassengers(no.brarania.sanntid_api.PassengerType value) {
            value.getClass();
            ensureAdditionalPassengersIsMutable();
            additionalPassengers_.addInt(value.getNumber());
        }
        private void addAllAdditionalPassengers(
                java.lang.Iterable<? extends no.brarania.sanntid_api.PassengerType> values) {
            ensureAdditionalPassengersIsMutable();
            for (no.brarania.sanntid_api.PassengerType value : values) {
                additionalPassengers_.addInt(value.getNumber());
            }
        }
        private void clearAdditionalPassengers() {
            additionalPassengers_ = emptyIntList();
        }
        private void setAdditionalPassengersValue(
                int index, int value) {
            ensureAdditionalPassengersIsMutable();
            additionalPassengers_.setInt(index, value);
        }
        private void addAdditionalPassengersValue(int value) {
            ensureAdditionalPassengersIsMutable();
            additionalPassengers_.addInt(value);
        }
        private void addAllAdditionalPassengersValue(
                java.lang.Iterable<java.lang.Integer> values) {
            ensureAdditionalPassengersIsMutable();
            for (int value : values) {
                additionalPassengers_.addInt(value);
            }
        }

        public static final int BICYCLES_FIELD_NUMBER = 3;
        private int bicycles_;
        @java.lang.Override
        public int getBicycles() {
            return bicycles_;
        }
        private void setBicycles(int value) {
            
            bicycles_ = value;
        }
        private void clearBicycles() {
            
            bicycles_ = 0;
        }

        public static PassengerTypeInfo parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PassengerTypeInfo parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PassengerTypeInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PassengerTypeInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PassengerTypeInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PassengerTypeInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PassengerTypeInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PassengerTypeInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PassengerTypeInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PassengerTypeInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PassengerTypeInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PassengerTypeInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PassengerTypeInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PassengerTypeInfo, Builder> implements
                PassengerTypeInfoOrBuilder {
            // Construct using no.brarania.sanntid_api.Ticket.PassengerTypeInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public java.util.List<no.brarania.sanntid_api.PassengerType> getAdditionalPassengersList() {
                return super.instance.getAdditionalPassengersList();
            }
            @java.lang.Override
            public int getAdditionalPassengersCount() {
                return super.instance.getAdditionalPassengersCount();
            }
            @java.lang.Override
            public no.brarania.sanntid_api.PassengerType getAdditionalPassengers(int index) {
                return super.instance.getAdditionalPassengers(index);
            }
            public Builder setAdditionalPassengers(
                    int index, no.brarania.sanntid_api.PassengerType value) {
                copyOnWrite();
                instance.setAdditionalPassengers(index, value);
                return this;
            }
            public Builder addAdditionalPassengers(no.brarania.sanntid_api.PassengerType value) {
                copyOnWrite();
                instance.addAdditionalPassengers(value);
                return this;
            }
            public Builder addAllAdditionalPassengers(
                    java.lang.Iterable<? extends no.brarania.sanntid_api.PassengerType> values) {
                copyOnWrite();
                instance.addAllAdditionalPassengers(values);
                return this;
            }
            public Builder clearAdditionalPassengers() {
                copyOnWrite();
                instance.clearAdditionalPassengers();
                return this;
            }

            @java.lang.Override
            public java.util.List<java.lang.Integer>
            getAdditionalPassengersValueList() {
                return java.util.Collections.unmodifiableList(
                        super.instance.getAdditionalPassengersValueList());
            }
            @java.lang.Override
            public int getAdditionalPassengersValue(int index) {
                return super.instance.getAdditionalPassengersValue(index);
            }
            public Builder setAdditionalPassengersValue(
                    int index, int value) {
                copyOnWrite();
                instance.setAdditionalPassengersValue(index, value);
                return this;
            }
            public Builder addAdditionalPassengersValue(int value) {
                copyOnWrite();
                instance.addAdditionalPassengersValue(value);
                return this;
            }
            public Builder addAllAdditionalPassengersValue(
                    java.lang.Iterable<java.lang.Integer> values) {
                copyOnWrite();
                instance.addAllAdditionalPassengersValue(values);
                return this;
            }

            @java.lang.Override
            public int getBicycles() {
                return instance.getBicycles();
            }
            public Builder setBicycles(int value) {
                copyOnWrite();
                instance.setBicycles(value);
                return this;
            }
            public Builder clearBicycles() {
                copyOnWrite();
                instance.clearBicycles();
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
                    return new no.brarania.sanntid_api.Ticket.PassengerTypeInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "additionalPassengers_",
                            "bicycles_",
                    };
                    // Encoded field layout read by the lite runtime
                    java.lang.String info =
                            "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0001\u0000\u0002,\u0003\u000b"
                                    ;
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<no.brarania.sanntid_api.Ticket.PassengerTypeInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (no.brarania.sanntid_api.Ticket.PassengerTypeInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<no.brarania.sanntid_api.Ticket.PassengerTypeInfo>(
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


        private static final no.brarania.sanntid_api.Ticket.PassengerTypeInfo DEFAULT_INSTANCE;
        static {
            PassengerTypeInfo defaultInstance = new PassengerTypeInfo();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PassengerTypeInfo.class, defaultInstance);
        }

        public static no.brarania.sanntid_api.Ticket.PassengerTypeInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PassengerTypeInfo> PARSER;

        public static com.google.protobuf.Parser<PassengerTypeInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    // Presence bits for the message-typed fields
    private int bitField0_;

    public static final int SERVERID_FIELD_NUMBER = 1;
    private int serverId_;
    @java.lang.Override
    public int getServerId() {
        return serverId_;
    }
    private void setServerId(int value) {
        
        serverId_ = value;
    }
    private void clearServerId() {
        
        serverId_ = 0;
    }

    public static final int ID_FIELD_NUMBER = 10;
    private java.lang.String id_;
    @java.lang.Override
    public java.lang.String getId() {
        return id_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    private void setId(
            java.lang.String value) {
        value.getClass();
        id_ = value;
    }
    private void clearId() {
        
        id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public static final int DISCOUNT_FIELD_NUMBER = 2;
    private int discount_;
    @java.lang.Override
    public int getDiscount() {
        return discount_;
    }
    private void setDiscount(int value) {
        
        discount_ = value;
    }
    private void clearDiscount() {
        
        discount_ = 0;
    }

    public static final int CREATEDTIME_FIELD_NUMBER = 3;
    private Timestamp createdTime_;
    @java.lang.Override
    public boolean hasCreatedTime() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public Timestamp getCreatedTime() {
        return createdTime_ == null ? Timestamp.getDefaultInstance() : createdTime_;
    }
    private void setCreatedTime(Timestamp value) {
        value.getClass();
        createdTime_ = value;
        bitField0_ |= 0x00000001;
    }
    private void mergeCreatedTime(Timestamp value) {
        value.getClass();
        if (createdTime_ != null &&
                createdTime_ != Timestamp.getDefaultInstance()) {
            createdTime_ =
                    Timestamp.newBuilder(createdTime_).mergeFrom(value).buildPartial();
        } else {
            createdTime_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    private void clearCreatedTime() {  createdTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int ENDEDTIME_FIELD_NUMBER = 13;
    private Timestamp endedTime_;
    @java.lang.Override
    public boolean hasEndedTime() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public Timestamp getEndedTime() {
        return endedTime_ == null ? Timestamp.getDefaultInstance() : endedTime_;
    }
    private void setEndedTime(Timestamp value) {
        value.getClass();
        endedTime_ = value;
        bitField0_ |= 0x00000002;
    }
    private void mergeEndedTime(Timestamp value) {
        value.getClass();
        if (endedTime_ != null &&
                endedTime_ != Timestamp.getDefaultInstance()) {
            endedTime_ =
                    Timestamp.newBuilder(endedTime_).mergeFrom(value).buildPartial();
        } else {
            endedTime_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    private void clearEndedTime() {  endedTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int ENDEDREASON_FIELD_NUMBER = 15;
    private int endedReason_;
    @java.lang.Override
    public int getEndedReasonValue() {
        return endedReason_;
    }
    @java.lang.Override
    public no.brarania.sanntid_api.TicketEndedReason getEndedReason() {
        no.brarania.sanntid_api.TicketEndedReason result = no.brarania.sanntid_api.TicketEndedReason.forNumber(endedReason_);
        return result == null ? no.brarania.sanntid_api.TicketEndedReason.UNRECOGNIZED : result;
    }
    private void setEndedReasonValue(int value) {
        endedReason_ = value;
    }
    private void setEndedReason(no.brarania.sanntid_api.TicketEndedReason value) {
        endedReason_ = value.getNumber();
    }
    private void clearEndedReason() {
        endedReason_ = 0;
    }

    public static final int PURCHASEREQUESTPHONETIME_FIELD_NUMBER = 44;
    private Timestamp purchaseRequestPhoneTime_;
    @java.lang.Override
    public boolean hasPurchaseRequestPhoneTime() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public Timestamp getPurchaseRequestPhoneTime() {
        return purchaseRequestPhoneTime_ == null ? Timestamp.getDefaultInstance() : purchaseRequestPhoneTime_;
    }
    private void setPurchaseRequestPhoneTime(Timestamp value) {
        value.getClass();
        purchaseRequestPhoneTime_ = value;
        bitField0_ |= 0x00000004;
    }
    private void mergePurchaseRequestPhoneTime(Timestamp value) {
        value.getClass();
        if (purchaseRequestPhoneTime_ != null &&
                purchaseRequestPhoneTime_ != Timestamp.getDefaultInstance()) {
            purchaseRequestPhoneTime_ =
                    Timestamp.newBuilder(purchaseRequestPhoneTime_).mergeFrom(value).buildPartial();
        } else {
            purchaseRequestPhoneTime_ = value;
        }
        bitField0_ |= 0x00000004;
    }
    private void clearPurchaseRequestPhoneTime() {  purchaseRequestPhoneTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int PHONECLOCKERRORMILLIS_FIELD_NUMBER = 45;
    private long phoneClockErrorMillis_;
    @java.lang.Override
    public long getPhoneClockErrorMillis() {
        return phoneClockErrorMillis_;
    }
    private void setPhoneClockErrorMillis(long value) {
        
        phoneClockErrorMillis_ = value;
    }
    private void clearPhoneClockErrorMillis() {

        phoneClockErrorMillis_ = 0L;
    }

    public static final int ENDEDBATTERYLEVELPERCENTAGE_FIELD_NUMBER = 34;
    private int endedBatteryLevelPercentage_;
    @java.lang.Override
    public int getEndedBatteryLevelPercentage() {
        return endedBatteryLevelPercentage_;
    }
    private void setEndedBatteryLevelPercentage(int value) {
        
        endedBatteryLevelPercentage_ = value;
    }
    private void clearEndedBatteryLevelPercentage() {
        
        endedBatteryLevelPercentage_ = 0;
    }

    public static final int STARTBATTERYLEVELPERCENTAGE_FIELD_NUMBER = 35;
    private int startBatteryLevelPercentage_;
    @java.lang.Override
    public int getStartBatteryLevelPercentage() {
        return startBatteryLevelPercentage_;
    }
    private void setStartBatteryLevelPercentage(int value) {
        
        startBatteryLevelPercentage_ = value;
    }
    private void clearStartBatteryLevelPercentage() {
        
        startBatteryLevelPercentage_ = 0;
    }

    public static final int LEGS_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<no.brarania.sanntid_api.TicketLeg> legs_;
    @java.lang.Override
    public java.util.List<no.brarania.sanntid_api.TicketLeg> getLegsList() {
        return legs_;
    }
    public java.util.List<? extends no.brarania.sanntid_api.TicketLegOrBuilder>
    getLegsOrBuilderList() {
        return legs_;
    }
    @java.lang.Override
    public int getLegsCount() {
        return legs_.size();
    }
    @java.lang.Override
    public no.brarania.sanntid_api.TicketLeg getLegs(int index) {
        return legs_.get(index);
    }
    public no.brarania.sanntid_api.TicketLegOrBuilder getLegsOrBuilder(
            int index) {
        return legs_.get(index);
    }
    private void ensureLegsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<no.brarania.sanntid_api.TicketLeg> tmp = legs_;
        if (!tmp.isModifiable()) {
            legs_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLegs(
            int index, no.brarania.sanntid_api.TicketLeg value) {
        value.getClass();
        ensureLegsIsMutable();
        legs_.set(index, value);
    }
    private void addLegs(no.brarania.sanntid_api.TicketLeg value) {
        value.getClass();
        ensureLegsIsMutable();
        legs_.add(value);
    }
    private void addLegs(
            int index, no.brarania.sanntid_api.TicketLeg value) {
        value.getClass();
        ensureLegsIsMutable();
        legs_.add(index, value);
    }
    private void addAllLegs(
            java.lang.Iterable<? extends no.brarania.sanntid_api.TicketLeg> values) {
        ensureLegsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, legs_);
    }
    private void clearLegs() {
        legs_ = emptyProtobufList();
    }
    private void removeLegs(int index) {
        ensureLegsIsMutable();
        legs_.remove(index);
    }

    public static final int LOCALPRICEANALYSISREVISIONUUID_FIELD_NUMBER = 31;
    private java.lang.String localPriceAnalysisRevisionUuid_;
    @java.lang.Override
    public java.lang.String getLocalPriceAnalysisRevisionUuid() {
        return localPriceAnalysisRevisionUuid_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getLocalPriceAnalysisRevisionUuidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(localPriceAnalysisRevisionUuid_);
    }
    private void setLocalPriceAnalysisRevisionUuid(
            java.lang.String value) {
        value.getClass();
        localPriceAnalysisRevisionUuid_ = value;
    }
    private void clearLocalPriceAnalysisRevisionUuid() {
        
        localPriceAnalysisRevisionUuid_ = getDefaultInstance().getLocalPriceAnalysisRevisionUuid();
    }
    private void setLocalPriceAnalysisRevisionUuidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        localPriceAnalysisRevisionUuid_ = value.toStringUtf8();
    }

    public static final int PRICE_FIELD_NUMBER = 6;
    private int price_;
    @java.lang.Override
    public int getPrice() {
        return price_;
    }
    private void setPrice(int value) {
        
        price_ = value;
    }
    private void clearPrice() {
        
        price_ = 0;
    }

    public static final int BASEPRICE_FIELD_NUMBER = 14;
    private int basePrice_;
    @java.lang.Override
    public int getBasePrice() {
        return basePrice_;
    }
    private void setBasePrice(int value) {
        
        basePrice_ = value;
    }
    private void clearBasePrice() {
        
        basePrice_ = 0;
    }

    public static final int ORDERSUMMARYREVISIONUUID_FIELD_NUMBER = 42;
    private java.lang.String orderSummaryRevisionUuid_;
    @java.lang.Override
    public java.lang.String getOrderSummaryRevisionUuid() {
        return orderSummaryRevisionUuid_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getOrderSummaryRevisionUuidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(orderSummaryRevisionUuid_);
    }
    private void setOrderSummaryRevisionUuid(
            java.lang.String value) {
        value.getClass();
        orderSummaryRevisionUuid_ = value;
    }
    private void clearOrderSummaryRevisionUuid() {
        
        orderSummaryRevisionUuid_ = getDefaultInstance().getOrderSummaryRevisionUuid();
    }
    private void setOrderSummaryRevisionUuidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        orderSummaryRevisionUuid_ = value.toStringUtf8();
    }

    public static final int ORDERSUMMARY_FIELD_NUMBER = 36;
    private dalravio.proto.billing.OrderSummary orderSummary_;
    @java.lang.Override
    public boolean hasOrderSummary() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public dalravio.proto.billing.OrderSummary getOrderSummary() {
        return orderSummary_ == null ? dalravio.proto.billing.OrderSummary.getDefaultInstance() : orderSummary_;
    }
    private void setOrderSummary(dalravio.proto.billing.OrderSummary value) {
        value.getClass();
        orderSummary_ = value;
        bitField0_ |= 0x00000008;
    }
    private void mergeOrderSummary(dalravio.proto.billing.OrderSummary value) {
        value.getClass();
        if (orderSummary_ != null &&
                orderSummary_ != dalravio.proto.billing.OrderSummary.getDefaultInstance()) {
            orderSummary_ =
                    dalravio.proto.billing.OrderSummary.newBuilder(orderSummary_).mergeFrom(value).buildPartial();
        } else {
            orderSummary_ = value;
        }
        bitField0_ |= 0x00000008;
    }
    private void clearOrderSummary() {  orderSummary_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int ANALYSISRESULT_FIELD_NUMBER = 41;
    private dalravio.ticket_analysis.proto.TicketAnalysisResult analysisResult_;
    @java.lang.Override
    public boolean hasAnalysisResult() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public dalravio.ticket_analysis.proto.TicketAnalysisResult getAnalysisResult() {
        return analysisResult_ == null ? dalravio.ticket_analysis.proto.TicketAnalysisResult.getDefaultInstance() : analysisResult_;
    }
    private void setAnalysisResult(dalravio.ticket_analysis.proto.TicketAnalysisResult value) {
        value.getClass();
        analysisResult_ = value;
        bitField0_ |= 0x00000010;
    }
    private void mergeAnalysisResult(dalravio.ticket_analysis.proto.TicketAnalysisResult value) {
        value.getClass();
        if (analysisResult_ != null &&
                analysisResult_ != dalravio.ticket_analysis.proto.TicketAnalysisResult.getDefaultInstance()) {
            analysisResult_ =
                    dalravio.ticket_analysis.proto.TicketAnalysisResult.newBuilder(analysisResult_).mergeFrom(value).buildPartial();
        } else {
            analysisResult_ = value;
        }
        bitField0_ |= 0x00000010;
    }
    private void clearAnalysisResult() {  analysisResult_ = null;
        bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int PROCESSED_FIELD_NUMBER = 7;
    private boolean processed_;
    @java.lang.Override
    public boolean getProcessed() {
        return processed_;
    }
    private void setProcessed(boolean value) {
        
        processed_ = value;
    }
    private void clearProcessed() {
        
        processed_ = false;
    }

    public static final int REFUNDED_FIELD_NUMBER = 38;
    private boolean refunded_;
    @java.lang.Override
    public boolean getRefunded() {
        return refunded_;
    }
    private void setRefunded(boolean value) {
        
        refunded_ = value;
    }
    private void clearRefunded() {
        
        refunded_ = false;
    }

    public static final int RECEIPTSTATUS_FIELD_NUMBER = 40;
    private int receiptStatus_;
    @java.lang.Override
    public int getReceiptStatusValue() {
        return receiptStatus_;
    }
    @java.lang.Override
    public no.brarania.sanntid_api.Ticket.ReceiptStatus getReceiptStatus() {
        no.brarania.sanntid_api.Ticket.ReceiptStatus result = no.brarania.sanntid_api.Ticket.ReceiptStatus.forNumber(receiptStatus_);
        return result == null ? no.brarania.sanntid_api.Ticket.ReceiptStatus.UNRECOGNIZED : result;
    }
    private void setReceiptStatusValue(int value) {
        receiptStatus_ = value;
    }
    private void setReceiptStatus(no.brarania.sanntid_api.Ticket.ReceiptStatus value) {
        receiptStatus_ = value.getNumber();
    }
    private void clearReceiptStatus() {
        receiptStatus_ = 0;
    }

    public static final int NODTICKET_FIELD_NUMBER = 9;
    private no.brarania.sanntid_api.NodTicket nodTicket_;
    @java.lang.Override
    public boolean hasNodTicket() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public no.brarania.sanntid_api.NodTicket getNodTicket() {
        return nodTicket_ == null ? no.brarania.sanntid_api.NodTicket.getDefaultInstance() : nodTicket_;
    }
    private void setNodTicket(no.brarania.sanntid_api.NodTicket value) {
        value.getClass();
        nodTicket_ = value;
        bitField0_ |= 0x00000020;
    }
    private void mergeNodTicket(no.brarania.sanntid_api.NodTicket value) {
        value.getClass();
        if (nodTicket_ != null &&
                nodTicket_ != no.brarania.sanntid_api.NodTicket.getDefaultInstance()) {
            nodTicket_ =
                    no.brarania.sanntid_api.NodTicket.newBuilder(nodTicket_).mergeFrom(value).buildPartial();
        } else {
            nodTicket_ = value;
        }
        bitField0_ |= 0x00000020;
    }
    private void clearNodTicket() {  nodTicket_ = null;
        bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int PASSENGERTYPE_FIELD_NUMBER = 16;
    private int passengerType_;
    @java.lang.Override
    public int getPassengerTypeValue() {
        return passengerType_;
    }
    @java.lang.Override
    public no.brarania.sanntid_api.PassengerType getPassengerType() {
        no.brarania.sanntid_api.PassengerType result = no.brarania.sanntid_api.PassengerType.forNumber(passengerType_);
        return result == null ? no.brarania.sanntid_api.PassengerType.UNRECOGNIZED : result;
    }
    private void setPassengerTypeValue(int value) {
        passengerType_ = value;
    }
    private void setPassengerType(no.brarania.sanntid_api.PassengerType value) {
        passengerType_ = value.getNumber();
    }
    private void clearPassengerType() {
        passengerType_ = 0;
    }

    public static final int PASSENGERTYPEINFO_FIELD_NUMBER = 25;
    private no.brarania.sanntid_api.Ticket.PassengerTypeInfo passengerTypeInfo_;
    @java.lang.Override
    public boolean hasPassengerTypeInfo() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public no.brarania.sanntid_api.Ticket.PassengerTypeInfo getPassengerTypeInfo() {
        return passengerTypeInfo_ == null ? no.brarania.sanntid_api.Ticket.PassengerTypeInfo.getDefaultInstance() : passengerTypeInfo_;
    }
    private void setPassengerTypeInfo(no.brarania.sanntid_api.Ticket.PassengerTypeInfo value) {
        value.getClass();
        passengerTypeInfo_ = value;
        bitField0_ |= 0x00000040;
    }
    private void mergePassengerTypeInfo(no.brarania.sanntid_api.Ticket.PassengerTypeInfo value) {
        value.getClass();
        if (passengerTypeInfo_ != null &&
                passengerTypeInfo_ != no.brarania.sanntid_api.Ticket.PassengerTypeInfo.getDefaultInstance()) {
            passengerTypeInfo_ =
                    no.brarania.sanntid_api.Ticket.PassengerTypeInfo.newBuilder(passengerTypeInfo_).mergeFrom(value).buildPartial();
        } else {
            passengerTypeInfo_ = value;
        }
        bitField0_ |= 0x00000040;
    }
    private void clearPassengerTypeInfo() {  passengerTypeInfo_ = null;
        bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int DEVICEPLATFORM_FIELD_NUMBER = 17;
    private int devicePlatform_;
    @java.lang.Override
    public int getDevicePlatformValue() {
        return devicePlatform_;
    }
    @java.lang.Override
    public no.brarania.sanntid_api.DevicePlatform getDevicePlatform() {
        no.brarania.sanntid_api.DevicePlatform result = no.brarania.sanntid_api.DevicePlatform.forNumber(devicePlatform_);
        return result == null ? no.brarania.sanntid_api.DevicePlatform.UNRECOGNIZED : result;
    }
    private void setDevicePlatformValue(int value) {
        devicePlatform_ = value;
    }
    private void setDevicePlatform(no.brarania.sanntid_api.DevicePlatform value) {
        devicePlatform_ = value.getNumber();
    }
    private void clearDevicePlatform() {
        devicePlatform_ = 0;
    }

    public static final int BILLED_FIELD_NUMBER = 19;
    private boolean billed_;
    @java.lang.Override
    public boolean getBilled() {
        return billed_;
    }
    private void setBilled(boolean value) {
        
        billed_ = value;
    }
    private void clearBilled() {
        
        billed_ = false;
    }

    public static final int VERIFIED_FIELD_NUMBER = 20;
    private boolean verified_;
    @java.lang.Override
    public boolean getVerified() {
        return verified_;
    }
    private void setVerified(boolean value) {
        
        verified_ = value;
    }
    private void clearVerified() {
        
        verified_ = false;
    }

    public static final int AUTOMATICPURCHASE_FIELD_NUMBER = 37;
    private boolean automaticPurchase_;
    @java.lang.Override
    public boolean getAutomaticPurchase() {
        return automaticPurchase_;
    }
    private void setAutomaticPurchase(boolean value) {
        
        automaticPurchase_ = value;
    }
    private void clearAutomaticPurchase() {
        
        automaticPurchase_ = false;
    }

    public static final int TYPE_FIELD_NUMBER = 29;
    private int type_;
    @java.lang.Override
    public int getTypeValue() {
        return type_;
    }
    @java.lang.Override
    public no.brarania.sanntid_api.Ticket.Type getType() {
        no.brarania.sanntid_api.Ticket.Type result = no.brarania.sanntid_api.Ticket.Type.forNumber(type_);
        return result == null ? no.brarania.sanntid_api.Ticket.Type.UNRECOGNIZED : result;
    }
    private void setTypeValue(int value) {
        type_ = value;
    }
    private void setType(no.brarania.sanntid_api.Ticket.Type value) {
        type_ = value.getNumber();
    }
    private void clearType() {
        type_ = 0;
    }

    public static final int DEBUGWARNINGS_FIELD_NUMBER = 33;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> debugWarnings_;
    @java.lang.Override
    public java.util.List<java.lang.String>
    getDebugWarningsList() {
        return debugWarnings_;
    }
    @java.lang.Override
    public int getDebugWarningsCount() {
        return debugWarnings_.size();
    }
    @java.lang.Override
    public java.lang.String getDebugWarnings(int index) {
        return debugWarnings_.get(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDebugWarningsBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                debugWarnings_.get(index));
    }
    private void ensureDebugWarningsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = debugWarnings_;
        if (!tmp.isModifiable()) {
            debugWarnings_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setDebugWarnings(
            int index, java.lang.String value) {
        value.getClass();
        ensureDebugWarningsIsMutable();
        debugWarnings_.set(index, value);
    }
    private void addDebugWarnings(
            java.lang.String value) {
        value.getClass();
        ensureDebugWarningsIsMutable();
        debugWarnings_.add(value);
    }
    private void addAllDebugWarnings(
            java.lang.Iterable<java.lang.String> values) {
        ensureDebugWarningsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, debugWarnings_);
    }
    private void clearDebugWarnings() {
        debugWarnings_ = emptyProtobufList();
    }
    private void addDebugWarningsBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureDebugWarningsIsMutable();
        debugWarnings_.add(value.toStringUtf8());
    }

    public static Ticket parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ticket parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ticket parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ticket parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ticket parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ticket parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ticket parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Ticket parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ticket parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Ticket parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ticket parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Ticket parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Ticket prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Ticket, Builder> implements
            TicketOrBuilder {
        // Construct using no.brarania.sanntid_api.Ticket.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public int getServerId() {
            return instance.getServerId();
        }
        public Builder setServerId(int value) {
            copyOnWrite();
            instance.setServerId(value);
            return this;
        }
        public Builder clearServerId() {
            copyOnWrite();
            instance.clearServerId();
            return this;
        }

        @java.lang.Override
        public java.lang.String getId() {
            return instance.getId();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        public Builder setId(
                java.lang.String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        public Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        @java.lang.Override
        public int getDiscount() {
            return instance.getDiscount();
        }
        public Builder setDiscount(int value) {
            copyOnWrite();
            instance.setDiscount(value);
            return this;
        }
        public Builder clearDiscount() {
            copyOnWrite();
            instance.clearDiscount();
            return this;
        }

        @java.lang.Override
        public boolean hasCreatedTime() {
            return instance.hasCreatedTime();
        }
        @java.lang.Override
        public Timestamp getCreatedTime() {
            return instance.getCreatedTime();
        }
        public Builder setCreatedTime(Timestamp value) {
            copyOnWrite();
            instance.setCreatedTime(value);
            return this;
        }
        public Builder setCreatedTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setCreatedTime(builderForValue.build());
            return this;
        }
        public Builder mergeCreatedTime(Timestamp value) {
            copyOnWrite();
            instance.mergeCreatedTime(value);
            return this;
        }
        public Builder clearCreatedTime() {  copyOnWrite();
            instance.clearCreatedTime();
            return this;
        }

        @java.lang.Override
        public boolean hasEndedTime() {
            return instance.hasEndedTime();
        }
        @java.lang.Override
        public Timestamp getEndedTime() {
            return instance.getEndedTime();
        }
        public Builder setEndedTime(Timestamp value) {
            copyOnWrite();
            instance.setEndedTime(value);
            return this;
        }
        public Builder setEndedTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setEndedTime(builderForValue.build());
            return this;
        }
        public Builder mergeEndedTime(Timestamp value) {
            copyOnWrite();
            instance.mergeEndedTime(value);
            return this;
        }
        public Builder clearEndedTime() {  copyOnWrite();
            instance.clearEndedTime();
            return this;
        }

        @java.lang.Override
        public int getEndedReasonValue() {
            return instance.getEndedReasonValue();
        }
        public Builder setEndedReasonValue(int value) {
            copyOnWrite();
            instance.setEndedReasonValue(value);
            return this;
        }
        @java.lang.Override
        public no.brarania.sanntid_api.TicketEndedReason getEndedReason() {
            return instance.getEndedReason();
        }
        public Builder setEndedReason(no.brarania.sanntid_api.TicketEndedReason value) {
            copyOnWrite();
            instance.setEndedReason(value);
            return this;
        }
        public Builder clearEndedReason() {
            copyOnWrite();
            instance.clearEndedReason();
            return this;
        }

        @java.lang.Override
        public boolean hasPurchaseRequestPhoneTime() {
            return instance.hasPurchaseRequestPhoneTime();
        }
        @java.lang.Override
        public Timestamp getPurchaseRequestPhoneTime() {
            return instance.getPurchaseRequestPhoneTime();
        }
        public Builder setPurchaseRequestPhoneTime(Timestamp value) {
            copyOnWrite();
            instance.setPurchaseRequestPhoneTime(value);
            return this;
        }
        public Builder setPurchaseRequestPhoneTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setPurchaseRequestPhoneTime(builderForValue.build());
            return this;
        }
        public Builder mergePurchaseRequestPhoneTime(Timestamp value) {
            copyOnWrite();
            instance.mergePurchaseRequestPhoneTime(value);
            return this;
        }
        public Builder clearPurchaseRequestPhoneTime() {  copyOnWrite();
            instance.clearPurchaseRequestPhoneTime();
            return this;
        }

        @java.lang.Override
        public long getPhoneClockErrorMillis() {
            return instance.getPhoneClockErrorMillis();
        }
        public Builder setPhoneClockErrorMillis(long value) {
            copyOnWrite();
            instance.setPhoneClockErrorMillis(value);
            return this;
        }
        public Builder clearPhoneClockErrorMillis() {
            copyOnWrite();
            instance.clearPhoneClockErrorMillis();
            return this;
        }

        @java.lang.Override
        public int getEndedBatteryLevelPercentage() {
            return instance.getEndedBatteryLevelPercentage();
        }
        public Builder setEndedBatteryLevelPercentage(int value) {
            copyOnWrite();
            instance.setEndedBatteryLevelPercentage(value);
            return this;
        }
        public Builder clearEndedBatteryLevelPercentage() {
            copyOnWrite();
            instance.clearEndedBatteryLevelPercentage();
            return this;
        }

        @java.lang.Override
        public int getStartBatteryLevelPercentage() {
            return instance.getStartBatteryLevelPercentage();
        }
        public Builder setStartBatteryLevelPercentage(int value) {
            copyOnWrite();
            instance.setStartBatteryLevelPercentage(value);
            return this;
        }
        public Builder clearStartBatteryLevelPercentage() {
            copyOnWrite();
            instance.clearStartBatteryLevelPercentage();
            return this;
        }

        @java.lang.Override
        public java.util.List<no.brarania.sanntid_api.TicketLeg> getLegsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getLegsList());
        }
        @java.lang.Override
        public int getLegsCount() {
            return instance.getLegsCount();
        }
        @java.lang.Override
        public no.brarania.sanntid_api.TicketLeg getLegs(int index) {
            return instance.getLegs(index);
        }
        public Builder setLegs(
                int index, no.brarania.sanntid_api.TicketLeg value) {
            copyOnWrite();
            instance.setLegs(index, value);
            return this;
        }
        public Builder setLegs(
                int index, no.brarania.sanntid_api.TicketLeg.Builder builderForValue) {
            copyOnWrite();
            instance.setLegs(index, builderForValue.build());
            return this;
        }
        public Builder addLegs(no.brarania.sanntid_api.TicketLeg value) {
            copyOnWrite();
            instance.addLegs(value);
            return this;
        }
        public Builder addLegs(
                int index, no.brarania.sanntid_api.TicketLeg value) {
            copyOnWrite();
            instance.addLegs(index, value);
            return this;
        }
        public Builder addLegs(
                no.brarania.sanntid_api.TicketLeg.Builder builderForValue) {
            copyOnWrite();
            instance.addLegs(builderForValue.build());
            return this;
        }
        public Builder addLegs(
                int index, no.brarania.sanntid_api.TicketLeg.Builder builderForValue) {
            copyOnWrite();
            instance.addLegs(index, builderForValue.build());
            return this;
        }
        public Builder addAllLegs(
                java.lang.Iterable<? extends no.brarania.sanntid_api.TicketLeg> values) {
            copyOnWrite();
            instance.addAllLegs(values);
            return this;
        }
        public Builder clearLegs() {
            copyOnWrite();
            instance.clearLegs();
            return this;
        }
        public Builder removeLegs(int index) {
            copyOnWrite();
            instance.removeLegs(index);
            return this;
        }

        @java.lang.Override
        public java.lang.String getLocalPriceAnalysisRevisionUuid() {
            return instance.getLocalPriceAnalysisRevisionUuid();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLocalPriceAnalysisRevisionUuidBytes() {
            return instance.getLocalPriceAnalysisRevisionUuidBytes();
        }
        public Builder setLocalPriceAnalysisRevisionUuid(
                java.lang.String value) {
            copyOnWrite();
            instance.setLocalPriceAnalysisRevisionUuid(value);
            return this;
        }
        public Builder clearLocalPriceAnalysisRevisionUuid() {
            copyOnWrite();
            instance.clearLocalPriceAnalysisRevisionUuid();
            return this;
        }
        public Builder setLocalPriceAnalysisRevisionUuidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLocalPriceAnalysisRevisionUuidBytes(value);
            return this;
        }

        @java.lang.Override
        public int getPrice() {
            return instance.getPrice();
        }
        public Builder setPrice(int value) {
            copyOnWrite();
            instance.setPrice(value);
            return this;
        }
        public Builder clearPrice() {
            copyOnWrite();
            instance.clearPrice();
            return this;
        }

        @java.lang.Override
        public int getBasePrice() {
            return instance.getBasePrice();
        }
        public Builder setBasePrice(int value) {
            copyOnWrite();
            instance.setBasePrice(value);
            return this;
        }
        public Builder clearBasePrice() {
            copyOnWrite();
            instance.clearBasePrice();
            return this;
        }

        @java.lang.Override
        public java.lang.String getOrderSummaryRevisionUuid() {
            return instance.getOrderSummaryRevisionUuid();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getOrderSummaryRevisionUuidBytes() {
            return instance.getOrderSummaryRevisionUuidBytes();
        }
        public Builder setOrderSummaryRevisionUuid(
                java.lang.String value) {
            copyOnWrite();
            instance.setOrderSummaryRevisionUuid(value);
            return this;
        }
        public Builder clearOrderSummaryRevisionUuid() {
            copyOnWrite();
            instance.clearOrderSummaryRevisionUuid();
            return this;
        }
        public Builder setOrderSummaryRevisionUuidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOrderSummaryRevisionUuidBytes(value);
            return this;
        }

        @java.lang.Override
        public boolean hasOrderSummary() {
            return instance.hasOrderSummary();
        }
        @java.lang.Override
        public dalravio.proto.billing.OrderSummary getOrderSummary() {
            return instance.getOrderSummary();
        }
        public Builder setOrderSummary(dalravio.proto.billing.OrderSummary value) {
            copyOnWrite();
            instance.setOrderSummary(value);
            return this;
        }
        public Builder setOrderSummary(
                dalravio.proto.billing.OrderSummary.Builder builderForValue) {
            copyOnWrite();
            instance.setOrderSummary(builderForValue.build());
            return this;
        }
        public Builder mergeOrderSummary(dalravio.proto.billing.OrderSummary value) {
            copyOnWrite();
            instance.mergeOrderSummary(value);
            return this;
        }
        public Builder clearOrderSummary() {  copyOnWrite();
            instance.clearOrderSummary();
            return this;
        }

        @java.lang.Override
        public boolean hasAnalysisResult() {
            return instance.hasAnalysisResult();
        }
        @java.lang.Override
        public dalravio.ticket_analysis.proto.TicketAnalysisResult getAnalysisResult() {
            return instance.getAnalysisResult();
        }
        public Builder setAnalysisResult(dalravio.ticket_analysis.proto.TicketAnalysisResult value) {
            copyOnWrite();
            instance.setAnalysisResult(value);
            return this;
        }
        public Builder setAnalysisResult(
                dalravio.ticket_analysis.proto.TicketAnalysisResult.Builder builderForValue) {
            copyOnWrite();
            instance.setAnalysisResult(builderForValue.build());
            return this;
        }
        public Builder mergeAnalysisResult(dalravio.ticket_analysis.proto.TicketAnalysisResult value) {
            copyOnWrite();
            instance.mergeAnalysisResult(value);
            return this;
        }
        public Builder clearAnalysisResult() {  copyOnWrite();
            instance.clearAnalysisResult();
            return this;
        }

        @java.lang.Override
        public boolean getProcessed() {
            return instance.getProcessed();
        }
        public Builder setProcessed(boolean value) {
            copyOnWrite();
            instance.setProcessed(value);
            return this;
        }
        public Builder clearProcessed() {
            copyOnWrite();
            instance.clearProcessed();
            return this;
        }

        @java.lang.Override
        public boolean getRefunded() {
            return instance.getRefunded();
        }
        public Builder setRefunded(boolean value) {
            copyOnWrite();
            instance.setRefunded(value);
            return this;
        }
        public Builder clearRefunded() {
            copyOnWrite();
            instance.clearRefunded();
            return this;
        }

        @java.lang.Override
        public int getReceiptStatusValue() {
            return instance.getReceiptStatusValue();
        }
        public Builder setReceiptStatusValue(int value) {
            copyOnWrite();
            instance.setReceiptStatusValue(value);
            return this;
        }
        @java.lang.Override
        public no.brarania.sanntid_api.Ticket.ReceiptStatus getReceiptStatus() {
            return instance.getReceiptStatus();
        }
        public Builder setReceiptStatus(no.brarania.sanntid_api.Ticket.ReceiptStatus value) {
            copyOnWrite();
            instance.setReceiptStatus(value);
            return this;
        }
        public Builder clearReceiptStatus() {
            copyOnWrite();
            instance.clearReceiptStatus();
            return this;
        }

        @java.lang.Override
        public boolean hasNodTicket() {
            return instance.hasNodTicket();
        }
        @java.lang.Override
        public no.brarania.sanntid_api.NodTicket getNodTicket() {
            return instance.getNodTicket();
        }
        public Builder setNodTicket(no.brarania.sanntid_api.NodTicket value) {
            copyOnWrite();
            instance.setNodTicket(value);
            return this;
        }
        public Builder setNodTicket(
                no.brarania.sanntid_api.NodTicket.Builder builderForValue) {
            copyOnWrite();
            instance.setNodTicket(builderForValue.build());
            return this;
        }
        public Builder mergeNodTicket(no.brarania.sanntid_api.NodTicket value) {
            copyOnWrite();
            instance.mergeNodTicket(value);
            return this;
        }
        public Builder clearNodTicket() {  copyOnWrite();
            instance.clearNodTicket();
            return this;
        }

        @java.lang.Override
        public int getPassengerTypeValue() {
            return instance.getPassengerTypeValue();
        }
        public Builder setPassengerTypeValue(int value) {
            copyOnWrite();
            instance.setPassengerTypeValue(value);
            return this;
        }
        @java.lang.Override
        public no.brarania.sanntid_api.PassengerType getPassengerType() {
            return instance.getPassengerType();
        }
        public Builder setPassengerType(no.brarania.sanntid_api.PassengerType value) {
            copyOnWrite();
            instance.setPassengerType(value);
            return this;
        }
        public Builder clearPassengerType() {
            copyOnWrite();
            instance.clearPassengerType();
            return this;
        }

        @java.lang.Override
        public boolean hasPassengerTypeInfo() {
            return instance.hasPassengerTypeInfo();
        }
        @java.lang.Override
        public no.brarania.sanntid_api.Ticket.PassengerTypeInfo getPassengerTypeInfo() {
            return instance.getPassengerTypeInfo();
        }
        public Builder setPassengerTypeInfo(no.brarania.sanntid_api.Ticket.PassengerTypeInfo value) {
            copyOnWrite();
            instance.setPassengerTypeInfo(value);
            return this;
        }
        public Builder setPassengerTypeInfo(
                no.brarania.sanntid_api.Ticket.PassengerTypeInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setPassengerTypeInfo(builderForValue.build());
            return this;
        }
        public Builder mergePassengerTypeInfo(no.brarania.sanntid_api.Ticket.PassengerTypeInfo value) {
            copyOnWrite();
            instance.mergePassengerTypeInfo(value);
            return this;
        }
        public Builder clearPassengerTypeInfo() {  copyOnWrite();
            instance.clearPassengerTypeInfo();
            return this;
        }

        @java.lang.Override
        public int getDevicePlatformValue() {
            return instance.getDevicePlatformValue();
        }
        public Builder setDevicePlatformValue(int value) {
            copyOnWrite();
            instance.setDevicePlatformValue(value);
            return this;
        }
        @java.lang.Override
        public no.brarania.sanntid_api.DevicePlatform getDevicePlatform() {
            return instance.getDevicePlatform();
        }
        public Builder setDevicePlatform(no.brarania.sanntid_api.DevicePlatform value) {
            copyOnWrite();
            instance.setDevicePlatform(value);
            return this;
        }
        public Builder clearDevicePlatform() {
            copyOnWrite();
            instance.clearDevicePlatform();
            return this;
        }

        @java.lang.Override
        public boolean getBilled() {
            return instance.getBilled();
        }
        public Builder setBilled(boolean value) {
            copyOnWrite();
            instance.setBilled(value);
            return this;
        }
        public Builder clearBilled() {
            copyOnWrite();
            instance.clearBilled();
            return this;
        }

        @java.lang.Override
        public boolean getVerified() {
            return instance.getVerified();
        }
        public Builder setVerified(boolean value) {
            copyOnWrite();
            instance.setVerified(value);
            return this;
        }
        public Builder clearVerified() {
            copyOnWrite();
            instance.clearVerified();
            return this;
        }

        @java.lang.Override
        public boolean getAutomaticPurchase() {
            return instance.getAutomaticPurchase();
        }
        public Builder setAutomaticPurchase(boolean value) {
            copyOnWrite();
            instance.setAutomaticPurchase(value);
            return this;
        }
        public Builder clearAutomaticPurchase() {
            copyOnWrite();
            instance.clearAutomaticPurchase();
            return this;
        }

        @java.lang.Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }
        public Builder setTypeValue(int value) {
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }
        @java.lang.Override
        public no.brarania.sanntid_api.Ticket.Type getType() {
            return instance.getType();
        }
        public Builder setType(no.brarania.sanntid_api.Ticket.Type value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        @java.lang.Override
        public java.util.List<java.lang.String>
        getDebugWarningsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getDebugWarningsList());
        }
        @java.lang.Override
        public int getDebugWarningsCount() {
            return instance.getDebugWarningsCount();
        }
        @java.lang.Override
        public java.lang.String getDebugWarnings(int index) {
            return instance.getDebugWarnings(index);
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDebugWarningsBytes(int index) {
            return instance.getDebugWarningsBytes(index);
        }
        public Builder setDebugWarnings(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setDebugWarnings(index, value);
            return this;
        }
        public Builder addDebugWarnings(
                java.lang.String value) {
            copyOnWrite();
            instance.addDebugWarnings(value);
            return this;
        }
        public Builder addAllDebugWarnings(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllDebugWarnings(values);
            return this;
        }
        public Builder clearDebugWarnings() {
            copyOnWrite();
            instance.clearDebugWarnings();
            return this;
        }
        public Builder addDebugWarningsBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addDebugWarningsBytes(value);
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
                return new no.brarania.sanntid_api.Ticket();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "serverId_",
                        "discount_",
                        "createdTime_",
                        "legs_",
                        no.brarania.sanntid_api.TicketLeg.class,
                        "price_",
                        "processed_",
                        "nodTicket_",
                        "id_",
                        "endedTime_",
                        "basePrice_",
                        "endedReason_",
                        "passengerType_",
                        "devicePlatform_",
                        "billed_",
                        "verified_",
                        "passengerTypeInfo_",
                        "type_",
                        "localPriceAnalysisRevisionUuid_",
                        "debugWarnings_",
                        "endedBatteryLevelPercentage_",
                        "startBatteryLevelPercentage_",
                        "orderSummary_",
                        "automaticPurchase_",
                        "refunded_",
                        "receiptStatus_",
                        "analysisResult_",
                        "orderSummaryRevisionUuid_",
                        "purchaseRequestPhoneTime_",
                        "phoneClockErrorMillis_",
                };
                // Encoded field layout read by the lite runtime
                java.lang.String info =
                        "\u0000\u001d\u0000\u0001\u0001-\u001d\u0000\u0002\u0000\u0001\u000b\u0002\u0004" +
                                "\u0003\u1009\u0000\u0005\u001b\u0006\u0004\u0007\u0007\t\u1009\u0005\n\u0208" +
                                "\r\u1009\u0001\u000e\u0004\u000f\f\u0010\f\u0011\f\u0013\u0007\u0014\u0007" +
                                "\u0019\u1009\u0006\u001d\f\u001f\u0208!\u021a\"\u000b#\u000b$\u1009\u0003" +
                                "%\u0007&\u0007(\f)\u1009\u0004*\u0208,\u1009\u0002-\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<no.brarania.sanntid_api.Ticket> parser = PARSER;
                if (parser == null) {
                    synchronized (no.brarania.sanntid_api.Ticket.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<no.brarania.sanntid_api.Ticket>(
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


    private static final no.brarania.sanntid_api.Ticket DEFAULT_INSTANCE;
    static {
        Ticket defaultInstance = new Ticket();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Ticket.class, defaultInstance);
    }

    public static no.brarania.sanntid_api.Ticket getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Ticket> PARSER;

    public static com.google.protobuf.Parser<Ticket> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
