package no.brarania.sanntid_api;

import java.nio.ByteBuffer;

public final class NewTicketRequest extends
        com.google.protobuf.GeneratedMessageLite<
                NewTicketRequest, NewTicketRequest.Builder> implements
        NewTicketRequestOrBuilder {
    private NewTicketRequest() {
    }

    // Presence bits: 1 = device, 2 = simulatedCreatedTime, 4 = phoneTime
    private int bitField0_;
    public static final int DEVICE_FIELD_NUMBER = 1;
    private Device device_;

    @Override
    public boolean hasDevice() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public Device getDevice() {
        return device_ == null ? Device.getDefaultInstance() : device_;
    }

    private void setDevice(Device value) {
        value.getClass();
        device_ = value;
        bitField0_ |= 0x00000001;
    }

    private void mergeDevice(Device value) {
        value.getClass();
        Device destination = device_;
        if (destination != null && destination != Device.getDefaultInstance()) {
            device_ = Device.newBuilder(device_).mergeFrom(value).buildPartial();
        } else {
            device_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearDevice() {
        device_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int BATTERYLEVELPERCENTAGE_FIELD_NUMBER = 4;
    private int batteryLevelPercentage_;

    @Override
    public int getBatteryLevelPercentage() {
        return batteryLevelPercentage_;
    }

    private void setBatteryLevelPercentage(int value) {

        batteryLevelPercentage_ = value;
    }

    private void clearBatteryLevelPercentage() {

        batteryLevelPercentage_ = 0;
    }

    public static final int SIMULATEDCREATEDTIME_FIELD_NUMBER = 3;
    private Timestamp simulatedCreatedTime_;

    @Override
    public boolean hasSimulatedCreatedTime() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public Timestamp getSimulatedCreatedTime() {
        return simulatedCreatedTime_ == null ? Timestamp.getDefaultInstance() : simulatedCreatedTime_;
    }

    private void setSimulatedCreatedTime(Timestamp value) {
        value.getClass();
        simulatedCreatedTime_ = value;
        bitField0_ |= 0x00000002;
    }

    private void mergeSimulatedCreatedTime(Timestamp value) {
        value.getClass();
        Timestamp destination = simulatedCreatedTime_;
        if (destination != null && destination != Timestamp.getDefaultInstance()) {
            simulatedCreatedTime_ = Timestamp.newBuilder(simulatedCreatedTime_).mergeFrom(value).buildPartial();
        } else {
            simulatedCreatedTime_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void clearSimulatedCreatedTime() {
        simulatedCreatedTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int PHONETIME_FIELD_NUMBER = 8;
    private Timestamp phoneTime_;

    @Override
    public boolean hasPhoneTime() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public Timestamp getPhoneTime() {
        return phoneTime_ == null ? Timestamp.getDefaultInstance() : phoneTime_;
    }

    private void setPhoneTime(Timestamp value) {
        value.getClass();
        phoneTime_ = value;
        bitField0_ |= 0x00000004;
    }

    private void mergePhoneTime(Timestamp value) {
        value.getClass();
        Timestamp destination = phoneTime_;
        if (destination != null && destination != Timestamp.getDefaultInstance()) {
            phoneTime_ = Timestamp.newBuilder(phoneTime_).mergeFrom(value).buildPartial();
        } else {
            phoneTime_ = value;
        }
        bitField0_ |= 0x00000004;
    }

    private void clearPhoneTime() {
        phoneTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int PHONECLOCKERRORMILLIS_FIELD_NUMBER = 9;
    private long phoneClockErrorMillis_;

    @Override
    public long getPhoneClockErrorMillis() {
        return phoneClockErrorMillis_;
    }

    private void setPhoneClockErrorMillis(long value) {

        phoneClockErrorMillis_ = value;
    }

    private void clearPhoneClockErrorMillis() {

        phoneClockErrorMillis_ = 0L;
    }

    public static final int AUTOMATICPURCHASE_FIELD_NUMBER = 5;
    private boolean automaticPurchase_;

    @Override
    public boolean getAutomaticPurchase() {
        return automaticPurchase_;
    }

    private void setAutomaticPurchase(boolean value) {

        automaticPurchase_ = value;
    }

    private void clearAutomaticPurchase() {

        automaticPurchase_ = false;
    }

    public static final int HJHENABLED_FIELD_NUMBER = 6;
    private boolean hjhEnabled_;

    @Override
    public boolean getHjhEnabled() {
        return hjhEnabled_;
    }

    private void setHjhEnabled(boolean value) {

        hjhEnabled_ = value;
    }

    private void clearHjhEnabled() {

        hjhEnabled_ = false;
    }

    public static final int HJHENABLEDSUPPORTED_FIELD_NUMBER = 7;
    private boolean hjhEnabledSupported_;

    @Override
    public boolean getHjhEnabledSupported() {
        return hjhEnabledSupported_;
    }

    private void setHjhEnabledSupported(boolean value) {

        hjhEnabledSupported_ = value;
    }

    private void clearHjhEnabledSupported() {

        hjhEnabledSupported_ = false;
    }

    public static NewTicketRequest parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static NewTicketRequest parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewTicketRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static NewTicketRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewTicketRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static NewTicketRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewTicketRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static NewTicketRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewTicketRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewTicketRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewTicketRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static NewTicketRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewTicketRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    NewTicketRequest, Builder> implements
            NewTicketRequestOrBuilder {
        // Construct using no.brarania.sanntid_api.NewTicketRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasDevice() {
            return instance.hasDevice();
        }

        @Override
        public Device getDevice() {
            return instance.getDevice();
        }

        public Builder setDevice(Device value) {
            copyOnWrite();
            instance.setDevice(value);
            return this;
        }

        public Builder setDevice(
                Device.Builder builderForValue) {
            copyOnWrite();
            instance.setDevice(builderForValue.build());
            return this;
        }

        public Builder mergeDevice(Device value) {
            copyOnWrite();
            instance.mergeDevice(value);
            return this;
        }

        public Builder clearDevice() {
            copyOnWrite();
            instance.clearDevice();
            return this;
        }


        @Override
        public int getBatteryLevelPercentage() {
            return instance.getBatteryLevelPercentage();
        }

        public Builder setBatteryLevelPercentage(int value) {
            copyOnWrite();
            instance.setBatteryLevelPercentage(value);
            return this;
        }

        public Builder clearBatteryLevelPercentage() {
            copyOnWrite();
            instance.clearBatteryLevelPercentage();
            return this;
        }


        @Override
        public boolean hasSimulatedCreatedTime() {
            return instance.hasSimulatedCreatedTime();
        }

        @Override
        public Timestamp getSimulatedCreatedTime() {
            return instance.getSimulatedCreatedTime();
        }

        public Builder setSimulatedCreatedTime(Timestamp value) {
            copyOnWrite();
            instance.setSimulatedCreatedTime(value);
            return this;
        }

        public Builder setSimulatedCreatedTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setSimulatedCreatedTime(builderForValue.build());
            return this;
        }

        public Builder mergeSimulatedCreatedTime(Timestamp value) {
            copyOnWrite();
            instance.mergeSimulatedCreatedTime(value);
            return this;
        }

        public Builder clearSimulatedCreatedTime() {
            copyOnWrite();
            instance.clearSimulatedCreatedTime();
            return this;
        }


        @Override
        public boolean hasPhoneTime() {
            return instance.hasPhoneTime();
        }

        @Override
        public Timestamp getPhoneTime() {
            return instance.getPhoneTime();
        }

        public Builder setPhoneTime(Timestamp value) {
            copyOnWrite();
            instance.setPhoneTime(value);
            return this;
        }

        public Builder setPhoneTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setPhoneTime(builderForValue.build());
            return this;
        }

        public Builder mergePhoneTime(Timestamp value) {
            copyOnWrite();
            instance.mergePhoneTime(value);
            return this;
        }

        public Builder clearPhoneTime() {
            copyOnWrite();
            instance.clearPhoneTime();
            return this;
        }


        @Override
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


        @Override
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


        @Override
        public boolean getHjhEnabled() {
            return instance.getHjhEnabled();
        }

        public Builder setHjhEnabled(boolean value) {
            copyOnWrite();
            instance.setHjhEnabled(value);
            return this;
        }

        public Builder clearHjhEnabled() {
            copyOnWrite();
            instance.clearHjhEnabled();
            return this;
        }


        @Override
        public boolean getHjhEnabledSupported() {
            return instance.getHjhEnabledSupported();
        }

        public Builder setHjhEnabledSupported(boolean value) {
            copyOnWrite();
            instance.setHjhEnabledSupported(value);
            return this;
        }

        public Builder clearHjhEnabledSupported() {
            copyOnWrite();
            instance.clearHjhEnabledSupported();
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
                return new NewTicketRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "device_",
                        "simulatedCreatedTime_",
                        "batteryLevelPercentage_",
                        "automaticPurchase_",
                        "hjhEnabled_",
                        "hjhEnabledSupported_",
                        "phoneTime_",
                        "phoneClockErrorMillis_",
                };
                String info =
                        "\u0000\b\u0000\u0001\u0001\t\b\u0000\u0000\u0000\u0001\u1009\u0000\u0003\u1009" +
                                "\u0001\u0004\u000b\u0005\u0007\u0006\u0007\u0007\u0007\b\u1009\u0002\t\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<NewTicketRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (NewTicketRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<NewTicketRequest>(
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


    private static final NewTicketRequest DEFAULT_INSTANCE;

    static {
        NewTicketRequest defaultInstance = new NewTicketRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                NewTicketRequest.class, defaultInstance);
    }

    public static NewTicketRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NewTicketRequest> PARSER;

    public static com.google.protobuf.Parser<NewTicketRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
