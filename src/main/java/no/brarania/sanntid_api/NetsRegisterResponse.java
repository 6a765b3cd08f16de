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

public final class NetsRegisterResponse extends
        GeneratedMessageLite<NetsRegisterResponse, NetsRegisterResponse.Builder> implements
        NetsRegisterResponseOrBuilder {
    private NetsRegisterResponse() {
        transactionId_ = "";
        redirectOK_ = "";
        redirectCancel_ = "";
        walletUrl_ = "";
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

    public static final int REDIRECTOK_FIELD_NUMBER = 2;
    private String redirectOK_;

    /**
     * <code>string redirectOK = 2;</code>
     *
     * @return The redirectOK.
     */
    @Override
    public String getRedirectOK() {
        return redirectOK_;
    }

    /**
     * <code>string redirectOK = 2;</code>
     *
     * @return The bytes for redirectOK.
     */
    @Override
    public ByteString
    getRedirectOKBytes() {
        return ByteString.copyFromUtf8(redirectOK_);
    }

    /**
     * <code>string redirectOK = 2;</code>
     *
     * @param value The redirectOK to set.
     */
    private void setRedirectOK(
            String value) {
        value.getClass();

        redirectOK_ = value;
    }

    /**
     * <code>string redirectOK = 2;</code>
     */
    private void clearRedirectOK() {

        redirectOK_ = getDefaultInstance().getRedirectOK();
    }

    /**
     * <code>string redirectOK = 2;</code>
     *
     * @param value The bytes for redirectOK to set.
     */
    private void setRedirectOKBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        redirectOK_ = value.toStringUtf8();
    }

    public static final int REDIRECTCANCEL_FIELD_NUMBER = 3;
    private String redirectCancel_;

    /**
     * <code>string redirectCancel = 3;</code>
     *
     * @return The redirectCancel.
     */
    @Override
    public String getRedirectCancel() {
        return redirectCancel_;
    }

    /**
     * <code>string redirectCancel = 3;</code>
     *
     * @return The bytes for redirectCancel.
     */
    @Override
    public ByteString
    getRedirectCancelBytes() {
        return ByteString.copyFromUtf8(redirectCancel_);
    }

    /**
     * <code>string redirectCancel = 3;</code>
     *
     * @param value The redirectCancel to set.
     */
    private void setRedirectCancel(
            String value) {
        value.getClass();

        redirectCancel_ = value;
    }

    /**
     * <code>string redirectCancel = 3;</code>
     */
    private void clearRedirectCancel() {

        redirectCancel_ = getDefaultInstance().getRedirectCancel();
    }

    /**
     * <code>string redirectCancel = 3;</code>
     *
     * @param value The bytes for redirectCancel to set.
     */
    private void setRedirectCancelBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        redirectCancel_ = value.toStringUtf8();
    }

    public static final int WALLETURL_FIELD_NUMBER = 4;
    private String walletUrl_;

    /**
     * <code>string walletUrl = 4;</code>
     *
     * @return The walletUrl.
     */
    @Override
    public String getWalletUrl() {
        return walletUrl_;
    }

    /**
     * <code>string walletUrl = 4;</code>
     *
     * @return The bytes for walletUrl.
     */
    @Override
    public ByteString
    getWalletUrlBytes() {
        return ByteString.copyFromUtf8(walletUrl_);
    }

    /**
     * <code>string walletUrl = 4;</code>
     *
     * @param value The walletUrl to set.
     */
    private void setWalletUrl(
            String value) {
        value.getClass();

        walletUrl_ = value;
    }

    /**
     * <code>string walletUrl = 4;</code>
     */
    private void clearWalletUrl() {

        walletUrl_ = getDefaultInstance().getWalletUrl();
    }

    /**
     * <code>string walletUrl = 4;</code>
     *
     * @param value The bytes for walletUrl to set.
     */
    private void setWalletUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        walletUrl_ = value.toStringUtf8();
    }

    public static NetsRegisterResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetsRegisterResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetsRegisterResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetsRegisterResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetsRegisterResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetsRegisterResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetsRegisterResponse parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetsRegisterResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetsRegisterResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetsRegisterResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetsRegisterResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetsRegisterResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NetsRegisterResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    NetsRegisterResponse, Builder> implements
            NetsRegisterResponseOrBuilder {
        // Construct using no.brarania.sanntid_api.NetsRegisterResponse.newBuilder()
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
         * <code>string redirectOK = 2;</code>
         *
         * @return The redirectOK.
         */
        @Override
        public String getRedirectOK() {
            return instance.getRedirectOK();
        }

        /**
         * <code>string redirectOK = 2;</code>
         *
         * @return The bytes for redirectOK.
         */
        @Override
        public ByteString
        getRedirectOKBytes() {
            return instance.getRedirectOKBytes();
        }

        /**
         * <code>string redirectOK = 2;</code>
         *
         * @param value The redirectOK to set.
         * @return This builder for chaining.
         */
        public Builder setRedirectOK(
                String value) {
            copyOnWrite();
            instance.setRedirectOK(value);
            return this;
        }

        /**
         * <code>string redirectOK = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRedirectOK() {
            copyOnWrite();
            instance.clearRedirectOK();
            return this;
        }

        /**
         * <code>string redirectOK = 2;</code>
         *
         * @param value The bytes for redirectOK to set.
         * @return This builder for chaining.
         */
        public Builder setRedirectOKBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRedirectOKBytes(value);
            return this;
        }

        /**
         * <code>string redirectCancel = 3;</code>
         *
         * @return The redirectCancel.
         */
        @Override
        public String getRedirectCancel() {
            return instance.getRedirectCancel();
        }

        /**
         * <code>string redirectCancel = 3;</code>
         *
         * @return The bytes for redirectCancel.
         */
        @Override
        public ByteString
        getRedirectCancelBytes() {
            return instance.getRedirectCancelBytes();
        }

        /**
         * <code>string redirectCancel = 3;</code>
         *
         * @param value The redirectCancel to set.
         * @return This builder for chaining.
         */
        public Builder setRedirectCancel(
                String value) {
            copyOnWrite();
            instance.setRedirectCancel(value);
            return this;
        }

        /**
         * <code>string redirectCancel = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRedirectCancel() {
            copyOnWrite();
            instance.clearRedirectCancel();
            return this;
        }

        /**
         * <code>string redirectCancel = 3;</code>
         *
         * @param value The bytes for redirectCancel to set.
         * @return This builder for chaining.
         */
        public Builder setRedirectCancelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRedirectCancelBytes(value);
            return this;
        }

        /**
         * <code>string walletUrl = 4;</code>
         *
         * @return The walletUrl.
         */
        @Override
        public String getWalletUrl() {
            return instance.getWalletUrl();
        }

        /**
         * <code>string walletUrl = 4;</code>
         *
         * @return The bytes for walletUrl.
         */
        @Override
        public ByteString
        getWalletUrlBytes() {
            return instance.getWalletUrlBytes();
        }

        /**
         * <code>string walletUrl = 4;</code>
         *
         * @param value The walletUrl to set.
         * @return This builder for chaining.
         */
        public Builder setWalletUrl(
                String value) {
            copyOnWrite();
            instance.setWalletUrl(value);
            return this;
        }

        /**
         * <code>string walletUrl = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWalletUrl() {
            copyOnWrite();
            instance.clearWalletUrl();
            return this;
        }

        /**
         * <code>string walletUrl = 4;</code>
         *
         * @param value The bytes for walletUrl to set.
         * @return This builder for chaining.
         */
        public Builder setWalletUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setWalletUrlBytes(value);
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
                return new NetsRegisterResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "transactionId_",
                        "redirectOK_",
                        "redirectCancel_",
                        "walletUrl_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NetsRegisterResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (NetsRegisterResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<NetsRegisterResponse>(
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


    private static final NetsRegisterResponse DEFAULT_INSTANCE;

    static {
        NetsRegisterResponse defaultInstance = new NetsRegisterResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                NetsRegisterResponse.class, defaultInstance);
    }

    public static NetsRegisterResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NetsRegisterResponse> PARSER;

    public static Parser<NetsRegisterResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
