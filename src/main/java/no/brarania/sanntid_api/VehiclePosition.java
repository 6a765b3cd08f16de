package no.brarania.sanntid_api;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code no.brarania.sanntid_api.VehiclePosition}
 */
public final class VehiclePosition extends
    com.google.protobuf.GeneratedMessageLite<
        VehiclePosition, VehiclePosition.Builder> implements
    VehiclePositionOrBuilder {
  private VehiclePosition() {
    destination_ = "";
    lineName_ = "";
    nextStopCode_ = "";
  }

  private int bitField0_;

  public static final int ID_FIELD_NUMBER = 8;
  private long id_;
  /**
   * <code>uint64 Id = 8;</code>
   */
  @java.lang.Override
  public long getId() {
    return id_;
  }
  /**
   * <code>uint64 Id = 8;</code>
   */
  private void setId(long value) {
    
    id_ = value;
  }
  /**
   * <code>uint64 Id = 8;</code>
   */
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int VEHICLEID_FIELD_NUMBER = 2;
  private int vehicleId_;
  /**
   * <code>uint32 VehicleId = 2;</code>
   */
  @java.lang.Override
  public int getVehicleId() {
    return vehicleId_;
  }
  /**
   * <code>uint32 VehicleId = 2;</code>
   */
  private void setVehicleId(int value) {
    
    vehicleId_ = value;
  }
  /**
   * <code>uint32 VehicleId = 2;</code>
   */
  private void clearVehicleId() {
    
    vehicleId_ = 0;
  }

  public static final int TRIPID_FIELD_NUMBER = 3;
  private TripDateId tripId_;
  /**
   * <code>.no.brarania.sanntid.api.TripDateId TripId = 3;</code>
   */
  @java.lang.Override
  public boolean hasTripId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.no.brarania.sanntid.api.TripDateId TripId = 3;</code>
   */
  @java.lang.Override
  public TripDateId getTripId() {
    return tripId_ == null ? TripDateId.getDefaultInstance() : tripId_;
  }
  /**
   * <code>.no.brarania.sanntid.api.TripDateId TripId = 3;</code>
   */
  private void setTripId(TripDateId value) {
    value.getClass();
  tripId_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.no.brarania.sanntid.api.TripDateId TripId = 3;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeTripId(TripDateId value) {
    value.getClass();
  if (tripId_ != null &&
        tripId_ != TripDateId.getDefaultInstance()) {
      tripId_ =
        TripDateId.newBuilder(tripId_).mergeFrom(value).buildPartial();
    } else {
      tripId_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.no.brarania.sanntid.api.TripDateId TripId = 3;</code>
   */
  private void clearTripId() {  tripId_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int LATITUDE_FIELD_NUMBER = 4;
  private float latitude_;
  /**
   * <code>float Latitude = 4;</code>
   */
  @java.lang.Override
  public float getLatitude() {
    return latitude_;
  }
  /**
   * <code>float Latitude = 4;</code>
   */
  private void setLatitude(float value) {
    
    latitude_ = value;
  }
  /**
   * <code>float Latitude = 4;</code>
   */
  private void clearLatitude() {
    
    latitude_ = 0F;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 5;
  private float longitude_;
  /**
   * <code>float Longitude = 5;</code>
   */
  @java.lang.Override
  public float getLongitude() {
    return longitude_;
  }
  /**
   * <code>float Longitude = 5;</code>
   */
  private void setLongitude(float value) {
    
    longitude_ = value;
  }
  /**
   * <code>float Longitude = 5;</code>
   */
  private void clearLongitude() {
    
    longitude_ = 0F;
  }

  public static final int RECORDEDTIME_FIELD_NUMBER = 6;
  private Timestamp recordedTime_;
  /**
   * <code>Timestamp RecordedTime = 6;</code>
   */
  @java.lang.Override
  public boolean hasRecordedTime() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>Timestamp RecordedTime = 6;</code>
   */
  @java.lang.Override
  public Timestamp getRecordedTime() {
    return recordedTime_ == null ? Timestamp.getDefaultInstance() : recordedTime_;
  }
  /**
   * <code>Timestamp RecordedTime = 6;</code>
   */
  private void setRecordedTime(Timestamp value) {
    value.getClass();
  recordedTime_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>Timestamp RecordedTime = 6;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeRecordedTime(Timestamp value) {
    value.getClass();
  if (recordedTime_ != null &&
        recordedTime_ != Timestamp.getDefaultInstance()) {
      recordedTime_ =
        Timestamp.newBuilder(recordedTime_).mergeFrom(value).buildPartial();
    } else {
      recordedTime_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>Timestamp RecordedTime = 6;</code>
   */
  private void clearRecordedTime() {  recordedTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int PERCENTAGE_OCCUPANCY_FIELD_NUMBER = 7;
  private int percentageOccupancy_;
  /**
   * <code>uint32 Percentage_Occupancy = 7;</code>
   */
  @java.lang.Override
  public int getPercentageOccupancy() {
    return percentageOccupancy_;
  }
  /**
   * <code>uint32 Percentage_Occupancy = 7;</code>
   */
  private void setPercentageOccupancy(int value) {
    
    percentageOccupancy_ = value;
  }
  /**
   * <code>uint32 Percentage_Occupancy = 7;</code>
   */
  private void clearPercentageOccupancy() {
    
    percentageOccupancy_ = 0;
  }

  public static final int DESTINATION_FIELD_NUMBER = 9;
  private String destination_;
  /**
   * <code>string Destination = 9;</code>
   */
  @java.lang.Override
  public String getDestination() {
    return destination_;
  }
  /**
   * <code>string Destination = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDestinationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(destination_);
  }
  /**
   * <code>string Destination = 9;</code>
   */
  private void setDestination(
      String value) {
    value.getClass();
  
    destination_ = value;
  }
  /**
   * <code>string Destination = 9;</code>
   */
  private void clearDestination() {
    
    destination_ = getDefaultInstance().getDestination();
  }
  /**
   * <code>string Destination = 9;</code>
   */
  private void setDestinationBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    destination_ = value.toStringUtf8();
    
  }

  public static final int LINENAME_FIELD_NUMBER = 10;
  private String lineName_;
  /**
   * <code>string LineName = 10;</code>
   */
  @java.lang.Override
  public String getLineName() {
    return lineName_;
  }
  /**
   * <code>string LineName = 10;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLineNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lineName_);
  }
  /**
   * <code>string LineName = 10;</code>
   */
  private void setLineName(
      String value) {
    value.getClass();
  
    lineName_ = value;
  }
  /**
   * <code>string LineName = 10;</code>
   */
  private void clearLineName() {
    
    lineName_ = getDefaultInstance().getLineName();
  }
  /**
   * <code>string LineName = 10;</code>
   */
  private void setLineNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    lineName_ = value.toStringUtf8();
    
  }

  public static final int HEADING_FIELD_NUMBER = 12;
  private int heading_;
  /**
   * <code>sint32 Heading = 12;</code>
   */
  @java.lang.Override
  public int getHeading() {
    return heading_;
  }
  /**
   * <code>sint32 Heading = 12;</code>
   */
  private void setHeading(int value) {
    
    heading_ = value;
  }
  /**
   * <code>sint32 Heading = 12;</code>
   */
  private void clearHeading() {
    
    heading_ = 0;
  }

  public static final int TRANSPORTMODE_FIELD_NUMBER = 11;
  private int transportMode_;
  /**
   * <code>.no.brarania.sanntid.api.TransportMode TransportMode = 11;</code>
   */
  @java.lang.Override 
  public int getTransportModeValue() {
    return transportMode_;
  }
  /**
   * <code>.no.brarania.sanntid.api.TransportMode TransportMode = 11;</code>
   */
  @java.lang.Override
  public TransportMode getTransportMode() {
    TransportMode result = TransportMode.forNumber(transportMode_);
    return result == null ? TransportMode.UNRECOGNIZED : result;
  }
  /**
   * <code>.no.brarania.sanntid.api.TransportMode TransportMode = 11;</code>
   */
  private void setTransportModeValue(int value) {
      transportMode_ = value;
  }
  /**
   * <code>.no.brarania.sanntid.api.TransportMode TransportMode = 11;</code>
   */
  private void setTransportMode(TransportMode value) {
    transportMode_ = value.getNumber();
    
  }
  /**
   * <code>.no.brarania.sanntid.api.TransportMode TransportMode = 11;</code>
   */
  private void clearTransportMode() {
    
    transportMode_ = 0;
  }

  public static final int DATAENRICHED_FIELD_NUMBER = 14;
  private int dataEnriched_;
  /**
   * <code>.no.brarania.sanntid.api.DataEnrichment DataEnriched = 14;</code>
   */
  @java.lang.Override public int getDataEnrichedValue() {
    return dataEnriched_;
  }
  /**
   * <code>.no.brarania.sanntid.api.DataEnrichment DataEnriched = 14;</code>
   */
  @java.lang.Override
  public DataEnrichment getDataEnriched() {
    DataEnrichment result = DataEnrichment.forNumber(dataEnriched_);
    return result == null ? DataEnrichment.UNRECOGNIZED : result;
  }
  /**
   * <code>.no.brarania.sanntid.api.DataEnrichment DataEnriched = 14;</code>
   */
  private void setDataEnrichedValue(int value) {
      dataEnriched_ = value;
  }
  /**
   * <code>.no.brarania.sanntid.api.DataEnrichment DataEnriched = 14;</code>
   */
  private void setDataEnriched(DataEnrichment value) {
    dataEnriched_ = value.getNumber();
    
  }
  /**
   * <code>.no.brarania.sanntid.api.DataEnrichment DataEnriched = 14;</code>
   */
  private void clearDataEnriched() {
    
    dataEnriched_ = 0;
  }

  public static final int POSITIONSOURCE_FIELD_NUMBER = 15;
  private int positionSource_;
  /**
   * <code>uint32 PositionSource = 15;</code>
   */
  @java.lang.Override
  public int getPositionSource() {
    return positionSource_;
  }
  /**
   * <code>uint32 PositionSource = 15;</code>
   */
  private void setPositionSource(int value) {
    
    positionSource_ = value;
  }
  /**
   * <code>uint32 PositionSource = 15;</code>
   */
  private void clearPositionSource() {
    
    positionSource_ = 0;
  }

  public static final int POSITIONTYPE_FIELD_NUMBER = 16;
  private int positionType_;
  /**
   * <code>uint32 PositionType = 16;</code>
   */
  @java.lang.Override
  public int getPositionType() {
    return positionType_;
  }
  /**
   * <code>uint32 PositionType = 16;</code>
   */
  private void setPositionType(int value) {
    
    positionType_ = value;
  }
  /**
   * <code>uint32 PositionType = 16;</code>
   */
  private void clearPositionType() {
    
    positionType_ = 0;
  }

  public static final int NEXTSTOPCODE_FIELD_NUMBER = 17;
  private String nextStopCode_;
  /**
   * <code>string NextStopCode = 17;</code>
   */
  @java.lang.Override
  public String getNextStopCode() {
    return nextStopCode_;
  }
  /**
   * <code>string NextStopCode = 17;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNextStopCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nextStopCode_);
  }
  /**
   * <code>string NextStopCode = 17;</code>
   */
  private void setNextStopCode(
      String value) {
    value.getClass();
  
    nextStopCode_ = value;
  }
  /**
   * <code>string NextStopCode = 17;</code>
   */
  private void clearNextStopCode() {
    
    nextStopCode_ = getDefaultInstance().getNextStopCode();
  }
  /**
   * <code>string NextStopCode = 17;</code>
   */
  private void setNextStopCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nextStopCode_ = value.toStringUtf8();
    
  }

  public static VehiclePosition parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VehiclePosition parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VehiclePosition parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VehiclePosition parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VehiclePosition parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VehiclePosition parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VehiclePosition parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VehiclePosition parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VehiclePosition parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VehiclePosition parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VehiclePosition parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VehiclePosition parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VehiclePosition prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code no.brarania.sanntid_api.VehiclePosition}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VehiclePosition, Builder> implements
      VehiclePositionOrBuilder {
    // Construct using no.brarania.sanntid_api.VehiclePosition.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint64 Id = 8;</code>
     */
    @java.lang.Override
    public long getId() {
      return instance.getId();
    }
    /**
     * <code>uint64 Id = 8;</code>
     */
    public Builder setId(long value) {
      copyOnWrite();
      ((VehiclePosition) instance).setId(value);
      return this;
    }
    /**
     * <code>uint64 Id = 8;</code>
     */
    public Builder clearId() {      copyOnWrite();
      ((VehiclePosition) instance).clearId();
      return this;
    }

    /**
     * <code>uint32 VehicleId = 2;</code>
     */
    @java.lang.Override
    public int getVehicleId() {
      return instance.getVehicleId();
    }
    /**
     * <code>uint32 VehicleId = 2;</code>
     */
    public Builder setVehicleId(int value) {
      copyOnWrite();
      ((VehiclePosition) instance).setVehicleId(value);
      return this;
    }
    /**
     * <code>uint32 VehicleId = 2;</code>
     */
    public Builder clearVehicleId() {      copyOnWrite();
      ((VehiclePosition) instance).clearVehicleId();
      return this;
    }

    /**
     * <code>.no.brarania.sanntid.api.TripDateId TripId = 3;</code>
     */
    @java.lang.Override
    public boolean hasTripId() {
      return instance.hasTripId();
    }
    /**
     * <code>.no.brarania.sanntid.api.TripDateId TripId = 3;</code>
     */
    @java.lang.Override
    public TripDateId getTripId() {
      return instance.getTripId();
    }
    /**
     * <code>.no.brarania.sanntid.api.TripDateId TripId = 3;</code>
     */
    public Builder setTripId(TripDateId value) {
      copyOnWrite();
      ((VehiclePosition) instance).setTripId(value);
      return this;
      }
    /**
     * <code>.no.brarania.sanntid.api.TripDateId TripId = 3;</code>
     */
    public Builder setTripId(
        TripDateId.Builder builderForValue) {
      copyOnWrite();
      ((VehiclePosition) instance).setTripId(builderForValue.build());
      return this;
    }
    /**
     * <code>.no.brarania.sanntid.api.TripDateId TripId = 3;</code>
     */
    public Builder mergeTripId(TripDateId value) {
      copyOnWrite();
      ((VehiclePosition) instance).mergeTripId(value);
      return this;
    }
    /**
     * <code>.no.brarania.sanntid.api.TripDateId TripId = 3;</code>
     */
    public Builder clearTripId() {      copyOnWrite();
      ((VehiclePosition) instance).clearTripId();
      return this;
    }

    /**
     * <code>float Latitude = 4;</code>
     */
    @java.lang.Override
    public float getLatitude() {
      return instance.getLatitude();
    }
    /**
     * <code>float Latitude = 4;</code>
     */
    public Builder setLatitude(float value) {
      copyOnWrite();
      ((VehiclePosition) instance).setLatitude(value);
      return this;
    }
    /**
     * <code>float Latitude = 4;</code>
     */
    public Builder clearLatitude() {      copyOnWrite();
      ((VehiclePosition) instance).clearLatitude();
      return this;
    }

    /**
     * <code>float Longitude = 5;</code>
     */
    @java.lang.Override
    public float getLongitude() {
      return instance.getLongitude();
    }
    /**
     * <code>float Longitude = 5;</code>
     */
    public Builder setLongitude(float value) {
      copyOnWrite();
      ((VehiclePosition) instance).setLongitude(value);
      return this;
    }
    /**
     * <code>float Longitude = 5;</code>
     */
    public Builder clearLongitude() {      copyOnWrite();
      ((VehiclePosition) instance).clearLongitude();
      return this;
    }

    /**
     * <code>Timestamp RecordedTime = 6;</code>
     */
    @java.lang.Override
    public boolean hasRecordedTime() {
      return instance.hasRecordedTime();
    }
    /**
     * <code>Timestamp RecordedTime = 6;</code>
     */
    @java.lang.Override
    public Timestamp getRecordedTime() {
      return instance.getRecordedTime();
    }
    /**
     * <code>Timestamp RecordedTime = 6;</code>
     */
    public Builder setRecordedTime(Timestamp value) {
      copyOnWrite();
      ((VehiclePosition) instance).setRecordedTime(value);
      return this;
      }
    /**
     * <code>Timestamp RecordedTime = 6;</code>
     */
    public Builder setRecordedTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      ((VehiclePosition) instance).setRecordedTime(builderForValue.build());
      return this;
    }
    /**
     * <code>Timestamp RecordedTime = 6;</code>
     */
    public Builder mergeRecordedTime(Timestamp value) {
      copyOnWrite();
      ((VehiclePosition) instance).mergeRecordedTime(value);
      return this;
    }
    /**
     * <code>Timestamp RecordedTime = 6;</code>
     */
    public Builder clearRecordedTime() {      copyOnWrite();
      ((VehiclePosition) instance).clearRecordedTime();
      return this;
    }

    /**
     * <code>uint32 Percentage_Occupancy = 7;</code>
     */
    @java.lang.Override
    public int getPercentageOccupancy() {
      return instance.getPercentageOccupancy();
    }
    /**
     * <code>uint32 Percentage_Occupancy = 7;</code>
     */
    public Builder setPercentageOccupancy(int value) {
      copyOnWrite();
      ((VehiclePosition) instance).setPercentageOccupancy(value);
      return this;
    }
    /**
     * <code>uint32 Percentage_Occupancy = 7;</code>
     */
    public Builder clearPercentageOccupancy() {      copyOnWrite();
      ((VehiclePosition) instance).clearPercentageOccupancy();
      return this;
    }

    /**
     * <code>string Destination = 9;</code>
     */
    @java.lang.Override
    public String getDestination() {
      return instance.getDestination();
    }
    /**
     * <code>string Destination = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDestinationBytes() {
      return instance.getDestinationBytes();
    }
    /**
     * <code>string Destination = 9;</code>
     */
    public Builder setDestination(
        String value) {
      copyOnWrite();
      ((VehiclePosition) instance).setDestination(value);
      return this;
    }
    /**
     * <code>string Destination = 9;</code>
     */
    public Builder clearDestination() {      copyOnWrite();
      ((VehiclePosition) instance).clearDestination();
      return this;
    }
    /**
     * <code>string Destination = 9;</code>
     */
    public Builder setDestinationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((VehiclePosition) instance).setDestinationBytes(value);
      return this;
    }

    /**
     * <code>string LineName = 10;</code>
     */
    @java.lang.Override
    public String getLineName() {
      return instance.getLineName();
    }
    /**
     * <code>string LineName = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLineNameBytes() {
      return instance.getLineNameBytes();
    }
    /**
     * <code>string LineName = 10;</code>
     */
    public Builder setLineName(
        String value) {
      copyOnWrite();
      ((VehiclePosition) instance).setLineName(value);
      return this;
    }
    /**
     * <code>string LineName = 10;</code>
     */
    public Builder clearLineName() {      copyOnWrite();
      ((VehiclePosition) instance).clearLineName();
      return this;
    }
    /**
     * <code>string LineName = 10;</code>
     */
    public Builder setLineNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((VehiclePosition) instance).setLineNameBytes(value);
      return this;
    }

    /**
     * <code>sint32 Heading = 12;</code>
     */
    @java.lang.Override
    public int getHeading() {
      return instance.getHeading();
    }
    /**
     * <code>sint32 Heading = 12;</code>
     */
    public Builder setHeading(int value) {
      copyOnWrite();
      ((VehiclePosition) instance).setHeading(value);
      return this;
    }
    /**
     * <code>sint32 Heading = 12;</code>
     */
    public Builder clearHeading() {      copyOnWrite();
      ((VehiclePosition) instance).clearHeading();
      return this;
    }

    /**
     * <code>.no.brarania.sanntid.api.TransportMode TransportMode = 11;</code>
     */
    @java.lang.Override
    public int getTransportModeValue() {
      return instance.getTransportModeValue();
    }
    /**
     * <code>.no.brarania.sanntid.api.TransportMode TransportMode = 11;</code>
     */
    public Builder setTransportModeValue(int value) {
      copyOnWrite();
      ((VehiclePosition) instance).setTransportModeValue(value);
      return this;
    }
    /**
     * <code>.no.brarania.sanntid.api.TransportMode TransportMode = 11;</code>
     */
    @java.lang.Override
    public TransportMode getTransportMode() {
      return instance.getTransportMode();
    }
    /**
     * <code>.no.brarania.sanntid.api.TransportMode TransportMode = 11;</code>
     */
    public Builder setTransportMode(TransportMode value) {
      copyOnWrite();
      ((VehiclePosition) instance).setTransportMode(value);
      return this;
    }
    /**
     * <code>.no.brarania.sanntid.api.TransportMode TransportMode = 11;</code>
     */
    public Builder clearTransportMode() {      copyOnWrite();
      ((VehiclePosition) instance).clearTransportMode();
      return this;
    }

    /**
     * <code>.no.brarania.sanntid.api.DataEnrichment DataEnriched = 14;</code>
     */
    @java.lang.Override
    public int getDataEnrichedValue() {
      return instance.getDataEnrichedValue();
    }
    /**
     * <code>.no.brarania.sanntid.api.DataEnrichment DataEnriched = 14;</code>
     */
    public Builder setDataEnrichedValue(int value) {
      copyOnWrite();
      ((VehiclePosition) instance).setDataEnrichedValue(value);
      return this;
    }
    /**
     * <code>.no.brarania.sanntid.api.DataEnrichment DataEnriched = 14;</code>
     */
    @java.lang.Override
    public DataEnrichment getDataEnriched() {
      return instance.getDataEnriched();
    }
    /**
     * <code>.no.brarania.sanntid.api.DataEnrichment DataEnriched = 14;</code>
     */
    public Builder setDataEnriched(DataEnrichment value) {
      copyOnWrite();
      ((VehiclePosition) instance).setDataEnriched(value);
      return this;
    }
    /**
     * <code>.no.brarania.sanntid.api.DataEnrichment DataEnriched = 14;</code>
     */
    public Builder clearDataEnriched() {      copyOnWrite();
      ((VehiclePosition) instance).clearDataEnriched();
      return this;
    }

    /**
     * <code>uint32 PositionSource = 15;</code>
     */
    @java.lang.Override
    public int getPositionSource() {
      return instance.getPositionSource();
    }
    /**
     * <code>uint32 PositionSource = 15;</code>
     */
    public Builder setPositionSource(int value) {
      copyOnWrite();
      ((VehiclePosition) instance).setPositionSource(value);
      return this;
    }
    /**
     * <code>uint32 PositionSource = 15;</code>
     */
    public Builder clearPositionSource() {      copyOnWrite();
      ((VehiclePosition) instance).clearPositionSource();
      return this;
    }

    /**
     * <code>uint32 PositionType = 16;</code>
     */
    @java.lang.Override
    public int getPositionType() {
      return instance.getPositionType();
    }
    /**
     * <code>uint32 PositionType = 16;</code>
     */
    public Builder setPositionType(int value) {
      copyOnWrite();
      ((VehiclePosition) instance).setPositionType(value);
      return this;
    }
    /**
     * <code>uint32 PositionType = 16;</code>
     */
    public Builder clearPositionType() {      copyOnWrite();
      ((VehiclePosition) instance).clearPositionType();
      return this;
    }

    /**
     * <code>string NextStopCode = 17;</code>
     */
    @java.lang.Override
    public String getNextStopCode() {
      return instance.getNextStopCode();
    }
    /**
     * <code>string NextStopCode = 17;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNextStopCodeBytes() {
      return instance.getNextStopCodeBytes();
    }
    /**
     * <code>string NextStopCode = 17;</code>
     */
    public Builder setNextStopCode(
        String value) {
      copyOnWrite();
      ((VehiclePosition) instance).setNextStopCode(value);
      return this;
    }
    /**
     * <code>string NextStopCode = 17;</code>
     */
    public Builder clearNextStopCode() {      copyOnWrite();
      ((VehiclePosition) instance).clearNextStopCode();
      return this;
    }
    /**
     * <code>string NextStopCode = 17;</code>
     */
    public Builder setNextStopCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((VehiclePosition) instance).setNextStopCodeBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VehiclePosition();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "vehicleId_",
            "tripId_",
            "latitude_",
            "longitude_",
            "recordedTime_",
            "percentageOccupancy_",
            "id_",
            "destination_",
            "lineName_",
            "transportMode_",
            "heading_",
            "dataEnriched_",
            "positionSource_",
            "positionType_",
            "nextStopCode_",
          };
          String info =
              "\u0000\u000f\u0000\u0001\u0002\u0011\u000f\u0000\u0000\u0000\u0002\u000b\u0003\u1009\u0000" +
              "\u0004\u0001\u0005\u0001\u0006\u1009\u0001\u0007\u000b\b\u0003\t\u0208\n\u0208\u000b\f" +
              "\f\u000f\u000e\f\u000f\u000b\u0010\u000b\u0011\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VehiclePosition> parser = PARSER;

        if (parser == null) {
              synchronized (VehiclePosition.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<VehiclePosition>(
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


    private static final VehiclePosition DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new VehiclePosition();
      GeneratedMessageLite.registerDefaultInstance(
        VehiclePosition.class, DEFAULT_INSTANCE);
    }

    public static VehiclePosition getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VehiclePosition> PARSER;

    public static com.google.protobuf.Parser<VehiclePosition> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * Protobuf enum {@code no.brarania.sanntid_api.VehiclePosition.DataEnrichment}
     */
    public enum DataEnrichment
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>Unknown = 0;</code>
       */
      Unknown(0),
      /**
       * <code>None = 1;</code>
       */
      None(1),
      /**
       * <code>SiriVMEnrichedWithBlueprint = 2;</code>
       */
      SiriVMEnrichedWithBlueprint(2),
      /**
       * <code>HfpsDataEnrichedWithBlueprint = 3;</code>
       */
      HfpsDataEnrichedWithBlueprint(3),
      /**
       * <code>SiriVMEnrichedWithHfps = 4;</code>
       */
      SiriVMEnrichedWithHfps(4),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>Unknown = 0;</code>
       */
      public static final int Unknown_VALUE = 0;
      /**
       * <code>None = 1;</code>
       */
      public static final int None_VALUE = 1;
      /**
       * <code>SiriVMEnrichedWithBlueprint = 2;</code>
       */
      public static final int SiriVMEnrichedWithBlueprint_VALUE = 2;
      /**
       * <code>HfpsDataEnrichedWithBlueprint = 3;</code>
       */
      public static final int HfpsDataEnrichedWithBlueprint_VALUE = 3;
      /**
       * <code>SiriVMEnrichedWithHfps = 4;</code>
       */
      public static final int SiriVMEnrichedWithHfps_VALUE = 4;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static DataEnrichment valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static DataEnrichment forNumber(int value) {
        switch (value) {
          case 0: return Unknown;
          case 1: return None;
          case 2: return SiriVMEnrichedWithBlueprint;
          case 3: return HfpsDataEnrichedWithBlueprint;
          case 4: return SiriVMEnrichedWithHfps;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<DataEnrichment>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          DataEnrichment> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<DataEnrichment>() {
              @Override
              public DataEnrichment findValueByNumber(int number) {
                return DataEnrichment.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return DataEnrichmentVerifier.INSTANCE;
      }

      private static final class DataEnrichmentVerifier implements 
               com.google.protobuf.Internal.EnumVerifier { 
                  static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DataEnrichmentVerifier();
                  @Override
                  public boolean isInRange(int number) {
                    return DataEnrichment.forNumber(number) != null;
                  }
                };

      private final int value;

      private DataEnrichment(int value) {
        this.value = value;
      }
    }

  }
