package no.brarania.dalravio.transit_data.lite;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.List;

public final class LiteServiceJourney extends
        GeneratedMessageLite<LiteServiceJourney, LiteServiceJourney.Builder> implements
        LiteServiceJourneyOrBuilder {
    private LiteServiceJourney() {
        serviceJourneyId_ = "";
        polylineId_ = com.google.protobuf.ByteString.EMPTY;
        stopTimeQuayIndex_ = emptyIntList();
        stopTimeArrivalTime_ = emptyIntList();
        stopTimeDepartureTime_ = emptyIntList();
        stopTimeBoarding_ = emptyBooleanList();
        stopTimeAlighting_ = emptyBooleanList();
    }

    public static final int TRIPID_FIELD_NUMBER = 1;
    private int tripId_;

    @Override
    public int getTripId() {
        return tripId_;
    }

    /**
     * @param value The tripId to set.
     */
    private void setTripId(int value) {

        tripId_ = value;
    }

    private void clearTripId() {

        tripId_ = 0;
    }

    public static final int SERVICEJOURNEYID_FIELD_NUMBER = 2;
    private String serviceJourneyId_;

    @Override
    public String getServiceJourneyId() {
        return serviceJourneyId_;
    }

    @Override
    public com.google.protobuf.ByteString
    getServiceJourneyIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(serviceJourneyId_);
    }

    /**
     * @param value The serviceJourneyId to set.
     */
    private void setServiceJourneyId(
            String value) {
        value.getClass();

        serviceJourneyId_ = value;
    }

    private void clearServiceJourneyId() {

        serviceJourneyId_ = getDefaultInstance().getServiceJourneyId();
    }

    /**
     * @param value The bytes for serviceJourneyId to set.
     */
    private void setServiceJourneyIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        serviceJourneyId_ = value.toStringUtf8();
    }

    public static final int TEMPLATEINDEX_FIELD_NUMBER = 3;
    private int templateIndex_;

    @Override
    public int getTemplateIndex() {
        return templateIndex_;
    }

    /**
     * @param value The templateIndex to set.
     */
    private void setTemplateIndex(int value) {

        templateIndex_ = value;
    }

    private void clearTemplateIndex() {

        templateIndex_ = 0;
    }

    public static final int POLYLINEID_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString polylineId_;

    @Override
    public com.google.protobuf.ByteString getPolylineId() {
        return polylineId_;
    }

    /**
     * @param value The polylineId to set.
     */
    private void setPolylineId(com.google.protobuf.ByteString value) {
        value.getClass();

        polylineId_ = value;
    }

    private void clearPolylineId() {

        polylineId_ = getDefaultInstance().getPolylineId();
    }

    public static final int STOPTIMEQUAYINDEX_FIELD_NUMBER = 5;
    private Internal.IntList stopTimeQuayIndex_;

    @Override
    public List<Integer>
    getStopTimeQuayIndexList() {
        return stopTimeQuayIndex_;
    }

    @Override
    public int getStopTimeQuayIndexCount() {
        return stopTimeQuayIndex_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The stopTimeQuayIndex at the given index.
     */
    @Override
    public int getStopTimeQuayIndex(int index) {
        return stopTimeQuayIndex_.getInt(index);
    }

    private int stopTimeQuayIndexMemoizedSerializedSize = -1;

    private void ensureStopTimeQuayIndexIsMutable() {
        Internal.IntList tmp = stopTimeQuayIndex_;
        if (!tmp.isModifiable()) {
            stopTimeQuayIndex_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * @param index The index to set the value at.
     * @param value The stopTimeQuayIndex to set.
     */
    private void setStopTimeQuayIndex(
            int index, int value) {
        ensureStopTimeQuayIndexIsMutable();
        stopTimeQuayIndex_.setInt(index, value);
    }

    /**
     * @param value The stopTimeQuayIndex to add.
     */
    private void addStopTimeQuayIndex(int value) {
        ensureStopTimeQuayIndexIsMutable();
        stopTimeQuayIndex_.addInt(value);
    }

    /**
     * @param values The stopTimeQuayIndex to add.
     */
    private void addAllStopTimeQuayIndex(
            Iterable<? extends Integer> values) {
        ensureStopTimeQuayIndexIsMutable();
        AbstractMessageLite.addAll(
                values, stopTimeQuayIndex_);
    }

    private void clearStopTimeQuayIndex() {
        stopTimeQuayIndex_ = emptyIntList();
    }

    public static final int STOPTIMEARRIVALTIME_FIELD_NUMBER = 6;
    private Internal.IntList stopTimeArrivalTime_;

    @Override
    public List<Integer>
    getStopTimeArrivalTimeList() {
        return stopTimeArrivalTime_;
    }

    @Override
    public int getStopTimeArrivalTimeCount() {
        return stopTimeArrivalTime_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The stopTimeArrivalTime at the given index.
     */
    @Override
    public int getStopTimeArrivalTime(int index) {
        return stopTimeArrivalTime_.getInt(index);
    }

    private int stopTimeArrivalTimeMemoizedSerializedSize = -1;

    private void ensureStopTimeArrivalTimeIsMutable() {
        Internal.IntList tmp = stopTimeArrivalTime_;
        if (!tmp.isModifiable()) {
            stopTimeArrivalTime_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * @param index The index to set the value at.
     * @param value The stopTimeArrivalTime to set.
     */
    private void setStopTimeArrivalTime(
            int index, int value) {
        ensureStopTimeArrivalTimeIsMutable();
        stopTimeArrivalTime_.setInt(index, value);
    }

    /**
     * @param value The stopTimeArrivalTime to add.
     */
    private void addStopTimeArrivalTime(int value) {
        ensureStopTimeArrivalTimeIsMutable();
        stopTimeArrivalTime_.addInt(value);
    }

    /**
     * @param values The stopTimeArrivalTime to add.
     */
    private void addAllStopTimeArrivalTime(
            Iterable<? extends Integer> values) {
        ensureStopTimeArrivalTimeIsMutable();
        AbstractMessageLite.addAll(
                values, stopTimeArrivalTime_);
    }

    private void clearStopTimeArrivalTime() {
        stopTimeArrivalTime_ = emptyIntList();
    }

    public static final int STOPTIMEDEPARTURETIME_FIELD_NUMBER = 7;
    private Internal.IntList stopTimeDepartureTime_;

    @Override
    public List<Integer>
    getStopTimeDepartureTimeList() {
        return stopTimeDepartureTime_;
    }

    @Override
    public int getStopTimeDepartureTimeCount() {
        return stopTimeDepartureTime_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The stopTimeDepartureTime at the given index.
     */
    @Override
    public int getStopTimeDepartureTime(int index) {
        return stopTimeDepartureTime_.getInt(index);
    }

    private int stopTimeDepartureTimeMemoizedSerializedSize = -1;

    private void ensureStopTimeDepartureTimeIsMutable() {
        Internal.IntList tmp = stopTimeDepartureTime_;
        if (!tmp.isModifiable()) {
            stopTimeDepartureTime_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * @param index The index to set the value at.
     * @param value The stopTimeDepartureTime to set.
     */
    private void setStopTimeDepartureTime(
            int index, int value) {
        ensureStopTimeDepartureTimeIsMutable();
        stopTimeDepartureTime_.setInt(index, value);
    }

    /**
     * @param value The stopTimeDepartureTime to add.
     */
    private void addStopTimeDepartureTime(int value) {
        ensureStopTimeDepartureTimeIsMutable();
        stopTimeDepartureTime_.addInt(value);
    }

    /**
     * @param values The stopTimeDepartureTime to add.
     */
    private void addAllStopTimeDepartureTime(
            Iterable<? extends Integer> values) {
        ensureStopTimeDepartureTimeIsMutable();
        AbstractMessageLite.addAll(
                values, stopTimeDepartureTime_);
    }

    private void clearStopTimeDepartureTime() {
        stopTimeDepartureTime_ = emptyIntList();
    }

    public static final int STOPTIMEBOARDING_FIELD_NUMBER = 8;
    private Internal.BooleanList stopTimeBoarding_;

    @Override
    public List<Boolean>
    getStopTimeBoardingList() {
        return stopTimeBoarding_;
    }

    @Override
    public int getStopTimeBoardingCount() {
        return stopTimeBoarding_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The stopTimeBoarding at the given index.
     */
    @Override
    public boolean getStopTimeBoarding(int index) {
        return stopTimeBoarding_.getBoolean(index);
    }

    private int stopTimeBoardingMemoizedSerializedSize = -1;

    private void ensureStopTimeBoardingIsMutable() {
        Internal.BooleanList tmp = stopTimeBoarding_;
        if (!tmp.isModifiable()) {
            stopTimeBoarding_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * @param index The index to set the value at.
     * @param value The stopTimeBoarding to set.
     */
    private void setStopTimeBoarding(
            int index, boolean value) {
        ensureStopTimeBoardingIsMutable();
        stopTimeBoarding_.setBoolean(index, value);
    }

    /**
     * @param value The stopTimeBoarding to add.
     */
    private void addStopTimeBoarding(boolean value) {
        ensureStopTimeBoardingIsMutable();
        stopTimeBoarding_.addBoolean(value);
    }

    /**
     * @param values The stopTimeBoarding to add.
     */
    private void addAllStopTimeBoarding(
            Iterable<? extends Boolean> values) {
        ensureStopTimeBoardingIsMutable();
        AbstractMessageLite.addAll(
                values, stopTimeBoarding_);
    }

    private void clearStopTimeBoarding() {
        stopTimeBoarding_ = emptyBooleanList();
    }

    public static final int STOPTIMEALIGHTING_FIELD_NUMBER = 9;
    private Internal.BooleanList stopTimeAlighting_;

    @Override
    public List<Boolean>
    getStopTimeAlightingList() {
        return stopTimeAlighting_;
    }

    @Override
    public int getStopTimeAlightingCount() {
        return stopTimeAlighting_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The stopTimeAlighting at the given index.
     */
    @Override
    public boolean getStopTimeAlighting(int index) {
        return stopTimeAlighting_.getBoolean(index);
    }

    private int stopTimeAlightingMemoizedSerializedSize = -1;

    private void ensureStopTimeAlightingIsMutable() {
        Internal.BooleanList tmp = stopTimeAlighting_;
        if (!tmp.isModifiable()) {
            stopTimeAlighting_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * @param index The index to set the value at.
     * @param value The stopTimeAlighting to set.
     */
    private void setStopTimeAlighting(
            int index, boolean value) {
        ensureStopTimeAlightingIsMutable();
        stopTimeAlighting_.setBoolean(index, value);
    }

    /**
     * @param value The stopTimeAlighting to add.
     */
    private void addStopTimeAlighting(boolean value) {
        ensureStopTimeAlightingIsMutable();
        stopTimeAlighting_.addBoolean(value);
    }

    /**
     * @param values The stopTimeAlighting to add.
     */
    private void addAllStopTimeAlighting(
            Iterable<? extends Boolean> values) {
        ensureStopTimeAlightingIsMutable();
        AbstractMessageLite.addAll(
                values, stopTimeAlighting_);
    }

    private void clearStopTimeAlighting() {
        stopTimeAlighting_ = emptyBooleanList();
    }

    public static LiteServiceJourney parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LiteServiceJourney parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LiteServiceJourney parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LiteServiceJourney parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LiteServiceJourney parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LiteServiceJourney parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LiteServiceJourney parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LiteServiceJourney parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LiteServiceJourney parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LiteServiceJourney parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LiteServiceJourney parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LiteServiceJourney parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LiteServiceJourney prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LiteServiceJourney, Builder> implements
            LiteServiceJourneyOrBuilder {
        // Construct using no.brarania.dalravio.transit_data.lite.LiteServiceJourney.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getTripId() {
            return instance.getTripId();
        }

        /**
         * @param value The tripId to set.
         */
        public Builder setTripId(int value) {
            copyOnWrite();
            instance.setTripId(value);
            return this;
        }

        public Builder clearTripId() {
            copyOnWrite();
            instance.clearTripId();
            return this;
        }


        @Override
        public String getServiceJourneyId() {
            return instance.getServiceJourneyId();
        }

        @Override
        public com.google.protobuf.ByteString
        getServiceJourneyIdBytes() {
            return instance.getServiceJourneyIdBytes();
        }

        /**
         * @param value The serviceJourneyId to set.
         */
        public Builder setServiceJourneyId(
                String value) {
            copyOnWrite();
            instance.setServiceJourneyId(value);
            return this;
        }

        public Builder clearServiceJourneyId() {
            copyOnWrite();
            instance.clearServiceJourneyId();
            return this;
        }

        /**
         * @param value The bytes for serviceJourneyId to set.
         */
        public Builder setServiceJourneyIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setServiceJourneyIdBytes(value);
            return this;
        }


        @Override
        public int getTemplateIndex() {
            return instance.getTemplateIndex();
        }

        /**
         * @param value The templateIndex to set.
         */
        public Builder setTemplateIndex(int value) {
            copyOnWrite();
            instance.setTemplateIndex(value);
            return this;
        }

        public Builder clearTemplateIndex() {
            copyOnWrite();
            instance.clearTemplateIndex();
            return this;
        }


        @Override
        public com.google.protobuf.ByteString getPolylineId() {
            return instance.getPolylineId();
        }

        /**
         * @param value The polylineId to set.
         */
        public Builder setPolylineId(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPolylineId(value);
            return this;
        }

        public Builder clearPolylineId() {
            copyOnWrite();
            instance.clearPolylineId();
            return this;
        }


        @Override
        public List<Integer>
        getStopTimeQuayIndexList() {
            return java.util.Collections.unmodifiableList(
                    instance.getStopTimeQuayIndexList());
        }

        @Override
        public int getStopTimeQuayIndexCount() {
            return instance.getStopTimeQuayIndexCount();
        }

        /**
         * @param index The index of the element to return.
         * @return The stopTimeQuayIndex at the given index.
         */
        @Override
        public int getStopTimeQuayIndex(int index) {
            return instance.getStopTimeQuayIndex(index);
        }

        /**
         * @param index The index to set the value at.
         * @param value The stopTimeQuayIndex to set.
         */
        public Builder setStopTimeQuayIndex(
                int index, int value) {
            copyOnWrite();
            instance.setStopTimeQuayIndex(index, value);
            return this;
        }

        /**
         * @param value The stopTimeQuayIndex to add.
         */
        public Builder addStopTimeQuayIndex(int value) {
            copyOnWrite();
            instance.addStopTimeQuayIndex(value);
            return this;
        }

        /**
         * @param values The stopTimeQuayIndex to add.
         */
        public Builder addAllStopTimeQuayIndex(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllStopTimeQuayIndex(values);
            return this;
        }

        public Builder clearStopTimeQuayIndex() {
            copyOnWrite();
            instance.clearStopTimeQuayIndex();
            return this;
        }


        @Override
        public List<Integer>
        getStopTimeArrivalTimeList() {
            return java.util.Collections.unmodifiableList(
                    instance.getStopTimeArrivalTimeList());
        }

        @Override
        public int getStopTimeArrivalTimeCount() {
            return instance.getStopTimeArrivalTimeCount();
        }

        /**
         * @param index The index of the element to return.
         * @return The stopTimeArrivalTime at the given index.
         */
        @Override
        public int getStopTimeArrivalTime(int index) {
            return instance.getStopTimeArrivalTime(index);
        }

        /**
         * @param index The index to set the value at.
         * @param value The stopTimeArrivalTime to set.
         */
        public Builder setStopTimeArrivalTime(
                int index, int value) {
            copyOnWrite();
            instance.setStopTimeArrivalTime(index, value);
            return this;
        }

        /**
         * @param value The stopTimeArrivalTime to add.
         */
        public Builder addStopTimeArrivalTime(int value) {
            copyOnWrite();
            instance.addStopTimeArrivalTime(value);
            return this;
        }

        /**
         * @param values The stopTimeArrivalTime to add.
         */
        public Builder addAllStopTimeArrivalTime(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllStopTimeArrivalTime(values);
            return this;
        }

        public Builder clearStopTimeArrivalTime() {
            copyOnWrite();
            instance.clearStopTimeArrivalTime();
            return this;
        }


        @Override
        public List<Integer>
        getStopTimeDepartureTimeList() {
            return java.util.Collections.unmodifiableList(
                    instance.getStopTimeDepartureTimeList());
        }

        @Override
        public int getStopTimeDepartureTimeCount() {
            return instance.getStopTimeDepartureTimeCount();
        }

        /**
         * @param index The index of the element to return.
         * @return The stopTimeDepartureTime at the given index.
         */
        @Override
        public int getStopTimeDepartureTime(int index) {
            return instance.getStopTimeDepartureTime(index);
        }

        /**
         * @param index The index to set the value at.
         * @param value The stopTimeDepartureTime to set.
         */
        public Builder setStopTimeDepartureTime(
                int index, int value) {
            copyOnWrite();
            instance.setStopTimeDepartureTime(index, value);
            return this;
        }

        /**
         * @param value The stopTimeDepartureTime to add.
         */
        public Builder addStopTimeDepartureTime(int value) {
            copyOnWrite();
            instance.addStopTimeDepartureTime(value);
            return this;
        }

        /**
         * @param values The stopTimeDepartureTime to add.
         */
        public Builder addAllStopTimeDepartureTime(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllStopTimeDepartureTime(values);
            return this;
        }

        public Builder clearStopTimeDepartureTime() {
            copyOnWrite();
            instance.clearStopTimeDepartureTime();
            return this;
        }


        @Override
        public List<Boolean>
        getStopTimeBoardingList() {
            return java.util.Collections.unmodifiableList(
                    instance.getStopTimeBoardingList());
        }

        @Override
        public int getStopTimeBoardingCount() {
            return instance.getStopTimeBoardingCount();
        }

        /**
         * @param index The index of the element to return.
         * @return The stopTimeBoarding at the given index.
         */
        @Override
        public boolean getStopTimeBoarding(int index) {
            return instance.getStopTimeBoarding(index);
        }

        /**
         * @param index The index to set the value at.
         * @param value The stopTimeBoarding to set.
         */
        public Builder setStopTimeBoarding(
                int index, boolean value) {
            copyOnWrite();
            instance.setStopTimeBoarding(index, value);
            return this;
        }

        /**
         * @param value The stopTimeBoarding to add.
         */
        public Builder addStopTimeBoarding(boolean value) {
            copyOnWrite();
            instance.addStopTimeBoarding(value);
            return this;
        }

        /**
         * @param values The stopTimeBoarding to add.
         */
        public Builder addAllStopTimeBoarding(
                Iterable<? extends Boolean> values) {
            copyOnWrite();
            instance.addAllStopTimeBoarding(values);
            return this;
        }

        public Builder clearStopTimeBoarding() {
            copyOnWrite();
            instance.clearStopTimeBoarding();
            return this;
        }


        @Override
        public List<Boolean>
        getStopTimeAlightingList() {
            return java.util.Collections.unmodifiableList(
                    instance.getStopTimeAlightingList());
        }

        @Override
        public int getStopTimeAlightingCount() {
            return instance.getStopTimeAlightingCount();
        }

        /**
         * @param index The index of the element to return.
         * @return The stopTimeAlighting at the given index.
         */
        @Override
        public boolean getStopTimeAlighting(int index) {
            return instance.getStopTimeAlighting(index);
        }

        /**
         * @param index The index to set the value at.
         * @param value The stopTimeAlighting to set.
         */
        public Builder setStopTimeAlighting(
                int index, boolean value) {
            copyOnWrite();
            instance.setStopTimeAlighting(index, value);
            return this;
        }

        /**
         * @param value The stopTimeAlighting to add.
         */
        public Builder addStopTimeAlighting(boolean value) {
            copyOnWrite();
            instance.addStopTimeAlighting(value);
            return this;
        }

        /**
         * @param values The stopTimeAlighting to add.
         */
        public Builder addAllStopTimeAlighting(
                Iterable<? extends Boolean> values) {
            copyOnWrite();
            instance.addAllStopTimeAlighting(values);
            return this;
        }

        public Builder clearStopTimeAlighting() {
            copyOnWrite();
            instance.clearStopTimeAlighting();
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
                return new LiteServiceJourney();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "tripId_",
                        "serviceJourneyId_",
                        "templateIndex_",
                        "polylineId_",
                        "stopTimeQuayIndex_",
                        "stopTimeArrivalTime_",
                        "stopTimeDeparture" +
                                "Time_",
                        "stopTimeBoarding_",
                        "stopTimeAlighting_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0005\u0000\u0001\u0006\u0002\u0208\u0003" +
                                "\u000b\u0004\n\u0005)\u0006)\u0007)\b*\t*";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<LiteServiceJourney> parser = PARSER;
                if (parser == null) {
                    synchronized (LiteServiceJourney.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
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

    private static final LiteServiceJourney DEFAULT_INSTANCE;

    static {
        LiteServiceJourney defaultInstance = new LiteServiceJourney();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LiteServiceJourney.class, defaultInstance);
    }

    public static LiteServiceJourney getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LiteServiceJourney> PARSER;

    public static com.google.protobuf.Parser<LiteServiceJourney> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
