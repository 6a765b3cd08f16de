package no.brarania.sanntid_api;

import java.util.Collections;
import java.util.List;

public final class Customer extends
        com.google.protobuf.GeneratedMessageLite<
                Customer, Customer.Builder> implements
        CustomerOrBuilder {
    private Customer() {
        name_ = "";
        phoneNumberFormatted_ = "";
        phoneNumber_ = "";
        cards_ = emptyProtobufList();
    }

    public interface ResearchSubjectOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * @return The registered.
         */
        boolean getRegistered();

        /**
         * @return The enum numeric value on the wire for group.
         */
        @Deprecated
        int getGroupValue();

        /**
         * @return The group.
         */
        @Deprecated
        no.brarania.sanntid_api.Customer.ResearchSubject.MobileResearchGroup getGroup();
    }

    public static final class ResearchSubject extends
            com.google.protobuf.GeneratedMessageLite<
                    ResearchSubject, ResearchSubject.Builder> implements
            ResearchSubjectOrBuilder {
        private ResearchSubject() {
        }

        public enum MobileResearchGroup
                implements com.google.protobuf.Internal.EnumLite {
            G_NULL(0),
            G_CONTROL_U_1(2),
            G_PILOT_U_2(1),
            G_PILOT_3(3),
            G_PILOT_4(4),
            G_BETA_30(30),
            UNRECOGNIZED(-1),
            ;

            public static final int G_NULL_VALUE = 0;
            public static final int G_CONTROL_U_1_VALUE = 2;
            public static final int G_PILOT_U_2_VALUE = 1;
            public static final int G_PILOT_3_VALUE = 3;
            public static final int G_PILOT_4_VALUE = 4;
            public static final int G_BETA_30_VALUE = 30;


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
            public static MobileResearchGroup valueOf(int value) {
                return forNumber(value);
            }

            public static MobileResearchGroup forNumber(int value) {
                switch (value) {
                    case 0:
                        return G_NULL;
                    case 2:
                        return G_CONTROL_U_1;
                    case 1:
                        return G_PILOT_U_2;
                    case 3:
                        return G_PILOT_3;
                    case 4:
                        return G_PILOT_4;
                    case 30:
                        return G_BETA_30;
                    default:
                        return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<MobileResearchGroup>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final com.google.protobuf.Internal.EnumLiteMap<
                    MobileResearchGroup> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<MobileResearchGroup>() {
                        @Override
                        public MobileResearchGroup findValueByNumber(int number) {
                            return MobileResearchGroup.forNumber(number);
                        }
                    };

            public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
                return MobileResearchGroupVerifier.INSTANCE;
            }

            private static final class MobileResearchGroupVerifier implements
                    com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new MobileResearchGroupVerifier();

                @Override
                public boolean isInRange(int number) {
                    return MobileResearchGroup.forNumber(number) != null;
                }
            }

            private final int value;

            private MobileResearchGroup(int value) {
                this.value = value;
            }
        }

        public static final int REGISTERED_FIELD_NUMBER = 3;
        private boolean registered_;

        /**
         * @return The registered.
         */
        @Override
        public boolean getRegistered() {
            return registered_;
        }

        /**
         * @param value The registered to set.
         */
        private void setRegistered(boolean value) {

            registered_ = value;
        }

        private void clearRegistered() {

            registered_ = false;
        }

        public static final int GROUP_FIELD_NUMBER = 5;
        private int group_;

        /**
         * @return The enum numeric value on the wire for group.
         */
        @Override
        @Deprecated
        public int getGroupValue() {
            return group_;
        }

        /**
         * @return The group.
         */
        @Override
        @Deprecated
        public no.brarania.sanntid_api.Customer.ResearchSubject.MobileResearchGroup getGroup() {
            @SuppressWarnings("deprecation")
            no.brarania.sanntid_api.Customer.ResearchSubject.MobileResearchGroup result = no.brarania.sanntid_api.Customer.ResearchSubject.MobileResearchGroup.forNumber(group_);
            return result == null ? no.brarania.sanntid_api.Customer.ResearchSubject.MobileResearchGroup.UNRECOGNIZED : result;
        }

        /**
         * @param value The enum numeric value on the wire for group to set.
         */
        private void setGroupValue(int value) {
            group_ = value;
        }

        /**
         * @param value The group to set.
         */
        private void setGroup(no.brarania.sanntid_api.Customer.ResearchSubject.MobileResearchGroup value) {
            group_ = value.getNumber();

        }

        private void clearGroup() {

            group_ = 0;
        }

        public static no.brarania.sanntid_api.Customer.ResearchSubject parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static no.brarania.sanntid_api.Customer.ResearchSubject parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static no.brarania.sanntid_api.Customer.ResearchSubject parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static no.brarania.sanntid_api.Customer.ResearchSubject parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static no.brarania.sanntid_api.Customer.ResearchSubject parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static no.brarania.sanntid_api.Customer.ResearchSubject parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static no.brarania.sanntid_api.Customer.ResearchSubject parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static no.brarania.sanntid_api.Customer.ResearchSubject parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static no.brarania.sanntid_api.Customer.ResearchSubject parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static no.brarania.sanntid_api.Customer.ResearchSubject parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static no.brarania.sanntid_api.Customer.ResearchSubject parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static no.brarania.sanntid_api.Customer.ResearchSubject parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(no.brarania.sanntid_api.Customer.ResearchSubject prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        no.brarania.sanntid_api.Customer.ResearchSubject, Builder> implements
                ResearchSubjectOrBuilder {
            // Construct using no.brarania.sanntid_api.Customer.ResearchSubject.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * @return The registered.
             */
            @Override
            public boolean getRegistered() {
                return instance.getRegistered();
            }

            /**
             * @param value The registered to set.
             */
            public Builder setRegistered(boolean value) {
                copyOnWrite();
                instance.setRegistered(value);
                return this;
            }

            public Builder clearRegistered() {
                copyOnWrite();
                instance.clearRegistered();
                return this;
            }

            /**
             * @return The enum numeric value on the wire for group.
             */
            @Override
            @Deprecated
            public int getGroupValue() {
                return instance.getGroupValue();
            }

            /**
             * @param value The enum numeric value on the wire for group to set.
             * @return This builder for chaining.
             */
            @Deprecated
            public Builder setGroupValue(int value) {
                copyOnWrite();
                instance.setGroupValue(value);
                return this;
            }

            /**
             * @return The group.
             */
            @Override
            @Deprecated
            public no.brarania.sanntid_api.Customer.ResearchSubject.MobileResearchGroup getGroup() {
                return instance.getGroup();
            }

            /**
             * @param value The group to set.
             * @return This builder for chaining.
             */
            @Deprecated
            public Builder setGroup(no.brarania.sanntid_api.Customer.ResearchSubject.MobileResearchGroup value) {
                copyOnWrite();
                instance.setGroup(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            @Deprecated
            public Builder clearGroup() {
                copyOnWrite();
                instance.clearGroup();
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
                    return new no.brarania.sanntid_api.Customer.ResearchSubject();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "registered_",
                            "group_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0003\u0005\u0002\u0000\u0000\u0000\u0003\u0007\u0005" +
                                    "\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<no.brarania.sanntid_api.Customer.ResearchSubject> parser = PARSER;
                    if (parser == null) {
                        synchronized (no.brarania.sanntid_api.Customer.ResearchSubject.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<no.brarania.sanntid_api.Customer.ResearchSubject>(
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


        private static final no.brarania.sanntid_api.Customer.ResearchSubject DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new no.brarania.sanntid_api.Customer.ResearchSubject();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    ResearchSubject.class, DEFAULT_INSTANCE);
        }

        public static no.brarania.sanntid_api.Customer.ResearchSubject getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<no.brarania.sanntid_api.Customer.ResearchSubject> PARSER;

        public static com.google.protobuf.Parser<no.brarania.sanntid_api.Customer.ResearchSubject> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;

    /**
     * @return The id.
     */
    @Override
    public int getId() {
        return id_;
    }

    /**
     * @param value The id to set.
     */
    private void setId(int value) {

        id_ = value;
    }

    private void clearId() {

        id_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    /**
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }

    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int PHONENUMBERFORMATTED_FIELD_NUMBER = 25;
    private String phoneNumberFormatted_;

    /**
     * @return The phoneNumberFormatted.
     */
    @Override
    public String getPhoneNumberFormatted() {
        return phoneNumberFormatted_;
    }

    /**
     * @return The bytes for phoneNumberFormatted.
     */
    @Override
    public com.google.protobuf.ByteString
    getPhoneNumberFormattedBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(phoneNumberFormatted_);
    }

    /**
     * @param value The phoneNumberFormatted to set.
     */
    private void setPhoneNumberFormatted(
            String value) {
        value.getClass();

        phoneNumberFormatted_ = value;
    }

    private void clearPhoneNumberFormatted() {

        phoneNumberFormatted_ = getDefaultInstance().getPhoneNumberFormatted();
    }

    /**
     * @param value The bytes for phoneNumberFormatted to set.
     */
    private void setPhoneNumberFormattedBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        phoneNumberFormatted_ = value.toStringUtf8();

    }

    public static final int PHONENUMBER_FIELD_NUMBER = 4;
    private String phoneNumber_;

    /**
     * @return The phoneNumber.
     */
    @Override
    public String getPhoneNumber() {
        return phoneNumber_;
    }

    /**
     * @return The bytes for phoneNumber.
     */
    @Override
    public com.google.protobuf.ByteString
    getPhoneNumberBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
    }

    /**
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
            String value) {
        value.getClass();

        phoneNumber_ = value;
    }

    private void clearPhoneNumber() {

        phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    /**
     * @param value The bytes for phoneNumber to set.
     */
    private void setPhoneNumberBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        phoneNumber_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 13;
    private int type_;

    /**
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        return type_;
    }

    /**
     * @return The type.
     */
    @Override
    public no.brarania.sanntid_api.ProtoCustomerType getType() {
        no.brarania.sanntid_api.ProtoCustomerType result = no.brarania.sanntid_api.ProtoCustomerType.forNumber(type_);
        return result == null ? no.brarania.sanntid_api.ProtoCustomerType.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }

    /**
     * @param value The type to set.
     */
    private void setType(no.brarania.sanntid_api.ProtoCustomerType value) {
        type_ = value.getNumber();

    }

    private void clearType() {

        type_ = 0;
    }

    public static final int ACTIVERESEARCHSTATUS_FIELD_NUMBER = 27;
    private int activeResearchStatus_;

    /**
     * @return The enum numeric value on the wire for activeResearchStatus.
     */
    @Override
    @Deprecated

    public int getActiveResearchStatusValue() {
        return activeResearchStatus_;
    }

    /**
     * @return The activeResearchStatus.
     */
    @Override
    @Deprecated

    public no.brarania.sanntid_api.ProtoSkynetResearchStatus getActiveResearchStatus() {
        no.brarania.sanntid_api.ProtoSkynetResearchStatus result = no.brarania.sanntid_api.ProtoSkynetResearchStatus.forNumber(activeResearchStatus_);
        return result == null ? no.brarania.sanntid_api.ProtoSkynetResearchStatus.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for activeResearchStatus to set.
     */
    private void setActiveResearchStatusValue(int value) {
        activeResearchStatus_ = value;
    }

    /**
     * @param value The activeResearchStatus to set.
     */
    private void setActiveResearchStatus(no.brarania.sanntid_api.ProtoSkynetResearchStatus value) {
        activeResearchStatus_ = value.getNumber();

    }

    private void clearActiveResearchStatus() {

        activeResearchStatus_ = 0;
    }

    public static final int DISCOUNT_FIELD_NUMBER = 5;
    private int discount_;

    /**
     * @return The discount.
     */
    @Override
    public int getDiscount() {
        return discount_;
    }

    /**
     * @param value The discount to set.
     */
    private void setDiscount(int value) {

        discount_ = value;
    }

    private void clearDiscount() {

        discount_ = 0;
    }

    public static final int CREATEDTIME_FIELD_NUMBER = 6;
    private Timestamp createdTime_;

    @Override
    public boolean hasCreatedTime() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The createdTime.
     */
    @Override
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

    private void clearCreatedTime() {
        createdTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int PASSENGERTYPE_FIELD_NUMBER = 9;
    private int passengerType_;

    /**
     * @return The enum numeric value on the wire for passengerType.
     */
    @Override
    public int getPassengerTypeValue() {
        return passengerType_;
    }

    /**
     * @return The passengerType.
     */
    @Override
    public PassengerType getPassengerType() {
        PassengerType result = PassengerType.forNumber(passengerType_);
        return result == null ? PassengerType.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for passengerType to set.
     */
    private void setPassengerTypeValue(int value) {
        passengerType_ = value;
    }

    /**
     * @param value The passengerType to set.
     */
    private void setPassengerType(PassengerType value) {
        passengerType_ = value.getNumber();

    }

    private void clearPassengerType() {

        passengerType_ = 0;
    }

    public static final int ACTIVEPASSENGERTYPE_FIELD_NUMBER = 19;
    private int activePassengerType_;

    /**
     * @return The enum numeric value on the wire for activePassengerType.
     */
    @Override
    @Deprecated

    public int getActivePassengerTypeValue() {
        return activePassengerType_;
    }

    /**
     * @return The activePassengerType.
     */
    @Override
    @Deprecated

    public PassengerType getActivePassengerType() {
        PassengerType result = PassengerType.forNumber(activePassengerType_);
        return result == null ? PassengerType.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for activePassengerType to set.
     */
    private void setActivePassengerTypeValue(int value) {
        activePassengerType_ = value;
    }

    /**
     * @param value The activePassengerType to set.
     */
    private void setActivePassengerType(PassengerType value) {
        activePassengerType_ = value.getNumber();

    }

    private void clearActivePassengerType() {

        activePassengerType_ = 0;
    }

    public static final int HASHJH_FIELD_NUMBER = 20;
    private boolean hasHJH_;

    /**
     * @return The hasHJH.
     */
    @Override
    public boolean getHasHJH() {
        return hasHJH_;
    }

    /**
     * @param value The hasHJH to set.
     */
    private void setHasHJH(boolean value) {

        hasHJH_ = value;
    }

    private void clearHasHJH() {

        hasHJH_ = false;
    }

    public static final int CARDS_FIELD_NUMBER = 10;
    private com.google.protobuf.Internal.ProtobufList<CustomerSavedCard> cards_;

    @Override
    public List<CustomerSavedCard> getCardsList() {
        return cards_;
    }

    public List<? extends CustomerSavedCardOrBuilder>
    getCardsOrBuilderList() {
        return cards_;
    }

    @Override
    public int getCardsCount() {
        return cards_.size();
    }

    @Override
    public CustomerSavedCard getCards(int index) {
        return cards_.get(index);
    }

    public CustomerSavedCardOrBuilder getCardsOrBuilder(
            int index) {
        return cards_.get(index);
    }

    private void ensureCardsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<CustomerSavedCard> tmp = cards_;
        if (!tmp.isModifiable()) {
            cards_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCards(
            int index, CustomerSavedCard value) {
        value.getClass();
        ensureCardsIsMutable();
        cards_.set(index, value);
    }

    private void addCards(CustomerSavedCard value) {
        value.getClass();
        ensureCardsIsMutable();
        cards_.add(value);
    }

    private void addCards(
            int index, CustomerSavedCard value) {
        value.getClass();
        ensureCardsIsMutable();
        cards_.add(index, value);
    }

    private void addAllCards(
            Iterable<? extends CustomerSavedCard> values) {
        ensureCardsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, cards_);
    }

    private void clearCards() {
        cards_ = emptyProtobufList();
    }

    private void removeCards(int index) {
        ensureCardsIsMutable();
        cards_.remove(index);
    }

    public static final int RESEARCH_FIELD_NUMBER = 17;
    private ResearchSubject research_;

    @Override
    public boolean hasResearch() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * @return The research.
     */
    @Override
    public ResearchSubject getResearch() {
        return research_ == null ? ResearchSubject.getDefaultInstance() : research_;
    }

    private void setResearch(ResearchSubject value) {
        value.getClass();
        research_ = value;
        bitField0_ |= 0x00000002;
    }


    private void mergeResearch(ResearchSubject value) {
        value.getClass();
        if (research_ != null &&
                research_ != ResearchSubject.getDefaultInstance()) {
            research_ =
                    ResearchSubject.newBuilder(research_).mergeFrom(value).buildPartial();
        } else {
            research_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void clearResearch() {
        research_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static Customer parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Customer parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Customer parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Customer parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Customer parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Customer parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Customer parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Customer parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Customer parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Customer parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Customer parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Customer parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Customer prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Customer, Builder> implements
            CustomerOrBuilder {
        // Construct using no.brarania.sanntid_api.Customer.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The id.
         */
        @Override
        public int getId() {
            return instance.getId();
        }

        /**
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * @return The bytes for name.
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * @return The phoneNumberFormatted.
         */
        @Override
        public String getPhoneNumberFormatted() {
            return instance.getPhoneNumberFormatted();
        }

        /**
         * @return The bytes for phoneNumberFormatted.
         */
        @Override
        public com.google.protobuf.ByteString
        getPhoneNumberFormattedBytes() {
            return instance.getPhoneNumberFormattedBytes();
        }

        /**
         * @param value The phoneNumberFormatted to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumberFormatted(
                String value) {
            copyOnWrite();
            instance.setPhoneNumberFormatted(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearPhoneNumberFormatted() {
            copyOnWrite();
            instance.clearPhoneNumberFormatted();
            return this;
        }

        /**
         * @param value The bytes for phoneNumberFormatted to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumberFormattedBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPhoneNumberFormattedBytes(value);
            return this;
        }

        /**
         * @return The phoneNumber.
         */
        @Override
        public String getPhoneNumber() {
            return instance.getPhoneNumber();
        }

        /**
         * @return The bytes for phoneNumber.
         */
        @Override
        public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
            return instance.getPhoneNumberBytes();
        }

        /**
         * @param value The phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumber(
                String value) {
            copyOnWrite();
            instance.setPhoneNumber(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearPhoneNumber() {
            copyOnWrite();
            instance.clearPhoneNumber();
            return this;
        }

        /**
         * @param value The bytes for phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumberBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPhoneNumberBytes(value);
            return this;
        }

        /**
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }

        /**
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }

        /**
         * @return The type.
         */
        @Override
        public no.brarania.sanntid_api.ProtoCustomerType getType() {
            return instance.getType();
        }

        /**
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(no.brarania.sanntid_api.ProtoCustomerType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * @return The enum numeric value on the wire for activeResearchStatus.
         */
        @Override
        @Deprecated
        public int getActiveResearchStatusValue() {
            return instance.getActiveResearchStatusValue();
        }

        /**
         * @param value The enum numeric value on the wire for activeResearchStatus to set.
         * @return This builder for chaining.
         */
        @Deprecated
        public Builder setActiveResearchStatusValue(int value) {
            copyOnWrite();
            instance.setActiveResearchStatusValue(value);
            return this;
        }

        /**
         * @return The activeResearchStatus.
         */
        @Override
        @Deprecated
        public no.brarania.sanntid_api.ProtoSkynetResearchStatus getActiveResearchStatus() {
            return instance.getActiveResearchStatus();
        }

        /**
         * @param value The activeResearchStatus to set.
         * @return This builder for chaining.
         */
        @Deprecated
        public Builder setActiveResearchStatus(no.brarania.sanntid_api.ProtoSkynetResearchStatus value) {
            copyOnWrite();
            instance.setActiveResearchStatus(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        @Deprecated
        public Builder clearActiveResearchStatus() {
            copyOnWrite();
            instance.clearActiveResearchStatus();
            return this;
        }

        /**
         * @return The discount.
         */
        @Override
        public int getDiscount() {
            return instance.getDiscount();
        }

        /**
         * @param value The discount to set.
         * @return This builder for chaining.
         */
        public Builder setDiscount(int value) {
            copyOnWrite();
            instance.setDiscount(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearDiscount() {
            copyOnWrite();
            instance.clearDiscount();
            return this;
        }

        @Override
        public boolean hasCreatedTime() {
            return instance.hasCreatedTime();
        }

        /**
         * @return The createdTime.
         */
        @Override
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

        public Builder clearCreatedTime() {
            copyOnWrite();
            instance.clearCreatedTime();
            return this;
        }

        /**
         * @return The enum numeric value on the wire for passengerType.
         */
        @Override
        public int getPassengerTypeValue() {
            return instance.getPassengerTypeValue();
        }

        /**
         * @param value The enum numeric value on the wire for passengerType to set.
         * @return This builder for chaining.
         */
        public Builder setPassengerTypeValue(int value) {
            copyOnWrite();
            instance.setPassengerTypeValue(value);
            return this;
        }

        /**
         * @return The passengerType.
         */
        @Override
        public PassengerType getPassengerType() {
            return instance.getPassengerType();
        }

        /**
         * @param value The passengerType to set.
         * @return This builder for chaining.
         */
        public Builder setPassengerType(PassengerType value) {
            copyOnWrite();
            instance.setPassengerType(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearPassengerType() {
            copyOnWrite();
            instance.clearPassengerType();
            return this;
        }

        /**
         * @return The enum numeric value on the wire for activePassengerType.
         */
        @Override
        @Deprecated
        public int getActivePassengerTypeValue() {
            return instance.getActivePassengerTypeValue();
        }

        /**
         * @param value The enum numeric value on the wire for activePassengerType to set.
         * @return This builder for chaining.
         */
        @Deprecated
        public Builder setActivePassengerTypeValue(int value) {
            copyOnWrite();
            instance.setActivePassengerTypeValue(value);
            return this;
        }

        /**
         * @return The activePassengerType.
         */
        @Override
        @Deprecated
        public PassengerType getActivePassengerType() {
            return instance.getActivePassengerType();
        }

        /**
         * @param value The activePassengerType to set.
         * @return This builder for chaining.
         */
        @Deprecated
        public Builder setActivePassengerType(PassengerType value) {
            copyOnWrite();
            instance.setActivePassengerType(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        @Deprecated
        public Builder clearActivePassengerType() {
            copyOnWrite();
            instance.clearActivePassengerType();
            return this;
        }

        /**
         * @return The hasHJH.
         */
        @Override
        public boolean getHasHJH() {
            return instance.getHasHJH();
        }

        /**
         * @param value The hasHJH to set.
         * @return This builder for chaining.
         */
        public Builder setHasHJH(boolean value) {
            copyOnWrite();
            instance.setHasHJH(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearHasHJH() {
            copyOnWrite();
            instance.clearHasHJH();
            return this;
        }

        @Override
        public List<CustomerSavedCard> getCardsList() {
            return Collections.unmodifiableList(
                    instance.getCardsList());
        }

        @Override
        public int getCardsCount() {
            return instance.getCardsCount();
        }

        @Override
        public CustomerSavedCard getCards(int index) {
            return instance.getCards(index);
        }

        public Builder setCards(
                int index, CustomerSavedCard value) {
            copyOnWrite();
            instance.setCards(index, value);
            return this;
        }

        public Builder setCards(
                int index, CustomerSavedCard.Builder builderForValue) {
            copyOnWrite();
            instance.setCards(index, builderForValue.build());
            return this;
        }

        public Builder addCards(CustomerSavedCard value) {
            copyOnWrite();
            instance.addCards(value);
            return this;
        }

        public Builder addCards(
                int index, CustomerSavedCard value) {
            copyOnWrite();
            instance.addCards(index, value);
            return this;
        }

        public Builder addCards(
                CustomerSavedCard.Builder builderForValue) {
            copyOnWrite();
            instance.addCards(builderForValue.build());
            return this;
        }

        public Builder addCards(
                int index, CustomerSavedCard.Builder builderForValue) {
            copyOnWrite();
            instance.addCards(index, builderForValue.build());
            return this;
        }

        public Builder addAllCards(
                Iterable<? extends CustomerSavedCard> values) {
            copyOnWrite();
            instance.addAllCards(values);
            return this;
        }

        public Builder clearCards() {
            copyOnWrite();
            instance.clearCards();
            return this;
        }

        public Builder removeCards(int index) {
            copyOnWrite();
            instance.removeCards(index);
            return this;
        }

        @Override
        public boolean hasResearch() {
            return instance.hasResearch();
        }

        /**
         * @return The research.
         */
        @Override
        public no.brarania.sanntid_api.Customer.ResearchSubject getResearch() {
            return instance.getResearch();
        }

        public Builder setResearch(no.brarania.sanntid_api.Customer.ResearchSubject value) {
            copyOnWrite();
            instance.setResearch(value);
            return this;
        }

        public Builder setResearch(
                no.brarania.sanntid_api.Customer.ResearchSubject.Builder builderForValue) {
            copyOnWrite();
            instance.setResearch(builderForValue.build());
            return this;
        }

        public Builder mergeResearch(no.brarania.sanntid_api.Customer.ResearchSubject value) {
            copyOnWrite();
            instance.mergeResearch(value);
            return this;
        }

        public Builder clearResearch() {
            copyOnWrite();
            instance.clearResearch();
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
                return new Customer();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "id_",
                        "name_",
                        "phoneNumber_",
                        "discount_",
                        "createdTime_",
                        "passengerType_",
                        "cards_",
                        CustomerSavedCard.class,
                        "type_",
                        "research_",
                        "activePassengerType_",
                        "hasHJH_",
                        "phoneNumberFormatted_",
                        "activeResearchStatus_",
                };
                String info =
                        "\u0000\r\u0000\u0001\u0001\u001b\r\u0000\u0001\u0000\u0001\u0004\u0002\u0208" +
                                "\u0004\u0208\u0005\u000b\u0006\u1009\u0000\t\f\n\u001b\r\f\u0011\u1009\u0001" +
                                "\u0013\f\u0014\u0007\u0019\u0208\u001b\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Customer> parser = PARSER;
                if (parser == null) {
                    synchronized (no.brarania.sanntid_api.Customer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Customer>(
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


    private static final no.brarania.sanntid_api.Customer DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new no.brarania.sanntid_api.Customer();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Customer.class, DEFAULT_INSTANCE);
    }

    public static no.brarania.sanntid_api.Customer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<no.brarania.sanntid_api.Customer> PARSER;

    public static com.google.protobuf.Parser<no.brarania.sanntid_api.Customer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
