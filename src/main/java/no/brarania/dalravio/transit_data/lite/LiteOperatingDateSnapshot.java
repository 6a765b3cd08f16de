package no.brarania.dalravio.transit_data.lite;

public final class LiteOperatingDateSnapshot extends
        com.google.protobuf.GeneratedMessageLite<
                LiteOperatingDateSnapshot, LiteOperatingDateSnapshot.Builder> implements
        LiteOperatingDateSnapshotOrBuilder {
    private LiteOperatingDateSnapshot() {
        quays_ = emptyProtobufList();
        journeyTemplates_ = emptyProtobufList();
        serviceJourneys_ = emptyProtobufList();
    }

    public static final int OPERATINGDATE_FIELD_NUMBER = 1;
    private int operatingDate_;
    /**
     * @return The operatingDate.
     */
    @java.lang.Override
    public int getOperatingDate() {
        return operatingDate_;
    }
    /**
     * @param value The operatingDate to set.
     */
    private void setOperatingDate(int value) {

        operatingDate_ = value;
    }
    private void clearOperatingDate() {

        operatingDate_ = 0;
    }

    public static final int QUAYCOUNT_FIELD_NUMBER = 2;
    private int quayCount_;
    /**
     * @return The quayCount.
     */
    @java.lang.Override
    public int getQuayCount() {
        return quayCount_;
    }
    /**
     * @param value The quayCount to set.
     */
    private void setQuayCount(int value) {

        quayCount_ = value;
    }
    private void clearQuayCount() {

        quayCount_ = 0;
    }

    public static final int QUAYS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<
            no.brarania.dalravio.transit_data.lite.LiteQuay> quays_;
    @java.lang.Override
    public java.util.List<no.brarania.dalravio.transit_data.lite.LiteQuay> getQuaysList() {
        return quays_;
    }
    public java.util.List<? extends no.brarania.dalravio.transit_data.lite.LiteQuayOrBuilder>
    getQuaysOrBuilderList() {
        return quays_;
    }
    @java.lang.Override
    public int getQuaysCount() {
        return quays_.size();
    }
    @java.lang.Override
    public no.brarania.dalravio.transit_data.lite.LiteQuay getQuays(int index) {
        return quays_.get(index);
    }
    public no.brarania.dalravio.transit_data.lite.LiteQuayOrBuilder getQuaysOrBuilder(
            int index) {
        return quays_.get(index);
    }
    private void ensureQuaysIsMutable() {
        com.google.protobuf.Internal.ProtobufList<no.brarania.dalravio.transit_data.lite.LiteQuay>
                tmp = quays_;
        if (!tmp.isModifiable()) {
            quays_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setQuays(
            int index, no.brarania.dalravio.transit_data.lite.LiteQuay value) {
        value.getClass();
        ensureQuaysIsMutable();
        quays_.set(index, value);
    }
    private void addQuays(no.brarania.dalravio.transit_data.lite.LiteQuay value) {
        value.getClass();
        ensureQuaysIsMutable();
        quays_.add(value);
    }
    private void addQuays(
            int index, no.brarania.dalravio.transit_data.lite.LiteQuay value) {
        value.getClass();
        ensureQuaysIsMutable();
        quays_.add(index, value);
    }
    private void addAllQuays(
            java.lang.Iterable<? extends no.brarania.dalravio.transit_data.lite.LiteQuay> values) {
        ensureQuaysIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, quays_);
    }
    private void clearQuays() {
        quays_ = emptyProtobufList();
    }
    private void removeQuays(int index) {
        ensureQuaysIsMutable();
        quays_.remove(index);
    }

    public static final int TEMPLATECOUNT_FIELD_NUMBER = 4;
    private int templateCount_;
    /**
     * @return The templateCount.
     */
    @java.lang.Override
    public int getTemplateCount() {
        return templateCount_;
    }
    /**
     * @param value The templateCount to set.
     */
    private void setTemplateCount(int value) {

        templateCount_ = value;
    }
    private void clearTemplateCount() {

        templateCount_ = 0;
    }

    public static final int JOURNEYTEMPLATES_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<
            no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate> journeyTemplates_;
    @java.lang.Override
    public java.util.List<no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate> getJourneyTemplatesList() {
        return journeyTemplates_;
    }
    public java.util.List<? extends no.brarania.dalravio.transit_data.lite.LiteJourneyTemplateOrBuilder>
    getJourneyTemplatesOrBuilderList() {
        return journeyTemplates_;
    }
    @java.lang.Override
    public int getJourneyTemplatesCount() {
        return journeyTemplates_.size();
    }
    @java.lang.Override
    public no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate getJourneyTemplates(int index) {
        return journeyTemplates_.get(index);
    }
    public no.brarania.dalravio.transit_data.lite.LiteJourneyTemplateOrBuilder getJourneyTemplatesOrBuilder(
            int index) {
        return journeyTemplates_.get(index);
    }
    private void ensureJourneyTemplatesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate>
                tmp = journeyTemplates_;
        if (!tmp.isModifiable()) {
            journeyTemplates_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setJourneyTemplates(
            int index, no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate value) {
        value.getClass();
        ensureJourneyTemplatesIsMutable();
        journeyTemplates_.set(index, value);
    }
    private void addJourneyTemplates(no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate value) {
        value.getClass();
        ensureJourneyTemplatesIsMutable();
        journeyTemplates_.add(value);
    }
    private void addJourneyTemplates(
            int index, no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate value) {
        value.getClass();
        ensureJourneyTemplatesIsMutable();
        journeyTemplates_.add(index, value);
    }
    private void addAllJourneyTemplates(
            java.lang.Iterable<? extends no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate> values) {
        ensureJourneyTemplatesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, journeyTemplates_);
    }
    private void clearJourneyTemplates() {
        journeyTemplates_ = emptyProtobufList();
    }
    private void removeJourneyTemplates(int index) {
        ensureJourneyTemplatesIsMutable();
        journeyTemplates_.remove(index);
    }

    public static final int SERVICEJOURNEYS_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<
            no.brarania.dalravio.transit_data.lite.LiteServiceJourney> serviceJourneys_;
    @java.lang.Override
    public java.util.List<no.brarania.dalravio.transit_data.lite.LiteServiceJourney> getServiceJourneysList() {
        return serviceJourneys_;
    }
    public java.util.List<? extends no.brarania.dalravio.transit_data.lite.LiteServiceJourneyOrBuilder>
    getServiceJourneysOrBuilderList() {
        return serviceJourneys_;
    }
    @java.lang.Override
    public int getServiceJourneysCount() {
        return serviceJourneys_.size();
    }
    @java.lang.Override
    public no.brarania.dalravio.transit_data.lite.LiteServiceJourney getServiceJourneys(int index) {
        return serviceJourneys_.get(index);
    }
    public no.brarania.dalravio.transit_data.lite.LiteServiceJourneyOrBuilder getServiceJourneysOrBuilder(
            int index) {
        return serviceJourneys_.get(index);
    }
    private void ensureServiceJourneysIsMutable() {
        com.google.protobuf.Internal.ProtobufList<no.brarania.dalravio.transit_data.lite.LiteServiceJourney>
                tmp = serviceJourneys_;
        if (!tmp.isModifiable()) {
            serviceJourneys_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setServiceJourneys(
            int index, no.brarania.dalravio.transit_data.lite.LiteServiceJourney value) {
        value.getClass();
        ensureServiceJourneysIsMutable();
        serviceJourneys_.set(index, value);
    }
    private void addServiceJourneys(no.brarania.dalravio.transit_data.lite.LiteServiceJourney value) {
        value.getClass();
        ensureServiceJourneysIsMutable();
        serviceJourneys_.add(value);
    }
    private void addServiceJourneys(
            int index, no.brarania.dalravio.transit_data.lite.LiteServiceJourney value) {
        value.getClass();
        ensureServiceJourneysIsMutable();
        serviceJourneys_.add(index, value);
    }
    private void addAllServiceJourneys(
            java.lang.Iterable<? extends no.brarania.dalravio.transit_data.lite.LiteServiceJourney> values) {
        ensureServiceJourneysIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, serviceJourneys_);
    }
    private void clearServiceJourneys() {
        serviceJourneys_ = emptyProtobufList();
    }
    private void removeServiceJourneys(int index) {
        ensureServiceJourneysIsMutable();
        serviceJourneys_.remove(index);
    }

    public static no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot, Builder> implements
            no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshotOrBuilder {
        // Construct using no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The operatingDate.
         */
        @java.lang.Override
        public int getOperatingDate() {
            return instance.getOperatingDate();
        }
        /**
         * @param value The operatingDate to set.
         * @return This builder for chaining.
         */
        public Builder setOperatingDate(int value) {
            copyOnWrite();
            instance.setOperatingDate(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearOperatingDate() {
            copyOnWrite();
            instance.clearOperatingDate();
            return this;
        }

        /**
         * @return The quayCount.
         */
        @java.lang.Override
        public int getQuayCount() {
            return instance.getQuayCount();
        }
        /**
         * @param value The quayCount to set.
         * @return This builder for chaining.
         */
        public Builder setQuayCount(int value) {
            copyOnWrite();
            instance.setQuayCount(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearQuayCount() {
            copyOnWrite();
            instance.clearQuayCount();
            return this;
        }

        @java.lang.Override
        public java.util.List<no.brarania.dalravio.transit_data.lite.LiteQuay> getQuaysList() {
            return java.util.Collections.unmodifiableList(
                    instance.getQuaysList());
        }
        @java.lang.Override
        public int getQuaysCount() {
            return instance.getQuaysCount();
        }
        @java.lang.Override
        public no.brarania.dalravio.transit_data.lite.LiteQuay getQuays(int index) {
            return instance.getQuays(index);
        }
        public Builder setQuays(
                int index, no.brarania.dalravio.transit_data.lite.LiteQuay value) {
            copyOnWrite();
            instance.setQuays(index, value);
            return this;
        }
        public Builder setQuays(
                int index, no.brarania.dalravio.transit_data.lite.LiteQuay.Builder builderForValue) {
            copyOnWrite();
            instance.setQuays(index,
                    builderForValue.build());
            return this;
        }
        public Builder addQuays(no.brarania.dalravio.transit_data.lite.LiteQuay value) {
            copyOnWrite();
            instance.addQuays(value);
            return this;
        }
        public Builder addQuays(
                int index, no.brarania.dalravio.transit_data.lite.LiteQuay value) {
            copyOnWrite();
            instance.addQuays(index, value);
            return this;
        }
        public Builder addQuays(
                no.brarania.dalravio.transit_data.lite.LiteQuay.Builder builderForValue) {
            copyOnWrite();
            instance.addQuays(builderForValue.build());
            return this;
        }
        public Builder addQuays(
                int index, no.brarania.dalravio.transit_data.lite.LiteQuay.Builder builderForValue) {
            copyOnWrite();
            instance.addQuays(index,
                    builderForValue.build());
            return this;
        }
        public Builder addAllQuays(
                java.lang.Iterable<? extends no.brarania.dalravio.transit_data.lite.LiteQuay> values) {
            copyOnWrite();
            instance.addAllQuays(values);
            return this;
        }
        public Builder clearQuays() {
            copyOnWrite();
            instance.clearQuays();
            return this;
        }
        public Builder removeQuays(int index) {
            copyOnWrite();
            instance.removeQuays(index);
            return this;
        }

        /**
         * @return The templateCount.
         */
        @java.lang.Override
        public int getTemplateCount() {
            return instance.getTemplateCount();
        }
        /**
         * @param value The templateCount to set.
         * @return This builder for chaining.
         */
        public Builder setTemplateCount(int value) {
            copyOnWrite();
            instance.setTemplateCount(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearTemplateCount() {
            copyOnWrite();
            instance.clearTemplateCount();
            return this;
        }

        @java.lang.Override
        public java.util.List<no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate> getJourneyTemplatesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getJourneyTemplatesList());
        }
        @java.lang.Override
        public int getJourneyTemplatesCount() {
            return instance.getJourneyTemplatesCount();
        }
        @java.lang.Override
        public no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate getJourneyTemplates(int index) {
            return instance.getJourneyTemplates(index);
        }
        public Builder setJourneyTemplates(
                int index, no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate value) {
            copyOnWrite();
            instance.setJourneyTemplates(index, value);
            return this;
        }
        public Builder setJourneyTemplates(
                int index, no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate.Builder builderForValue) {
            copyOnWrite();
            instance.setJourneyTemplates(index,
                    builderForValue.build());
            return this;
        }
        public Builder addJourneyTemplates(no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate value) {
            copyOnWrite();
            instance.addJourneyTemplates(value);
            return this;
        }
        public Builder addJourneyTemplates(
                int index, no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate value) {
            copyOnWrite();
            instance.addJourneyTemplates(index, value);
            return this;
        }
        public Builder addJourneyTemplates(
                no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate.Builder builderForValue) {
            copyOnWrite();
            instance.addJourneyTemplates(builderForValue.build());
            return this;
        }
        public Builder addJourneyTemplates(
                int index, no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate.Builder builderForValue) {
            copyOnWrite();
            instance.addJourneyTemplates(index,
                    builderForValue.build());
            return this;
        }
        public Builder addAllJourneyTemplates(
                java.lang.Iterable<? extends no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate> values) {
            copyOnWrite();
            instance.addAllJourneyTemplates(values);
            return this;
        }
        public Builder clearJourneyTemplates() {
            copyOnWrite();
            instance.clearJourneyTemplates();
            return this;
        }
        public Builder removeJourneyTemplates(int index) {
            copyOnWrite();
            instance.removeJourneyTemplates(index);
            return this;
        }

        @java.lang.Override
        public java.util.List<no.brarania.dalravio.transit_data.lite.LiteServiceJourney> getServiceJourneysList() {
            return java.util.Collections.unmodifiableList(
                    instance.getServiceJourneysList());
        }
        @java.lang.Override
        public int getServiceJourneysCount() {
            return instance.getServiceJourneysCount();
        }
        @java.lang.Override
        public no.brarania.dalravio.transit_data.lite.LiteServiceJourney getServiceJourneys(int index) {
            return instance.getServiceJourneys(index);
        }
        public Builder setServiceJourneys(
                int index, no.brarania.dalravio.transit_data.lite.LiteServiceJourney value) {
            copyOnWrite();
            instance.setServiceJourneys(index, value);
            return this;
        }
        public Builder setServiceJourneys(
                int index, no.brarania.dalravio.transit_data.lite.LiteServiceJourney.Builder builderForValue) {
            copyOnWrite();
            instance.setServiceJourneys(index,
                    builderForValue.build());
            return this;
        }
        public Builder addServiceJourneys(no.brarania.dalravio.transit_data.lite.LiteServiceJourney value) {
            copyOnWrite();
            instance.addServiceJourneys(value);
            return this;
        }
        public Builder addServiceJourneys(
                int index, no.brarania.dalravio.transit_data.lite.LiteServiceJourney value) {
            copyOnWrite();
            instance.addServiceJourneys(index, value);
            return this;
        }
        public Builder addServiceJourneys(
                no.brarania.dalravio.transit_data.lite.LiteServiceJourney.Builder builderForValue) {
            copyOnWrite();
            instance.addServiceJourneys(builderForValue.build());
            return this;
        }
        public Builder addServiceJourneys(
                int index, no.brarania.dalravio.transit_data.lite.LiteServiceJourney.Builder builderForValue) {
            copyOnWrite();
            instance.addServiceJourneys(index,
                    builderForValue.build());
            return this;
        }
        public Builder addAllServiceJourneys(
                java.lang.Iterable<? extends no.brarania.dalravio.transit_data.lite.LiteServiceJourney> values) {
            copyOnWrite();
            instance.addAllServiceJourneys(values);
            return this;
        }
        public Builder clearServiceJourneys() {
            copyOnWrite();
            instance.clearServiceJourneys();
            return this;
        }
        public Builder removeServiceJourneys(int index) {
            copyOnWrite();
            instance.removeServiceJourneys(index);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "operatingDate_",
                        "quayCount_",
                        "quays_",
                        no.brarania.dalravio.transit_data.lite.LiteQuay.class,
                        "templateCount_",
                        "journeyTemplates_",
                        no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate.class,
                        "serviceJourneys_",
                        no.brarania.dalravio.transit_data.lite.LiteServiceJourney.class,
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0003\u0000\u0001\u000b\u0002" +
                                "\u000b\u0003\u001b\u0004\u000b\u0005\u001b\u0006\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot> parser = PARSER;
                if (parser == null) {
                    synchronized (no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot>(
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


    private static final no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LiteOperatingDateSnapshot();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                LiteOperatingDateSnapshot.class, DEFAULT_INSTANCE);
    }

    public static no.brarania.dalravio.transit_data.lite.LiteOperatingDateSnapshot getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LiteOperatingDateSnapshot> PARSER;

    public static com.google.protobuf.Parser<LiteOperatingDateSnapshot> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
