package dalravio.proto.billing;

import no.brarania.sanntid_api.PassengerType;

/**
 * Protobuf type {@code dalravio.proto.billing.OrderSummary}
 */
public  final class OrderSummary extends
        com.google.protobuf.GeneratedMessageLite<
                OrderSummary, OrderSummary.Builder> implements
        // @@protoc_insertion_point(message_implements:dalravio.proto.billing.OrderSummary)
        OrderSummaryOrBuilder {
    private OrderSummary() {
        ticketId_ = "";
        descriptionNorwegian_ = "";
        descriptionEnglish_ = "";
        legLines_ = emptyProtobufList();
    }
    public static final int TICKETID_FIELD_NUMBER = 1;
    /**
     * <pre>
     * Ticket name/reference
     * </pre>
     *
     * <code>string ticketId = 1;</code>
     */
    public final String getTicketId() {
        return ticketId_;
    }
    /**
     * <pre>
     * Ticket name/reference
     * </pre>
     *
     * <code>string ticketId = 1;</code>
     */
    public final com.google.protobuf.ByteString
    getTicketIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ticketId_);
    }
    /**
     * <pre>
     * Ticket name/reference
     * </pre>
     *
     * <code>string ticketId = 1;</code>
     */
    private void setTicketId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ticketId_ = value;
    }
    /**
     * <pre>
     * Ticket name/reference
     * </pre>
     *
     * <code>string ticketId = 1;</code>
     */
    private void clearTicketId() {

        ticketId_ = getDefaultInstance().getTicketId();
    }
    /**
     * <pre>
     * Ticket name/reference
     * </pre>
     *
     * <code>string ticketId = 1;</code>
     */
    private void setTicketIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        ticketId_ = value.toStringUtf8();
    }

    public static final int DESCRIPTIONNORWEGIAN_FIELD_NUMBER = 5;
    /**
     * <pre>
     * Ticket text to display on a ticket during ticket inspection.
     * </pre>
     *
     * <code>string descriptionNorwegian = 5;</code>
     */
    public final String getDescriptionNorwegian() {
        return descriptionNorwegian_;
    }
    /**
     * <pre>
     * Ticket text to display on a ticket during ticket inspection.
     * </pre>
     *
     * <code>string descriptionNorwegian = 5;</code>
     */
    public final com.google.protobuf.ByteString
    getDescriptionNorwegianBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(descriptionNorwegian_);
    }
    /**
     * <pre>
     * Ticket text to display on a ticket during ticket inspection.
     * </pre>
     *
     * <code>string descriptionNorwegian = 5;</code>
     */
    private void setDescriptionNorwegian(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        descriptionNorwegian_ = value;
    }
    /**
     * <pre>
     * Ticket text to display on a ticket during ticket inspection.
     * </pre>
     *
     * <code>string descriptionNorwegian = 5;</code>
     */
    private void clearDescriptionNorwegian() {

        descriptionNorwegian_ = getDefaultInstance().getDescriptionNorwegian();
    }
    /**
     * <pre>
     * Ticket text to display on a ticket during ticket inspection.
     * </pre>
     *
     * <code>string descriptionNorwegian = 5;</code>
     */
    private void setDescriptionNorwegianBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        descriptionNorwegian_ = value.toStringUtf8();
    }

    public static final int DESCRIPTIONENGLISH_FIELD_NUMBER = 6;
    /**
     * <pre>
     * Ticket text to display on a ticket during ticket inspection.
     * </pre>
     *
     * <code>string descriptionEnglish = 6;</code>
     */
    public final String getDescriptionEnglish() {
        return descriptionEnglish_;
    }
    /**
     * <pre>
     * Ticket text to display on a ticket during ticket inspection.
     * </pre>
     *
     * <code>string descriptionEnglish = 6;</code>
     */
    public final com.google.protobuf.ByteString
    getDescriptionEnglishBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(descriptionEnglish_);
    }
    /**
     * <pre>
     * Ticket text to display on a ticket during ticket inspection.
     * </pre>
     *
     * <code>string descriptionEnglish = 6;</code>
     */
    private void setDescriptionEnglish(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        descriptionEnglish_ = value;
    }
    /**
     * <pre>
     * Ticket text to display on a ticket during ticket inspection.
     * </pre>
     *
     * <code>string descriptionEnglish = 6;</code>
     */
    private void clearDescriptionEnglish() {

        descriptionEnglish_ = getDefaultInstance().getDescriptionEnglish();
    }
    /**
     * <pre>
     * Ticket text to display on a ticket during ticket inspection.
     * </pre>
     *
     * <code>string descriptionEnglish = 6;</code>
     */
    private void setDescriptionEnglishBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        descriptionEnglish_ = value.toStringUtf8();
    }

    public static final int LEGLINES_FIELD_NUMBER = 8;
    /**
     * <pre>
     * Order line details for each leg
     * </pre>
     *
     * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
     */
    public final java.util.List<TicketLegLine> getLegLinesList() {
        return legLines_;
    }
    /**
     * <pre>
     * Order line details for each leg
     * </pre>
     *
     * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
     */
    public final java.util.List<? extends TicketLegLineOrBuilder>
    getLegLinesOrBuilderList() {
        return legLines_;
    }
    /**
     * <pre>
     * Order line details for each leg
     * </pre>
     *
     * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
     */
    public final int getLegLinesCount() {
        return legLines_.size();
    }
    /**
     * <pre>
     * Order line details for each leg
     * </pre>
     *
     * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
     */
    public final TicketLegLine getLegLines(int index) {
        return legLines_.get(index);
    }
    /**
     * <pre>
     * Order line details for each leg
     * </pre>
     *
     * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
     */
    public final TicketLegLineOrBuilder getLegLinesOrBuilder(
            int index) {
        return legLines_.get(index);
    }
    private void ensureLegLinesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<TicketLegLine> tmp = legLines_;
        if (!tmp.isModifiable()) {
            legLines_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     * Order line details for each leg
     * </pre>
     *
     * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
     */
    private void setLegLines(
            int index, TicketLegLine value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLegLinesIsMutable();
        legLines_.set(index, value);
    }
    /**
     * <pre>
     * Order line details for each leg
     * </pre>
     *
     * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
     */
    private void addLegLines(TicketLegLine value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLegLinesIsMutable();
        legLines_.add(value);
    }
    /**
     * <pre>
     * Order line details for each leg
     * </pre>
     *
     * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
     */
    private void addLegLines(
            int index, TicketLegLine value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLegLinesIsMutable();
        legLines_.add(index, value);
    }
    /**
     * <pre>
     * Order line details for each leg
     * </pre>
     *
     * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
     */
    private void addAllLegLines(
            Iterable<? extends TicketLegLine> values) {
        ensureLegLinesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, legLines_);
    }
    /**
     * <pre>
     * Order line details for each leg
     * </pre>
     *
     * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
     */
    private void clearLegLines() {
        legLines_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Order line details for each leg
     * </pre>
     *
     * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
     */
    private void removeLegLines(int index) {
        ensureLegLinesIsMutable();
        legLines_.remove(index);
    }

    public static OrderSummary parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderSummary parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderSummary parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderSummary parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderSummary parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderSummary parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderSummary parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderSummary parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderSummary parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderSummary parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderSummary parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderSummary parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OrderSummary prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code dalravio.proto.billing.OrderSummary}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    OrderSummary, Builder> implements
            // @@protoc_insertion_point(builder_implements:dalravio.proto.billing.OrderSummary)
            OrderSummaryOrBuilder {
        // Construct using dalravio.proto.billing.OrderSummary.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * Ticket name/reference
         * </pre>
         *
         * <code>string ticketId = 1;</code>
         */
        public final String getTicketId() {
            return instance.getTicketId();
        }
        /**
         * <pre>
         * Ticket name/reference
         * </pre>
         *
         * <code>string ticketId = 1;</code>
         */
        public final com.google.protobuf.ByteString
        getTicketIdBytes() {
            return instance.getTicketIdBytes();
        }
        /**
         * <pre>
         * Ticket name/reference
         * </pre>
         *
         * <code>string ticketId = 1;</code>
         */
        public final Builder setTicketId(
                String value) {
            copyOnWrite();
            instance.setTicketId(value);
            return this;
        }
        /**
         * <pre>
         * Ticket name/reference
         * </pre>
         *
         * <code>string ticketId = 1;</code>
         */
        public final Builder clearTicketId() {
            copyOnWrite();
            instance.clearTicketId();
            return this;
        }
        /**
         * <pre>
         * Ticket name/reference
         * </pre>
         *
         * <code>string ticketId = 1;</code>
         */
        public final Builder setTicketIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTicketIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * Ticket text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string descriptionNorwegian = 5;</code>
         */
        public final String getDescriptionNorwegian() {
            return instance.getDescriptionNorwegian();
        }
        /**
         * <pre>
         * Ticket text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string descriptionNorwegian = 5;</code>
         */
        public final com.google.protobuf.ByteString
        getDescriptionNorwegianBytes() {
            return instance.getDescriptionNorwegianBytes();
        }
        /**
         * <pre>
         * Ticket text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string descriptionNorwegian = 5;</code>
         */
        public final Builder setDescriptionNorwegian(
                String value) {
            copyOnWrite();
            instance.setDescriptionNorwegian(value);
            return this;
        }
        /**
         * <pre>
         * Ticket text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string descriptionNorwegian = 5;</code>
         */
        public final Builder clearDescriptionNorwegian() {
            copyOnWrite();
            instance.clearDescriptionNorwegian();
            return this;
        }
        /**
         * <pre>
         * Ticket text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string descriptionNorwegian = 5;</code>
         */
        public final Builder setDescriptionNorwegianBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDescriptionNorwegianBytes(value);
            return this;
        }

        /**
         * <pre>
         * Ticket text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string descriptionEnglish = 6;</code>
         */
        public final String getDescriptionEnglish() {
            return instance.getDescriptionEnglish();
        }
        /**
         * <pre>
         * Ticket text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string descriptionEnglish = 6;</code>
         */
        public final com.google.protobuf.ByteString
        getDescriptionEnglishBytes() {
            return instance.getDescriptionEnglishBytes();
        }
        /**
         * <pre>
         * Ticket text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string descriptionEnglish = 6;</code>
         */
        public final Builder setDescriptionEnglish(
                String value) {
            copyOnWrite();
            instance.setDescriptionEnglish(value);
            return this;
        }
        /**
         * <pre>
         * Ticket text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string descriptionEnglish = 6;</code>
         */
        public final Builder clearDescriptionEnglish() {
            copyOnWrite();
            instance.clearDescriptionEnglish();
            return this;
        }
        /**
         * <pre>
         * Ticket text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string descriptionEnglish = 6;</code>
         */
        public final Builder setDescriptionEnglishBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDescriptionEnglishBytes(value);
            return this;
        }

        /**
         * <pre>
         * Order line details for each leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
         */
        public final java.util.List<TicketLegLine> getLegLinesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getLegLinesList());
        }
        /**
         * <pre>
         * Order line details for each leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
         */
        public final int getLegLinesCount() {
            return instance.getLegLinesCount();
        }/**
         * <pre>
         * Order line details for each leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
         */
        public final TicketLegLine getLegLines(int index) {
            return instance.getLegLines(index);
        }
        /**
         * <pre>
         * Order line details for each leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
         */
        public final Builder setLegLines(
                int index, TicketLegLine value) {
            copyOnWrite();
            instance.setLegLines(index, value);
            return this;
        }
        /**
         * <pre>
         * Order line details for each leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
         */
        public final Builder setLegLines(
                int index, TicketLegLine.Builder builderForValue) {
            copyOnWrite();
            instance.setLegLines(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Order line details for each leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
         */
        public final Builder addLegLines(TicketLegLine value) {
            copyOnWrite();
            instance.addLegLines(value);
            return this;
        }
        /**
         * <pre>
         * Order line details for each leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
         */
        public final Builder addLegLines(
                int index, TicketLegLine value) {
            copyOnWrite();
            instance.addLegLines(index, value);
            return this;
        }
        /**
         * <pre>
         * Order line details for each leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
         */
        public final Builder addLegLines(
                TicketLegLine.Builder builderForValue) {
            copyOnWrite();
            instance.addLegLines(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Order line details for each leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
         */
        public final Builder addLegLines(
                int index, TicketLegLine.Builder builderForValue) {
            copyOnWrite();
            instance.addLegLines(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Order line details for each leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
         */
        public final Builder addAllLegLines(
                Iterable<? extends TicketLegLine> values) {
            copyOnWrite();
            instance.addAllLegLines(values);
            return this;
        }
        /**
         * <pre>
         * Order line details for each leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
         */
        public final Builder clearLegLines() {
            copyOnWrite();
            instance.clearLegLines();
            return this;
        }
        /**
         * <pre>
         * Order line details for each leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.TicketLegLine legLines = 8;</code>
         */
        public final Builder removeLegLines(int index) {
            copyOnWrite();
            instance.removeLegLines(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:dalravio.proto.billing.OrderSummary)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderSummary();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in schema order, followed by the element class of legLines_
                Object[] objects = new Object[] {
                        "ticketId_",
                        "descriptionNorwegian_",
                        "descriptionEnglish_",
                        "legLines_",
                        TicketLegLine.class,
                };
                // Encoded field numbers and types read by the lite runtime
                String info =
                        "\0\u0004\0\0\u0001\b\u0004\0\u0001\0\u0001\u0208\u0005\u0208\u0006\u0208\b\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {    synchronized (OrderSummary.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<OrderSummary>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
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
     * <pre>
     * Order line details for each leg
     * </pre>
     *
     * Protobuf type {@code dalravio.proto.billing.OrderSummary.TicketLegLine}
     */
    public interface TicketLegLineOrBuilder extends
                 // @@protoc_insertion_point(interface_extends:dalravio.proto.billing.OrderSummary.TicketLegLine)
                 com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * TicketLegId to link orderLines to correct leg
         * </pre>
         *
         * <code>string ticketLegId = 1;</code>
         */
        String getTicketLegId();
        /**
         * <pre>
         * TicketLegId to link orderLines to correct leg
         * </pre>
         *
         * <code>string ticketLegId = 1;</code>
         */
        com.google.protobuf.ByteString
        getTicketLegIdBytes();

        /**
         * <pre>
         * TicketLeg is used to travel across zone-border (regional ticket leg buy).
         * </pre>
         *
         * <code>bool isTransfer = 2;</code>
         */
        boolean getIsTransfer();

        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        java.util.List<OrderLine>
        getLinesList();
        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        OrderLine getLines(int index);
        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        int getLinesCount();

        /**
         * <code>.dalravio.proto.billing.TicketPriceGuaranteeProductProto priceGuaranteeProduct = 4;</code>
         */
        int getPriceGuaranteeProductValue();
        /**
         * <code>.dalravio.proto.billing.TicketPriceGuaranteeProductProto priceGuaranteeProduct = 4;</code>
         */
        TicketPriceGuaranteeProductProto getPriceGuaranteeProduct();

        /**
         * <code>.dalravio.proto.billing.LegZoneInfo zoneInfo = 5;</code>
         */
        boolean hasZoneInfo();
        /**
         * <code>.dalravio.proto.billing.LegZoneInfo zoneInfo = 5;</code>
         */
        LegZoneInfo getZoneInfo();

        /**
         * <code>.dalravio.proto.billing.BillingTransportModeProto billingTransportMode = 6;</code>
         */
        int getBillingTransportModeValue();
        /**
         * <code>.dalravio.proto.billing.BillingTransportModeProto billingTransportMode = 6;</code>
         */
        BillingTransportModeProto getBillingTransportMode();
    }
    /**
     * <pre>
     * Order line details for each leg
     * </pre>
     *
     * Protobuf type {@code dalravio.proto.billing.OrderSummary.TicketLegLine}
     */
    public static final class TicketLegLine extends
            com.google.protobuf.GeneratedMessageLite<
                    TicketLegLine, TicketLegLine.Builder> implements
            // @@protoc_insertion_point(message_implements:dalravio.proto.billing.OrderSummary.TicketLegLine)
            TicketLegLineOrBuilder {
        private TicketLegLine() {
            ticketLegId_ = "";
            lines_ = emptyProtobufList();
        }
        private int bitField0_;
        public static final int TICKETLEGID_FIELD_NUMBER = 1;
        private String ticketLegId_;
        /**
         * <pre>
         * TicketLegId to link orderLines to correct leg
         * </pre>
         *
         * <code>string ticketLegId = 1;</code>
         */
        public final String getTicketLegId() {
            return ticketLegId_;
        }
        /**
         * <pre>
         * TicketLegId to link orderLines to correct leg
         * </pre>
         *
         * <code>string ticketLegId = 1;</code>
         */
        public final com.google.protobuf.ByteString
        getTicketLegIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(ticketLegId_);
        }
        /**
         * <pre>
         * TicketLegId to link orderLines to correct leg
         * </pre>
         *
         * <code>string ticketLegId = 1;</code>
         */
        private void setTicketLegId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ticketLegId_ = value;
        }
        /**
         * <pre>
         * TicketLegId to link orderLines to correct leg
         * </pre>
         *
         * <code>string ticketLegId = 1;</code>
         */
        private void clearTicketLegId() {

            ticketLegId_ = getDefaultInstance().getTicketLegId();
        }
        /**
         * <pre>
         * TicketLegId to link orderLines to correct leg
         * </pre>
         *
         * <code>string ticketLegId = 1;</code>
         */
        private void setTicketLegIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            ticketLegId_ = value.toStringUtf8();
        }

        public static final int ISTRANSFER_FIELD_NUMBER = 2;
        private boolean isTransfer_;
        /**
         * <pre>
         * TicketLeg is used to travel across zone-border (regional ticket leg buy).
         * </pre>
         *
         * <code>bool isTransfer = 2;</code>
         */
        public final boolean getIsTransfer() {
            return isTransfer_;
        }
        /**
         * <pre>
         * TicketLeg is used to travel across zone-border (regional ticket leg buy).
         * </pre>
         *
         * <code>bool isTransfer = 2;</code>
         */
        private void setIsTransfer(boolean value) {

            isTransfer_ = value;
        }
        /**
         * <pre>
         * TicketLeg is used to travel across zone-border (regional ticket leg buy).
         * </pre>
         *
         * <code>bool isTransfer = 2;</code>
         */
        private void clearIsTransfer() {

            isTransfer_ = false;
        }

        public static final int LINES_FIELD_NUMBER = 3;
        private com.google.protobuf.Internal.ProtobufList<OrderLine> lines_;
        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        public final java.util.List<OrderLine> getLinesList() {
            return lines_;
        }
        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        public final java.util.List<? extends OrderLineOrBuilder>
        getLinesOrBuilderList() {
            return lines_;
        }
        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        public final int getLinesCount() {
            return lines_.size();
        }
        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        public final OrderLine getLines(int index) {
            return lines_.get(index);
        }
        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        public final OrderLineOrBuilder getLinesOrBuilder(
                int index) {
            return lines_.get(index);
        }
        private void ensureLinesIsMutable() {
            com.google.protobuf.Internal.ProtobufList<OrderLine> tmp = lines_;
            if (!tmp.isModifiable()) {
                lines_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        private void setLines(
                int index, OrderLine value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLinesIsMutable();
            lines_.set(index, value);
        }
        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        private void addLines(OrderLine value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLinesIsMutable();
            lines_.add(value);
        }
        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        private void addLines(
                int index, OrderLine value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLinesIsMutable();
            lines_.add(index, value);
        }
        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        private void addAllLines(
                Iterable<? extends OrderLine> values) {
            ensureLinesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, lines_);
        }
        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        private void clearLines() {
            lines_ = emptyProtobufList();
        }
        /**
         * <pre>
         * Order lines for this ticket leg
         * </pre>
         *
         * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
         */
        private void removeLines(int index) {
            ensureLinesIsMutable();
            lines_.remove(index);
        }

        public static final int PRICEGUARANTEEPRODUCT_FIELD_NUMBER = 4;
        private int priceGuaranteeProduct_;
        /**
         * <code>.dalravio.proto.billing.TicketPriceGuaranteeProductProto priceGuaranteeProduct = 4;</code>
         */
        public final int getPriceGuaranteeProductValue() {
            return priceGuaranteeProduct_;
        }
        /**
         * <code>.dalravio.proto.billing.TicketPriceGuaranteeProductProto priceGuaranteeProduct = 4;</code>
         */
        public final TicketPriceGuaranteeProductProto getPriceGuaranteeProduct() {
            TicketPriceGuaranteeProductProto result = TicketPriceGuaranteeProductProto.forNumber(priceGuaranteeProduct_);
            return result == null ? TicketPriceGuaranteeProductProto.UNRECOGNIZED : result;
        }
        /**
         * <code>.dalravio.proto.billing.TicketPriceGuaranteeProductProto priceGuaranteeProduct = 4;</code>
         */
        private void setPriceGuaranteeProductValue(int value) {
            priceGuaranteeProduct_ = value;
        }
        /**
         * <code>.dalravio.proto.billing.TicketPriceGuaranteeProductProto priceGuaranteeProduct = 4;</code>
         */
        private void setPriceGuaranteeProduct(TicketPriceGuaranteeProductProto value) {
            priceGuaranteeProduct_ = value.getNumber();

        }
        /**
         * <code>.dalravio.proto.billing.TicketPriceGuaranteeProductProto priceGuaranteeProduct = 4;</code>
         */
        private void clearPriceGuaranteeProduct() {

            priceGuaranteeProduct_ = 0;
        }

        public static final int ZONEINFO_FIELD_NUMBER = 5;
        private LegZoneInfo zoneInfo_;
        /**
         * <code>.dalravio.proto.billing.LegZoneInfo zoneInfo = 5;</code>
         */
        public final boolean hasZoneInfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>.dalravio.proto.billing.LegZoneInfo zoneInfo = 5;</code>
         */
        public final LegZoneInfo getZoneInfo() {
            return zoneInfo_ == null ? LegZoneInfo.getDefaultInstance() : zoneInfo_;
        }
        /**
         * <code>.dalravio.proto.billing.LegZoneInfo zoneInfo = 5;</code>
         */
        private void setZoneInfo(LegZoneInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            zoneInfo_ = value;
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.dalravio.proto.billing.LegZoneInfo zoneInfo = 5;</code>
         */
        private void mergeZoneInfo(LegZoneInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (zoneInfo_ != null &&
                    zoneInfo_ != LegZoneInfo.getDefaultInstance()) {
                zoneInfo_ =
                        LegZoneInfo.newBuilder(zoneInfo_).mergeFrom(value).buildPartial();
            } else {
                zoneInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.dalravio.proto.billing.LegZoneInfo zoneInfo = 5;</code>
         */
        private void clearZoneInfo() {  zoneInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int BILLINGTRANSPORTMODE_FIELD_NUMBER = 6;
        private int billingTransportMode_;
        /**
         * <code>.dalravio.proto.billing.BillingTransportModeProto billingTransportMode = 6;</code>
         */
        public final int getBillingTransportModeValue() {
            return billingTransportMode_;
        }
        /**
         * <code>.dalravio.proto.billing.BillingTransportModeProto billingTransportMode = 6;</code>
         */
        public final BillingTransportModeProto getBillingTransportMode() {
            BillingTransportModeProto result = BillingTransportModeProto.forNumber(billingTransportMode_);
            return result == null ? BillingTransportModeProto.UNRECOGNIZED : result;
        }
        /**
         * <code>.dalravio.proto.billing.BillingTransportModeProto billingTransportMode = 6;</code>
         */
        private void setBillingTransportModeValue(int value) {
            billingTransportMode_ = value;
        }
        /**
         * <code>.dalravio.proto.billing.BillingTransportModeProto billingTransportMode = 6;</code>
         */
        private void setBillingTransportMode(BillingTransportModeProto value) {
            billingTransportMode_ = value.getNumber();

        }
        /**
         * <code>.dalravio.proto.billing.BillingTransportModeProto billingTransportMode = 6;</code>
         */
        private void clearBillingTransportMode() {

            billingTransportMode_ = 0;
        }

        public static TicketLegLine parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TicketLegLine parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TicketLegLine parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TicketLegLine parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TicketLegLine parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TicketLegLine parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TicketLegLine parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TicketLegLine parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TicketLegLine parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TicketLegLine parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TicketLegLine parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TicketLegLine parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TicketLegLine prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        /**
         * <pre>
         * Order line details for each leg
         * </pre>
         *
         * Protobuf type {@code dalravio.proto.billing.OrderSummary.TicketLegLine}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        TicketLegLine, Builder> implements
                // @@protoc_insertion_point(builder_implements:dalravio.proto.billing.OrderSummary.TicketLegLine)
                TicketLegLineOrBuilder {
            // Construct using dalravio.proto.billing.OrderSummary.TicketLegLine.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             * TicketLegId to link orderLines to correct leg
             * </pre>
             *
             * <code>string ticketLegId = 1;</code>
             */
            public final String getTicketLegId() {
                return instance.getTicketLegId();
            }
            /**
             * <pre>
             * TicketLegId to link orderLines to correct leg
             * </pre>
             *
             * <code>string ticketLegId = 1;</code>
             */
            public final com.google.protobuf.ByteString
            getTicketLegIdBytes() {
                return instance.getTicketLegIdBytes();
            }
            /**
             * <pre>
             * TicketLegId to link orderLines to correct leg
             * </pre>
             *
             * <code>string ticketLegId = 1;</code>
             */
            public final Builder setTicketLegId(
                    String value) {
                copyOnWrite();
                instance.setTicketLegId(value);
                return this;
            }
            /**
             * <pre>
             * TicketLegId to link orderLines to correct leg
             * </pre>
             *
             * <code>string ticketLegId = 1;</code>
             */
            public final Builder clearTicketLegId() {
                copyOnWrite();
                instance.clearTicketLegId();
                return this;
            }
            /**
             * <pre>
             * TicketLegId to link orderLines to correct leg
             * </pre>
             *
             * <code>string ticketLegId = 1;</code>
             */
            public final Builder setTicketLegIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTicketLegIdBytes(value);
                return this;
            }

            /**
             * <pre>
             * TicketLeg is used to travel across zone-border (regional ticket leg buy).
             * </pre>
             *
             * <code>bool isTransfer = 2;</code>
             */
            public final boolean getIsTransfer() {
                return instance.getIsTransfer();
            }
            /**
             * <pre>
             * TicketLeg is used to travel across zone-border (regional ticket leg buy).
             * </pre>
             *
             * <code>bool isTransfer = 2;</code>
             */
            public final Builder setIsTransfer(boolean value) {
                copyOnWrite();
                instance.setIsTransfer(value);
                return this;
            }
            /**
             * <pre>
             * TicketLeg is used to travel across zone-border (regional ticket leg buy).
             * </pre>
             *
             * <code>bool isTransfer = 2;</code>
             */
            public final Builder clearIsTransfer() {
                copyOnWrite();
                instance.clearIsTransfer();
                return this;
            }

            /**
             * <pre>
             * Order lines for this ticket leg
             * </pre>
             *
             * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
             */
            public final java.util.List<OrderLine> getLinesList() {
                return java.util.Collections.unmodifiableList(
                        instance.getLinesList());
            }
            /**
             * <pre>
             * Order lines for this ticket leg
             * </pre>
             *
             * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
             */
            public final int getLinesCount() {
                return instance.getLinesCount();
            }/**
             * <pre>
             * Order lines for this ticket leg
             * </pre>
             *
             * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
             */
            public final OrderLine getLines(int index) {
                return instance.getLines(index);
            }
            /**
             * <pre>
             * Order lines for this ticket leg
             * </pre>
             *
             * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
             */
            public final Builder setLines(
                    int index, OrderLine value) {
                copyOnWrite();
                instance.setLines(index, value);
                return this;
            }
            /**
             * <pre>
             * Order lines for this ticket leg
             * </pre>
             *
             * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
             */
            public final Builder setLines(
                    int index, OrderLine.Builder builderForValue) {
                copyOnWrite();
                instance.setLines(index,
                        builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Order lines for this ticket leg
             * </pre>
             *
             * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
             */
            public final Builder addLines(OrderLine value) {
                copyOnWrite();
                instance.addLines(value);
                return this;
            }
            /**
             * <pre>
             * Order lines for this ticket leg
             * </pre>
             *
             * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
             */
            public final Builder addLines(
                    int index, OrderLine value) {
                copyOnWrite();
                instance.addLines(index, value);
                return this;
            }
            /**
             * <pre>
             * Order lines for this ticket leg
             * </pre>
             *
             * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
             */
            public final Builder addLines(
                    OrderLine.Builder builderForValue) {
                copyOnWrite();
                instance.addLines(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Order lines for this ticket leg
             * </pre>
             *
             * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
             */
            public final Builder addLines(
                    int index, OrderLine.Builder builderForValue) {
                copyOnWrite();
                instance.addLines(index,
                        builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Order lines for this ticket leg
             * </pre>
             *
             * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
             */
            public final Builder addAllLines(
                    Iterable<? extends OrderLine> values) {
                copyOnWrite();
                instance.addAllLines(values);
                return this;
            }
            /**
             * <pre>
             * Order lines for this ticket leg
             * </pre>
             *
             * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
             */
            public final Builder clearLines() {
                copyOnWrite();
                instance.clearLines();
                return this;
            }
            /**
             * <pre>
             * Order lines for this ticket leg
             * </pre>
             *
             * <code>repeated .dalravio.proto.billing.OrderSummary.OrderLine lines = 3;</code>
             */
            public final Builder removeLines(int index) {
                copyOnWrite();
                instance.removeLines(index);
                return this;
            }

            /**
             * <code>.dalravio.proto.billing.TicketPriceGuaranteeProductProto priceGuaranteeProduct = 4;</code>
             */
            public final int getPriceGuaranteeProductValue() {
                return instance.getPriceGuaranteeProductValue();
            }
            /**
             * <code>.dalravio.proto.billing.TicketPriceGuaranteeProductProto priceGuaranteeProduct = 4;</code>
             */
            public final Builder setPriceGuaranteeProductValue(int value) {
                copyOnWrite();
                instance.setPriceGuaranteeProductValue(value);
                return this;
            }
            /**
             * <code>.dalravio.proto.billing.TicketPriceGuaranteeProductProto priceGuaranteeProduct = 4;</code>
             */
            public final TicketPriceGuaranteeProductProto getPriceGuaranteeProduct() {
                return instance.getPriceGuaranteeProduct();
            }
            /**
             * <code>.dalravio.proto.billing.TicketPriceGuaranteeProductProto priceGuaranteeProduct = 4;</code>
             */
            public final Builder setPriceGuaranteeProduct(TicketPriceGuaranteeProductProto value) {
                copyOnWrite();
                instance.setPriceGuaranteeProduct(value);
                return this;
            }
            /**
             * <code>.dalravio.proto.billing.TicketPriceGuaranteeProductProto priceGuaranteeProduct = 4;</code>
             */
            public final Builder clearPriceGuaranteeProduct() {
                copyOnWrite();
                instance.clearPriceGuaranteeProduct();
                return this;
            }

            /**
             * <code>.dalravio.proto.billing.LegZoneInfo zoneInfo = 5;</code>
             */
            public final boolean hasZoneInfo() {
                return instance.hasZoneInfo();
            }
            /**
             * <code>.dalravio.proto.billing.LegZoneInfo zoneInfo = 5;</code>
             */
            public final LegZoneInfo getZoneInfo() {
                return instance.getZoneInfo();
            }
            /**
             * <code>.dalravio.proto.billing.LegZoneInfo zoneInfo = 5;</code>
             */
            public final Builder setZoneInfo(LegZoneInfo value) {
                copyOnWrite();
                instance.setZoneInfo(value);
                return this;
            }
            /**
             * <code>.dalravio.proto.billing.LegZoneInfo zoneInfo = 5;</code>
             */
            public final Builder setZoneInfo(
                    LegZoneInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setZoneInfo(builderForValue.build());
                return this;
            }
            /**
             * <code>.dalravio.proto.billing.LegZoneInfo zoneInfo = 5;</code>
             */
            public final Builder mergeZoneInfo(LegZoneInfo value) {
                copyOnWrite();
                instance.mergeZoneInfo(value);
                return this;
            }
            /**
             * <code>.dalravio.proto.billing.LegZoneInfo zoneInfo = 5;</code>
             */
            public final Builder clearZoneInfo() {  copyOnWrite();
                instance.clearZoneInfo();
                return this;
            }

            /**
             * <code>.dalravio.proto.billing.BillingTransportModeProto billingTransportMode = 6;</code>
             */
            public final int getBillingTransportModeValue() {
                return instance.getBillingTransportModeValue();
            }
            /**
             * <code>.dalravio.proto.billing.BillingTransportModeProto billingTransportMode = 6;</code>
             */
            public final Builder setBillingTransportModeValue(int value) {
                copyOnWrite();
                instance.setBillingTransportModeValue(value);
                return this;
            }
            /**
             * <code>.dalravio.proto.billing.BillingTransportModeProto billingTransportMode = 6;</code>
             */
            public final BillingTransportModeProto getBillingTransportMode() {
                return instance.getBillingTransportMode();
            }
            /**
             * <code>.dalravio.proto.billing.BillingTransportModeProto billingTransportMode = 6;</code>
             */
            public final Builder setBillingTransportMode(BillingTransportModeProto value) {
                copyOnWrite();
                instance.setBillingTransportMode(value);
                return this;
            }
            /**
             * <code>.dalravio.proto.billing.BillingTransportModeProto billingTransportMode = 6;</code>
             */
            public final Builder clearBillingTransportMode() {
                copyOnWrite();
                instance.clearBillingTransportMode();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:dalravio.proto.billing.OrderSummary.TicketLegLine)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TicketLegLine();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    // Has-bit field, then field names in schema order; lines_ is followed by its element class
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "ticketLegId_",
                            "isTransfer_",
                            "lines_",
                            OrderLine.class,
                            "priceGuaranteeProduct_",
                            "zoneInfo_",
                            "billingTransportMode_",
                    };
                    // Encoded field numbers and types read by the lite runtime
                    String info =
                            "\0\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u0208\u0002\u0007\u0003\u001b\u0004\f\u0005\u1009\0\u0006\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (TicketLegLine.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<TicketLegLine>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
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


        // @@protoc_insertion_point(class_scope:dalravio.proto.billing.OrderSummary.TicketLegLine)
        private static final TicketLegLine DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new TicketLegLine();
            registerDefaultInstance(TicketLegLine.class, DEFAULT_INSTANCE);
        }

        public static TicketLegLine getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<TicketLegLine> PARSER;

        public static com.google.protobuf.Parser<TicketLegLine> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface OrderLineOrBuilder extends
            // @@protoc_insertion_point(interface_extends:dalravio.proto.billing.OrderSummary.OrderLine)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>.dalravio.proto.billing.ProductCode productCode = 2;</code>
         */
        int getProductCodeValue();
        /**
         * <code>.dalravio.proto.billing.ProductCode productCode = 2;</code>
         */
        ProductCode getProductCode();

        /**
         * <code>.dalravio.proto.PassengerType addonPassengerType = 14;</code>
         */
        int getAddonPassengerTypeValue();
        /**
         * <code>.dalravio.proto.PassengerType addonPassengerType = 14;</code>
         */
        PassengerType getAddonPassengerType();

        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionNorwegian = 3;</code>
         */
        String getProductDescriptionNorwegian();
        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionNorwegian = 3;</code>
         */
        com.google.protobuf.ByteString
        getProductDescriptionNorwegianBytes();

        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionEnglish = 4;</code>
         */
        String getProductDescriptionEnglish();
        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionEnglish = 4;</code>
         */
        com.google.protobuf.ByteString
        getProductDescriptionEnglishBytes();

        /**
         * <pre>
         * The fixed price of the product before any discounts are applied.
         * </pre>
         *
         * <code>int32 undiscountedUnitPriceIncludingVat = 5;</code>
         */
        int getUndiscountedUnitPriceIncludingVat();

        /**
         * <pre>
         * The fixed price of the sum of the products paid of this order line before any discounts are applied.
         * </pre>
         *
         * <code>int32 undiscountedAmountIncludingVat = 6;</code>
         */
        int getUndiscountedAmountIncludingVat();

        /**
         * <pre>
         * Unit price excluding VAT
         * </pre>
         *
         * <code>int32 unitPriceExcludingVat = 7;</code>
         */
        int getUnitPriceExcludingVat();

        /**
         * <pre>
         * Discount rate
         * </pre>
         *
         * <code>float discountRate = 8;</code>
         */
        float getDiscountRate();

        /**
         * <code>int32 quantity = 9;</code>
         */
        int getQuantity();

        /**
         * <pre>
         * Total amount excluding VAT
         * </pre>
         *
         * <code>int32 amountExcludingVat = 10;</code>
         */
        int getAmountExcludingVat();

        /**
         * <code>int32 vatAmount = 11;</code>
         */
        int getVatAmount();

        /**
         * <pre>
         * VAT code of the product or type of passenger.
         * </pre>
         *
         * <code>string vatCode = 12;</code>
         */
        String getVatCode();
        /**
         * <pre>
         * VAT code of the product or type of passenger.
         * </pre>
         *
         * <code>string vatCode = 12;</code>
         */
        com.google.protobuf.ByteString
        getVatCodeBytes();

        /**
         * <pre>
         * Amount including VAT
         * </pre>
         *
         * <code>int32 totalAmount = 13;</code>
         */
        int getTotalAmount();
    }
    /**
     * Protobuf type {@code dalravio.proto.billing.OrderSummary.OrderLine}
     */
    public static final class OrderLine extends
            com.google.protobuf.GeneratedMessageLite<
                    OrderLine, OrderLine.Builder> implements
            // @@protoc_insertion_point(message_implements:dalravio.proto.billing.OrderSummary.OrderLine)
            OrderLineOrBuilder {
        private OrderLine() {
            productDescriptionNorwegian_ = "";
            productDescriptionEnglish_ = "";
            vatCode_ = "";
        }
        public static final int PRODUCTCODE_FIELD_NUMBER = 2;
        private int productCode_;
        /**
         * <code>.dalravio.proto.billing.ProductCode productCode = 2;</code>
         */
        public final int getProductCodeValue() {
            return productCode_;
        }
        /**
         * <code>.dalravio.proto.billing.ProductCode productCode = 2;</code>
         */
        public final ProductCode getProductCode() {
            ProductCode result = ProductCode.forNumber(productCode_);
            return result == null ? ProductCode.UNRECOGNIZED : result;
        }
        /**
         * <code>.dalravio.proto.billing.ProductCode productCode = 2;</code>
         */
        private void setProductCodeValue(int value) {
            productCode_ = value;
        }
        /**
         * <code>.dalravio.proto.billing.ProductCode productCode = 2;</code>
         */
        private void setProductCode(ProductCode value) {
            productCode_ = value.getNumber();

        }
        /**
         * <code>.dalravio.proto.billing.ProductCode productCode = 2;</code>
         */
        private void clearProductCode() {

            productCode_ = 0;
        }

        public static final int ADDONPASSENGERTYPE_FIELD_NUMBER = 14;
        private int addonPassengerType_;
        /**
         * <code>.dalravio.proto.PassengerType addonPassengerType = 14;</code>
         */
        public final int getAddonPassengerTypeValue() {
            return addonPassengerType_;
        }
        /**
         * <code>.dalravio.proto.PassengerType addonPassengerType = 14;</code>
         */
        public final PassengerType getAddonPassengerType() {
            PassengerType result = PassengerType.forNumber(addonPassengerType_);
            return result == null ? PassengerType.UNRECOGNIZED : result;
        }
        /**
         * <code>.dalravio.proto.PassengerType addonPassengerType = 14;</code>
         */
        private void setAddonPassengerTypeValue(int value) {
            addonPassengerType_ = value;
        }
        /**
         * <code>.dalravio.proto.PassengerType addonPassengerType = 14;</code>
         */
        private void setAddonPassengerType(PassengerType value) {
            addonPassengerType_ = value.getNumber();

        }
        /**
         * <code>.dalravio.proto.PassengerType addonPassengerType = 14;</code>
         */
        private void clearAddonPassengerType() {

            addonPassengerType_ = 0;
        }

        public static final int PRODUCTDESCRIPTIONNORWEGIAN_FIELD_NUMBER = 3;
        private String productDescriptionNorwegian_;
        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionNorwegian = 3;</code>
         */
        public final String getProductDescriptionNorwegian() {
            return productDescriptionNorwegian_;
        }
        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionNorwegian = 3;</code>
         */
        public final com.google.protobuf.ByteString
        getProductDescriptionNorwegianBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(productDescriptionNorwegian_);
        }
        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionNorwegian = 3;</code>
         */
        private void setProductDescriptionNorwegian(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            productDescriptionNorwegian_ = value;
        }
        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionNorwegian = 3;</code>
         */
        private void clearProductDescriptionNorwegian() {

            productDescriptionNorwegian_ = getDefaultInstance().getProductDescriptionNorwegian();
        }
        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionNorwegian = 3;</code>
         */
        private void setProductDescriptionNorwegianBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            productDescriptionNorwegian_ = value.toStringUtf8();
        }

        public static final int PRODUCTDESCRIPTIONENGLISH_FIELD_NUMBER = 4;
        private String productDescriptionEnglish_;
        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionEnglish = 4;</code>
         */
        public final String getProductDescriptionEnglish() {
            return productDescriptionEnglish_;
        }
        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionEnglish = 4;</code>
         */
        public final com.google.protobuf.ByteString
        getProductDescriptionEnglishBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(productDescriptionEnglish_);
        }
        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionEnglish = 4;</code>
         */
        private void setProductDescriptionEnglish(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            productDescriptionEnglish_ = value;
        }
        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionEnglish = 4;</code>
         */
        private void clearProductDescriptionEnglish() {

            productDescriptionEnglish_ = getDefaultInstance().getProductDescriptionEnglish();
        }
        /**
         * <pre>
         * Product text to display on a ticket during ticket inspection.
         * </pre>
         *
         * <code>string productDescriptionEnglish = 4;</code>
         */
        private void setProductDescriptionEnglishBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            productDescriptionEnglish_ = value.toStringUtf8();
        }

        public static final int UNDISCOUNTEDUNITPRICEINCLUDINGVAT_FIELD_NUMBER = 5;
        private int undiscountedUnitPriceIncludingVat_;
        /**
         * <pre>
         * The fixed price of the product before any discounts are applied.
         * </pre>
         *
         * <code>int32 undiscountedUnitPriceIncludingVat = 5;</code>
         */
        public final int getUndiscountedUnitPriceIncludingVat() {
            return undiscountedUnitPriceIncludingVat_;
        }
        /**
         * <pre>
         * The fixed price of the product before any discounts are applied.
         * </pre>
         *
         * <code>int32 undiscountedUnitPriceIncludingVat = 5;</code>
         */
        private void setUndiscountedUnitPriceIncludingVat(int value) {

            undiscountedUnitPriceIncludingVat_ = value;
        }
        /**
         * <pre>
         * The fixed price of the product before any discounts are applied.
         * </pre>
         *
         * <code>int32 undiscountedUnitPriceIncludingVat = 5;</code>
         */
        private void clearUndiscountedUnitPriceIncludingVat() {

            undiscountedUnitPriceIncludingVat_ = 0;
        }

        public static final int UNDISCOUNTEDAMOUNTINCLUDINGVAT_FIELD_NUMBER = 6;
        private int undiscountedAmountIncludingVat_;
        /**
         * <pre>
         * The fixed price of the sum of the products paid of this order line before any discounts are applied.
         * </pre>
         *
         * <code>int32 undiscountedAmountIncludingVat = 6;</code>
         */
        public final int getUndiscountedAmountIncludingVat() {
            return undiscountedAmountIncludingVat_;
        }
        /**
         * <pre>
         * The fixed price of the sum of the products paid of this order line before any discounts are applied.
         * </pre>
         *
         * <code>int32 undiscountedAmountIncludingVat = 6;</code>
         */
        private void setUndiscountedAmountIncludingVat(int value) {

            undiscountedAmountIncludingVat_ = value;
        }
        /**
         * <pre>
         * The fixed price of the sum of the products paid of this order line before any discounts are applied.
         * </pre>
         *
         * <code>int32 undiscountedAmountIncludingVat = 6;</code>
         */
        private void clearUndiscountedAmountIncludingVat() {

            undiscountedAmountIncludingVat_ = 0;
        }

        public static final int UNITPRICEEXCLUDINGVAT_FIELD_NUMBER = 7;
        private int unitPriceExcludingVat_;
        /**
         * <pre>
         * Unit price excluding VAT
         * </pre>
         *
         * <code>int32 unitPriceExcludingVat = 7;</code>
         */
        public final int getUnitPriceExcludingVat() {
            return unitPriceExcludingVat_;
        }
        /**
         * <pre>
         * Unit price excluding VAT
         * </pre>
         *
         * <code>int32 unitPriceExcludingVat = 7;</code>
         */
        private void setUnitPriceExcludingVat(int value) {

            unitPriceExcludingVat_ = value;
        }
        /**
         * <pre>
         * Unit price excluding VAT
         * </pre>
         *
         * <code>int32 unitPriceExcludingVat = 7;</code>
         */
        private void clearUnitPriceExcludingVat() {

            unitPriceExcludingVat_ = 0;
        }

        public static final int DISCOUNTRATE_FIELD_NUMBER = 8;
        private float discountRate_;
        /**
         * <pre>
         * Discount rate
         * </pre>
         *
         * <code>float discountRate = 8;</code>
         */
        public final float getDiscountRate() {
            return discountRate_;
        }
        /**
         * <pre>
         * Discount rate
         * </pre>
         *
         * <code>float discountRate = 8;</code>
         */
        private void setDiscountRate(float value) {

            discountRate_ = value;
        }
        /**
         * <pre>
         * Discount rate
         * </pre>
         *
         * <code>float discountRate = 8;</code>
         */
        private void clearDiscountRate() {

            discountRate_ = 0F;
        }

        public static final int QUANTITY_FIELD_NUMBER = 9;
        private int quantity_;
        /**
         * <code>int32 quantity = 9;</code>
         */
        public final int getQuantity() {
            return quantity_;
        }
        /**
         * <code>int32 quantity = 9;</code>
         */
        private void setQuantity(int value) {

            quantity_ = value;
        }
        /**
         * <code>int32 quantity = 9;</code>
         */
        private void clearQuantity() {

            quantity_ = 0;
        }

        public static final int AMOUNTEXCLUDINGVAT_FIELD_NUMBER = 10;
        private int amountExcludingVat_;
        /**
         * <pre>
         * Total amount excluding VAT
         * </pre>
         *
         * <code>int32 amountExcludingVat = 10;</code>
         */
        public final int getAmountExcludingVat() {
            return amountExcludingVat_;
        }
        /**
         * <pre>
         * Total amount excluding VAT
         * </pre>
         *
         * <code>int32 amountExcludingVat = 10;</code>
         */
        private void setAmountExcludingVat(int value) {

            amountExcludingVat_ = value;
        }
        /**
         * <pre>
         * Total amount excluding VAT
         * </pre>
         *
         * <code>int32 amountExcludingVat = 10;</code>
         */
        private void clearAmountExcludingVat() {

            amountExcludingVat_ = 0;
        }

        public static final int VATAMOUNT_FIELD_NUMBER = 11;
        private int vatAmount_;
        /**
         * <code>int32 vatAmount = 11;</code>
         */
        public final int getVatAmount() {
            return vatAmount_;
        }
        /**
         * <code>int32 vatAmount = 11;</code>
         */
        private void setVatAmount(int value) {

            vatAmount_ = value;
        }
        /**
         * <code>int32 vatAmount = 11;</code>
         */
        private void clearVatAmount() {

            vatAmount_ = 0;
        }

        public static final int VATCODE_FIELD_NUMBER = 12;
        private String vatCode_;
        /**
         * <pre>
         * VAT code of the product or type of passenger.
         * </pre>
         *
         * <code>string vatCode = 12;</code>
         */
        public final String getVatCode() {
            return vatCode_;
        }
        /**
         * <pre>
         * VAT code of the product or type of passenger.
         * </pre>
         *
         * <code>string vatCode = 12;</code>
         */
        public final com.google.protobuf.ByteString
        getVatCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(vatCode_);
        }
        /**
         * <pre>
         * VAT code of the product or type of passenger.
         * </pre>
         *
         * <code>string vatCode = 12;</code>
         */
        private void setVatCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            vatCode_ = value;
        }
        /**
         * <pre>
         * VAT code of the product or type of passenger.
         * </pre>
         *
         * <code>string vatCode = 12;</code>
         */
        private void clearVatCode() {

            vatCode_ = getDefaultInstance().getVatCode();
        }
        /**
         * <pre>
         * VAT code of the product or type of passenger.
         * </pre>
         *
         * <code>string vatCode = 12;</code>
         */
        private void setVatCodeBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            vatCode_ = value.toStringUtf8();
        }

        public static final int TOTALAMOUNT_FIELD_NUMBER = 13;
        private int totalAmount_;
        /**
         * <pre>
         * Amount including VAT
         * </pre>
         *
         * <code>int32 totalAmount = 13;</code>
         */
        public final int getTotalAmount() {
            return totalAmount_;
        }
        /**
         * <pre>
         * Amount including VAT
         * </pre>
         *
         * <code>int32 totalAmount = 13;</code>
         */
        private void setTotalAmount(int value) {

            totalAmount_ = value;
        }
        /**
         * <pre>
         * Amount including VAT
         * </pre>
         *
         * <code>int32 totalAmount = 13;</code>
         */
        private void clearTotalAmount() {

            totalAmount_ = 0;
        }

        public static OrderLine parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static OrderLine parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OrderLine parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static OrderLine parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OrderLine parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static OrderLine parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OrderLine parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static OrderLine parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OrderLine parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static OrderLine parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OrderLine parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static OrderLine parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(OrderLine prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        /**
         * Protobuf type {@code dalravio.proto.billing.OrderSummary.OrderLine}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        OrderLine, Builder> implements
                // @@protoc_insertion_point(builder_implements:dalravio.proto.billing.OrderSummary.OrderLine)
                OrderLineOrBuilder {
            // Construct using dalravio.proto.billing.OrderSummary.OrderLine.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>.dalravio.proto.billing.ProductCode productCode = 2;</code>
             */
            public final int getProductCodeValue() {
                return instance.getProductCodeValue();
            }
            /**
             * <code>.dalravio.proto.billing.ProductCode productCode = 2;</code>
             */
            public final Builder setProductCodeValue(int value) {
                copyOnWrite();
                instance.setProductCodeValue(value);
                return this;
            }
            /**
             * <code>.dalravio.proto.billing.ProductCode productCode = 2;</code>
             */
            public final ProductCode getProductCode() {
                return instance.getProductCode();
            }
            /**
             * <code>.dalravio.proto.billing.ProductCode productCode = 2;</code>
             */
            public final Builder setProductCode(ProductCode value) {
                copyOnWrite();
                instance.setProductCode(value);
                return this;
            }
            /**
             * <code>.dalravio.proto.billing.ProductCode productCode = 2;</code>
             */
            public final Builder clearProductCode() {
                copyOnWrite();
                instance.clearProductCode();
                return this;
            }

            /**
             * <code>.dalravio.proto.PassengerType addonPassengerType = 14;</code>
             */
            public final int getAddonPassengerTypeValue() {
                return instance.getAddonPassengerTypeValue();
            }
            /**
             * <code>.dalravio.proto.PassengerType addonPassengerType = 14;</code>
             */
            public final Builder setAddonPassengerTypeValue(int value) {
                copyOnWrite();
                instance.setAddonPassengerTypeValue(value);
                return this;
            }
            /**
             * <code>.dalravio.proto.PassengerType addonPassengerType = 14;</code>
             */
            public final PassengerType getAddonPassengerType() {
                return instance.getAddonPassengerType();
            }
            /**
             * <code>.dalravio.proto.PassengerType addonPassengerType = 14;</code>
             */
            public final Builder setAddonPassengerType(PassengerType value) {
                copyOnWrite();
                instance.setAddonPassengerType(value);
                return this;
            }
            /**
             * <code>.dalravio.proto.PassengerType addonPassengerType = 14;</code>
             */
            public final Builder clearAddonPassengerType() {
                copyOnWrite();
                instance.clearAddonPassengerType();
                return this;
            }

            /**
             * <pre>
             * Product text to display on a ticket during ticket inspection.
             * </pre>
             *
             * <code>string productDescriptionNorwegian = 3;</code>
             */
            public final String getProductDescriptionNorwegian() {
                return instance.getProductDescriptionNorwegian();
            }
            /**
             * <pre>
             * Product text to display on a ticket during ticket inspection.
             * </pre>
             *
             * <code>string productDescriptionNorwegian = 3;</code>
             */
            public final com.google.protobuf.ByteString
            getProductDescriptionNorwegianBytes() {
                return instance.getProductDescriptionNorwegianBytes();
            }
            /**
             * <pre>
             * Product text to display on a ticket during ticket inspection.
             * </pre>
             *
             * <code>string productDescriptionNorwegian = 3;</code>
             */
            public final Builder setProductDescriptionNorwegian(
                    String value) {
                copyOnWrite();
                instance.setProductDescriptionNorwegian(value);
                return this;
            }
            /**
             * <pre>
             * Product text to display on a ticket during ticket inspection.
             * </pre>
             *
             * <code>string productDescriptionNorwegian = 3;</code>
             */
            public final Builder clearProductDescriptionNorwegian() {
                copyOnWrite();
                instance.clearProductDescriptionNorwegian();
                return this;
            }
            /**
             * <pre>
             * Product text to display on a ticket during ticket inspection.
             * </pre>
             *
             * <code>string productDescriptionNorwegian = 3;</code>
             */
            public final Builder setProductDescriptionNorwegianBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setProductDescriptionNorwegianBytes(value);
                return this;
            }

            /**
             * <pre>
             * Product text to display on a ticket during ticket inspection.
             * </pre>
             *
             * <code>string productDescriptionEnglish = 4;</code>
             */
            public final String getProductDescriptionEnglish() {
                return instance.getProductDescriptionEnglish();
            }
            /**
             * <pre>
             * Product text to display on a ticket during ticket inspection.
             * </pre>
             *
             * <code>string productDescriptionEnglish = 4;</code>
             */
            public final com.google.protobuf.ByteString
            getProductDescriptionEnglishBytes() {
                return instance.getProductDescriptionEnglishBytes();
            }
            /**
             * <pre>
             * Product text to display on a ticket during ticket inspection.
             * </pre>
             *
             * <code>string productDescriptionEnglish = 4;</code>
             */
            public final Builder setProductDescriptionEnglish(
                    String value) {
                copyOnWrite();
                instance.setProductDescriptionEnglish(value);
                return this;
            }
            /**
             * <pre>
             * Product text to display on a ticket during ticket inspection.
             * </pre>
             *
             * <code>string productDescriptionEnglish = 4;</code>
             */
            public final Builder clearProductDescriptionEnglish() {
                copyOnWrite();
                instance.clearProductDescriptionEnglish();
                return this;
            }
            /**
             * <pre>
             * Product text to display on a ticket during ticket inspection.
             * </pre>
             *
             * <code>string productDescriptionEnglish = 4;</code>
             */
            public final Builder setProductDescriptionEnglishBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setProductDescriptionEnglishBytes(value);
                return this;
            }

            /**
             * <pre>
             * The fixed price of the product before any discounts are applied.
             * </pre>
             *
             * <code>int32 undiscountedUnitPriceIncludingVat = 5;</code>
             */
            public final int getUndiscountedUnitPriceIncludingVat() {
                return instance.getUndiscountedUnitPriceIncludingVat();
            }
            /**
             * <pre>
             * The fixed price of the product before any discounts are applied.
             * </pre>
             *
             * <code>int32 undiscountedUnitPriceIncludingVat = 5;</code>
             */
            public final Builder setUndiscountedUnitPriceIncludingVat(int value) {
                copyOnWrite();
                instance.setUndiscountedUnitPriceIncludingVat(value);
                return this;
            }
            /**
             * <pre>
             * The fixed price of the product before any discounts are applied.
             * </pre>
             *
             * <code>int32 undiscountedUnitPriceIncludingVat = 5;</code>
             */
            public final Builder clearUndiscountedUnitPriceIncludingVat() {
                copyOnWrite();
                instance.clearUndiscountedUnitPriceIncludingVat();
                return this;
            }

            /**
             * <pre>
             * The fixed price of the sum of the products paid of this order line before any discounts are applied.
             * </pre>
             *
             * <code>int32 undiscountedAmountIncludingVat = 6;</code>
             */
            public final int getUndiscountedAmountIncludingVat() {
                return instance.getUndiscountedAmountIncludingVat();
            }
            /**
             * <pre>
             * The fixed price of the sum of the products paid of this order line before any discounts are applied.
             * </pre>
             *
             * <code>int32 undiscountedAmountIncludingVat = 6;</code>
             */
            public final Builder setUndiscountedAmountIncludingVat(int value) {
                copyOnWrite();
                instance.setUndiscountedAmountIncludingVat(value);
                return this;
            }
            /**
             * <pre>
             * The fixed price of the sum of the products paid of this order line before any discounts are applied.
             * </pre>
             *
             * <code>int32 undiscountedAmountIncludingVat = 6;</code>
             */
            public final Builder clearUndiscountedAmountIncludingVat() {
                copyOnWrite();
                instance.clearUndiscountedAmountIncludingVat();
                return this;
            }

            /**
             * <pre>
             * Unit price excluding VAT
             * </pre>
             *
             * <code>int32 unitPriceExcludingVat = 7;</code>
             */
            public final int getUnitPriceExcludingVat() {
                return instance.getUnitPriceExcludingVat();
            }
            /**
             * <pre>
             * Unit price excluding VAT
             * </pre>
             *
             * <code>int32 unitPriceExcludingVat = 7;</code>
             */
            public final Builder setUnitPriceExcludingVat(int value) {
                copyOnWrite();
                instance.setUnitPriceExcludingVat(value);
                return this;
            }
            /**
             * <pre>
             * Unit price excluding VAT
             * </pre>
             *
             * <code>int32 unitPriceExcludingVat = 7;</code>
             */
            public final Builder clearUnitPriceExcludingVat() {
                copyOnWrite();
                instance.clearUnitPriceExcludingVat();
                return this;
            }

            /**
             * <pre>
             * Discount rate
             * </pre>
             *
             * <code>float discountRate = 8;</code>
             */
            public final float getDiscountRate() {
                return instance.getDiscountRate();
            }
            /**
             * <pre>
             * Discount rate
             * </pre>
             *
             * <code>float discountRate = 8;</code>
             */
            public final Builder setDiscountRate(float value) {
                copyOnWrite();
                instance.setDiscountRate(value);
                return this;
            }
            /**
             * <pre>
             * Discount rate
             * </pre>
             *
             * <code>float discountRate = 8;</code>
             */
            public final Builder clearDiscountRate() {
                copyOnWrite();
                instance.clearDiscountRate();
                return this;
            }

            /**
             * <code>int32 quantity = 9;</code>
             */
            public final int getQuantity() {
                return instance.getQuantity();
            }
            /**
             * <code>int32 quantity = 9;</code>
             */
            public final Builder setQuantity(int value) {
                copyOnWrite();
                instance.setQuantity(value);
                return this;
            }
            /**
             * <code>int32 quantity = 9;</code>
             */
            public final Builder clearQuantity() {
                copyOnWrite();
                instance.clearQuantity();
                return this;
            }

            /**
             * <pre>
             * Total amount excluding VAT
             * </pre>
             *
             * <code>int32 amountExcludingVat = 10;</code>
             */
            public final int getAmountExcludingVat() {
                return instance.getAmountExcludingVat();
            }
            /**
             * <pre>
             * Total amount excluding VAT
             * </pre>
             *
             * <code>int32 amountExcludingVat = 10;</code>
             */
            public final Builder setAmountExcludingVat(int value) {
                copyOnWrite();
                instance.setAmountExcludingVat(value);
                return this;
            }
            /**
             * <pre>
             * Total amount excluding VAT
             * </pre>
             *
             * <code>int32 amountExcludingVat = 10;</code>
             */
            public final Builder clearAmountExcludingVat() {
                copyOnWrite();
                instance.clearAmountExcludingVat();
                return this;
            }

            /**
             * <code>int32 vatAmount = 11;</code>
             */
            public final int getVatAmount() {
                return instance.getVatAmount();
            }
            /**
             * <code>int32 vatAmount = 11;</code>
             */
            public final Builder setVatAmount(int value) {
                copyOnWrite();
                instance.setVatAmount(value);
                return this;
            }
            /**
             * <code>int32 vatAmount = 11;</code>
             */
            public final Builder clearVatAmount() {
                copyOnWrite();
                instance.clearVatAmount();
                return this;
            }

            /**
             * <pre>
             * VAT code of the product or type of passenger.
             * </pre>
             *
             * <code>string vatCode = 12;</code>
             */
            public final String getVatCode() {
                return instance.getVatCode();
            }
            /**
             * <pre>
             * VAT code of the product or type of passenger.
             * </pre>
             *
             * <code>string vatCode = 12;</code>
             */
            public final com.google.protobuf.ByteString
            getVatCodeBytes() {
                return instance.getVatCodeBytes();
            }
            /**
             * <pre>
             * VAT code of the product or type of passenger.
             * </pre>
             *
             * <code>string vatCode = 12;</code>
             */
            public final Builder setVatCode(
                    String value) {
                copyOnWrite();
                instance.setVatCode(value);
                return this;
            }
            /**
             * <pre>
             * VAT code of the product or type of passenger.
             * </pre>
             *
             * <code>string vatCode = 12;</code>
             */
            public final Builder clearVatCode() {
                copyOnWrite();
                instance.clearVatCode();
                return this;
            }
            /**
             * <pre>
             * VAT code of the product or type of passenger.
             * </pre>
             *
             * <code>string vatCode = 12;</code>
             */
            public final Builder setVatCodeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setVatCodeBytes(value);
                return this;
            }

            /**
             * <pre>
             * Amount including VAT
             * </pre>
             *
             * <code>int32 totalAmount = 13;</code>
             */
            public final int getTotalAmount() {
                return instance.getTotalAmount();
            }
            /**
             * <pre>
             * Amount including VAT
             * </pre>
             *
             * <code>int32 totalAmount = 13;</code>
             */
            public final Builder setTotalAmount(int value) {
                copyOnWrite();
                instance.setTotalAmount(value);
                return this;
            }
            /**
             * <pre>
             * Amount including VAT
             * </pre>
             *
             * <code>int32 totalAmount = 13;</code>
             */
            public final Builder clearTotalAmount() {
                copyOnWrite();
                instance.clearTotalAmount();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:dalravio.proto.billing.OrderSummary.OrderLine)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new OrderLine();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    // Field names in schema order
                    Object[] objects = new Object[] {
                            "productCode_",
                            "productDescriptionNorwegian_",
                            "productDescriptionEnglish_",
                            "undiscountedUnitPriceIncludingVat_",
                            "undiscountedAmountIncludingVat_",
                            "unitPriceExcludingVat_",
                            "discountRate_",
                            "quantity_",
                            "amountExcludingVat_",
                            "vatAmount_",
                            "vatCode_",
                            "totalAmount_",
                            "addonPassengerType_",
                    };
                    // Encoded field numbers and types read by the lite runtime
                    String info =
                            "\0\r\0\0\u0002\u000e\r\0\0\0\u0002\f\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0004\b\u0001\t\u0004\n\u0004\u000b\u0004\f\u0208\r\u0004\u000e\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (OrderLine.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<OrderLine>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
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


        // @@protoc_insertion_point(class_scope:dalravio.proto.billing.OrderSummary.OrderLine)
        private static final OrderLine DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new OrderLine();
            registerDefaultInstance(OrderLine.class, DEFAULT_INSTANCE);
        }

        public static OrderLine getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<OrderLine> PARSER;

        public static com.google.protobuf.Parser<OrderLine> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public static OrderSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderSummary> PARSER;

    public static com.google.protobuf.Parser<OrderSummary> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // @@protoc_insertion_point(class_scope:dalravio.proto.billing.OrderSummary)
    private static final OrderSummary DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new OrderSummary();
        registerDefaultInstance(OrderSummary.class, DEFAULT_INSTANCE);
    }

    private String ticketId_;
    private String descriptionNorwegian_;
    private String descriptionEnglish_;
    private com.google.protobuf.Internal.ProtobufList<TicketLegLine> legLines_;
}
