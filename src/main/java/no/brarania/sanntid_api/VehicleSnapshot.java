package no.brarania.sanntid_api;

/**
 * Snapshot of vehicle positions
 * 
 * 
 * Protobuf type {@code VehicleSnapshot}
 */
public final class VehicleSnapshot extends
    com.google.protobuf.GeneratedMessageLite<
        VehicleSnapshot, VehicleSnapshot.Builder> implements
    // @@protoc_insertion_point(message_implements:VehicleSnapshot)
    VehicleSnapshotOrBuilder {
  private VehicleSnapshot() {
    position_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private Timestamp timestamp_;
  /**
   * All vehicle positions at the same timestamp
   *
   * <code>.Timestamp timestamp = 1;</code>
   */
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * All vehicle positions at the same timestamp
   *
   * <code>.Timestamp timestamp = 1;</code>
   */
  public Timestamp getTimestamp() {
    return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
  }
  /**
   * All vehicle positions at the same timestamp
   *
   * <code>.Timestamp timestamp = 1;</code>
   */
  private void setTimestamp(Timestamp value) {
    value.getClass();
  timestamp_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * All vehicle positions at the same timestamp
   *
   * <code>.Timestamp timestamp = 1;</code>
   */
  private void mergeTimestamp(Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != Timestamp.getDefaultInstance()) {
      timestamp_ =
        Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
    } else {
      timestamp_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * All vehicle positions at the same timestamp
   *
   * <code>.Timestamp timestamp = 1;</code>
   */
  private void clearTimestamp() {  timestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int POSITION_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<VehiclePosition> position_;
  /**
   * Vehicle position FeedEntities
   *
   * <code>repeated .VehiclePosition position = 2;</code>
   */
  public java.util.List<VehiclePosition> getPositionList() {
    return position_;
  }
  /**
   * Vehicle position FeedEntities
   *
   * <code>repeated .VehiclePosition position = 2;</code>
   */
  public java.util.List<? extends VehiclePositionOrBuilder>
      getPositionOrBuilderList() {
    return position_;
  }
  /**
   * Vehicle position FeedEntities
   *
   * <code>repeated .VehiclePosition position = 2;</code>
   */
  public int getPositionCount() {
    return position_.size();
  }
  /**
   * Vehicle position FeedEntities
   *
   * <code>repeated .VehiclePosition position = 2;</code>
   */
  public VehiclePosition getPosition(int index) {
    return position_.get(index);
  }
  /**
   * Vehicle position FeedEntities
   *
   * <code>repeated .VehiclePosition position = 2;</code>
   */
  public VehiclePositionOrBuilder getPositionOrBuilder(
      int index) {
    return position_.get(index);
  }
  private void ensurePositionIsMutable() {
    com.google.protobuf.Internal.ProtobufList<VehiclePosition> tmp = position_;
    if (!tmp.isModifiable()) {
      position_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * Vehicle position FeedEntities
   *
   * <code>repeated .VehiclePosition position = 2;</code>
   */
  private void setPosition(
      int index, VehiclePosition value) {
    value.getClass();
  ensurePositionIsMutable();
    position_.set(index, value);
  }
  /**
   * Vehicle position FeedEntities
   *
   * <code>repeated .VehiclePosition position = 2;</code>
   */
  private void addPosition(VehiclePosition value) {
    value.getClass();
  ensurePositionIsMutable();
    position_.add(value);
  }
  /**
   * Vehicle position FeedEntities
   *
   * <code>repeated .VehiclePosition position = 2;</code>
   */
  private void addPosition(
      int index, VehiclePosition value) {
    value.getClass();
  ensurePositionIsMutable();
    position_.add(index, value);
  }
  /**
   * Vehicle position FeedEntities
   *
   * <code>repeated .VehiclePosition position = 2;</code>
   */
  private void addAllPosition(
      Iterable<? extends VehiclePosition> values) {
    ensurePositionIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, position_);
  }
  /**
   * Vehicle position FeedEntities
   *
   * <code>repeated .VehiclePosition position = 2;</code>
   */
  private void clearPosition() {
    position_ = emptyProtobufList();
  }
  /**
   * Vehicle position FeedEntities
   *
   * <code>repeated .VehiclePosition position = 2;</code>
   */
  private void removePosition(int index) {
    ensurePositionIsMutable();
    position_.remove(index);
  }

  public static final int SOURCE_FIELD_NUMBER = 3;
  private int source_;
  /**
   * The source of the vehicle position data
   *
   * <code>.VehicleSnapshotSource source = 3;</code>
   */

  public int getSourceValue() {
    return source_;
  }
  /**
   * The source of the vehicle position data
   *
   * <code>.VehicleSnapshotSource source = 3;</code>
   */

  public VehicleSnapshotSource getSource() {
    VehicleSnapshotSource result = VehicleSnapshotSource.forNumber(source_);
    return result == null ? VehicleSnapshotSource.UNRECOGNIZED : result;
  }
  /**
   * The source of the vehicle position data
   *
   * <code>.VehicleSnapshotSource source = 3;</code>
   */
  private void setSourceValue(int value) {
      source_ = value;
  }
  /**
   * The source of the vehicle position data
   *
   * <code>.VehicleSnapshotSource source = 3;</code>
   */
  private void setSource(VehicleSnapshotSource value) {
    source_ = value.getNumber();
    
  }
  /**
   * The source of the vehicle position data
   *
   * <code>.VehicleSnapshotSource source = 3;</code>
   */
  private void clearSource() {
    
    source_ = 0;
  }

  public static final int CREATEDTIME_FIELD_NUMBER = 4;
  private Timestamp createdTime_;
  /**
   * Time the snapshot was created
   *
   * <code>.Timestamp createdTime = 4;</code>
   */
  public boolean hasCreatedTime() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * Time the snapshot was created
   *
   * <code>.Timestamp createdTime = 4;</code>
   */
  public Timestamp getCreatedTime() {
    return createdTime_ == null ? Timestamp.getDefaultInstance() : createdTime_;
  }
  /**
   * Time the snapshot was created
   *
   * <code>.Timestamp createdTime = 4;</code>
   */
  private void setCreatedTime(Timestamp value) {
    value.getClass();
  createdTime_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * Time the snapshot was created
   *
   * <code>.Timestamp createdTime = 4;</code>
   */
  private void mergeCreatedTime(Timestamp value) {
    value.getClass();
  if (createdTime_ != null &&
        createdTime_ != Timestamp.getDefaultInstance()) {
      createdTime_ =
        Timestamp.newBuilder(createdTime_).mergeFrom(value).buildPartial();
    } else {
      createdTime_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * Time the snapshot was created
   *
   * <code>.Timestamp createdTime = 4;</code>
   */
  private void clearCreatedTime() {  createdTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static VehicleSnapshot parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VehicleSnapshot parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VehicleSnapshot parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VehicleSnapshot parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VehicleSnapshot parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VehicleSnapshot parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VehicleSnapshot parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VehicleSnapshot parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VehicleSnapshot parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VehicleSnapshot parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VehicleSnapshot parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VehicleSnapshot parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VehicleSnapshot prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Snapshot of vehicle positions
   * 
   *
   * Protobuf type {@code VehicleSnapshot}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VehicleSnapshot, Builder> implements
      // @@protoc_insertion_point(builder_implements:VehicleSnapshot)
      VehicleSnapshotOrBuilder {
    // Construct using VehicleSnapshot.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * All vehicle positions at the same timestamp
     *
     * <code>.Timestamp timestamp = 1;</code>
     */
    @Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    /**
     * All vehicle positions at the same timestamp
     *
     * <code>.Timestamp timestamp = 1;</code>
     */
    @Override
    public Timestamp getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * All vehicle positions at the same timestamp
     *
     * <code>.Timestamp timestamp = 1;</code>
     */
    public Builder setTimestamp(Timestamp value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
      }
    /**
     * All vehicle positions at the same timestamp
     *
     * <code>.Timestamp timestamp = 1;</code>
     */
    public Builder setTimestamp(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTimestamp(builderForValue.build());
      return this;
    }
    /**
     * All vehicle positions at the same timestamp
     *
     * <code>.Timestamp timestamp = 1;</code>
     */
    public Builder mergeTimestamp(Timestamp value) {
      copyOnWrite();
      instance.mergeTimestamp(value);
      return this;
    }
    /**
     * All vehicle positions at the same timestamp
     *
     * <code>.Timestamp timestamp = 1;</code>
     */
    public Builder clearTimestamp() {  copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * Vehicle position FeedEntities
     *
     * <code>repeated .VehiclePosition position = 2;</code>
     */
    @Override
    public java.util.List<VehiclePosition> getPositionList() {
      return java.util.Collections.unmodifiableList(
          instance.getPositionList());
    }
    /**
     * Vehicle position FeedEntities
     *
     * <code>repeated .VehiclePosition position = 2;</code>
     */
    @Override
    public int getPositionCount() {
      return instance.getPositionCount();
    }/**
     * Vehicle position FeedEntities
     *
     * <code>repeated .VehiclePosition position = 2;</code>
     */
    @Override
    public VehiclePosition getPosition(int index) {
      return instance.getPosition(index);
    }
    /**
     * Vehicle position FeedEntities
     *
     * <code>repeated .VehiclePosition position = 2;</code>
     */
    public Builder setPosition(
        int index, VehiclePosition value) {
      copyOnWrite();
      instance.setPosition(index, value);
      return this;
    }
    /**
     * Vehicle position FeedEntities
     *
     * <code>repeated .VehiclePosition position = 2;</code>
     */
    public Builder setPosition(
        int index, VehiclePosition.Builder builderForValue) {
      copyOnWrite();
      instance.setPosition(index, builderForValue.build());
      return this;
    }
    /**
     * Vehicle position FeedEntities
     *
     * <code>repeated .VehiclePosition position = 2;</code>
     */
    public Builder addPosition(VehiclePosition value) {
      copyOnWrite();
      instance.addPosition(value);
      return this;
    }
    /**
     * Vehicle position FeedEntities
     *
     * <code>repeated .VehiclePosition position = 2;</code>
     */
    public Builder addPosition(
        int index, VehiclePosition value) {
      copyOnWrite();
      instance.addPosition(index, value);
      return this;
    }
    /**
     * Vehicle position FeedEntities
     *
     * <code>repeated .VehiclePosition position = 2;</code>
     */
    public Builder addPosition(
        VehiclePosition.Builder builderForValue) {
      copyOnWrite();
      instance.addPosition(builderForValue.build());
      return this;
    }
    /**
     * Vehicle position FeedEntities
     *
     * <code>repeated .VehiclePosition position = 2;</code>
     */
    public Builder addPosition(
        int index, VehiclePosition.Builder builderForValue) {
      copyOnWrite();
      instance.addPosition(index, builderForValue.build());
      return this;
    }
    /**
     * Vehicle position FeedEntities
     *
     * <code>repeated .VehiclePosition position = 2;</code>
     */
    public Builder addAllPosition(
        Iterable<? extends VehiclePosition> values) {
      copyOnWrite();
      instance.addAllPosition(values);
      return this;
    }
    /**
     * Vehicle position FeedEntities
     *
     * <code>repeated .VehiclePosition position = 2;</code>
     */
    public Builder clearPosition() {
      copyOnWrite();
      instance.clearPosition();
      return this;
    }
    /**
     * Vehicle position FeedEntities
     *
     * <code>repeated .VehiclePosition position = 2;</code>
     */
    public Builder removePosition(int index) {
      copyOnWrite();
      instance.removePosition(index);
      return this;
    }

    /**
     * The source of the vehicle position data
     *
     * <code>.VehicleSnapshotSource source = 3;</code>
     */
    @Override
    public int getSourceValue() {
      return instance.getSourceValue();
    }
    /**
     * The source of the vehicle position data
     *
     * <code>.VehicleSnapshotSource source = 3;</code>
     */
    public Builder setSourceValue(int value) {
      copyOnWrite();
      instance.setSourceValue(value);
      return this;
    }
    /**
     * The source of the vehicle position data
     *
     * <code>.VehicleSnapshotSource source = 3;</code>
     */
    @Override
    public VehicleSnapshotSource getSource() {
      return instance.getSource();
    }
    /**
     * The source of the vehicle position data
     *
     * <code>.VehicleSnapshotSource source = 3;</code>
     */
    public Builder setSource(VehicleSnapshotSource value) {
      copyOnWrite();
      instance.setSource(value);
      return this;
    }
    /**
     * The source of the vehicle position data
     *
     * <code>.VehicleSnapshotSource source = 3;</code>
     */
    public Builder clearSource() {
      copyOnWrite();
      instance.clearSource();
      return this;
    }

    /**
     * Time the snapshot was created
     *
     * <code>.Timestamp createdTime = 4;</code>
     */
    @Override
    public boolean hasCreatedTime() {
      return instance.hasCreatedTime();
    }
    /**
     * Time the snapshot was created
     *
     * <code>.Timestamp createdTime = 4;</code>
     */
    @Override
    public Timestamp getCreatedTime() {
      return instance.getCreatedTime();
    }
    /**
     * Time the snapshot was created
     *
     * <code>.Timestamp createdTime = 4;</code>
     */
    public Builder setCreatedTime(Timestamp value) {
      copyOnWrite();
      instance.setCreatedTime(value);
      return this;
      }
    /**
     * Time the snapshot was created
     *
     * <code>.Timestamp createdTime = 4;</code>
     */
    public Builder setCreatedTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setCreatedTime(builderForValue.build());
      return this;
    }
    /**
     * Time the snapshot was created
     *
     * <code>.Timestamp createdTime = 4;</code>
     */
    public Builder mergeCreatedTime(Timestamp value) {
      copyOnWrite();
      instance.mergeCreatedTime(value);
      return this;
    }
    /**
     * Time the snapshot was created
     *
     * <code>.Timestamp createdTime = 4;</code>
     */
    public Builder clearCreatedTime() {  copyOnWrite();
      instance.clearCreatedTime();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:VehicleSnapshot)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VehicleSnapshot();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "timestamp_",
            "position_",
            VehiclePosition.class,
            "source_",
            "createdTime_",
          };
          String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1009\u0000\u0002"
              + "\u001b\u0003\f\u0004\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VehicleSnapshot> parser = PARSER;
        if (parser == null) {
          synchronized (VehicleSnapshot.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<VehicleSnapshot>(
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


  // @@protoc_insertion_point(class_scope:VehicleSnapshot)
  private static final VehicleSnapshot DEFAULT_INSTANCE;
  static {
    VehicleSnapshot defaultInstance = new VehicleSnapshot();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VehicleSnapshot.class, defaultInstance);
  }

  public static VehicleSnapshot getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VehicleSnapshot> PARSER;

  public static com.google.protobuf.Parser<VehicleSnapshot> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
