package no.brarania.dalravio.vehicle_data.lite;

public final class LiteVehicleSnapshot extends
    com.google.protobuf.GeneratedMessageLite<
        LiteVehicleSnapshot, LiteVehicleSnapshot.Builder> implements
    LiteVehicleSnapshotOrBuilder {
  private LiteVehicleSnapshot() {
    vehicleId_ = emptyIntList();
    tripId_ = emptyIntList();
    operatingDate_ = emptyIntList();
    coordinates_ = emptyFloatList();
    recordedTime_ = emptyIntList();
    signalrDataEnriched_ = emptyIntList();
    grpcPositionSource_ = emptyIntList();
    grpcPositionType_ = emptyIntList();
    transportMode_ = emptyIntList();
    linePublicCode_ = com.google.protobuf.ByteString.EMPTY;
  }
  public static final int SNAPSHOTTIME_FIELD_NUMBER = 1;
  private int snapshotTime_;
  @java.lang.Override
  public int getSnapshotTime() {
    return snapshotTime_;
  }
  private void setSnapshotTime(int value) {
    
    snapshotTime_ = value;
  }
  private void clearSnapshotTime() {

    snapshotTime_ = 0;
  }

  public static final int SOURCE_FIELD_NUMBER = 2;
  private int source_;
  @java.lang.Override
  public int getSourceValue() {
    return source_;
  }
  @java.lang.Override
  public no.brarania.sanntid_api.VehicleSnapshotSource getSource() {
    no.brarania.sanntid_api.VehicleSnapshotSource result = no.brarania.sanntid_api.VehicleSnapshotSource.forNumber(source_);
    return result == null ? no.brarania.sanntid_api.VehicleSnapshotSource.UNRECOGNIZED : result;
  }
  private void setSourceValue(int value) {
    source_ = value;
  }
  private void setSource(no.brarania.sanntid_api.VehicleSnapshotSource value) {
    source_ = value.getNumber();
  }
  private void clearSource() {
    source_ = 0;
  }

  public static final int VEHICLEID_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.IntList vehicleId_;
  private int vehicleIdMemoizedSerializedSize = -1;
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getVehicleIdList() {
    return vehicleId_;
  }
  @java.lang.Override
  public int getVehicleIdCount() {
    return vehicleId_.size();
  }
  @java.lang.Override
  public int getVehicleId(int index) {
    return vehicleId_.getInt(index);
  }
  private void ensureVehicleIdIsMutable() {
    com.google.protobuf.Internal.IntList tmp = vehicleId_;
    if (!tmp.isModifiable()) {
      vehicleId_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setVehicleId(
      int index, int value) {
    ensureVehicleIdIsMutable();
    vehicleId_.setInt(index, value);
  }
  private void addVehicleId(int value) {
    ensureVehicleIdIsMutable();
    vehicleId_.addInt(value);
  }
  private void addAllVehicleId(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureVehicleIdIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, vehicleId_);
  }
  private void clearVehicleId() {
    vehicleId_ = emptyIntList();
  }

  public static final int TRIPID_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.IntList tripId_;
  private int tripIdMemoizedSerializedSize = -1;
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getTripIdList() {
    return tripId_;
  }
  @java.lang.Override
  public int getTripIdCount() {
    return tripId_.size();
  }
  @java.lang.Override
  public int getTripId(int index) {
    return tripId_.getInt(index);
  }
  private void ensureTripIdIsMutable() {
    com.google.protobuf.Internal.IntList tmp = tripId_;
    if (!tmp.isModifiable()) {
      tripId_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setTripId(
      int index, int value) {
    ensureTripIdIsMutable();
    tripId_.setInt(index, value);
  }
  private void addTripId(int value) {
    ensureTripIdIsMutable();
    tripId_.addInt(value);
  }
  private void addAllTripId(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureTripIdIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, tripId_);
  }
  private void clearTripId() {
    tripId_ = emptyIntList();
  }

  public static final int OPERATINGDATE_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.IntList operatingDate_;
  private int operatingDateMemoizedSerializedSize = -1;
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getOperatingDateList() {
    return operatingDate_;
  }
  @java.lang.Override
  public int getOperatingDateCount() {
    return operatingDate_.size();
  }
  @java.lang.Override
  public int getOperatingDate(int index) {
    return operatingDate_.getInt(index);
  }
  private void ensureOperatingDateIsMutable() {
    com.google.protobuf.Internal.IntList tmp = operatingDate_;
    if (!tmp.isModifiable()) {
      operatingDate_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setOperatingDate(
      int index, int value) {
    ensureOperatingDateIsMutable();
    operatingDate_.setInt(index, value);
  }
  private void addOperatingDate(int value) {
    ensureOperatingDateIsMutable();
    operatingDate_.addInt(value);
  }
  private void addAllOperatingDate(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureOperatingDateIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, operatingDate_);
  }
  private void clearOperatingDate() {
    operatingDate_ = emptyIntList();
  }

  public static final int COORDINATES_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.FloatList coordinates_;
  private int coordinatesMemoizedSerializedSize = -1;
  @java.lang.Override
  public java.util.List<java.lang.Float>
      getCoordinatesList() {
    return coordinates_;
  }
  @java.lang.Override
  public int getCoordinatesCount() {
    return coordinates_.size();
  }
  @java.lang.Override
  public float getCoordinates(int index) {
    return coordinates_.getFloat(index);
  }
  private void ensureCoordinatesIsMutable() {
    com.google.protobuf.Internal.FloatList tmp = coordinates_;
    if (!tmp.isModifiable()) {
      coordinates_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setCoordinates(
      int index, float value) {
    ensureCoordinatesIsMutable();
    coordinates_.setFloat(index, value);
  }
  private void addCoordinates(float value) {
    ensureCoordinatesIsMutable();
    coordinates_.addFloat(value);
  }
  private void addAllCoordinates(
      java.lang.Iterable<? extends java.lang.Float> values) {
    ensureCoordinatesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, coordinates_);
  }
  private void clearCoordinates() {
    coordinates_ = emptyFloatList();
  }

  public static final int RECORDEDTIME_FIELD_NUMBER = 8;
  private com.google.protobuf.Internal.IntList recordedTime_;
  private int recordedTimeMemoizedSerializedSize = -1;
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getRecordedTimeList() {
    return recordedTime_;
  }
  @java.lang.Override
  public int getRecordedTimeCount() {
    return recordedTime_.size();
  }
  @java.lang.Override
  public int getRecordedTime(int index) {
    return recordedTime_.getInt(index);
  }
  private void ensureRecordedTimeIsMutable() {
    com.google.protobuf.Internal.IntList tmp = recordedTime_;
    if (!tmp.isModifiable()) {
      recordedTime_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setRecordedTime(
      int index, int value) {
    ensureRecordedTimeIsMutable();
    recordedTime_.setInt(index, value);
  }
  private void addRecordedTime(int value) {
    ensureRecordedTimeIsMutable();
    recordedTime_.addInt(value);
  }
  private void addAllRecordedTime(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureRecordedTimeIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, recordedTime_);
  }
  private void clearRecordedTime() {
    recordedTime_ = emptyIntList();
  }

  public static final int SIGNALRDATAENRICHED_FIELD_NUMBER = 9;
  private com.google.protobuf.Internal.IntList signalrDataEnriched_;
  private int signalrDataEnrichedMemoizedSerializedSize = -1;
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getSignalrDataEnrichedList() {
    return signalrDataEnriched_;
  }
  @java.lang.Override
  public int getSignalrDataEnrichedCount() {
    return signalrDataEnriched_.size();
  }
  @java.lang.Override
  public int getSignalrDataEnriched(int index) {
    return signalrDataEnriched_.getInt(index);
  }
  private void ensureSignalrDataEnrichedIsMutable() {
    com.google.protobuf.Internal.IntList tmp = signalrDataEnriched_;
    if (!tmp.isModifiable()) {
      signalrDataEnriched_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setSignalrDataEnriched(
      int index, int value) {
    ensureSignalrDataEnrichedIsMutable();
    signalrDataEnriched_.setInt(index, value);
  }
  private void addSignalrDataEnriched(int value) {
    ensureSignalrDataEnrichedIsMutable();
    signalrDataEnriched_.addInt(value);
  }
  private void addAllSignalrDataEnriched(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureSignalrDataEnrichedIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, signalrDataEnriched_);
  }
  private void clearSignalrDataEnriched() {
    signalrDataEnriched_ = emptyIntList();
  }

  public static final int GRPCPOSITIONSOURCE_FIELD_NUMBER = 10;
  private com.google.protobuf.Internal.IntList grpcPositionSource_;
  private int grpcPositionSourceMemoizedSerializedSize = -1;
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getGrpcPositionSourceList() {
    return grpcPositionSource_;
  }
  @java.lang.Override
  public int getGrpcPositionSourceCount() {
    return grpcPositionSource_.size();
  }
  @java.lang.Override
  public int getGrpcPositionSource(int index) {
    return grpcPositionSource_.getInt(index);
  }
  private void ensureGrpcPositionSourceIsMutable() {
    com.google.protobuf.Internal.IntList tmp = grpcPositionSource_;
    if (!tmp.isModifiable()) {
      grpcPositionSource_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setGrpcPositionSource(
      int index, int value) {
    ensureGrpcPositionSourceIsMutable();
    grpcPositionSource_.setInt(index, value);
  }
  private void addGrpcPositionSource(int value) {
    ensureGrpcPositionSourceIsMutable();
    grpcPositionSource_.addInt(value);
  }
  private void addAllGrpcPositionSource(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureGrpcPositionSourceIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, grpcPositionSource_);
  }
  private void clearGrpcPositionSource() {
    grpcPositionSource_ = emptyIntList();
  }

  public static final int GRPCPOSITIONTYPE_FIELD_NUMBER = 11;
  private com.google.protobuf.Internal.IntList grpcPositionType_;
  private int grpcPositionTypeMemoizedSerializedSize = -1;
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getGrpcPositionTypeList() {
    return grpcPositionType_;
  }
  @java.lang.Override
  public int getGrpcPositionTypeCount() {
    return grpcPositionType_.size();
  }
  @java.lang.Override
  public int getGrpcPositionType(int index) {
    return grpcPositionType_.getInt(index);
  }
  private void ensureGrpcPositionTypeIsMutable() {
    com.google.protobuf.Internal.IntList tmp = grpcPositionType_;
    if (!tmp.isModifiable()) {
      grpcPositionType_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setGrpcPositionType(
      int index, int value) {
    ensureGrpcPositionTypeIsMutable();
    grpcPositionType_.setInt(index, value);
  }
  private void addGrpcPositionType(int value) {
    ensureGrpcPositionTypeIsMutable();
    grpcPositionType_.addInt(value);
  }
  private void addAllGrpcPositionType(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureGrpcPositionTypeIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, grpcPositionType_);
  }
  private void clearGrpcPositionType() {
    grpcPositionType_ = emptyIntList();
  }

  public static final int TRANSPORTMODE_FIELD_NUMBER = 12;
  private com.google.protobuf.Internal.IntList transportMode_;
  private int transportModeMemoizedSerializedSize = -1;
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getTransportModeList() {
    return transportMode_;
  }
  @java.lang.Override
  public int getTransportModeCount() {
    return transportMode_.size();
  }
  @java.lang.Override
  public int getTransportMode(int index) {
    return transportMode_.getInt(index);
  }
  private void ensureTransportModeIsMutable() {
    com.google.protobuf.Internal.IntList tmp = transportMode_;
    if (!tmp.isModifiable()) {
      transportMode_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setTransportMode(
      int index, int value) {
    ensureTransportModeIsMutable();
    transportMode_.setInt(index, value);
  }
  private void addTransportMode(int value) {
    ensureTransportModeIsMutable();
    transportMode_.addInt(value);
  }
  private void addAllTransportMode(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureTransportModeIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, transportMode_);
  }
  private void clearTransportMode() {
    transportMode_ = emptyIntList();
  }

  public static final int LINEPUBLICCODE_FIELD_NUMBER = 13;
  private com.google.protobuf.ByteString linePublicCode_;
  @java.lang.Override
  public com.google.protobuf.ByteString getLinePublicCode() {
    return linePublicCode_;
  }
  private void setLinePublicCode(com.google.protobuf.ByteString value) {
    value.getClass();
  
    linePublicCode_ = value;
  }
  private void clearLinePublicCode() {
  
    linePublicCode_ = getDefaultInstance().getLinePublicCode();
  }

  public static no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot, Builder> implements
      no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshotOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getSnapshotTime() {
      return instance.getSnapshotTime();
    }
    public Builder setSnapshotTime(int value) {
      copyOnWrite();
      instance.setSnapshotTime(value);
      return this;
    }
    public Builder clearSnapshotTime() {
      copyOnWrite();
      instance.clearSnapshotTime();
      return this;
    }


    @java.lang.Override
    public int getSourceValue() {
      return instance.getSourceValue();
    }
    public Builder setSourceValue(int value) {
      copyOnWrite();
      instance.setSourceValue(value);
      return this;
    }
    @java.lang.Override
    public no.brarania.sanntid_api.VehicleSnapshotSource getSource() {
      return instance.getSource();
    }
    public Builder setSource(no.brarania.sanntid_api.VehicleSnapshotSource value) {
      copyOnWrite();
      instance.setSource(value);
      return this;
    }
    public Builder clearSource() {
      copyOnWrite();
      instance.clearSource();
      return this;
    }


    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getVehicleIdList() {
      return java.util.Collections.unmodifiableList(
          instance.getVehicleIdList());
    }
    @java.lang.Override
    public int getVehicleIdCount() {
      return instance.getVehicleIdCount();
    }
    @java.lang.Override
    public int getVehicleId(int index) {
      return instance.getVehicleId(index);
    }
    public Builder setVehicleId(
        int index, int value) {
      copyOnWrite();
      instance.setVehicleId(index, value);
      return this;
    }
    public Builder addVehicleId(int value) {
      copyOnWrite();
      instance.addVehicleId(value);
      return this;
    }
    public Builder addAllVehicleId(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllVehicleId(values);
      return this;
    }
    public Builder clearVehicleId() {
      copyOnWrite();
      instance.clearVehicleId();
      return this;
    }


    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getTripIdList() {
      return java.util.Collections.unmodifiableList(
          instance.getTripIdList());
    }
    @java.lang.Override
    public int getTripIdCount() {
      return instance.getTripIdCount();
    }
    @java.lang.Override
    public int getTripId(int index) {
      return instance.getTripId(index);
    }
    public Builder setTripId(
        int index, int value) {
      copyOnWrite();
      instance.setTripId(index, value);
      return this;
    }
    public Builder addTripId(int value) {
      copyOnWrite();
      instance.addTripId(value);
      return this;
    }
    public Builder addAllTripId(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllTripId(values);
      return this;
    }
    public Builder clearTripId() {
      copyOnWrite();
      instance.clearTripId();
      return this;
    }


    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getOperatingDateList() {
      return java.util.Collections.unmodifiableList(
          instance.getOperatingDateList());
    }
    @java.lang.Override
    public int getOperatingDateCount() {
      return instance.getOperatingDateCount();
    }
    @java.lang.Override
    public int getOperatingDate(int index) {
      return instance.getOperatingDate(index);
    }
    public Builder setOperatingDate(
        int index, int value) {
      copyOnWrite();
      instance.setOperatingDate(index, value);
      return this;
    }
    public Builder addOperatingDate(int value) {
      copyOnWrite();
      instance.addOperatingDate(value);
      return this;
    }
    public Builder addAllOperatingDate(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllOperatingDate(values);
      return this;
    }
    public Builder clearOperatingDate() {
      copyOnWrite();
      instance.clearOperatingDate();
      return this;
    }


    @java.lang.Override
    public java.util.List<java.lang.Float>
        getCoordinatesList() {
      return java.util.Collections.unmodifiableList(
          instance.getCoordinatesList());
    }
    @java.lang.Override
    public int getCoordinatesCount() {
      return instance.getCoordinatesCount();
    }
    @java.lang.Override
    public float getCoordinates(int index) {
      return instance.getCoordinates(index);
    }
    public Builder setCoordinates(
        int index, float value) {
      copyOnWrite();
      instance.setCoordinates(index, value);
      return this;
    }
    public Builder addCoordinates(float value) {
      copyOnWrite();
      instance.addCoordinates(value);
      return this;
    }
    public Builder addAllCoordinates(
        java.lang.Iterable<? extends java.lang.Float> values) {
      copyOnWrite();
      instance.addAllCoordinates(values);
      return this;
    }
    public Builder clearCoordinates() {
      copyOnWrite();
      instance.clearCoordinates();
      return this;
    }


    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getRecordedTimeList() {
      return java.util.Collections.unmodifiableList(
          instance.getRecordedTimeList());
    }
    @java.lang.Override
    public int getRecordedTimeCount() {
      return instance.getRecordedTimeCount();
    }
    @java.lang.Override
    public int getRecordedTime(int index) {
      return instance.getRecordedTime(index);
    }
    public Builder setRecordedTime(
        int index, int value) {
      copyOnWrite();
      instance.setRecordedTime(index, value);
      return this;
    }
    public Builder addRecordedTime(int value) {
      copyOnWrite();
      instance.addRecordedTime(value);
      return this;
    }
    public Builder addAllRecordedTime(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllRecordedTime(values);
      return this;
    }
    public Builder clearRecordedTime() {
      copyOnWrite();
      instance.clearRecordedTime();
      return this;
    }


    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getSignalrDataEnrichedList() {
      return java.util.Collections.unmodifiableList(
          instance.getSignalrDataEnrichedList());
    }
    @java.lang.Override
    public int getSignalrDataEnrichedCount() {
      return instance.getSignalrDataEnrichedCount();
    }
    @java.lang.Override
    public int getSignalrDataEnriched(int index) {
      return instance.getSignalrDataEnriched(index);
    }
    public Builder setSignalrDataEnriched(
        int index, int value) {
      copyOnWrite();
      instance.setSignalrDataEnriched(index, value);
      return this;
    }
    public Builder addSignalrDataEnriched(int value) {
      copyOnWrite();
      instance.addSignalrDataEnriched(value);
      return this;
    }
    public Builder addAllSignalrDataEnriched(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllSignalrDataEnriched(values);
      return this;
    }
    public Builder clearSignalrDataEnriched() {
      copyOnWrite();
      instance.clearSignalrDataEnriched();
      return this;
    }


    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getGrpcPositionSourceList() {
      return java.util.Collections.unmodifiableList(
          instance.getGrpcPositionSourceList());
    }
    @java.lang.Override
    public int getGrpcPositionSourceCount() {
      return instance.getGrpcPositionSourceCount();
    }
    @java.lang.Override
    public int getGrpcPositionSource(int index) {
      return instance.getGrpcPositionSource(index);
    }
    public Builder setGrpcPositionSource(
        int index, int value) {
      copyOnWrite();
      instance.setGrpcPositionSource(index, value);
      return this;
    }
    public Builder addGrpcPositionSource(int value) {
      copyOnWrite();
      instance.addGrpcPositionSource(value);
      return this;
    }
    public Builder addAllGrpcPositionSource(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllGrpcPositionSource(values);
      return this;
    }
    public Builder clearGrpcPositionSource() {
      copyOnWrite();
      instance.clearGrpcPositionSource();
      return this;
    }


    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getGrpcPositionTypeList() {
      return java.util.Collections.unmodifiableList(
          instance.getGrpcPositionTypeList());
    }
    @java.lang.Override
    public int getGrpcPositionTypeCount() {
      return instance.getGrpcPositionTypeCount();
    }
    @java.lang.Override
    public int getGrpcPositionType(int index) {
      return instance.getGrpcPositionType(index);
    }
    public Builder setGrpcPositionType(
        int index, int value) {
      copyOnWrite();
      instance.setGrpcPositionType(index, value);
      return this;
    }
    public Builder addGrpcPositionType(int value) {
      copyOnWrite();
      instance.addGrpcPositionType(value);
      return this;
    }
    public Builder addAllGrpcPositionType(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllGrpcPositionType(values);
      return this;
    }
    public Builder clearGrpcPositionType() {
      copyOnWrite();
      instance.clearGrpcPositionType();
      return this;
    }


    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getTransportModeList() {
      return java.util.Collections.unmodifiableList(
          instance.getTransportModeList());
    }
    @java.lang.Override
    public int getTransportModeCount() {
      return instance.getTransportModeCount();
    }
    @java.lang.Override
    public int getTransportMode(int index) {
      return instance.getTransportMode(index);
    }
    public Builder setTransportMode(
        int index, int value) {
      copyOnWrite();
      instance.setTransportMode(index, value);
      return this;
    }
    public Builder addTransportMode(int value) {
      copyOnWrite();
      instance.addTransportMode(value);
      return this;
    }
    public Builder addAllTransportMode(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllTransportMode(values);
      return this;
    }
    public Builder clearTransportMode() {
      copyOnWrite();
      instance.clearTransportMode();
      return this;
    }


    @java.lang.Override
    public com.google.protobuf.ByteString getLinePublicCode() {
      return instance.getLinePublicCode();
    }
    public Builder setLinePublicCode(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLinePublicCode(value);
      return this;
    }
    public Builder clearLinePublicCode() {
      copyOnWrite();
      instance.clearLinePublicCode();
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
        return new no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "snapshotTime_",
            "source_",
            "vehicleId_",
            "tripId_",
            "operatingDate_",
            "coordinates_",
            "recordedTime_",
            "signalrDataEnriched_",
            "grpcPositionSource_",
            "grpcPositionType_",
            "transportMode_",
            "linePublicCode_",
          };
          java.lang.String info =
              "\u0000\f\u0000\u0000\u0001\r\f\u0000\t\u0000\u0001\u0006\u0002\f\u0003)\u0004)\u0005)\u0006$" +
              "\b)\t)\n)\u000b)\f)\r\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot> parser = PARSER;
        if (parser == null) {
          synchronized (no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot>(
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


  private static final no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot DEFAULT_INSTANCE;
  static {
    LiteVehicleSnapshot defaultInstance = new LiteVehicleSnapshot();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LiteVehicleSnapshot.class, defaultInstance);
  }

  public static no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LiteVehicleSnapshot> PARSER;

  public static com.google.protobuf.Parser<LiteVehicleSnapshot> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
