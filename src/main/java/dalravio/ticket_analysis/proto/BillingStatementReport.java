package dalravio.ticket_analysis.proto;

import com.google.protobuf.Internal;

import java.util.List;

import no.brarania.sanntid_api.Device;

public  final class BillingStatementReport extends
        com.google.protobuf.GeneratedMessageLite<
                BillingStatementReport, BillingStatementReport.Builder> implements
        BillingStatementReportOrBuilder {
    private BillingStatementReport() {
        statements_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int STATEMENTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<BillingStatement> statements_;
    @Override
    public List<BillingStatement> getStatementsList() {
        return statements_;
    }
    public List<? extends BillingStatementOrBuilder>
    getStatementsOrBuilderList() {
        return statements_;
    }
    @Override
    public int getStatementsCount() {
        return statements_.size();
    }
    @Override
    public BillingStatement getStatements(int index) {
        return statements_.get(index);
    }
    public BillingStatementOrBuilder getStatementsOrBuilder(
            int index) {
        return statements_.get(index);
    }
    private void ensureStatementsIsMutable() {
        Internal.ProtobufList<BillingStatement> tmp = statements_;
        if (!tmp.isModifiable()) {
            statements_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setStatements(
            int index, BillingStatement value) {
        value.getClass();
        ensureStatementsIsMutable();
        statements_.set(index, value);
    }
    private void addStatements(BillingStatement value) {
        value.getClass();
        ensureStatementsIsMutable();
        statements_.add(value);
    }
    private void addStatements(
            int index, BillingStatement value) {
        value.getClass();
        ensureStatementsIsMutable();
        statements_.add(index, value);
    }
    private void addAllStatements(
            Iterable<? extends BillingStatement> values) {
        ensureStatementsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, statements_);
    }
    private void clearStatements() {
        statements_ = emptyProtobufList();
    }
    private void removeStatements(int index) {
        ensureStatementsIsMutable();
        statements_.remove(index);
    }

    public static final int SDKINFO_FIELD_NUMBER = 4;
    private SdkInfo sdkInfo_;
    @java.lang.Override
    @java.lang.Deprecated public boolean hasSdkInfo() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    @java.lang.Deprecated public SdkInfo getSdkInfo() {
        return sdkInfo_ == null ? SdkInfo.getDefaultInstance() : sdkInfo_;
    }
    private void setSdkInfo(SdkInfo value) {
        value.getClass();
        sdkInfo_ = value;
        bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeSdkInfo(SdkInfo value) {
        value.getClass();
        if (sdkInfo_ != null &&
                sdkInfo_ != SdkInfo.getDefaultInstance()) {
            sdkInfo_ =
                    SdkInfo.newBuilder(sdkInfo_).mergeFrom(value).buildPartial();
        } else {
            sdkInfo_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    private void clearSdkInfo() {
        sdkInfo_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int DEVICEINFO_FIELD_NUMBER = 6;
    private Device deviceInfo_;
    @java.lang.Override
    public boolean hasDeviceInfo() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public Device getDeviceInfo() {
        return deviceInfo_ == null ? Device.getDefaultInstance() : deviceInfo_;
    }
    private void setDeviceInfo(Device value) {
        value.getClass();
        deviceInfo_ = value;
        bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeDeviceInfo(Device value) {
        value.getClass();
        if (deviceInfo_ != null &&
                deviceInfo_ != Device.getDefaultInstance()) {
            deviceInfo_ =
                    Device.newBuilder(deviceInfo_).mergeFrom(value).buildPartial();
        } else {
            deviceInfo_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    private void clearDeviceInfo() {
        deviceInfo_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static BillingStatementReport parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BillingStatementReport parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BillingStatementReport parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BillingStatementReport parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BillingStatementReport parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BillingStatementReport parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BillingStatementReport parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BillingStatementReport parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BillingStatementReport parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BillingStatementReport parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BillingStatementReport parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BillingStatementReport parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BillingStatementReport prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    BillingStatementReport, Builder> implements
            BillingStatementReportOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public List<BillingStatement> getStatementsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getStatementsList());
        }
        @java.lang.Override
        public int getStatementsCount() {
            return instance.getStatementsCount();
        }
        @java.lang.Override
        public BillingStatement getStatements(int index) {
            return instance.getStatements(index);
        }
        public Builder setStatements(
                int index, BillingStatement value) {
            copyOnWrite();
            instance.setStatements(index, value);
            return this;
        }
        public Builder setStatements(
                int index, BillingStatement.Builder builderForValue) {
            copyOnWrite();
            instance.setStatements(index,
                    builderForValue.build());
            return this;
        }
        public Builder addStatements(BillingStatement value) {
            copyOnWrite();
            instance.addStatements(value);
            return this;
        }
        public Builder addStatements(
                int index, BillingStatement value) {
            copyOnWrite();
            instance.addStatements(index, value);
            return this;
        }
        public Builder addStatements(
                BillingStatement.Builder builderForValue) {
            copyOnWrite();
            instance.addStatements(builderForValue.build());
            return this;
        }
        public Builder addStatements(
                int index, BillingStatement.Builder builderForValue) {
            copyOnWrite();
            instance.addStatements(index,
                    builderForValue.build());
            return this;
        }
        public Builder addAllStatements(
                Iterable<? extends BillingStatement> values) {
            copyOnWrite();
            instance.addAllStatements(values);
            return this;
        }
        public Builder clearStatements() {
            copyOnWrite();
            instance.clearStatements();
            return this;
        }
        public Builder removeStatements(int index) {
            copyOnWrite();
            instance.removeStatements(index);
            return this;
        }


        @java.lang.Override
        @java.lang.Deprecated public boolean hasSdkInfo() {
            return instance.hasSdkInfo();
        }
        @java.lang.Override
        @java.lang.Deprecated public SdkInfo getSdkInfo() {
            return instance.getSdkInfo();
        }
        @java.lang.Deprecated public Builder setSdkInfo(SdkInfo value) {
            copyOnWrite();
            instance.setSdkInfo(value);
            return this;
        }
        @java.lang.Deprecated public Builder setSdkInfo(
                SdkInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setSdkInfo(builderForValue.build());
            return this;
        }
        @java.lang.Deprecated public Builder mergeSdkInfo(SdkInfo value) {
            copyOnWrite();
            instance.mergeSdkInfo(value);
            return this;
        }
        @java.lang.Deprecated public Builder clearSdkInfo() {
            copyOnWrite();
            instance.clearSdkInfo();
            return this;
        }


        @java.lang.Override
        public boolean hasDeviceInfo() {
            return instance.hasDeviceInfo();
        }
        @java.lang.Override
        public Device getDeviceInfo() {
            return instance.getDeviceInfo();
        }
        public Builder setDeviceInfo(Device value) {
            copyOnWrite();
            instance.setDeviceInfo(value);
            return this;
        }
        public Builder setDeviceInfo(
                Device.Builder builderForValue) {
            copyOnWrite();
            instance.setDeviceInfo(builderForValue.build());
            return this;
        }
        public Builder mergeDeviceInfo(Device value) {
            copyOnWrite();
            instance.mergeDeviceInfo(value);
            return this;
        }
        public Builder clearDeviceInfo() {
            copyOnWrite();
            instance.clearDeviceInfo();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BillingStatementReport();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "statements_",
                        BillingStatement.class,
                        "sdkInfo_",
                        "deviceInfo_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0006\u0003\u0000\u0001\u0000\u0001\u001b\u0004\u1009\u0000\u0006\u1009" +
                                "\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BillingStatementReport> parser = PARSER;
                if (parser == null) {
                    synchronized (BillingStatementReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BillingStatementReport>(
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


    private static final BillingStatementReport DEFAULT_INSTANCE;
    static {
        BillingStatementReport defaultInstance = new BillingStatementReport();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                BillingStatementReport.class, defaultInstance);
    }

    public static BillingStatementReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BillingStatementReport> PARSER;

    public static com.google.protobuf.Parser<BillingStatementReport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
