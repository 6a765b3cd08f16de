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

public final class LiteTariffZoneList extends
        GeneratedMessageLite<LiteTariffZoneList, LiteTariffZoneList.Builder> implements
        LiteTariffZoneListOrBuilder {
    private LiteTariffZoneList() {
        tariffZones_ = emptyProtobufList();
    }

    public static final int TARIFFZONES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<LiteTariffZone> tariffZones_;
    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    @Override
    public List<LiteTariffZone> getTariffZonesList() {
        return tariffZones_;
    }
    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    public List<? extends LiteTariffZoneOrBuilder>
    getTariffZonesOrBuilderList() {
        return tariffZones_;
    }
    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    @Override
    public int getTariffZonesCount() {
        return tariffZones_.size();
    }
    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    @Override
    public LiteTariffZone getTariffZones(int index) {
        return tariffZones_.get(index);
    }
    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    public LiteTariffZoneOrBuilder getTariffZonesOrBuilder(
            int index) {
        return tariffZones_.get(index);
    }
    private void ensureTariffZonesIsMutable() {
        Internal.ProtobufList<LiteTariffZone> tmp = tariffZones_;
        if (!tmp.isModifiable()) {
            tariffZones_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    private void setTariffZones(
            int index, LiteTariffZone value) {
        value.getClass();
        ensureTariffZonesIsMutable();
        tariffZones_.set(index, value);
    }
    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    private void addTariffZones(LiteTariffZone value) {
        value.getClass();
        ensureTariffZonesIsMutable();
        tariffZones_.add(value);
    }
    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    private void addTariffZones(
            int index, LiteTariffZone value) {
        value.getClass();
        ensureTariffZonesIsMutable();
        tariffZones_.add(index, value);
    }
    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    private void addAllTariffZones(
            Iterable<? extends LiteTariffZone> values) {
        ensureTariffZonesIsMutable();
        AbstractMessageLite.addAll(
                values, tariffZones_);
    }
    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    private void clearTariffZones() {
        tariffZones_ = emptyProtobufList();
    }
    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    private void removeTariffZones(int index) {
        ensureTariffZonesIsMutable();
        tariffZones_.remove(index);
    }

    public static LiteTariffZoneList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LiteTariffZoneList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiteTariffZoneList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LiteTariffZoneList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiteTariffZoneList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LiteTariffZoneList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiteTariffZoneList parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LiteTariffZoneList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiteTariffZoneList parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LiteTariffZoneList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiteTariffZoneList parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LiteTariffZoneList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LiteTariffZoneList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LiteTariffZoneList, Builder> implements
            LiteTariffZoneListOrBuilder {
        // Construct using LiteTariffZoneList.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated LiteTariffZone tariffZones = 1;</code>
         */
        @Override
        public List<LiteTariffZone> getTariffZonesList() {
            return Collections.unmodifiableList(
                    instance.getTariffZonesList());
        }
        /**
         * <code>repeated LiteTariffZone tariffZones = 1;</code>
         */
        @Override
        public int getTariffZonesCount() {
            return instance.getTariffZonesCount();
        }/**
         * <code>repeated LiteTariffZone tariffZones = 1;</code>
         */
        @Override
        public LiteTariffZone getTariffZones(int index) {
            return instance.getTariffZones(index);
        }
        /**
         * <code>repeated LiteTariffZone tariffZones = 1;</code>
         */
        public Builder setTariffZones(
                int index, LiteTariffZone value) {
            copyOnWrite();
            instance.setTariffZones(index, value);
            return this;
        }
        /**
         * <code>repeated LiteTariffZone tariffZones = 1;</code>
         */
        public Builder setTariffZones(
                int index, LiteTariffZone.Builder builderForValue) {
            copyOnWrite();
            instance.setTariffZones(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated LiteTariffZone tariffZones = 1;</code>
         */
        public Builder addTariffZones(LiteTariffZone value) {
            copyOnWrite();
            instance.addTariffZones(value);
            return this;
        }
        /**
         * <code>repeated LiteTariffZone tariffZones = 1;</code>
         */
        public Builder addTariffZones(
                int index, LiteTariffZone value) {
            copyOnWrite();
            instance.addTariffZones(index, value);
            return this;
        }
        /**
         * <code>repeated LiteTariffZone tariffZones = 1;</code>
         */
        public Builder addTariffZones(
                LiteTariffZone.Builder builderForValue) {
            copyOnWrite();
            instance.addTariffZones(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated LiteTariffZone tariffZones = 1;</code>
         */
        public Builder addTariffZones(
                int index, LiteTariffZone.Builder builderForValue) {
            copyOnWrite();
            instance.addTariffZones(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated LiteTariffZone tariffZones = 1;</code>
         */
        public Builder addAllTariffZones(
                Iterable<? extends LiteTariffZone> values) {
            copyOnWrite();
            instance.addAllTariffZones(values);
            return this;
        }
        /**
         * <code>repeated LiteTariffZone tariffZones = 1;</code>
         */
        public Builder clearTariffZones() {
            copyOnWrite();
            instance.clearTariffZones();
            return this;
        }
        /**
         * <code>repeated LiteTariffZone tariffZones = 1;</code>
         */
        public Builder removeTariffZones(int index) {
            copyOnWrite();
            instance.removeTariffZones(index);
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
                return new LiteTariffZoneList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "tariffZones_",
                        LiteTariffZone.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LiteTariffZoneList> parser = PARSER;
                if (parser == null) {
                    synchronized (LiteTariffZoneList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LiteTariffZoneList>(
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


    private static final LiteTariffZoneList DEFAULT_INSTANCE;
    static {
        LiteTariffZoneList defaultInstance = new LiteTariffZoneList();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LiteTariffZoneList.class, defaultInstance);
    }

    public static LiteTariffZoneList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LiteTariffZoneList> PARSER;

    public static Parser<LiteTariffZoneList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
