package no.brarania.sanntid_api;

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

public final class PaymentError extends GeneratedMessageLite<PaymentError, PaymentError.Builder> implements PaymentErrorOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int DEVELOPERMODEDEBUGDESCRIPTION_FIELD_NUMBER = 9;
    private static final PaymentError DEFAULT_INSTANCE;
    public static final int MASKEDPAN_FIELD_NUMBER = 4;
    public static final int NETSRESPONSECODE_FIELD_NUMBER = 2;
    public static final int NETSRESPONSETEXT_FIELD_NUMBER = 3;
    private static volatile Parser<PaymentError> PARSER = null;
    public static final int UNPAIDBALANCE_FIELD_NUMBER = 5;
    private int code_;
    private String developerModeDebugDescription_ = "";
    private String maskedPAN_ = "";
    private String netsResponseCode_ = "";
    private String netsResponseText_ = "";
    private Object reason_;
    private int reasonCase_ = 0;

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentError, Builder> implements PaymentErrorOrBuilder {
        @Override
        public ReasonCase getReasonCase() {
            return this.instance.getReasonCase();
        }

        private Builder() {
            super(PaymentError.DEFAULT_INSTANCE);
        }

        public Builder clearReason() {
            copyOnWrite();
            ((PaymentError) this.instance).clearReason();
            return this;
        }

        @Override
        public int getCodeValue() {
            return this.instance.getCodeValue();
        }

        public Builder setCodeValue(int value) {
            copyOnWrite();
            ((PaymentError) this.instance).setCodeValue(value);
            return this;
        }

        @Override
        public PaymentErrorCode getCode() {
            return this.instance.getCode();
        }

        public Builder setCode(PaymentErrorCode value) {
            copyOnWrite();
            ((PaymentError) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((PaymentError) this.instance).clearCode();
            return this;
        }

        @Override
        public String getNetsResponseCode() {
            return this.instance.getNetsResponseCode();
        }

        @Override
        public ByteString getNetsResponseCodeBytes() {
            return this.instance.getNetsResponseCodeBytes();
        }

        public Builder setNetsResponseCode(String value) {
            copyOnWrite();
            ((PaymentError) this.instance).setNetsResponseCode(value);
            return this;
        }

        public Builder clearNetsResponseCode() {
            copyOnWrite();
            ((PaymentError) this.instance).clearNetsResponseCode();
            return this;
        }

        public Builder setNetsResponseCodeBytes(ByteString value) {
            copyOnWrite();
            ((PaymentError) this.instance).setNetsResponseCodeBytes(value);
            return this;
        }

        @Override
        public String getNetsResponseText() {
            return this.instance.getNetsResponseText();
        }

        @Override
        public ByteString getNetsResponseTextBytes() {
            return this.instance.getNetsResponseTextBytes();
        }

        public Builder setNetsResponseText(String value) {
            copyOnWrite();
            ((PaymentError) this.instance).setNetsResponseText(value);
            return this;
        }

        public Builder clearNetsResponseText() {
            copyOnWrite();
            ((PaymentError) this.instance).clearNetsResponseText();
            return this;
        }

        public Builder setNetsResponseTextBytes(ByteString value) {
            copyOnWrite();
            ((PaymentError) this.instance).setNetsResponseTextBytes(value);
            return this;
        }

        @Override
        public String getMaskedPAN() {
            return this.instance.getMaskedPAN();
        }

        @Override
        public ByteString getMaskedPANBytes() {
            return this.instance.getMaskedPANBytes();
        }

        public Builder setMaskedPAN(String value) {
            copyOnWrite();
            ((PaymentError) this.instance).setMaskedPAN(value);
            return this;
        }

        public Builder clearMaskedPAN() {
            copyOnWrite();
            ((PaymentError) this.instance).clearMaskedPAN();
            return this;
        }

        public Builder setMaskedPANBytes(ByteString value) {
            copyOnWrite();
            ((PaymentError) this.instance).setMaskedPANBytes(value);
            return this;
        }

        @Override
        public boolean hasUnpaidBalance() {
            return this.instance.hasUnpaidBalance();
        }

        @Override
        public UnpaidBalance getUnpaidBalance() {
            return this.instance.getUnpaidBalance();
        }

        public Builder setUnpaidBalance(UnpaidBalance value) {
            copyOnWrite();
            ((PaymentError) this.instance).setUnpaidBalance(value);
            return this;
        }

        public Builder setUnpaidBalance(UnpaidBalance.Builder builderForValue) {
            copyOnWrite();
            ((PaymentError) this.instance).setUnpaidBalance(builderForValue.build());
            return this;
        }

        public Builder mergeUnpaidBalance(UnpaidBalance value) {
            copyOnWrite();
            ((PaymentError) this.instance).mergeUnpaidBalance(value);
            return this;
        }

        public Builder clearUnpaidBalance() {
            copyOnWrite();
            ((PaymentError) this.instance).clearUnpaidBalance();
            return this;
        }

        @Override
        public String getDeveloperModeDebugDescription() {
            return this.instance.getDeveloperModeDebugDescription();
        }

        @Override
        public ByteString getDeveloperModeDebugDescriptionBytes() {
            return this.instance.getDeveloperModeDebugDescriptionBytes();
        }

        public Builder setDeveloperModeDebugDescription(String value) {
            copyOnWrite();
            ((PaymentError) this.instance).setDeveloperModeDebugDescription(value);
            return this;
        }

        public Builder clearDeveloperModeDebugDescription() {
            copyOnWrite();
            ((PaymentError) this.instance).clearDeveloperModeDebugDescription();
            return this;
        }

        public Builder setDeveloperModeDebugDescriptionBytes(ByteString value) {
            copyOnWrite();
            ((PaymentError) this.instance).setDeveloperModeDebugDescriptionBytes(value);
            return this;
        }
    }

    public interface UnpaidBalanceOrBuilder extends MessageLiteOrBuilder {
        int getUnpaidAmount();
    }

    public enum ReasonCase {
        UNPAIDBALANCE(5),
        REASON_NOT_SET(0);
        
        private final int value;

        private ReasonCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static ReasonCase valueOf(int value) {
            return forNumber(value);
        }

        public static ReasonCase forNumber(int value) {
            if (value == 0) {
                return REASON_NOT_SET;
            }
            if (value != 5) {
                return null;
            }
            return UNPAIDBALANCE;
        }

        public int getNumber() {
            return this.value;
        }
    }

    private PaymentError() {
    }

    @Override
    public ReasonCase getReasonCase() {
        return ReasonCase.forNumber(this.reasonCase_);
    }

    private void clearReason() {
        this.reasonCase_ = 0;
        this.reason_ = null;
    }

    @Override
    public int getCodeValue() {
        return this.code_;
    }

    private void setCodeValue(int value) {
        this.code_ = value;
    }

    @Override
    public PaymentErrorCode getCode() {
        PaymentErrorCode result = PaymentErrorCode.forNumber(this.code_);
        return result == null ? PaymentErrorCode.UNRECOGNIZED : result;
    }

    private void setCode(PaymentErrorCode value) {
        this.code_ = value.getNumber();
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override
    public String getNetsResponseCode() {
        return this.netsResponseCode_;
    }

    @Override
    public ByteString getNetsResponseCodeBytes() {
        return ByteString.copyFromUtf8(this.netsResponseCode_);
    }

    private void setNetsResponseCode(String value) {
        value.getClass();
        this.netsResponseCode_ = value;
    }

    private void clearNetsResponseCode() {
        this.netsResponseCode_ = getDefaultInstance().getNetsResponseCode();
    }

    private void setNetsResponseCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.netsResponseCode_ = value.toStringUtf8();
    }

    @Override
    public String getNetsResponseText() {
        return this.netsResponseText_;
    }

    @Override
    public ByteString getNetsResponseTextBytes() {
        return ByteString.copyFromUtf8(this.netsResponseText_);
    }

    private void setNetsResponseText(String value) {
        value.getClass();
        this.netsResponseText_ = value;
    }

    private void clearNetsResponseText() {
        this.netsResponseText_ = getDefaultInstance().getNetsResponseText();
    }

    private void setNetsResponseTextBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.netsResponseText_ = value.toStringUtf8();
    }

    @Override
    public String getMaskedPAN() {
        return this.maskedPAN_;
    }

    @Override
    public ByteString getMaskedPANBytes() {
        return ByteString.copyFromUtf8(this.maskedPAN_);
    }

    private void setMaskedPAN(String value) {
        value.getClass();
        this.maskedPAN_ = value;
    }

    private void clearMaskedPAN() {
        this.maskedPAN_ = getDefaultInstance().getMaskedPAN();
    }

    private void setMaskedPANBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.maskedPAN_ = value.toStringUtf8();
    }

    @Override
    public boolean hasUnpaidBalance() {
        return this.reasonCase_ == 5;
    }

    @Override
    public UnpaidBalance getUnpaidBalance() {
        if (this.reasonCase_ == 5) {
            return (UnpaidBalance) this.reason_;
        }
        return UnpaidBalance.getDefaultInstance();
    }

    private void setUnpaidBalance(UnpaidBalance value) {
        value.getClass();
        this.reason_ = value;
        this.reasonCase_ = 5;
    }

    private void mergeUnpaidBalance(UnpaidBalance value) {
        value.getClass();
        if (this.reasonCase_ != 5 || this.reason_ == UnpaidBalance.getDefaultInstance()) {
            this.reason_ = value;
        } else {
            this.reason_ = ((UnpaidBalance.Builder) UnpaidBalance.newBuilder((UnpaidBalance) this.reason_).mergeFrom(value)).buildPartial();
        }
        this.reasonCase_ = 5;
    }

    private void clearUnpaidBalance() {
        if (this.reasonCase_ == 5) {
            this.reasonCase_ = 0;
            this.reason_ = null;
        }
    }

    @Override
    public String getDeveloperModeDebugDescription() {
        return this.developerModeDebugDescription_;
    }

    @Override
    public ByteString getDeveloperModeDebugDescriptionBytes() {
        return ByteString.copyFromUtf8(this.developerModeDebugDescription_);
    }

    private void setDeveloperModeDebugDescription(String value) {
        value.getClass();
        this.developerModeDebugDescription_ = value;
    }

    private void clearDeveloperModeDebugDescription() {
        this.developerModeDebugDescription_ = getDefaultInstance().getDeveloperModeDebugDescription();
    }

    private void setDeveloperModeDebugDescriptionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.developerModeDebugDescription_ = value.toStringUtf8();
    }

    public static PaymentError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentError parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentError parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentError parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentError parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentError prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentError();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf-lite runtime
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\u0001\0\u0001\t\u0006\0\0\0\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208\u0005<\0\t\u0208", new Object[]{"reason_", "reasonCase_", "code_", "netsResponseCode_", "netsResponseText_", "maskedPAN_", UnpaidBalance.class, "developerModeDebugDescription_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentError> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentError.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PaymentError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        PaymentError defaultInstance = new PaymentError();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PaymentError.class, defaultInstance);
    }

    public static Parser<PaymentError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class UnpaidBalance extends GeneratedMessageLite<UnpaidBalance, UnpaidBalance.Builder> implements UnpaidBalanceOrBuilder {
        private static final UnpaidBalance DEFAULT_INSTANCE;
        private static volatile Parser<UnpaidBalance> PARSER = null;
        public static final int UNPAIDAMOUNT_FIELD_NUMBER = 1;
        private int unpaidAmount_;

        public static final class Builder extends GeneratedMessageLite.Builder<UnpaidBalance, Builder> implements UnpaidBalanceOrBuilder {
            private Builder() {
                super(UnpaidBalance.DEFAULT_INSTANCE);
            }

            @Override
            public int getUnpaidAmount() {
                return this.instance.getUnpaidAmount();
            }

            public Builder setUnpaidAmount(int value) {
                copyOnWrite();
                ((UnpaidBalance) this.instance).setUnpaidAmount(value);
                return this;
            }

            public Builder clearUnpaidAmount() {
                copyOnWrite();
                ((UnpaidBalance) this.instance).clearUnpaidAmount();
                return this;
            }
        }

        public static Builder newBuilder(UnpaidBalance prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public int getUnpaidAmount() {
            return this.unpaidAmount_;
        }

        private void setUnpaidAmount(int value) {
            this.unpaidAmount_ = value;
        }

        private void clearUnpaidAmount() {
            this.unpaidAmount_ = 0;
        }

        public static UnpaidBalance parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnpaidBalance parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnpaidBalance parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnpaidBalance parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnpaidBalance parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnpaidBalance parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnpaidBalance parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnpaidBalance parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnpaidBalance parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnpaidBalance parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnpaidBalance parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnpaidBalance parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        private UnpaidBalance() {
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnpaidBalance();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u000b", new Object[]{"unpaidAmount_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnpaidBalance> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnpaidBalance.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static UnpaidBalance getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            UnpaidBalance defaultInstance = new UnpaidBalance();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UnpaidBalance.class, defaultInstance);
        }

        public static Parser<UnpaidBalance> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
