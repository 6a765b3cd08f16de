package no.brarania.dalravio.vehicle_data.lite;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;

public final class LiteVehicleSnapshotBatch extends
        GeneratedMessageLite<LiteVehicleSnapshotBatch, LiteVehicleSnapshotBatch.Builder> implements
        LiteVehicleSnapshotBatchOrBuilder {
  private LiteVehicleSnapshotBatch() {
    vehicleSnapshots_ = emptyProtobufList();
  }

  public static final int VEHICLESNAPSHOTS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<LiteVehicleSnapshot> vehicleSnapshots_;

  @java.lang.Override
  public List<LiteVehicleSnapshot> getVehicleSnapshotsList() {
    return vehicleSnapshots_;
  }

  public List<? extends LiteVehicleSnapshotOrBuilder> getVehicleSnapshotsOrBuilderList() {
    return vehicleSnapshots_;
  }

  @java.lang.Override
  public int getVehicleSnapshotsCount() {
    return vehicleSnapshots_.size();
  }

  @java.lang.Override
  public LiteVehicleSnapshot getVehicleSnapshots(int index) {
    return vehicleSnapshots_.get(index);
  }

  public LiteVehicleSnapshotOrBuilder getVehicleSnapshotsOrBuilder(int index) {
    return vehicleSnapshots_.get(index);
  }

  private void ensureVehicleSnapshotsIsMutable() {
    Internal.ProtobufList<LiteVehicleSnapshot> tmp = vehicleSnapshots_;
    if (!tmp.isModifiable()) {
      vehicleSnapshots_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setVehicleSnapshots(
      int index, LiteVehicleSnapshot value) {
    value.getClass();
  ensureVehicleSnapshotsIsMutable();
    vehicleSnapshots_.set(index, value);
  }
  private void addVehicleSnapshots(LiteVehicleSnapshot value) {
    value.getClass();
  ensureVehicleSnapshotsIsMutable();
    vehicleSnapshots_.add(value);
  }
  private void addVehicleSnapshots(
      int index, LiteVehicleSnapshot value) {
    value.getClass();
  ensureVehicleSnapshotsIsMutable();
    vehicleSnapshots_.add(index, value);
  }
  private void addAllVehicleSnapshots(
      Iterable<? extends LiteVehicleSnapshot> values) {
    ensureVehicleSnapshotsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, vehicleSnapshots_);
  }
  private void clearVehicleSnapshots() {
    vehicleSnapshots_ = emptyProtobufList();
  }
  private void removeVehicleSnapshots(int index) {
    ensureVehicleSnapshotsIsMutable();
    vehicleSnapshots_.remove(index);
  }

  public static LiteVehicleSnapshotBatch parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LiteVehicleSnapshotBatch parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LiteVehicleSnapshotBatch parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LiteVehicleSnapshotBatch parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LiteVehicleSnapshotBatch parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LiteVehicleSnapshotBatch parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LiteVehicleSnapshotBatch parseFrom(java.io.InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LiteVehicleSnapshotBatch parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LiteVehicleSnapshotBatch parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LiteVehicleSnapshotBatch parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LiteVehicleSnapshotBatch parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LiteVehicleSnapshotBatch parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LiteVehicleSnapshotBatch.Builder newBuilder() {
    return (LiteVehicleSnapshotBatch.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static LiteVehicleSnapshotBatch.Builder newBuilder(LiteVehicleSnapshotBatch prototype) {
    return (LiteVehicleSnapshotBatch.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LiteVehicleSnapshotBatch();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "vehicleSnapshots_",
            no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshot.class,
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LiteVehicleSnapshotBatch> parser = PARSER;
        if (parser == null) {
          synchronized (LiteVehicleSnapshotBatch.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LiteVehicleSnapshotBatch>(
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


  private static final LiteVehicleSnapshotBatch DEFAULT_INSTANCE;
  static {
    LiteVehicleSnapshotBatch defaultInstance = new LiteVehicleSnapshotBatch();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LiteVehicleSnapshotBatch.class, defaultInstance);
  }

  public static LiteVehicleSnapshotBatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LiteVehicleSnapshotBatch> PARSER;

  public static com.google.protobuf.Parser<LiteVehicleSnapshotBatch> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LiteVehicleSnapshotBatch, Builder> implements
      no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshotBatchOrBuilder {
    // Construct using no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshotBatch.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public List<LiteVehicleSnapshot> getVehicleSnapshotsList() {
      return java.util.Collections.unmodifiableList(
          instance.getVehicleSnapshotsList());
    }
    @java.lang.Override
    public int getVehicleSnapshotsCount() {
      return instance.getVehicleSnapshotsCount();
    }
    @java.lang.Override
    public LiteVehicleSnapshot getVehicleSnapshots(int index) {
      return instance.getVehicleSnapshots(index);
    }
    public Builder setVehicleSnapshots(
        int index, LiteVehicleSnapshot value) {
      copyOnWrite();
      instance.setVehicleSnapshots(index, value);
      return this;
      }
    public Builder setVehicleSnapshots(
        int index, LiteVehicleSnapshot.Builder builderForValue) {
      copyOnWrite();
      instance.setVehicleSnapshots(index,
        builderForValue.build());
      return this;
    }
    public Builder addVehicleSnapshots(LiteVehicleSnapshot value) {
      copyOnWrite();
      instance.addVehicleSnapshots(value);
      return this;
    }
    public Builder addVehicleSnapshots(
        int index, LiteVehicleSnapshot value) {
      copyOnWrite();
      instance.addVehicleSnapshots(index, value);
      return this;
    }
    public Builder addVehicleSnapshots(
        LiteVehicleSnapshot.Builder builderForValue) {
      copyOnWrite();
      instance.addVehicleSnapshots(builderForValue.build());
      return this;
    }
    public Builder addVehicleSnapshots(
        int index, LiteVehicleSnapshot.Builder builderForValue) {
      copyOnWrite();
      instance.addVehicleSnapshots(index,
        builderForValue.build());
      return this;
    }
    public Builder addAllVehicleSnapshots(
        Iterable<? extends LiteVehicleSnapshot> values) {
      copyOnWrite();
      instance.addAllVehicleSnapshots(values);
      return this;
    }
    public Builder clearVehicleSnapshots() {
      copyOnWrite();
      instance.clearVehicleSnapshots();
      return this;
    }
    public Builder removeVehicleSnapshots(int index) {
      copyOnWrite();
      instance.removeVehicleSnapshots(index);
      return this;
    }
  }
}
