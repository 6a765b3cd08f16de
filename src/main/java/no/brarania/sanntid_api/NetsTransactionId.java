package no.brarania.sanntid_api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NetsTransactionId extends
        GeneratedMessageLite<NetsTransactionId, NetsTransactionId.Builder> implements
        NetsTransactionIdOrBuilder {
    private NetsTransactionId() {
        transactionId_ = "";
    }

    public static final int TRANSACTIONID_FIELD_NUMBER = 1;
    private String transactionId_;

    /**
     * <code>string transactionId = 1;</code>
     *
     * @return The transactionId.
     */
    @Override
    public String getTransactionId() {
        return transactionId_;
    }

    /**
     * <code>string transactionId = 1;</code>
     *
     * @return The bytes for transactionId.
     */
    @Override
    public ByteString
    getTransactionIdBytes() {
        return ByteString.copyFromUtf8(transactionId_);
    }

    /**
     * <code>string transactionId = 1;</code>
     *
     * @param value The transactionId to set.
     */
    private void setTransactionId(
            String value) {
        value.getClass();

        transactionId_ = value;
    }

    /**
     * <code>string transactionId = 1;</code>
     */
    private void clearTransactionId() {

        transactionId_ = getDefaultInstance().getTransactionId();
    }

    /**
     * <code>string transactionId = 1;</code>
     *
     * @param value The bytes for transactionId to set.
     */
    private void setTransactionIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        transactionId_ = value.toStringUtf8();
    }

    public static final int MERCHANTID_FIELD_NUMBER = 2;
    private int merchantId_;

    /**
     * <code>uint32 merchantId = 2;</code>
     *
     * @return The merchantId.
     */
    @Override
    public int getMerchantId() {
        return merchantId_;
    }

    /**
     * <code>uint32 merchantId = 2;</code>
     *
     * @param value The merchantId to set.
     */
    private void setMerchantId(int value) {

        merchantId_ = value;
    }

    /**
     * <code>uint32 merchantId = 2;</code>
     */
    private void clearMerchantId() {

        merchantId_ = 0;
    }

    public static NetsTransactionId parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetsTransactionId parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetsTransactionId parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetsTransactionId parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetsTransactionId parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetsTransactionId parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetsTransactionId parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetsTransactionId parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetsTransactionId parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetsTransactionId parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetsTransactionId parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetsTransactionId parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NetsTransactionId prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    NetsTransactionId, Builder> implements
            NetsTransactionIdOrBuilder {
        // Construct using no.brarania.sanntid_api.NetsTransactionId.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string transactionId = 1;</code>
         *
         * @return The transactionId.
         */
        @Override
        public String getTransactionId() {
            return instance.getTransactionId();
        }

        /**
         * <code>string transactionId = 1;</code>
         *
         * @return The bytes for transactionId.
         */
        @Override
        public ByteString
        getTransactionIdBytes() {
            return instance.getTransactionIdBytes();
        }

        /**
         * <code>string transactionId = 1;</code>
         *
         * @param value The transactionId to set.
         * @return This builder for chaining.
         */
        public Builder setTransactionId(
                String value) {
            copyOnWrite();
            instance.setTransactionId(value);
            return this;
        }

        /**
         * <code>string transactionId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTransactionId() {
            copyOnWrite();
            instance.clearTransactionId();
            return this;
        }

        /**
         * <code>string transactionId = 1;</code>
         *
         * @param value The bytes for transactionId to set.
         * @return This builder for chaining.
         */
        public Builder setTransactionIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTransactionIdBytes(value);
            return this;
        }

        /**
         * <code>uint32 merchantId = 2;</code>
         *
         * @return The merchantId.
         */
        @Override
        public int getMerchantId() {
            return instance.getMerchantId();
        }

        /**
         * <code>uint32 merchantId = 2;</code>
         *
         * @param value The merchantId to set.
         * @return This builder for chaining.
         */
        public Builder setMerchantId(int value) {
            copyOnWrite();
            instance.setMerchantId(value);
            return this;
        }

        /**
         * <code>uint32 merchantId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMerchantId() {
            copyOnWrite();
            instance.clearMerchantId();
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
                return new NetsTransactionId();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "transactionId_",
                        "merchantId_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NetsTransactionId> parser = PARSER;
                if (parser == null) {
                    synchronized (NetsTransactionId.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<NetsTransactionId>(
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


    private static final NetsTransactionId DEFAULT_INSTANCE;

    static {
        NetsTransactionId defaultInstance = new NetsTransactionId();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                NetsTransactionId.class, defaultInstance);
    }

    public static NetsTransactionId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NetsTransactionId> PARSER;

    public static Parser<NetsTransactionId> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
