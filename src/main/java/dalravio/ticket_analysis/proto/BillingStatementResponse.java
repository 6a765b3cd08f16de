package dalravio.ticket_analysis.proto;

public final class BillingStatementResponse extends
    com.google.protobuf.GeneratedMessageLite<
        BillingStatementResponse, BillingStatementResponse.Builder> implements
    BillingStatementResponseOrBuilder {
  private BillingStatementResponse() {
    requestAnalysisDataIds_ = emptyProtobufList();
    requireNewLocalAnalysisForTicketIds_ = emptyProtobufList();
    requireNewLocalPriceProcessingForTicketIds_ = emptyProtobufList();
  }
  public static final int REQUESTANALYSISDATAIDS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> requestAnalysisDataIds_;
  /**
   * <code>repeated string requestAnalysisDataIds = 1;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getRequestAnalysisDataIdsList() {
    return requestAnalysisDataIds_;
  }
  /**
   * <code>repeated string requestAnalysisDataIds = 1;</code>
   */
  @java.lang.Override
  public int getRequestAnalysisDataIdsCount() {
    return requestAnalysisDataIds_.size();
  }
  /**
   * <code>repeated string requestAnalysisDataIds = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getRequestAnalysisDataIds(int index) {
    return requestAnalysisDataIds_.get(index);
  }
  /**
   * <code>repeated string requestAnalysisDataIds = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRequestAnalysisDataIdsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        requestAnalysisDataIds_.get(index));
  }
  private void ensureRequestAnalysisDataIdsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = requestAnalysisDataIds_;
    if (!tmp.isModifiable()) {
      requestAnalysisDataIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setRequestAnalysisDataIds(
      int index, java.lang.String value) {
    value.getClass();
    ensureRequestAnalysisDataIdsIsMutable();
    requestAnalysisDataIds_.set(index, value);
  }
  private void addRequestAnalysisDataIds(
      java.lang.String value) {
    value.getClass();
    ensureRequestAnalysisDataIdsIsMutable();
    requestAnalysisDataIds_.add(value);
  }
  private void addAllRequestAnalysisDataIds(
      java.lang.Iterable<java.lang.String> values) {
    ensureRequestAnalysisDataIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, requestAnalysisDataIds_);
  }
  private void clearRequestAnalysisDataIds() {
    requestAnalysisDataIds_ = emptyProtobufList();
  }
  private void addRequestAnalysisDataIdsBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureRequestAnalysisDataIdsIsMutable();
    requestAnalysisDataIds_.add(value.toStringUtf8());
  }

  public static final int REQUIRENEWLOCALANALYSISFORTICKETIDS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> requireNewLocalAnalysisForTicketIds_;
  /**
   * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getRequireNewLocalAnalysisForTicketIdsList() {
    return requireNewLocalAnalysisForTicketIds_;
  }
  /**
   * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
   */
  @java.lang.Override
  public int getRequireNewLocalAnalysisForTicketIdsCount() {
    return requireNewLocalAnalysisForTicketIds_.size();
  }
  /**
   * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getRequireNewLocalAnalysisForTicketIds(int index) {
    return requireNewLocalAnalysisForTicketIds_.get(index);
  }
  /**
   * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRequireNewLocalAnalysisForTicketIdsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        requireNewLocalAnalysisForTicketIds_.get(index));
  }
  private void ensureRequireNewLocalAnalysisForTicketIdsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = requireNewLocalAnalysisForTicketIds_;
    if (!tmp.isModifiable()) {
      requireNewLocalAnalysisForTicketIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setRequireNewLocalAnalysisForTicketIds(
      int index, java.lang.String value) {
    value.getClass();
    ensureRequireNewLocalAnalysisForTicketIdsIsMutable();
    requireNewLocalAnalysisForTicketIds_.set(index, value);
  }
  private void addRequireNewLocalAnalysisForTicketIds(
      java.lang.String value) {
    value.getClass();
    ensureRequireNewLocalAnalysisForTicketIdsIsMutable();
    requireNewLocalAnalysisForTicketIds_.add(value);
  }
  private void addAllRequireNewLocalAnalysisForTicketIds(
      java.lang.Iterable<java.lang.String> values) {
    ensureRequireNewLocalAnalysisForTicketIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, requireNewLocalAnalysisForTicketIds_);
  }
  private void clearRequireNewLocalAnalysisForTicketIds() {
    requireNewLocalAnalysisForTicketIds_ = emptyProtobufList();
  }
  private void addRequireNewLocalAnalysisForTicketIdsBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureRequireNewLocalAnalysisForTicketIdsIsMutable();
    requireNewLocalAnalysisForTicketIds_.add(value.toStringUtf8());
  }

  public static final int REQUIRENEWLOCALPRICEPROCESSINGFORTICKETIDS_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> requireNewLocalPriceProcessingForTicketIds_;
  /**
   * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getRequireNewLocalPriceProcessingForTicketIdsList() {
    return requireNewLocalPriceProcessingForTicketIds_;
  }
  /**
   * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
   */
  @java.lang.Override
  public int getRequireNewLocalPriceProcessingForTicketIdsCount() {
    return requireNewLocalPriceProcessingForTicketIds_.size();
  }
  /**
   * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getRequireNewLocalPriceProcessingForTicketIds(int index) {
    return requireNewLocalPriceProcessingForTicketIds_.get(index);
  }
  /**
   * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRequireNewLocalPriceProcessingForTicketIdsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        requireNewLocalPriceProcessingForTicketIds_.get(index));
  }
  private void ensureRequireNewLocalPriceProcessingForTicketIdsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = requireNewLocalPriceProcessingForTicketIds_;
    if (!tmp.isModifiable()) {
      requireNewLocalPriceProcessingForTicketIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setRequireNewLocalPriceProcessingForTicketIds(
      int index, java.lang.String value) {
    value.getClass();
    ensureRequireNewLocalPriceProcessingForTicketIdsIsMutable();
    requireNewLocalPriceProcessingForTicketIds_.set(index, value);
  }
  private void addRequireNewLocalPriceProcessingForTicketIds(
      java.lang.String value) {
    value.getClass();
    ensureRequireNewLocalPriceProcessingForTicketIdsIsMutable();
    requireNewLocalPriceProcessingForTicketIds_.add(value);
  }
  private void addAllRequireNewLocalPriceProcessingForTicketIds(
      java.lang.Iterable<java.lang.String> values) {
    ensureRequireNewLocalPriceProcessingForTicketIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, requireNewLocalPriceProcessingForTicketIds_);
  }
  private void clearRequireNewLocalPriceProcessingForTicketIds() {
    requireNewLocalPriceProcessingForTicketIds_ = emptyProtobufList();
  }
  private void addRequireNewLocalPriceProcessingForTicketIdsBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureRequireNewLocalPriceProcessingForTicketIdsIsMutable();
    requireNewLocalPriceProcessingForTicketIds_.add(value.toStringUtf8());
  }


  public static BillingStatementResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BillingStatementResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BillingStatementResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BillingStatementResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BillingStatementResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BillingStatementResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BillingStatementResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BillingStatementResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BillingStatementResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BillingStatementResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BillingStatementResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BillingStatementResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BillingStatementResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        BillingStatementResponse, Builder> implements
      BillingStatementResponseOrBuilder {
    // Construct using BillingStatementResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated string requestAnalysisDataIds = 1;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getRequestAnalysisDataIdsList() {
      return java.util.Collections.unmodifiableList(
          instance.getRequestAnalysisDataIdsList());
    }
    /**
     * <code>repeated string requestAnalysisDataIds = 1;</code>
     */
    @java.lang.Override
    public int getRequestAnalysisDataIdsCount() {
      return instance.getRequestAnalysisDataIdsCount();
    }    /**
     * <code>repeated string requestAnalysisDataIds = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getRequestAnalysisDataIds(int index) {
      return instance.getRequestAnalysisDataIds(index);
    }
    /**
     * <code>repeated string requestAnalysisDataIds = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRequestAnalysisDataIdsBytes(int index) {
      return instance.getRequestAnalysisDataIdsBytes(index);
    }    /**
     * <code>repeated string requestAnalysisDataIds = 1;</code>
     */
    public Builder setRequestAnalysisDataIds(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setRequestAnalysisDataIds(index, value);
      return this;
    }
    /**
     * <code>repeated string requestAnalysisDataIds = 1;</code>
     */
    public Builder addRequestAnalysisDataIds(
        java.lang.String value) {
      copyOnWrite();
      instance.addRequestAnalysisDataIds(value);
      return this;
    }
    /**
     * <code>repeated string requestAnalysisDataIds = 1;</code>
     */
    public Builder addAllRequestAnalysisDataIds(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllRequestAnalysisDataIds(values);
      return this;
    }
    /**
     * <code>repeated string requestAnalysisDataIds = 1;</code>
     */
    public Builder clearRequestAnalysisDataIds() {
      copyOnWrite();
      instance.clearRequestAnalysisDataIds();
      return this;
    }
    /**
     * <code>repeated string requestAnalysisDataIds = 1;</code>
     */
    public Builder addRequestAnalysisDataIdsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addRequestAnalysisDataIdsBytes(value);
      return this;
    }

    /**
     * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getRequireNewLocalAnalysisForTicketIdsList() {
      return java.util.Collections.unmodifiableList(
          instance.getRequireNewLocalAnalysisForTicketIdsList());
    }
    /**
     * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
     */
    @java.lang.Override
    public int getRequireNewLocalAnalysisForTicketIdsCount() {
      return instance.getRequireNewLocalAnalysisForTicketIdsCount();
    }    /**
     * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getRequireNewLocalAnalysisForTicketIds(int index) {
      return instance.getRequireNewLocalAnalysisForTicketIds(index);
    }
    /**
     * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRequireNewLocalAnalysisForTicketIdsBytes(int index) {
      return instance.getRequireNewLocalAnalysisForTicketIdsBytes(index);
    }    /**
     * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
     */
    public Builder setRequireNewLocalAnalysisForTicketIds(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setRequireNewLocalAnalysisForTicketIds(index, value);
      return this;
    }
    /**
     * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
     */
    public Builder addRequireNewLocalAnalysisForTicketIds(
        java.lang.String value) {
      copyOnWrite();
      instance.addRequireNewLocalAnalysisForTicketIds(value);
      return this;
    }
    /**
     * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
     */
    public Builder addAllRequireNewLocalAnalysisForTicketIds(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllRequireNewLocalAnalysisForTicketIds(values);
      return this;
    }
    /**
     * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
     */
    public Builder clearRequireNewLocalAnalysisForTicketIds() {
      copyOnWrite();
      instance.clearRequireNewLocalAnalysisForTicketIds();
      return this;
    }
    /**
     * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
     */
    public Builder addRequireNewLocalAnalysisForTicketIdsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addRequireNewLocalAnalysisForTicketIdsBytes(value);
      return this;
    }

    /**
     * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getRequireNewLocalPriceProcessingForTicketIdsList() {
      return java.util.Collections.unmodifiableList(
          instance.getRequireNewLocalPriceProcessingForTicketIdsList());
    }
    /**
     * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
     */
    @java.lang.Override
    public int getRequireNewLocalPriceProcessingForTicketIdsCount() {
      return instance.getRequireNewLocalPriceProcessingForTicketIdsCount();
    }    /**
     * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getRequireNewLocalPriceProcessingForTicketIds(int index) {
      return instance.getRequireNewLocalPriceProcessingForTicketIds(index);
    }
    /**
     * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRequireNewLocalPriceProcessingForTicketIdsBytes(int index) {
      return instance.getRequireNewLocalPriceProcessingForTicketIdsBytes(index);
    }    /**
     * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
     */
    public Builder setRequireNewLocalPriceProcessingForTicketIds(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setRequireNewLocalPriceProcessingForTicketIds(index, value);
      return this;
    }
    /**
     * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
     */
    public Builder addRequireNewLocalPriceProcessingForTicketIds(
        java.lang.String value) {
      copyOnWrite();
      instance.addRequireNewLocalPriceProcessingForTicketIds(value);
      return this;
    }
    /**
     * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
     */
    public Builder addAllRequireNewLocalPriceProcessingForTicketIds(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllRequireNewLocalPriceProcessingForTicketIds(values);
      return this;
    }
    /**
     * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
     */
    public Builder clearRequireNewLocalPriceProcessingForTicketIds() {
      copyOnWrite();
      instance.clearRequireNewLocalPriceProcessingForTicketIds();
      return this;
    }
    /**
     * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
     */
    public Builder addRequireNewLocalPriceProcessingForTicketIdsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addRequireNewLocalPriceProcessingForTicketIdsBytes(value);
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
        return new dalravio.ticket_analysis.proto.BillingStatementResponse();
      }
      case NEW_BUILDER: {
        return new dalravio.ticket_analysis.proto.BillingStatementResponse.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "requestAnalysisDataIds_",
            "requireNewLocalAnalysisForTicketIds_",
            "requireNewLocalPriceProcessingForTicketIds_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0006\u0003\u0000\u0003\u0000\u0001\u021a\u0004\u021a\u0006" +
              "\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<dalravio.ticket_analysis.proto.BillingStatementResponse> parser = PARSER;
        if (parser == null) {
          synchronized (dalravio.ticket_analysis.proto.BillingStatementResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<dalravio.ticket_analysis.proto.BillingStatementResponse>(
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


  private static final dalravio.ticket_analysis.proto.BillingStatementResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BillingStatementResponse();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      BillingStatementResponse.class, DEFAULT_INSTANCE);
  }

  public static dalravio.ticket_analysis.proto.BillingStatementResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BillingStatementResponse> PARSER;

  public static com.google.protobuf.Parser<BillingStatementResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
