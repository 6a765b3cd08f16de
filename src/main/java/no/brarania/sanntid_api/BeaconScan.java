package no.brarania.sanntid_api;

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

/**
 * Protobuf type {@code BeaconScan}
 */
public final class BeaconScan extends
        GeneratedMessageLite<BeaconScan, BeaconScan.Builder> implements
        // @@protoc_insertion_point(message_implements:BeaconScan)
        BeaconScanOrBuilder {
    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    public static final int BEACONS_FIELD_NUMBER = 1;
    private static final BeaconScan DEFAULT_INSTANCE;
    private static volatile Parser<BeaconScan> PARSER;

    static {
        DEFAULT_INSTANCE = new BeaconScan();
        GeneratedMessageLite.registerDefaultInstance(BeaconScan.class, DEFAULT_INSTANCE);
    }

    private Internal.ProtobufList<BluetoothBeacon> beacons_ = emptyProtobufList();

    private BeaconScan() {
    }

    public static BeaconScan getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BeaconScan> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BeaconScan parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BeaconScan parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BeaconScan parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BeaconScan parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BeaconScan parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BeaconScan parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BeaconScan parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BeaconScan parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BeaconScan parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BeaconScan parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BeaconScan parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BeaconScan parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BeaconScan prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    @Override
    public List<BluetoothBeacon> getBeaconsList() {
        return beacons_;
    }

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    public List<? extends BluetoothBeaconOrBuilder>
    getBeaconsOrBuilderList() {
        return beacons_;
    }

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    @Override
    public int getBeaconsCount() {
        return beacons_.size();
    }

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    @Override
    public BluetoothBeacon getBeacons(int index) {
        return beacons_.get(index);
    }

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    public BluetoothBeaconOrBuilder getBeaconsOrBuilder(
            int index) {
        return beacons_.get(index);
    }

    private void ensureBeaconsIsMutable() {
        Internal.ProtobufList<BluetoothBeacon> tmp = beacons_;
        if (!tmp.isModifiable()) {
            beacons_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    private void setBeacons(
            int index, BluetoothBeacon value) {
        value.getClass();
        ensureBeaconsIsMutable();
        beacons_.set(index, value);
    }

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    private void addBeacons(BluetoothBeacon value) {
        value.getClass();
        ensureBeaconsIsMutable();
        beacons_.add(value);
    }

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    private void addBeacons(
            int index, BluetoothBeacon value) {
        value.getClass();
        ensureBeaconsIsMutable();
        beacons_.add(index, value);
    }

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    private void addAllBeacons(
            Iterable<? extends BluetoothBeacon> values) {
        ensureBeaconsIsMutable();
        AbstractMessageLite.addAll(
                values, beacons_);
    }

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    private void clearBeacons() {
        beacons_ = emptyProtobufList();
    }

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    private void removeBeacons(int index) {
        ensureBeaconsIsMutable();
        beacons_.remove(index);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BeaconScan();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "beacons_",
                        BluetoothBeacon.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BeaconScan> parser = PARSER;
                if (parser == null) {
                    synchronized (BeaconScan.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    /**
     * Protobuf type {@code BeaconScan}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BeaconScan, Builder> implements
            // @@protoc_insertion_point(builder_implements:BeaconScan)
            BeaconScanOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *  Scan results
         * </pre>
         * <p>
         * repeated .BluetoothBeacon beacons = 1;
         */
        @Override
        public List<BluetoothBeacon> getBeaconsList() {
            return Collections.unmodifiableList(
                    instance.getBeaconsList());
        }

        /**
         * <pre>
         *  Scan results
         * </pre>
         * <p>
         * repeated .BluetoothBeacon beacons = 1;
         */
        @Override
        public int getBeaconsCount() {
            return instance.getBeaconsCount();
        }

        /**
         * <pre>
         *  Scan results
         * </pre>
         * <p>
         * repeated .BluetoothBeacon beacons = 1;
         */
        @Override
        public BluetoothBeacon getBeacons(int index) {
            return instance.getBeacons(index);
        }

        /**
         * <pre>
         *  Scan results
         * </pre>
         * <p>
         * repeated .BluetoothBeacon beacons = 1;
         */
        public Builder setBeacons(
                int index, BluetoothBeacon value) {
            copyOnWrite();
            instance.setBeacons(index, value);
            return this;
        }

        /**
         * <pre>
         *  Scan results
         * </pre>
         * <p>
         * repeated .BluetoothBeacon beacons = 1;
         */
        public Builder setBeacons(
                int index, BluetoothBeacon.Builder builderForValue) {
            copyOnWrite();
            instance.setBeacons(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *  Scan results
         * </pre>
         * <p>
         * repeated .BluetoothBeacon beacons = 1;
         */
        public Builder addBeacons(BluetoothBeacon value) {
            copyOnWrite();
            instance.addBeacons(value);
            return this;
        }

        /**
         * <pre>
         *  Scan results
         * </pre>
         * <p>
         * repeated .BluetoothBeacon beacons = 1;
         */
        public Builder addBeacons(
                int index, BluetoothBeacon value) {
            copyOnWrite();
            instance.addBeacons(index, value);
            return this;
        }

        /**
         * <pre>
         *  Scan results
         * </pre>
         * <p>
         * repeated .BluetoothBeacon beacons = 1;
         */
        public Builder addBeacons(
                BluetoothBeacon.Builder builderForValue) {
            copyOnWrite();
            instance.addBeacons(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *  Scan results
         * </pre>
         * <p>
         * repeated .BluetoothBeacon beacons = 1;
         */
        public Builder addBeacons(
                int index, BluetoothBeacon.Builder builderForValue) {
            copyOnWrite();
            instance.addBeacons(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *  Scan results
         * </pre>
         * <p>
         * repeated .BluetoothBeacon beacons = 1;
         */
        public Builder addAllBeacons(
                Iterable<? extends BluetoothBeacon> values) {
            copyOnWrite();
            instance.addAllBeacons(values);
            return this;
        }

        /**
         * <pre>
         *  Scan results
         * </pre>
         * <p>
         * repeated .BluetoothBeacon beacons = 1;
         */
        public Builder clearBeacons() {
            copyOnWrite();
            instance.clearBeacons();
            return this;
        }

        /**
         * <pre>
         *  Scan results
         * </pre>
         * <p>
         * repeated .BluetoothBeacon beacons = 1;
         */
        public Builder removeBeacons(int index) {
            copyOnWrite();
            instance.removeBeacons(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:BeaconScan)
    }

}
