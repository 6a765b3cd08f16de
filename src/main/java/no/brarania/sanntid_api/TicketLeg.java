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

public final class TicketLeg extends
        GeneratedMessageLite<TicketLeg, TicketLeg.Builder> implements
        TicketLegOrBuilder {
    private int bitField0_;

    private TicketLeg() {}

    public static final int UUID_FIELD_NUMBER = 14;
    private String uuid_ = ""; //UUID
    /**
     * <code>string uuid = 14;</code>
     * @return The uuid.
     */
    @Override
    public String getUuid() {
        return uuid_;
    }
    /**
     * <code>string uuid = 14;</code>
     * @return The bytes for uuid.
     */
    @Override
    public ByteString
    getUuidBytes() {
        return ByteString.copyFromUtf8(uuid_);
    }
    /**
     * <code>string uuid = 14;</code>
     * @param value The uuid to set.
     */
    private void setUuid(
            String value) {
        value.getClass();
        uuid_ = value;
    }
    /**
     * <code>string uuid = 14;</code>
     */
    private void clearUuid() {

        uuid_ = getDefaultInstance().getUuid();
    }
    /**
     * <code>string uuid = 14;</code>
     * @param value The bytes for uuid to set.
     */
    private void setUuidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uuid_ = value.toStringUtf8();

    }

    public static final int STARTEDTIME_FIELD_NUMBER = 2; //startedTime
    private Timestamp startedTime_;
    /**
     * <code>Timestamp startedTime = 2;</code>
     * @return Whether the startedTime field is set.
     */
    @Override
    public boolean hasStartedTime() {
        return ((bitField0_ & 1) != 0);
    }
    /**
     * <code>Timestamp startedTime = 2;</code>
     * @return The startedTime.
     */
    @Override
    public Timestamp getStartedTime() {
        return startedTime_ == null ? Timestamp.getDefaultInstance() : startedTime_;
    }
    /**
     * <code>Timestamp startedTime = 2;</code>
     */
    private void setStartedTime(Timestamp value) {
        value.getClass();
        startedTime_ = value;
        bitField0_ |= 1;
    }
    /**
     * <code>Timestamp startedTime = 2;</code>
     */
    private void mergeStartedTime(Timestamp value) {
        value.getClass();
        if (startedTime_ != null &&
                startedTime_ != Timestamp.getDefaultInstance()) {
            startedTime_ =
                    Timestamp.newBuilder(startedTime_).mergeFrom(value).buildPartial();
        } else {
            startedTime_ = value;
        }
        bitField0_ |= 1;
    }
    /**
     * <code>Timestamp startedTime = 2;</code>
     */
    private void clearStartedTime() {
        startedTime_ = null;
        bitField0_ = (bitField0_ & ~1);
    }

    public static final int ENDEDTIME_FIELD_NUMBER = 3; //endedTime
    private Timestamp endedTime_;
    /**
     * <code>Timestamp endedTime = 3;</code>
     * @return Whether the endedTime field is set.
     */
    @Override
    public boolean hasEndedTime() {
        return ((bitField0_ & 2) != 0);
    }
    /**
     * <code>Timestamp endedTime = 3;</code>
     * @return The endedTime.
     */
    @Override
    public Timestamp getEndedTime() {
        return endedTime_ == null ? Timestamp.getDefaultInstance() : endedTime_;
    }
    /**
     * <code>Timestamp endedTime = 3;</code>
     */
    private void setEndedTime(Timestamp value) {
        value.getClass();
        endedTime_ = value;
        bitField0_ |= 2;
    }
    /**
     * <code>Timestamp endedTime = 3;</code>
     */
    private void mergeEndedTime(Timestamp value) {
        value.getClass();
        if (endedTime_ != null &&
                endedTime_ != Timestamp.getDefaultInstance()) {
            endedTime_ =
                    Timestamp.newBuilder(endedTime_).mergeFrom(value).buildPartial();
        } else {
            endedTime_ = value;
        }
        bitField0_ |= 2;
    }
    /**
     * <code>Timestamp endedTime = 3;</code>
     */
    private void clearEndedTime() {
        endedTime_ = null;
        bitField0_ = (bitField0_ & ~2);
    }

    public static final int FROMPLATFORM_FIELD_NUMBER = 4; //fromPlatform
    private Platform fromPlatform_;
    /**
     * <code>.sanntid_api.Platform fromPlatform = 4;</code>
     * @return Whether the fromPlatform field is set.
     */
    @Override
    public boolean hasFromPlatform() {
        return ((bitField0_ & 4) != 0);
    }
    /**
     * <code>.sanntid_api.Platform fromPlatform = 4;</code>
     * @return The fromPlatform.
     */
    @Override
    public Platform getFromPlatform() {
        return fromPlatform_ == null ? Platform.getDefaultInstance() : fromPlatform_;
    }
    /**
     * <code>.sanntid_api.Platform fromPlatform = 4;</code>
     */
    private void setFromPlatform(Platform value) {
        value.getClass();
        fromPlatform_ = value;
        bitField0_ |= 4;
    }
    /**
     * <code>.sanntid_api.Platform fromPlatform = 4;</code>
     */
    private void mergeFromPlatform(Platform value) {
        value.getClass();
        if (fromPlatform_ != null &&
                fromPlatform_ != Platform.getDefaultInstance()) {
            fromPlatform_ =
                    Platform.newBuilder(fromPlatform_).mergeFrom(value).buildPartial();
        } else {
            fromPlatform_ = value;
        }
        bitField0_ |= 4;
    }
    /**
     * <code>.sanntid_api.Platform fromPlatform = 4;</code>
     */
    private void clearFromPlatform() {
        fromPlatform_ = null;
        bitField0_ = (bitField0_ & ~4);
    }

    public static final int TOPLATFORM_FIELD_NUMBER = 5; //toPlatform
    private Platform toPlatform_;
    /**
     * <code>.sanntid_api.Platform toPlatform = 5;</code>
     * @return Whether the toPlatform field is set.
     */
    @Override
    public boolean hasToPlatform() {
        return ((bitField0_ & 8) != 0);
    }
    /**
     * <code>.sanntid_api.Platform toPlatform = 5;</code>
     * @return The toPlatform.
     */
    @Override
    public Platform getToPlatform() {
        return toPlatform_ == null ? Platform.getDefaultInstance() : toPlatform_;
    }
    /**
     * <code>.sanntid_api.Platform toPlatform = 5;</code>
     */
    private void setToPlatform(Platform value) {
        value.getClass();
        toPlatform_ = value;
        bitField0_ |= 8;
    }
    /**
     * <code>.sanntid_api.Platform toPlatform = 5;</code>
     */
    private void mergeToPlatform(Platform value) {
        value.getClass();
        if (toPlatform_ != null &&
                toPlatform_ != Platform.getDefaultInstance()) {
            toPlatform_ =
                    Platform.newBuilder(toPlatform_).mergeFrom(value).buildPartial();
        } else {
            toPlatform_ = value;
        }
        bitField0_ |= 8;
    }
    /**
     * <code>.sanntid_api.Platform toPlatform = 5;</code>
     */
    private void clearToPlatform() {
        toPlatform_ = null;
        bitField0_ = (bitField0_ & ~8);
    }

    public static final int FROMSTOPTIMEINDEX_FIELD_NUMBER = 18; //fromStopTimeIndex
    private int fromStopTimeIndex_;
    /**
     * <code>uint32 fromStopTimeIndex = 18;</code>
     * @return The fromStopTimeIndex.
     */
    @Override
    public int getFromStopTimeIndex() {
        return fromStopTimeIndex_;
    }
    /**
     * <code>uint32 fromStopTimeIndex = 18;</code>
     * @param value The fromStopTimeIndex to set.
     */
    private void setFromStopTimeIndex(int value) {

        fromStopTimeIndex_ = value;
    }
    /**
     * <code>uint32 fromStopTimeIndex = 18;</code>
     */
    private void clearFromStopTimeIndex() {

        fromStopTimeIndex_ = 0;
    }

    public static final int TOSTOPTIMEINDEX_FIELD_NUMBER = 19; //toStopTimeIndex
    private int toStopTimeIndex_;
    /**
     * <code>uint32 toStopTimeIndex = 19;</code>
     * @return The toStopTimeIndex.
     */
    @Override
    public int getToStopTimeIndex() {
        return toStopTimeIndex_;
    }
    /**
     * <code>uint32 toStopTimeIndex = 19;</code>
     * @param value The toStopTimeIndex to set.
     */
    private void setToStopTimeIndex(int value) {

        toStopTimeIndex_ = value;
    }
    /**
     * <code>uint32 toStopTimeIndex = 19;</code>
     */
    private void clearToStopTimeIndex() {

        toStopTimeIndex_ = 0;
    }

    public static final int LINE_FIELD_NUMBER = 6; //line
    private Line line_;
    /**
     * <code>.sanntid_api.Line line = 6;</code>
     * @return Whether the line field is set.
     */
    @Override
    public boolean hasLine() {
        return ((bitField0_ & 16) != 0);
    }
    /**
     * <code>.sanntid_api.Line line = 6;</code>
     * @return The line.
     */
    @Override
    public Line getLine() {
        return line_ == null ? Line.getDefaultInstance() : line_;
    }
    /**
     * <code>.sanntid_api.Line line = 6;</code>
     */
    private void setLine(Line value) {
        value.getClass();
        line_ = value;
        bitField0_ |= 16;
    }
    /**
     * <code>.sanntid_api.Line line = 6;</code>
     */
    private void mergeLine(Line value) {
        value.getClass();
        if (line_ != null &&
                line_ != Line.getDefaultInstance()) {
            line_ =
                    Line.newBuilder(line_).mergeFrom(value).buildPartial();
        } else {
            line_ = value;
        }
        bitField0_ |= 16;
    }
    /**
     * <code>.sanntid_api.Line line = 6;</code>
     */
    private void clearLine() {
        line_ = null;
        bitField0_ = (bitField0_ & ~16);
    }

    public static final int DISTANCE_FIELD_NUMBER = 7; //distance
    private int distance_;
    /**
     * <code>int32 distance = 7;</code>
     * @return The distance.
     */
    @Override
    public int getDistance() {
        return distance_;
    }
    /**
     * <code>int32 distance = 7;</code>
     * @param value The distance to set.
     */
    private void setDistance(int value) {

        distance_ = value;
    }
    /**
     * <code>int32 distance = 7;</code>
     */
    private void clearDistance() {

        distance_ = 0;
    }

    public static final int DESTINATION_FIELD_NUMBER = 8; //destination
    private String destination_ = "";
    /**
     * <code>string destination = 8;</code>
     * @return The destination.
     */
    @Override
    public String getDestination() {
        return destination_;
    }
    /**
     * <code>string destination = 8;</code>
     * @return The bytes for destination.
     */
    @Override
    public ByteString
    getDestinationBytes() {
        return ByteString.copyFromUtf8(destination_);
    }
    /**
     * <code>string destination = 8;</code>
     * @param value The destination to set.
     */
    private void setDestination(
            String value) {
        value.getClass();
        destination_ = value;
    }
    /**
     * <code>string destination = 8;</code>
     */
    private void clearDestination() {

        destination_ = getDefaultInstance().getDestination();
    }
    /**
     * <code>string destination = 8;</code>
     * @param value The bytes for destination to set.
     */
    private void setDestinationBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        destination_ = value.toStringUtf8();

    }

    public static final int VEHICLEID_FIELD_NUMBER = 10; //vehicleId
    private int vehicleId_;
    /**
     * <code>int32 vehicleId = 10;</code>
     * @return The vehicleId.
     */
    @Override
    public int getVehicleId() {
        return vehicleId_;
    }
    /**
     * <code>int32 vehicleId = 10;</code>
     * @param value The vehicleId to set.
     */
    private void setVehicleId(int value) {

        vehicleId_ = value;
    }
    /**
     * <code>int32 vehicleId = 10;</code>
     */
    private void clearVehicleId() {

        vehicleId_ = 0;
    }

    public static final int TRIPID_FIELD_NUMBER = 15; //tripId
    private TripDateId tripId_;
    /**
     * <code>.sanntid_api.TripDateId tripId = 15;</code>
     * @return Whether the tripId field is set.
     */
    @Override
    public boolean hasTripId() {
        return ((bitField0_ & 32) != 0);
    }
    /**
     * <code>.sanntid_api.TripDateId tripId = 15;</code>
     * @return The tripId.
     */
    @Override
    public TripDateId getTripId() {
        return tripId_ == null ? TripDateId.getDefaultInstance() : tripId_;
    }
    /**
     * <code>.sanntid_api.TripDateId tripId = 15;</code>
     */
    private void setTripId(TripDateId value) {
        value.getClass();
        tripId_ = value;
        bitField0_ |= 32;
    }
    /**
     * <code>.sanntid_api.TripDateId tripId = 15;</code>
     */
    private void mergeTripId(TripDateId value) {
        value.getClass();
        if (tripId_ != null &&
                tripId_ != TripDateId.getDefaultInstance()) {
            tripId_ =
                    TripDateId.newBuilder(tripId_).mergeFrom(value).buildPartial();
        } else {
            tripId_ = value;
        }
        bitField0_ |= 32;
    }
    /**
     * <code>.sanntid_api.TripDateId tripId = 15;</code>
     */
    private void clearTripId() {
        tripId_ = null;
        bitField0_ = (bitField0_ & ~32);
    }

    public static final int BASEPRICE_FIELD_NUMBER = 16; //basePrice
    private int basePrice_;
    /**
     * <code>uint32 basePrice = 16;</code>
     * @return The basePrice.
     */
    @Override
    public int getBasePrice() {
        return basePrice_;
    }
    /**
     * <code>uint32 basePrice = 16;</code>
     * @param value The basePrice to set.
     */
    private void setBasePrice(int value) {

        basePrice_ = value;
    }
    /**
     * <code>uint32 basePrice = 16;</code>
     */
    private void clearBasePrice() {

        basePrice_ = 0;
    }

    public static final int PRICE_FIELD_NUMBER = 17; //price
    private int price_;
    /**
     * <code>uint32 price = 17;</code>
     * @return The price.
     */
    @Override
    public int getPrice() {
        return price_;
    }
    /**
     * <code>uint32 price = 17;</code>
     * @param value The price to set.
     */
    private void setPrice(int value) {

        price_ = value;
    }
    /**
     * <code>uint32 price = 17;</code>
     */
    private void clearPrice() {

        price_ = 0;
    }

    public static final int ISTRANSFER_FIELD_NUMBER = 20; //isTransfer
    private boolean isTransfer_;
    /**
     * <code>bool isTransfer = 20;</code>
     * @return The isTransfer.
     */
    @Override
    public boolean getIsTransfer() {
        return isTransfer_;
    }
    /**
     * <code>bool isTransfer = 20;</code>
     * @param value The isTransfer to set.
     */
    private void setIsTransfer(boolean value) {

        isTransfer_ = value;
    }
    /**
     * <code>bool isTransfer = 20;</code>
     */
    private void clearIsTransfer() {

        isTransfer_ = false;
    }

    public static final int ISPRICECAPPED_FIELD_NUMBER = 24; //isPriceCapped
    private boolean isPriceCapped_;
    /**
     * <code>bool isPriceCapped = 24;</code>
     * @return The isPriceCapped.
     */
    @Override
    public boolean getIsPriceCapped() {
        return isPriceCapped_;
    }
    /**
     * <code>bool isPriceCapped = 24;</code>
     * @param value The isPriceCapped to set.
     */
    private void setIsPriceCapped(boolean value) {

        isPriceCapped_ = value;
    }
    /**
     * <code>bool isPriceCapped = 24;</code>
     */
    private void clearIsPriceCapped() {

        isPriceCapped_ = false;
    }

    public static final int ANALYSISCONFIDENCE_FIELD_NUMBER = 22; //analysisConfidence
    private float analysisConfidence_;
    /**
     * <code>float analysisConfidence = 22;</code>
     * @return The analysisConfidence.
     */
    @Override
    public float getAnalysisConfidence() {
        return analysisConfidence_;
    }
    /**
     * <code>float analysisConfidence = 22;</code>
     * @param value The analysisConfidence to set.
     */
    private void setAnalysisConfidence(float value) {

        analysisConfidence_ = value;
    }
    /**
     * <code>float analysisConfidence = 22;</code>
     */
    private void clearAnalysisConfidence() {

        analysisConfidence_ = 0F;
    }

    public static final int PRICECAPPINGPRODUCTNAMENORWEGIAN_FIELD_NUMBER = 25; //priceCappingProductNameNorwegian
    private String priceCappingProductNameNorwegian_ = "";
    /**
     * <code>string priceCappingProductNameNorwegian = 25;</code>
     * @return The priceCappingProductNameNorwegian.
     */
    @Override
    public String getPriceCappingProductNameNorwegian() {
        return priceCappingProductNameNorwegian_;
    }
    /**
     * <code>string priceCappingProductNameNorwegian = 25;</code>
     * @return The bytes for priceCappingProductNameNorwegian.
     */
    @Override
    public ByteString
    getPriceCappingProductNameNorwegianBytes() {
        return ByteString.copyFromUtf8(priceCappingProductNameNorwegian_);
    }
    /**
     * <code>string priceCappingProductNameNorwegian = 25;</code>
     * @param value The priceCappingProductNameNorwegian to set.
     */
    private void setPriceCappingProductNameNorwegian(
            String value) {
        value.getClass();
        priceCappingProductNameNorwegian_ = value;
    }
    /**
     * <code>string priceCappingProductNameNorwegian = 25;</code>
     */
    private void clearPriceCappingProductNameNorwegian() {

        priceCappingProductNameNorwegian_ = getDefaultInstance().getPriceCappingProductNameNorwegian();
    }
    /**
     * <code>string priceCappingProductNameNorwegian = 25;</code>
     * @param value The bytes for priceCappingProductNameNorwegian to set.
     */
    private void setPriceCappingProductNameNorwegianBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        priceCappingProductNameNorwegian_ = value.toStringUtf8();

    }

    public static final int PRICECAPPINGPRODUCTNAMEENGLISH_FIELD_NUMBER = 26;

    private String priceCappingProductNameEnglish_ = "";
    /**
     * <code>string priceCappingProductNameEnglish = 26;</code>
     * @return The priceCappingProductNameEnglish.
     */
    @Override
    public String getPriceCappingProductNameEnglish() {
        return priceCappingProductNameEnglish_;
    }
    /**
     * <code>string priceCappingProductNameEnglish = 26;</code>
     * @return The bytes for priceCappingProductNameEnglish.
     */
    @Override
    public ByteString
    getPriceCappingProductNameEnglishBytes() {
        return ByteString.copyFromUtf8(priceCappingProductNameEnglish_);
    }
    /**
     * <code>string priceCappingProductNameEnglish = 26;</code>
     * @param value The priceCappingProductNameEnglish to set.
     */
    private void setPriceCappingProductNameEnglish(
            String value) {
        value.getClass();
        priceCappingProductNameEnglish_ = value;
    }
    /**
     * <code>string priceCappingProductNameEnglish = 26;</code>
     */
    private void clearPriceCappingProductNameEnglish() {

        priceCappingProductNameEnglish_ = getDefaultInstance().getPriceCappingProductNameEnglish();
    }
    /**
     * <code>string priceCappingProductNameEnglish = 26;</code>
     * @param value The bytes for priceCappingProductNameEnglish to set.
     */
    private void setPriceCappingProductNameEnglishBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        priceCappingProductNameEnglish_ = value.toStringUtf8();

    }

    public static TicketLeg parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TicketLeg parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TicketLeg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TicketLeg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TicketLeg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TicketLeg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TicketLeg parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TicketLeg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TicketLeg parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TicketLeg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TicketLeg parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TicketLeg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TicketLeg.Builder newBuilder() {
        return (TicketLeg.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static TicketLeg.Builder newBuilder(TicketLeg prototype) {
        return (TicketLeg.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code no.brarania.sanntid_api.TicketLeg}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TicketLeg, TicketLeg.Builder> implements
            TicketLegOrBuilder {
        // Construct using no.brarania.sanntid_api.TicketLeg.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string uuid = 14;</code>
         * @return The uuid.
         */
        @Override
        public String getUuid() {
            return instance.getUuid();
        }
        /**
         * <code>string uuid = 14;</code>
         * @return The bytes for uuid.
         */
        @Override
        public ByteString
        getUuidBytes() {
            return instance.getUuidBytes();
        }
        /**
         * <code>string uuid = 14;</code>
         * @param value The uuid to set.
         * @return This builder for chaining.
         */
        public Builder setUuid(
                String value) {
            copyOnWrite();
            instance.setUuid(value);
            return this;
        }
        /**
         * <code>string uuid = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearUuid() {
            copyOnWrite();
            instance.clearUuid();
            return this;
        }
        /**
         * <code>string uuid = 14;</code>
         * @param value The bytes for uuid to set.
         * @return This builder for chaining.
         */
        public Builder setUuidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUuidBytes(value);
            return this;
        }

        /**
         * <code>Timestamp startedTime = 2;</code>
         * @return Whether the startedTime field is set.
         */
        @Override
        public boolean hasStartedTime() {
            return instance.hasStartedTime();
        }
        /**
         * <code>Timestamp startedTime = 2;</code>
         * @return The startedTime.
         */
        @Override
        public Timestamp getStartedTime() {
            return instance.getStartedTime();
        }
        /**
         * <code>Timestamp startedTime = 2;</code>
         */
        public Builder setStartedTime(Timestamp value) {
            copyOnWrite();
            instance.setStartedTime(value);
            return this;
        }
        /**
         * <code>Timestamp startedTime = 2;</code>
         */
        public Builder setStartedTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setStartedTime(builderForValue.build());
            return this;
        }
        /**
         * <code>Timestamp startedTime = 2;</code>
         */
        public Builder mergeStartedTime(Timestamp value) {
            copyOnWrite();
            instance.mergeStartedTime(value);
            return this;
        }
        /**
         * <code>Timestamp startedTime = 2;</code>
         */
        public Builder clearStartedTime() {
            copyOnWrite();
            instance.clearStartedTime();
            return this;
        }

        /**
         * <code>Timestamp endedTime = 3;</code>
         * @return Whether the endedTime field is set.
         */
        @Override
        public boolean hasEndedTime() {
            return instance.hasEndedTime();
        }
        /**
         * <code>Timestamp endedTime = 3;</code>
         * @return The endedTime.
         */
        @Override
        public Timestamp getEndedTime() {
            return instance.getEndedTime();
        }
        /**
         * <code>Timestamp endedTime = 3;</code>
         */
        public Builder setEndedTime(Timestamp value) {
            copyOnWrite();
            instance.setEndedTime(value);
            return this;
        }
        /**
         * <code>Timestamp endedTime = 3;</code>
         */
        public Builder setEndedTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setEndedTime(builderForValue.build());
            return this;
        }
        /**
         * <code>Timestamp endedTime = 3;</code>
         */
        public Builder mergeEndedTime(Timestamp value) {
            copyOnWrite();
            instance.mergeEndedTime(value);
            return this;
        }
        /**
         * <code>Timestamp endedTime = 3;</code>
         */
        public Builder clearEndedTime() {
            copyOnWrite();
            instance.clearEndedTime();
            return this;
        }

        /**
         * <code>.sanntid_api.Platform fromPlatform = 4;</code>
         * @return Whether the fromPlatform field is set.
         */
        @Override
        public boolean hasFromPlatform() {
            return instance.hasFromPlatform();
        }
        /**
         * <code>.sanntid_api.Platform fromPlatform = 4;</code>
         * @return The fromPlatform.
         */
        @Override
        public Platform getFromPlatform() {
            return instance.getFromPlatform();
        }
        /**
         * <code>.sanntid_api.Platform fromPlatform = 4;</code>
         */
        public Builder setFromPlatform(Platform value) {
            copyOnWrite();
            instance.setFromPlatform(value);
            return this;
        }
        /**
         * <code>.sanntid_api.Platform fromPlatform = 4;</code>
         */
        public Builder setFromPlatform(
                Platform.Builder builderForValue) {
            copyOnWrite();
            instance.setFromPlatform(builderForValue.build());
            return this;
        }
        /**
         * <code>.sanntid_api.Platform fromPlatform = 4;</code>
         */
        public Builder mergeFromPlatform(Platform value) {
            copyOnWrite();
            instance.mergeFromPlatform(value);
            return this;
        }
        /**
         * <code>.sanntid_api.Platform fromPlatform = 4;</code>
         */
        public Builder clearFromPlatform() {
            copyOnWrite();
            instance.clearFromPlatform();
            return this;
        }

        /**
         * <code>.sanntid_api.Platform toPlatform = 5;</code>
         * @return Whether the toPlatform field is set.
         */
        @Override
        public boolean hasToPlatform() {
            return instance.hasToPlatform();
        }
        /**
         * <code>.sanntid_api.Platform toPlatform = 5;</code>
         * @return The toPlatform.
         */
        @Override
        public Platform getToPlatform() {
            return instance.getToPlatform();
        }
        /**
         * <code>.sanntid_api.Platform toPlatform = 5;</code>
         */
        public Builder setToPlatform(Platform value) {
            copyOnWrite();
            instance.setToPlatform(value);
            return this;
        }
        /**
         * <code>.sanntid_api.Platform toPlatform = 5;</code>
         */
        public Builder setToPlatform(
                Platform.Builder builderForValue) {
            copyOnWrite();
            instance.setToPlatform(builderForValue.build());
            return this;
        }
        /**
         * <code>.sanntid_api.Platform toPlatform = 5;</code>
         */
        public Builder mergeToPlatform(Platform value) {
            copyOnWrite();
            instance.mergeToPlatform(value);
            return this;
        }
        /**
         * <code>.sanntid_api.Platform toPlatform = 5;</code>
         */
        public Builder clearToPlatform() {
            copyOnWrite();
            instance.clearToPlatform();
            return this;
        }

        /**
         * <code>uint32 fromStopTimeIndex = 18;</code>
         * @return The fromStopTimeIndex.
         */
        @Override
        public int getFromStopTimeIndex() {
            return instance.getFromStopTimeIndex();
        }
        /**
         * <code>uint32 fromStopTimeIndex = 18;</code>
         * @param value The fromStopTimeIndex to set.
         * @return This builder for chaining.
         */
        public Builder setFromStopTimeIndex(int value) {
            copyOnWrite();
            instance.setFromStopTimeIndex(value);
            return this;
        }
        /**
         * <code>uint32 fromStopTimeIndex = 18;</code>
         * @return This builder for chaining.
         */
        public Builder clearFromStopTimeIndex() {
            copyOnWrite();
            instance.clearFromStopTimeIndex();
            return this;
        }

        /**
         * <code>uint32 toStopTimeIndex = 19;</code>
         * @return The toStopTimeIndex.
         */
        @Override
        public int getToStopTimeIndex() {
            return instance.getToStopTimeIndex();
        }
        /**
         * <code>uint32 toStopTimeIndex = 19;</code>
         * @param value The toStopTimeIndex to set.
         * @return This builder for chaining.
         */
        public Builder setToStopTimeIndex(int value) {
            copyOnWrite();
            instance.setToStopTimeIndex(value);
            return this;
        }
        /**
         * <code>uint32 toStopTimeIndex = 19;</code>
         * @return This builder for chaining.
         */
        public Builder clearToStopTimeIndex() {
            copyOnWrite();
            instance.clearToStopTimeIndex();
            return this;
        }

        /**
         * <code>.sanntid_api.Line line = 6;</code>
         * @return Whether the line field is set.
         */
        @Override
        public boolean hasLine() {
            return instance.hasLine();
        }
        /**
         * <code>.sanntid_api.Line line = 6;</code>
         * @return The line.
         */
        @Override
        public Line getLine() {
            return instance.getLine();
        }
        /**
         * <code>.sanntid_api.Line line = 6;</code>
         */
        public Builder setLine(Line value) {
            copyOnWrite();
            instance.setLine(value);
            return this;
        }
        /**
         * <code>.sanntid_api.Line line = 6;</code>
         */
        public Builder setLine(
                Line.Builder builderForValue) {
            copyOnWrite();
            instance.setLine(builderForValue.build());
            return this;
        }
        /**
         * <code>.sanntid_api.Line line = 6;</code>
         */
        public Builder mergeLine(Line value) {
            copyOnWrite();
            instance.mergeLine(value);
            return this;
        }
        /**
         * <code>.sanntid_api.Line line = 6;</code>
         */
        public Builder clearLine() {
            copyOnWrite();
            instance.clearLine();
            return this;
        }

        /**
         * <code>int32 distance = 7;</code>
         * @return The distance.
         */
        @Override
        public int getDistance() {
            return instance.getDistance();
        }
        /**
         * <code>int32 distance = 7;</code>
         * @param value The distance to set.
         * @return This builder for chaining.
         */
        public Builder setDistance(int value) {
            copyOnWrite();
            instance.setDistance(value);
            return this;
        }
        /**
         * <code>int32 distance = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearDistance() {
            copyOnWrite();
            instance.clearDistance();
            return this;
        }

        /**
         * <code>string destination = 8;</code>
         * @return The destination.
         */
        @Override
        public String getDestination() {
            return instance.getDestination();
        }
        /**
         * <code>string destination = 8;</code>
         * @return The bytes for destination.
         */
        @Override
        public ByteString
        getDestinationBytes() {
            return instance.getDestinationBytes();
        }
        /**
         * <code>string destination = 8;</code>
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
         * <code>string destination = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearDestination() {
            copyOnWrite();
            instance.clearDestination();
            return this;
        }
        /**
         * <code>string destination = 8;</code>
         * @param value The bytes for destination to set.
         * @return This builder for chaining.
         */
        public Builder setDestinationBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDestinationBytes(value);
            return this;
        }

        /**
         * <code>int32 vehicleId = 10;</code>
         * @return The vehicleId.
         */
        @Override
        public int getVehicleId() {
            return instance.getVehicleId();
        }
        /**
         * <code>int32 vehicleId = 10;</code>
         * @param value The vehicleId to set.
         * @return This builder for chaining.
         */
        public Builder setVehicleId(int value) {
            copyOnWrite();
            instance.setVehicleId(value);
            return this;
        }
        /**
         * <code>int32 vehicleId = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearVehicleId() {
            copyOnWrite();
            instance.clearVehicleId();
            return this;
        }

        /**
         * <code>.sanntid_api.TripDateId tripId = 15;</code>
         * @return Whether the tripId field is set.
         */
        @Override
        public boolean hasTripId() {
            return instance.hasTripId();
        }
        /**
         * <code>.sanntid_api.TripDateId tripId = 15;</code>
         * @return The tripId.
         */
        @Override
        public TripDateId getTripId() {
            return instance.getTripId();
        }
        /**
         * <code>.sanntid_api.TripDateId tripId = 15;</code>
         */
        public Builder setTripId(TripDateId value) {
            copyOnWrite();
            instance.setTripId(value);
            return this;
        }
        /**
         * <code>.sanntid_api.TripDateId tripId = 15;</code>
         */
        public Builder setTripId(
                TripDateId.Builder builderForValue) {
            copyOnWrite();
            instance.setTripId(builderForValue.build());
            return this;
        }
        /**
         * <code>.sanntid_api.TripDateId tripId = 15;</code>
         */
        public Builder mergeTripId(TripDateId value) {
            copyOnWrite();
            instance.mergeTripId(value);
            return this;
        }
        /**
         * <code>.sanntid_api.TripDateId tripId = 15;</code>
         */
        public Builder clearTripId() {
            copyOnWrite();
            instance.clearTripId();
            return this;
        }

        /**
         * <code>uint32 basePrice = 16;</code>
         * @return The basePrice.
         */
        @Override
        public int getBasePrice() {
            return instance.getBasePrice();
        }
        /**
         * <code>uint32 basePrice = 16;</code>
         * @param value The basePrice to set.
         * @return This builder for chaining.
         */
        public Builder setBasePrice(int value) {
            copyOnWrite();
            instance.setBasePrice(value);
            return this;
        }
        /**
         * <code>uint32 basePrice = 16;</code>
         * @return This builder for chaining.
         */
        public Builder clearBasePrice() {
            copyOnWrite();
            instance.clearBasePrice();
            return this;
        }

        /**
         * <code>uint32 price = 17;</code>
         * @return The price.
         */
        @Override
        public int getPrice() {
            return instance.getPrice();
        }
        /**
         * <code>uint32 price = 17;</code>
         * @param value The price to set.
         * @return This builder for chaining.
         */
        public Builder setPrice(int value) {
            copyOnWrite();
            instance.setPrice(value);
            return this;
        }
        /**
         * <code>uint32 price = 17;</code>
         * @return This builder for chaining.
         */
        public Builder clearPrice() {
            copyOnWrite();
            instance.clearPrice();
            return this;
        }

        /**
         * <code>bool isTransfer = 20;</code>
         * @return The isTransfer.
         */
        @Override
        public boolean getIsTransfer() {
            return instance.getIsTransfer();
        }
        /**
         * <code>bool isTransfer = 20;</code>
         * @param value The isTransfer to set.
         * @return This builder for chaining.
         */
        public Builder setIsTransfer(boolean value) {
            copyOnWrite();
            instance.setIsTransfer(value);
            return this;
        }
        /**
         * <code>bool isTransfer = 20;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsTransfer() {
            copyOnWrite();
            instance.clearIsTransfer();
            return this;
        }

        /**
         * <code>bool isPriceCapped = 24;</code>
         * @return The isPriceCapped.
         */
        @Override
        public boolean getIsPriceCapped() {
            return instance.getIsPriceCapped();
        }
        /**
         * <code>bool isPriceCapped = 24;</code>
         * @param value The isPriceCapped to set.
         * @return This builder for chaining.
         */
        public Builder setIsPriceCapped(boolean value) {
            copyOnWrite();
            instance.setIsPriceCapped(value);
            return this;
        }
        /**
         * <code>bool isPriceCapped = 24;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsPriceCapped() {
            copyOnWrite();
            instance.clearIsPriceCapped();
            return this;
        }

        /**
         * <code>float analysisConfidence = 22;</code>
         * @return The analysisConfidence.
         */
        @Override
        public float getAnalysisConfidence() {
            return instance.getAnalysisConfidence();
        }
        /**
         * <code>float analysisConfidence = 22;</code>
         * @param value The analysisConfidence to set.
         * @return This builder for chaining.
         */
        public Builder setAnalysisConfidence(float value) {
            copyOnWrite();
            instance.setAnalysisConfidence(value);
            return this;
        }
        /**
         * <code>float analysisConfidence = 22;</code>
         * @return This builder for chaining.
         */
        public Builder clearAnalysisConfidence() {
            copyOnWrite();
            instance.clearAnalysisConfidence();
            return this;
        }

        /**
         * <code>string priceCappingProductNameNorwegian = 25;</code>
         * @return The priceCappingProductNameNorwegian.
         */
        @Override
        public String getPriceCappingProductNameNorwegian() {
            return instance.getPriceCappingProductNameNorwegian();
        }
        /**
         * <code>string priceCappingProductNameNorwegian = 25;</code>
         * @return The bytes for priceCappingProductNameNorwegian.
         */
        @Override
        public ByteString
        getPriceCappingProductNameNorwegianBytes() {
            return instance.getPriceCappingProductNameNorwegianBytes();
        }
        /**
         * <code>string priceCappingProductNameNorwegian = 25;</code>
         * @param value The priceCappingProductNameNorwegian to set.
         * @return This builder for chaining.
         */
        public Builder setPriceCappingProductNameNorwegian(
                String value) {
            copyOnWrite();
            instance.setPriceCappingProductNameNorwegian(value);
            return this;
        }
        /**
         * <code>string priceCappingProductNameNorwegian = 25;</code>
         * @return This builder for chaining.
         */
        public Builder clearPriceCappingProductNameNorwegian() {
            copyOnWrite();
            instance.clearPriceCappingProductNameNorwegian();
            return this;
        }
        /**
         * <code>string priceCappingProductNameNorwegian = 25;</code>
         * @param value The bytes for priceCappingProductNameNorwegian to set.
         * @return This builder for chaining.
         */
        public Builder setPriceCappingProductNameNorwegianBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPriceCappingProductNameNorwegianBytes(value);
            return this;
        }

        /**
         * <code>string priceCappingProductNameEnglish = 26;</code>
         * @return The priceCappingProductNameEnglish.
         */
        @Override
        public String getPriceCappingProductNameEnglish() {
            return instance.getPriceCappingProductNameEnglish();
        }
        /**
         * <code>string priceCappingProductNameEnglish = 26;</code>
         * @return The bytes for priceCappingProductNameEnglish.
         */
        @Override
        public ByteString
        getPriceCappingProductNameEnglishBytes() {
            return instance.getPriceCappingProductNameEnglishBytes();
        }
        /**
         * <code>string priceCappingProductNameEnglish = 26;</code>
         * @param value The priceCappingProductNameEnglish to set.
         * @return This builder for chaining.
         */
        public Builder setPriceCappingProductNameEnglish(
                String value) {
            copyOnWrite();
            instance.setPriceCappingProductNameEnglish(value);
            return this;
        }
        /**
         * <code>string priceCappingProductNameEnglish = 26;</code>
         * @return This builder for chaining.
         */
        public Builder clearPriceCappingProductNameEnglish() {
            copyOnWrite();
            instance.clearPriceCappingProductNameEnglish();
            return this;
        }
        /**
         * <code>string priceCappingProductNameEnglish = 26;</code>
         * @param value The bytes for priceCappingProductNameEnglish to set.
         * @return This builder for chaining.
         */
        public Builder setPriceCappingProductNameEnglishBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPriceCappingProductNameEnglishBytes(value);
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
                return new TicketLeg();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "startedTime_",
                        "endedTime_",
                        "fromPlatform_",
                        "toPlatform_",
                        "line_",
                        "distance_",
                        "destination_",
                        "vehicleId_",
                        "uuid_",
                        "tripId_",
                        "basePrice_",
                        "price_",
                        "fromStopTimeIndex_",
                        "toStopTimeIndex_",
                        "isTransfer_",
                        "analysisConfidence_",
                        "isPriceCapped_",
                        "priceCappingProductNameNorwegian_",
                        "priceCappingProductNameEnglish_",
                };
                String info =
                        "\u0000\u0013\u0000\u0001\u0002\u001a\u0013\u0000\u0000\u0000\u0002\u1009\u0000"
                                + "\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u1009\u0003\u0006\u1009"
                                + "\u0004\u0007\u0004\b\u0208\n\u0004\u000e\u0208\u000f\u1009\u0005\u0010"
                                + "\u000b\u0011\u000b\u0012\u000b\u0013\u000b\u0014\u0007\u0016\u0001\u0018"
                                + "\u0007\u0019\u0208\u001a\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TicketLeg> parser = PARSER;
                if (parser == null) {
                    synchronized (TicketLeg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TicketLeg>(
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


    private static final TicketLeg DEFAULT_INSTANCE;
    static {
        TicketLeg defaultInstance = new TicketLeg();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TicketLeg.class, defaultInstance);
    }

    public static TicketLeg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TicketLeg> PARSER;

    public static Parser<TicketLeg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
