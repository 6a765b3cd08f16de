package dalravio.ticket_analysis.proto;

/**
 * Protobuf type {@code BillingStatement}
 */
public  final class BillingStatement extends
    com.google.protobuf.GeneratedMessageLite<
        BillingStatement, BillingStatement.Builder> implements
    BillingStatementOrBuilder {
  private BillingStatement() {
    id_ = "";
    tickets_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <code>string id = 1;</code>
   */
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   */
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setId(
      String value) {
    value.getClass();

    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {

    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();

  }

  public static final int SDKINFO_FIELD_NUMBER = 3;
  private SdkInfo sdkInfo_;
  /**
   * <code>.SdkInfo sdkInfo = 3;</code>
   */
  public boolean hasSdkInfo() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.SdkInfo sdkInfo = 3;</code>
   */
  public SdkInfo getSdkInfo() {
    return sdkInfo_ == null ? SdkInfo.getDefaultInstance() : sdkInfo_;
  }
  /**
   * <code>.SdkInfo sdkInfo = 3;</code>
   */
  private void setSdkInfo(SdkInfo value) {
    value.getClass();
  sdkInfo_ = value;
  bitField0_ |= 0x00000001;
    }
  /**
   * <code>.SdkInfo sdkInfo = 3;</code>
   */
  private void mergeSdkInfo(SdkInfo value) {
    value.getClass();
  if (sdkInfo_ != null &&
        sdkInfo_ != SdkInfo.getDefaultInstance()) {
      sdkInfo_ =
        SdkInfo.newBuilder(sdkInfo_).mergeFrom(value).buildPartial();
    } else {
      sdkInfo_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.SdkInfo sdkInfo = 3;</code>
   */
  private void clearSdkInfo() {  sdkInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int TICKETS_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<TicketStatement> tickets_;
  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  public java.util.List<TicketStatement> getTicketsList() {
    return tickets_;
  }
  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  public java.util.List<? extends TicketStatementOrBuilder>
      getTicketsOrBuilderList() {
    return tickets_;
  }
  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  public int getTicketsCount() {
    return tickets_.size();
  }
  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  public TicketStatement getTickets(int index) {
    return tickets_.get(index);
  }
  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  public TicketStatementOrBuilder getTicketsOrBuilder(
      int index) {
    return tickets_.get(index);
  }
  private void ensureTicketsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<TicketStatement> tmp = tickets_;
    if (!tmp.isModifiable()) {
      tickets_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  private void setTickets(
      int index, TicketStatement value) {
    value.getClass();
  ensureTicketsIsMutable();
    tickets_.set(index, value);
  }
  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  private void addTickets(TicketStatement value) {
    value.getClass();
  ensureTicketsIsMutable();
    tickets_.add(value);
  }
  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  private void addTickets(
      int index, TicketStatement value) {
    value.getClass();
  ensureTicketsIsMutable();
    tickets_.add(index, value);
  }
  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  private void addAllTickets(
      Iterable<? extends TicketStatement> values) {
    ensureTicketsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, tickets_);
  }
  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  private void clearTickets() {
    tickets_ = emptyProtobufList();
  }
  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  private void removeTickets(
      int index) {
    ensureTicketsIsMutable();
    tickets_.remove(index);
  }

  public static BillingStatement parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BillingStatement parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BillingStatement parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BillingStatement parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BillingStatement parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BillingStatement parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BillingStatement parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BillingStatement parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BillingStatement parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BillingStatement parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BillingStatement parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BillingStatement parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BillingStatement prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code BillingStatement}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        BillingStatement, Builder> implements
      BillingStatementOrBuilder {
    // Construct using dalravio.ticket_analysis.proto.BillingStatement.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder clearId() {      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>.SdkInfo sdkInfo = 3;</code>
     */
    public boolean hasSdkInfo() {
      return instance.hasSdkInfo();
    }
    /**
     * <code>.SdkInfo sdkInfo = 3;</code>
     */
    public SdkInfo getSdkInfo() {
      return instance.getSdkInfo();
    }
    /**
     * <code>.SdkInfo sdkInfo = 3;</code>
     */
    public Builder setSdkInfo(SdkInfo value) {
      copyOnWrite();
      instance.setSdkInfo(value);
      return this;
      }
    /**
     * <code>.SdkInfo sdkInfo = 3;</code>
     */
    public Builder setSdkInfo(
        SdkInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setSdkInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>.SdkInfo sdkInfo = 3;</code>
     */
    public Builder mergeSdkInfo(SdkInfo value) {
      copyOnWrite();
      instance.mergeSdkInfo(value);
      return this;
    }
    /**
     * <code>.SdkInfo sdkInfo = 3;</code>
     */
    public Builder clearSdkInfo() {  copyOnWrite();
      instance.clearSdkInfo();
      return this;
    }

    /**
     * <code>repeated .TicketStatement tickets = 5;</code>
     */
    public java.util.List<TicketStatement> getTicketsList() {
      return java.util.Collections.unmodifiableList(
          instance.getTicketsList());
    }
    /**
     * <code>repeated .TicketStatement tickets = 5;</code>
     */
    public int getTicketsCount() {
      return instance.getTicketsCount();
    }    /**
     * <code>repeated .TicketStatement tickets = 5;</code>
     */
    public TicketStatement getTickets(int index) {
      return instance.getTickets(index);
    }
    /**
     * <code>repeated .TicketStatement tickets = 5;</code>
     */
    public Builder setTickets(
        int index, TicketStatement value) {
      copyOnWrite();
      instance.setTickets(index, value);
      return this;
    }
    /**
     * <code>repeated .TicketStatement tickets = 5;</code>
     */
    public Builder setTickets(
        int index, TicketStatement.Builder builderForValue) {
      copyOnWrite();
      instance.setTickets(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .TicketStatement tickets = 5;</code>
     */
    public Builder addTickets(TicketStatement value) {
      copyOnWrite();
      instance.addTickets(value);
      return this;
    }
    /**
     * <code>repeated .TicketStatement tickets = 5;</code>
     */
    public Builder addTickets(
        int index, TicketStatement value) {
      copyOnWrite();
      instance.addTickets(index, value);
      return this;
    }
    /**
     * <code>repeated .TicketStatement tickets = 5;</code>
     */
    public Builder addTickets(
        TicketStatement.Builder builderForValue) {
      copyOnWrite();
      instance.addTickets(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .TicketStatement tickets = 5;</code>
     */
    public Builder addTickets(
        int index, TicketStatement.Builder builderForValue) {
      copyOnWrite();
      instance.addTickets(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .TicketStatement tickets = 5;</code>
     */
    public Builder addAllTickets(
        Iterable<? extends TicketStatement> values) {
      copyOnWrite();
      instance.addAllTickets(values);
      return this;
    }
    /**
     * <code>repeated .TicketStatement tickets = 5;</code>
     */
    public Builder clearTickets() {
      copyOnWrite();
      instance.clearTickets();
      return this;
    }
    /**
     * <code>repeated .TicketStatement tickets = 5;</code>
     */
    public Builder removeTickets(int index) {
      copyOnWrite();
      instance.removeTickets(index);
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BillingStatement();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "sdkInfo_",
            "tickets_",
            TicketStatement.class,
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0001\u0000\u0001\u0208\u0003" +
              "\u1009\u0000\u0005\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<BillingStatement> parser = PARSER;
        if (parser == null) {
          synchronized (BillingStatement.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BillingStatement>(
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


  private static final BillingStatement DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new BillingStatement();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      BillingStatement.class, DEFAULT_INSTANCE);
  }

  public static BillingStatement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BillingStatement> PARSER;

  public static com.google.protobuf.Parser<BillingStatement> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
