package no.brarania.dalravio.transit_data.lite;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import no.brarania.sanntid_api.TransportMode;

public final class LiteJourneyTemplate extends
        GeneratedMessageLite<LiteJourneyTemplate,
                LiteJourneyTemplate.Builder> implements
        LiteJourneyTemplateOrBuilder {
    private LiteJourneyTemplate() {
        lineId_ = "";
        linePublicCode_ = "";
        destination_ = "";
    }

    public static final int LINEID_FIELD_NUMBER = 1;
    private String lineId_;
    /**
     * <code>string lineId = 1;</code>
     * @return The lineId.
     */
    @Override
    public String getLineId() {
        return lineId_;
    }
    /**
     * <code>string lineId = 1;</code>
     * @return The bytes for lineId.
     */
    @Override
    public ByteString
    getLineIdBytes() {
        return ByteString.copyFromUtf8(lineId_);
    }
    /**
     * <code>string lineId = 1;</code>
     * @param value The lineId to set.
     */
    private void setLineId(
            String value) {
        value.getClass();
        lineId_ = value;
    }
    /**
     * <code>string lineId = 1;</code>
     */
    private void clearLineId() {

        lineId_ = getDefaultInstance().getLineId();
    }
    /**
     * <code>string lineId = 1;</code>
     * @param value The bytes for lineId to set.
     */
    private void setLineIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        lineId_ = value.toStringUtf8();

    }

    public static final int LINEPUBLICCODE_FIELD_NUMBER = 2;
    private String linePublicCode_;
    /**
     * <code>string linePublicCode = 2;</code>
     * @return The linePublicCode.
     */
    @Override
    public String getLinePublicCode() {
        return linePublicCode_;
    }
    /**
     * <code>string linePublicCode = 2;</code>
     * @return The bytes for linePublicCode.
     */
    @Override
    public ByteString
    getLinePublicCodeBytes() {
        return ByteString.copyFromUtf8(linePublicCode_);
    }
    /**
     * <code>string linePublicCode = 2;</code>
     * @param value The linePublicCode to set.
     */
    private void setLinePublicCode(
            String value) {
        value.getClass();
        linePublicCode_ = value;
    }
    /**
     * <code>string linePublicCode = 2;</code>
     */
    private void clearLinePublicCode() {

        linePublicCode_ = getDefaultInstance().getLinePublicCode();
    }
    /**
     * <code>string linePublicCode = 2;</code>
     * @param value The bytes for linePublicCode to set.
     */
    private void setLinePublicCodeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        linePublicCode_ = value.toStringUtf8();

    }

    public static final int TRANSPORTMODE_FIELD_NUMBER = 3;
    private int transportMode_;
    /**
     * <code>TransportMode transportMode = 3;</code>
     * @return The enum numeric value on the wire for transportMode.
     */
    @Override
    public int getTransportModeValue() {
        return transportMode_;
    }
    /**
     * <code>TransportMode transportMode = 3;</code>
     * @return The transportMode.
     */
    @Override
    public TransportMode getTransportMode() {
        TransportMode result = TransportMode.forNumber(transportMode_);
        return result == null ? TransportMode.UNRECOGNIZED : result;
    }
    /**
     * <code>TransportMode transportMode = 3;</code>
     * @param value The enum numeric value on the wire for transportMode to set.
     */
    private void setTransportModeValue(int value) {
        transportMode_ = value;
    }
    /**
     * <code>TransportMode transportMode = 3;</code>
     * @param value The transportMode to set.
     */
    private void setTransportMode(TransportMode value) {
        transportMode_ = value.getNumber();

    }
    /**
     * <code>TransportMode transportMode = 3;</code>
     */
    private void clearTransportMode() {

        transportMode_ = 0;
    }

    public static final int DESTINATION_FIELD_NUMBER = 4;
    private String destination_;
    /**
     * <code>string destination = 4;</code>
     * @return The destination.
     */
    @Override
    public String getDestination() {
        return destination_;
    }
    /**
     * <code>string destination = 4;</code>
     * @return The bytes for destination.
     */
    @Override
    public ByteString
    getDestinationBytes() {
        return ByteString.copyFromUtf8(destination_);
    }
    /**
     * <code>string destination = 4;</code>
     * @param value The destination to set.
     */
    private void setDestination(
            String value) {
        value.getClass();
        destination_ = value;
    }
    /**
     * <code>string destination = 4;</code>
     */
    private void clearDestination() {

        destination_ = getDefaultInstance().getDestination();
    }
    /**
     * <code>string destination = 4;</code>
     * @param value The bytes for destination to set.
     */
    private void setDestinationBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        destination_ = value.toStringUtf8();

    }

    public static LiteJourneyTemplate parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LiteJourneyTemplate parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiteJourneyTemplate parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LiteJourneyTemplate parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiteJourneyTemplate parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LiteJourneyTemplate parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiteJourneyTemplate parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LiteJourneyTemplate parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiteJourneyTemplate parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LiteJourneyTemplate parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiteJourneyTemplate parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LiteJourneyTemplate parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LiteJourneyTemplate prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LiteJourneyTemplate, Builder> implements
            LiteJourneyTemplateOrBuilder {
        // Construct using no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string lineId = 1;</code>
         * @return The lineId.
         */
        @Override
        public String getLineId() {
            return instance.getLineId();
        }
        /**
         * <code>string lineId = 1;</code>
         * @return The bytes for lineId.
         */
        @Override
        public ByteString
        getLineIdBytes() {
            return instance.getLineIdBytes();
        }
        /**
         * <code>string lineId = 1;</code>
         * @param value The lineId to set.
         * @return This builder for chaining.
         */
        public Builder setLineId(
                String value) {
            copyOnWrite();
            instance.setLineId(value);
            return this;
        }
        /**
         * <code>string lineId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearLineId() {
            copyOnWrite();
            instance.clearLineId();
            return this;
        }
        /**
         * <code>string lineId = 1;</code>
         * @param value The bytes for lineId to set.
         * @return This builder for chaining.
         */
        public Builder setLineIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLineIdBytes(value);
            return this;
        }

        /**
         * <code>string linePublicCode = 2;</code>
         * @return The linePublicCode.
         */
        @Override
        public String getLinePublicCode() {
            return instance.getLinePublicCode();
        }
        /**
         * <code>string linePublicCode = 2;</code>
         * @return The bytes for linePublicCode.
         */
        @Override
        public ByteString
        getLinePublicCodeBytes() {
            return instance.getLinePublicCodeBytes();
        }
        /**
         * <code>string linePublicCode = 2;</code>
         * @param value The linePublicCode to set.
         * @return This builder for chaining.
         */
        public Builder setLinePublicCode(
                String value) {
            copyOnWrite();
            instance.setLinePublicCode(value);
            return this;
        }
        /**
         * <code>string linePublicCode = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearLinePublicCode() {
            copyOnWrite();
            instance.clearLinePublicCode();
            return this;
        }
        /**
         * <code>string linePublicCode = 2;</code>
         * @param value The bytes for linePublicCode to set.
         * @return This builder for chaining.
         */
        public Builder setLinePublicCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLinePublicCodeBytes(value);
            return this;
        }

        /**
         * <code>TransportMode transportMode = 3;</code>
         * @return The enum numeric value on the wire for transportMode.
         */
        @Override
        public int getTransportModeValue() {
            return instance.getTransportModeValue();
        }
        /**
         * <code>TransportMode transportMode = 3;</code>
         * @param value The enum numeric value on the wire for transportMode to set.
         * @return This builder for chaining.
         */
        public Builder setTransportModeValue(int value) {
            copyOnWrite();
            instance.setTransportModeValue(value);
            return this;
        }
        /**
         * <code>TransportMode transportMode = 3;</code>
         * @return The transportMode.
         */
        @Override
        public TransportMode getTransportMode() {
            return instance.getTransportMode();
        }
        /**
         * <code>TransportMode transportMode = 3;</code>
         * @param value The transportMode to set.
         * @return This builder for chaining.
         */
        public Builder setTransportMode(TransportMode value) {
            copyOnWrite();
            instance.setTransportMode(value);
            return this;
        }
        /**
         * <code>TransportMode transportMode = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearTransportMode() {
            copyOnWrite();
            instance.clearTransportMode();
            return this;
        }

        /**
         * <code>string destination = 4;</code>
         * @return The destination.
         */
        @Override
        public String getDestination() {
            return instance.getDestination();
        }
        /**
         * <code>string destination = 4;</code>
         * @return The bytes for destination.
         */
        @Override
        public ByteString
        getDestinationBytes() {
            return instance.getDestinationBytes();
        }
        /**
         * <code>string destination = 4;</code>
         * @param value The destination to set.
         * @return This builder for chaining.
         */
        public Builder setDestination(
                String value) {
            copyOnWrite();
            instance.setDestination(value);
            return this;
        }
        /**
         * <code>string destination = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearDestination() {
            copyOnWrite();
            instance.clearDestination();
            return this;
        }
        /**
         * <code>string destination = 4;</code>
         * @param value The bytes for destination to set.
         * @return This builder for chaining.
         */
        public Builder setDestinationBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDestinationBytes(value);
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
                return new LiteJourneyTemplate();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "lineId_",
                        "linePublicCode_",
                        "transportMode_",
                        "destination_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\f\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LiteJourneyTemplate> parser = PARSER;
                if (parser == null) {
                    synchronized (LiteJourneyTemplate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LiteJourneyTemplate>(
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

    private static final LiteJourneyTemplate DEFAULT_INSTANCE;
    static {
        LiteJourneyTemplate defaultInstance = new LiteJourneyTemplate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LiteJourneyTemplate.class, defaultInstance);
    }

    public static LiteJourneyTemplate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LiteJourneyTemplate> PARSER;

    public static Parser<LiteJourneyTemplate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
