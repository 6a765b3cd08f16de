package no.brarania.dalravio.transit_data.lite;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class LiteTariffZone extends
        GeneratedMessageLite<LiteTariffZone, LiteTariffZone.Builder> implements
        LiteTariffZoneOrBuilder {
    private LiteTariffZone() {
        id_ = "";
        name_ = "";
        stopPlaceIds_ = emptyIntList();
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     *
     * @return The id.
     */
    @Override
    public String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */
    @Override
    public ByteString
    getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     *
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     *
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <code>string name = 2;</code>
     *
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 2;</code>
     *
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     *
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int STOPPLACEIDS_FIELD_NUMBER = 3;
    private Internal.IntList stopPlaceIds_;
    /**
     * @return A list containing the stopPlaceIds.
     */
    @Override
    public List<Integer>
    getStopPlaceIdsList() {
        return stopPlaceIds_;
    }
    /**
     * @return The count of stopPlaceIds.
     */
    @Override
    public int getStopPlaceIdsCount() {
        return stopPlaceIds_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The stopPlaceIds at the given index.
     */
    @Override
    public int getStopPlaceIds(int index) {
        return stopPlaceIds_.getInt(index);
    }
    /**
     * @param index The index to set the value at.
     * @param value The stopPlaceIds to set.
     */
    private void setStopPlaceIds(
            int index, int value) {
        ensureStopPlaceIdsIsMutable();
        stopPlaceIds_.setInt(index, value);
    }
    /**
     * @param value The stopPlaceIds to add.
     */
    private void addStopPlaceIds(int value) {
        ensureStopPlaceIdsIsMutable();
        stopPlaceIds_.addInt(value);
    }
    /**
     * @param values The stopPlaceIds to add.
     */
    private void addAllStopPlaceIds(
            Iterable<? extends Integer> values) {
        ensureStopPlaceIdsIsMutable();
        AbstractMessageLite.addAll(
                values, stopPlaceIds_);
    }
    private void clearStopPlaceIds() {
        stopPlaceIds_ = emptyIntList();
    }
    private void ensureStopPlaceIdsIsMutable() {
        Internal.IntList tmp = stopPlaceIds_;
        if (!tmp.isModifiable()) {
            stopPlaceIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private int stopPlaceIdsMemoizedSerializedSize = -1;

    public static LiteTariffZone parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LiteTariffZone parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiteTariffZone parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LiteTariffZone parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiteTariffZone parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LiteTariffZone parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiteTariffZone parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LiteTariffZone parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiteTariffZone parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LiteTariffZone parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiteTariffZone parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LiteTariffZone parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LiteTariffZone prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LiteTariffZone, Builder> implements
            LiteTariffZoneOrBuilder {
        // Construct using LiteTariffZone.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string id = 1;</code>
         *
         * @return The id.
         */
        @Override
        public String getId() {
            return instance.getId();
        }
        /**
         * <code>string id = 1;</code>
         *
         * @return The bytes for id.
         */
        @Override
        public ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <code>string id = 1;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>string id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * <code>string id = 1;</code>
         *
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <code>string name = 2;</code>
         *
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <code>string name = 2;</code>
         *
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 2;</code>
         *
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
         * <code>string name = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 2;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * @return A list containing the stopPlaceIds.
         */
        @Override
        public List<Integer>
        getStopPlaceIdsList() {
            return Collections.unmodifiableList(
                    instance.getStopPlaceIdsList());
        }
        /**
         * @return The count of stopPlaceIds.
         */
        @Override
        public int getStopPlaceIdsCount() {
            return instance.getStopPlaceIdsCount();
        }
        /**
         * @param index The index of the element to return.
         * @return The stopPlaceIds at the given index.
         */
        @Override
        public int getStopPlaceIds(int index) {
            return instance.getStopPlaceIds(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The stopPlaceIds to set.
         * @return This builder for chaining.
         */
        public Builder setStopPlaceIds(
                int index, int value) {
            copyOnWrite();
            instance.setStopPlaceIds(index, value);
            return this;
        }
        /**
         * @param value The stopPlaceIds to add.
         * @return This builder for chaining.
         */
        public Builder addStopPlaceIds(int value) {
            copyOnWrite();
            instance.addStopPlaceIds(value);
            return this;
        }
        /**
         * @param values The stopPlaceIds to add.
         * @return This builder for chaining.
         */
        public Builder addAllStopPlaceIds(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllStopPlaceIds(values);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearStopPlaceIds() {
            copyOnWrite();
            instance.clearStopPlaceIds();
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
                return new LiteTariffZone();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "name_",
                        "stopPlaceIds_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003)";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LiteTariffZone> parser = PARSER;
                if (parser == null) {
                    synchronized (LiteTariffZone.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LiteTariffZone>(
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


    private static final LiteTariffZone DEFAULT_INSTANCE;
    static {
        LiteTariffZone defaultInstance = new LiteTariffZone();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LiteTariffZone.class, defaultInstance);
    }

    public static LiteTariffZone getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LiteTariffZone> PARSER;

    public static Parser<LiteTariffZone> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
