package dalravio.ticket_analysis.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import no.brarania.sanntid_api.TicketReplay;

public final class TicketAnalysisData extends GeneratedMessageLite<TicketAnalysisData, TicketAnalysisData.Builder> implements TicketAnalysisDataOrBuilder {
    private TicketAnalysisData() {

    }

    public interface RequestDataOrBuilder extends MessageLiteOrBuilder {

        boolean hasReplay();

        TicketReplay getReplay();

        boolean hasSdkInfo();

        SdkInfo getSdkInfo();
    }

    public static final class RequestData extends GeneratedMessageLite<RequestData, RequestData.Builder> implements RequestDataOrBuilder {
        private RequestData() {

        }

        private int bitField0_;
        public static final int REPLAY_FIELD_NUMBER = 1;
        private TicketReplay replay_;

        @Override
        public boolean hasReplay() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public TicketReplay getReplay() {
            return replay_ == null ? TicketReplay.getDefaultInstance() : replay_;
        }

        private void setReplay(TicketReplay value) {
            value.getClass();
            replay_ = value;
            bitField0_ |= 0x00000001;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeReplay(TicketReplay value) {
            value.getClass();
            if (replay_ != null && replay_ != TicketReplay.getDefaultInstance()) {
                replay_ =
                    TicketReplay.newBuilder(replay_).mergeFrom(value).buildPartial();
            } else {
                replay_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearReplay() {
            replay_ = null;
            bitField0_ &= ~0x00000001;
        }

        public static final int SDKINFO_FIELD_NUMBER = 3;
        private SdkInfo sdkInfo_;

        @Override
        public boolean hasSdkInfo() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public SdkInfo getSdkInfo() {
            return sdkInfo_ == null ? SdkInfo.getDefaultInstance() : sdkInfo_;
        }

        private void setSdkInfo(SdkInfo value) {
            value.getClass();
            sdkInfo_ = value;
            bitField0_ |= 0x00000002;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeSdkInfo(SdkInfo value) {
            value.getClass();
            if (sdkInfo_ != null && sdkInfo_ != SdkInfo.getDefaultInstance()) {
                sdkInfo_ =
                    SdkInfo.newBuilder(sdkInfo_).mergeFrom(value).buildPartial();
            } else {
                sdkInfo_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearSdkInfo() {
            sdkInfo_ = null;
            bitField0_ &= ~0x00000002;
        }


        public static RequestData parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RequestData parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RequestData parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RequestData parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RequestData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RequestData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RequestData parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RequestData parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RequestData parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RequestData parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RequestData parseFrom(CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RequestData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(RequestData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                RequestData, Builder> implements
            RequestDataOrBuilder {

            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasReplay() {
                return instance.hasReplay();
            }
            @Override
            public TicketReplay getReplay() {
                return instance.getReplay();
            }

            public Builder setReplay(TicketReplay value) {
                copyOnWrite();
                instance.setReplay(value);
                return this;
            }
            public Builder setReplay(
                TicketReplay.Builder builderForValue) {
                copyOnWrite();
                instance.setReplay(builderForValue.build());
                return this;
            }
            public Builder mergeReplay(TicketReplay value) {
                copyOnWrite();
                instance.mergeReplay(value);
                return this;
            }
            public Builder clearReplay() {
                copyOnWrite();
                instance.clearReplay();
                return this;
            }

            @Override
            public boolean hasSdkInfo() {
                return instance.hasSdkInfo();
            }
            @Override
            public SdkInfo getSdkInfo() {
                return instance.getSdkInfo();
            }

            public Builder setSdkInfo(SdkInfo value) {
                copyOnWrite();
                instance.setSdkInfo(value);
                return this;
            }
            public Builder setSdkInfo(
                SdkInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setSdkInfo(builderForValue.build());
                return this;
            }
            public Builder mergeSdkInfo(SdkInfo value) {
                copyOnWrite();
                instance.mergeSdkInfo(value);
                return this;
            }
            public Builder clearSdkInfo() {
                copyOnWrite();
                instance.clearSdkInfo();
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
                    return new TicketAnalysisData.RequestData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                        "bitField0_",
                        "replay_",
                        "sdkInfo_",
                    };
                    String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                            "\u0003\u1009\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<TicketAnalysisData.RequestData> parser = PARSER;
                    if (parser == null) {
                        synchronized (TicketAnalysisData.RequestData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<TicketAnalysisData.RequestData>(DEFAULT_INSTANCE);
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


        private static final TicketAnalysisData.RequestData DEFAULT_INSTANCE;
        static {
            RequestData defaultInstance = new RequestData();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                RequestData.class, defaultInstance);
        }

        public static RequestData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RequestData> PARSER;

        public static Parser<RequestData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    private int bitField0_;
    public static final int REQUEST_FIELD_NUMBER = 2;
    private TicketAnalysisData.RequestData request_;

    @Override
    public boolean hasRequest() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public TicketAnalysisData.RequestData getRequest() {
        return request_ == null ? TicketAnalysisData.RequestData.getDefaultInstance() : request_;
    }

    private void setRequest(TicketAnalysisData.RequestData value) {
        value.getClass();
        request_ = value;
        bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRequest(TicketAnalysisData.RequestData value) {
        value.getClass();
        if (request_ != null && request_ != TicketAnalysisData.RequestData.getDefaultInstance()) {
            request_ =
                TicketAnalysisData.RequestData.newBuilder(request_).mergeFrom(value).buildPartial();
        } else {
            request_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearRequest() {
        request_ = null;
        bitField0_ &= ~0x00000001;
    }

    public static final int RESULT_FIELD_NUMBER = 3;
    private TicketAnalysisResult result_;

    @Override
    public boolean hasResult() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public TicketAnalysisResult getResult() {
        return result_ == null ? TicketAnalysisResult.getDefaultInstance() : result_;
    }

    private void setResult(TicketAnalysisResult value) {
        value.getClass();
        result_ = value;
        bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeResult(TicketAnalysisResult value) {
        value.getClass();
        if (result_ != null && result_ != TicketAnalysisResult.getDefaultInstance()) {
            result_ =
                TicketAnalysisResult.newBuilder(result_).mergeFrom(value).buildPartial();
        } else {
            result_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void clearResult() {
        result_ = null;
        bitField0_ &= ~0x00000002;
    }

    public static TicketAnalysisData parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TicketAnalysisData parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TicketAnalysisData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TicketAnalysisData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TicketAnalysisData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TicketAnalysisData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TicketAnalysisData parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TicketAnalysisData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TicketAnalysisData parseDelimitedFrom(InputStream input)
        throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TicketAnalysisData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TicketAnalysisData parseFrom(CodedInputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TicketAnalysisData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TicketAnalysisData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            TicketAnalysisData, Builder> implements
        TicketAnalysisDataOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasRequest() {
            return instance.hasRequest();
        }
        @Override
        public TicketAnalysisData.RequestData getRequest() {
            return instance.getRequest();
        }

        public Builder setRequest(TicketAnalysisData.RequestData value) {
            copyOnWrite();
            instance.setRequest(value);
            return this;
        }
        public Builder setRequest(
            TicketAnalysisData.RequestData.Builder builderForValue) {
            copyOnWrite();
            instance.setRequest(builderForValue.build());
            return this;
        }
        public Builder mergeRequest(TicketAnalysisData.RequestData value) {
            copyOnWrite();
            instance.mergeRequest(value);
            return this;
        }
        public Builder clearRequest() {
            copyOnWrite();
            instance.clearRequest();
            return this;
        }

        @Override
        public boolean hasResult() {
            return instance.hasResult();
        }
        @Override
        public TicketAnalysisResult getResult() {
            return instance.getResult();
        }

        public Builder setResult(TicketAnalysisResult value) {
            copyOnWrite();
            instance.setResult(value);
            return this;
        }
        public Builder setResult(
            TicketAnalysisResult.Builder builderForValue) {
            copyOnWrite();
            instance.setResult(builderForValue.build());
            return this;
        }
        public Builder mergeResult(TicketAnalysisResult value) {
            copyOnWrite();
            instance.mergeResult(value);
            return this;
        }
        public Builder clearResult() {
            copyOnWrite();
            instance.clearResult();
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
                return new TicketAnalysisData();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                    "bitField0_",
                    "request_",
                    "result_",
                };
                String info =
                    "\u0000\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u1009\u0000" +
                        "\u0003\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TicketAnalysisData> parser = PARSER;
                if (parser == null) {
                    synchronized (TicketAnalysisData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<TicketAnalysisData>(DEFAULT_INSTANCE);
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


    private static final TicketAnalysisData DEFAULT_INSTANCE;
    static {
        TicketAnalysisData defaultInstance = new TicketAnalysisData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            TicketAnalysisData.class, defaultInstance);
    }

    public static TicketAnalysisData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TicketAnalysisData> PARSER;

    public static Parser<TicketAnalysisData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
