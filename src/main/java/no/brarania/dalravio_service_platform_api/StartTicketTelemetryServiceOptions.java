package no.brarania.dalravio_service_platform_api;

public final class StartTicketTelemetryServiceOptions extends
    com.google.protobuf.GeneratedMessageLite<
        StartTicketTelemetryServiceOptions, StartTicketTelemetryServiceOptions.Builder> implements
    // @@protoc_insertion_point(message_implements:no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions)
    StartTicketTelemetryServiceOptionsOrBuilder {
  private StartTicketTelemetryServiceOptions() {}
  private int bitField0_;
  public static final int ENVIRONMENT_FIELD_NUMBER = 5;
  private int environment_;
  /**
   * <code>.no.brarania.sanntid_api.DalravioEnvironmentProto environment = 5 [json_name = "environment"];</code>
   * @return The enum numeric value on the wire for environment.
   */
  @java.lang.Override
  public int getEnvironmentValue() {
    return environment_;
  }
  /**
   * <code>.no.brarania.sanntid_api.DalravioEnvironmentProto environment = 5 [json_name = "environment"];</code>
   * @return The environment.
   */
  @java.lang.Override
  public no.brarania.sanntid_api.DalravioEnvironmentProto getEnvironment() {
    no.brarania.sanntid_api.DalravioEnvironmentProto result = no.brarania.sanntid_api.DalravioEnvironmentProto.forNumber(environment_);
    return result == null ? no.brarania.sanntid_api.DalravioEnvironmentProto.UNRECOGNIZED : result;
  }
  /**
   * <code>.no.brarania.sanntid_api.DalravioEnvironmentProto environment = 5 [json_name = "environment"];</code>
   * @param value The enum numeric value on the wire for environment to set.
   */
  private void setEnvironmentValue(int value) {
      environment_ = value;
  }
  /**
   * <code>.no.brarania.sanntid_api.DalravioEnvironmentProto environment = 5 [json_name = "environment"];</code>
   * @param value The environment to set.
   */
  private void setEnvironment(no.brarania.sanntid_api.DalravioEnvironmentProto value) {
    environment_ = value.getNumber();
    
  }
  /**
   * <code>.no.brarania.sanntid_api.DalravioEnvironmentProto environment = 5 [json_name = "environment"];</code>
   */
  private void clearEnvironment() {
    environment_ = 0;
  }

  public static final int AUTHORIZATIONTOKEN_FIELD_NUMBER = 2;
  private java.lang.String authorizationToken_ = "";
  /**
   * <code>string authorizationToken = 2 [json_name = "authorizationToken"];</code>
   * @return The authorizationToken.
   */
  @java.lang.Override
  public java.lang.String getAuthorizationToken() {
    return authorizationToken_;
  }
  /**
   * <code>string authorizationToken = 2 [json_name = "authorizationToken"];</code>
   * @return The bytes for authorizationToken.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAuthorizationTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(authorizationToken_);
  }
  /**
   * <code>string authorizationToken = 2 [json_name = "authorizationToken"];</code>
   * @param value The authorizationToken to set.
   */
  private void setAuthorizationToken(
      java.lang.String value) {
    value.getClass();
  
    authorizationToken_ = value;
  }
  /**
   * <code>string authorizationToken = 2 [json_name = "authorizationToken"];</code>
   */
  private void clearAuthorizationToken() {
    
    authorizationToken_ = getDefaultInstance().getAuthorizationToken();
  }
  /**
   * <code>string authorizationToken = 2 [json_name = "authorizationToken"];</code>
   * @param value The bytes for authorizationToken to set.
   */
  private void setAuthorizationTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    authorizationToken_ = value.toStringUtf8();
    
  }

  public static final int TICKET_FIELD_NUMBER = 3;
  private no.brarania.sanntid_api.Ticket ticket_;
  /**
   * <code>.no.brarania.sanntid_api.Ticket ticket = 3 [json_name = "ticket"];</code>
   */
  @java.lang.Override
  public boolean hasTicket() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.no.brarania.sanntid_api.Ticket ticket = 3 [json_name = "ticket"];</code>
   */
  @java.lang.Override
  public no.brarania.sanntid_api.Ticket getTicket() {
    return ticket_ == null ? no.brarania.sanntid_api.Ticket.getDefaultInstance() : ticket_;
  }
  /**
   * <code>.no.brarania.sanntid_api.Ticket ticket = 3 [json_name = "ticket"];</code>
   */
  private void setTicket(no.brarania.sanntid_api.Ticket value) {
    value.getClass();
  ticket_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.no.brarania.sanntid_api.Ticket ticket = 3 [json_name = "ticket"];</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTicket(no.brarania.sanntid_api.Ticket value) {
    value.getClass();
  if (ticket_ != null &&
        ticket_ != no.brarania.sanntid_api.Ticket.getDefaultInstance()) {
      ticket_ =
        no.brarania.sanntid_api.Ticket.newBuilder(ticket_).mergeFrom(value).buildPartial();
    } else {
      ticket_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.no.brarania.sanntid_api.Ticket ticket = 3 [json_name = "ticket"];</code>
   */
  private void clearTicket() {  ticket_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int REPLAY_FIELD_NUMBER = 4;
  private boolean replay_;
  /**
   * <code>bool replay = 4 [json_name = "replay"];</code>
   * @return The replay.
   */
  @java.lang.Override
  public boolean getReplay() {
    return replay_;
  }
  /**
   * <code>bool replay = 4 [json_name = "replay"];</code>
   * @param value The replay to set.
   */
  private void setReplay(boolean value) {
    
    replay_ = value;
  }
  /**
   * <code>bool replay = 4 [json_name = "replay"];</code>
   */
  private void clearReplay() {
    
    replay_ = false;
  }


  public static no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions, Builder> implements
      // @@protoc_insertion_point(builder_implements:no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions)
      no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptionsOrBuilder {
    // Construct using no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.no.brarania.sanntid_api.DalravioEnvironmentProto environment = 5 [json_name = "environment"];</code>
     * @return The enum numeric value on the wire for environment.
     */
    @java.lang.Override
    public int getEnvironmentValue() {
      return instance.getEnvironmentValue();
    }
    /**
     * <code>.no.brarania.sanntid_api.DalravioEnvironmentProto environment = 5 [json_name = "environment"];</code>
     * @param value The environment to set.
     * @return This builder for chaining.
     */
    public Builder setEnvironmentValue(int value) {
      copyOnWrite();
      instance.setEnvironmentValue(value);
      return this;
    }
    /**
     * <code>.no.brarania.sanntid_api.DalravioEnvironmentProto environment = 5 [json_name = "environment"];</code>
     * @return The environment.
     */
    @java.lang.Override
    public no.brarania.sanntid_api.DalravioEnvironmentProto getEnvironment() {
      return instance.getEnvironment();
    }
    /**
     * <code>.no.brarania.sanntid_api.DalravioEnvironmentProto environment = 5 [json_name = "environment"];</code>
     * @param value The environment to set.
     * @return This builder for chaining.
     */
    public Builder setEnvironment(no.brarania.sanntid_api.DalravioEnvironmentProto value) {
      copyOnWrite();
      instance.setEnvironment(value);
      return this;
    }
    /**
     * <code>.no.brarania.sanntid_api.DalravioEnvironmentProto environment = 5 [json_name = "environment"];</code>
     * @return This builder for chaining.
     */
    public Builder clearEnvironment() {
      copyOnWrite();
      instance.clearEnvironment();
      return this;
    }

    /**
     * <code>string authorizationToken = 2 [json_name = "authorizationToken"];</code>
     * @return The authorizationToken.
     */
    @java.lang.Override
    public java.lang.String getAuthorizationToken() {
      return instance.getAuthorizationToken();
    }
    /**
     * <code>string authorizationToken = 2 [json_name = "authorizationToken"];</code>
     * @return The bytes for authorizationToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAuthorizationTokenBytes() {
      return instance.getAuthorizationTokenBytes();
    }
    /**
     * <code>string authorizationToken = 2 [json_name = "authorizationToken"];</code>
     * @param value The authorizationToken to set.
     * @return This builder for chaining.
     */
    public Builder setAuthorizationToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setAuthorizationToken(value);
      return this;
    }
    /**
     * <code>string authorizationToken = 2 [json_name = "authorizationToken"];</code>
     * @return This builder for chaining.
     */
    public Builder clearAuthorizationToken() {
      copyOnWrite();
      instance.clearAuthorizationToken();
      return this;
    }
    /**
     * <code>string authorizationToken = 2 [json_name = "authorizationToken"];</code>
     * @param value The bytes for authorizationToken to set.
     * @return This builder for chaining.
     */
    public Builder setAuthorizationTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAuthorizationTokenBytes(value);
      return this;
    }

    /**
     * <code>.no.brarania.sanntid_api.Ticket ticket = 3 [json_name = "ticket"];</code>
     */
    @java.lang.Override
    public boolean hasTicket() {
      return instance.hasTicket();
    }
    /**
     * <code>.no.brarania.sanntid_api.Ticket ticket = 3 [json_name = "ticket"];</code>
     */
    @java.lang.Override
    public no.brarania.sanntid_api.Ticket getTicket() {
      return instance.getTicket();
    }
    /**
     * <code>.no.brarania.sanntid_api.Ticket ticket = 3 [json_name = "ticket"];</code>
     */
    public Builder setTicket(no.brarania.sanntid_api.Ticket value) {
      copyOnWrite();
      instance.setTicket(value);
      return this;
      }
    /**
     * <code>.no.brarania.sanntid_api.Ticket ticket = 3 [json_name = "ticket"];</code>
     */
    public Builder setTicket(
        no.brarania.sanntid_api.Ticket.Builder builderForValue) {
      copyOnWrite();
      instance.setTicket(builderForValue.build());
      return this;
    }
    /**
     * <code>.no.brarania.sanntid_api.Ticket ticket = 3 [json_name = "ticket"];</code>
     */
    public Builder mergeTicket(no.brarania.sanntid_api.Ticket value) {
      copyOnWrite();
      instance.mergeTicket(value);
      return this;
    }
    /**
     * <code>.no.brarania.sanntid_api.Ticket ticket = 3 [json_name = "ticket"];</code>
     */
    public Builder clearTicket() {  copyOnWrite();
      instance.clearTicket();
      return this;
    }

    /**
     * <code>bool replay = 4 [json_name = "replay"];</code>
     * @return The replay.
     */
    @java.lang.Override
    public boolean getReplay() {
      return instance.getReplay();
    }
    /**
     * <code>bool replay = 4 [json_name = "replay"];</code>
     * @param value The replay to set.
     * @return This builder for chaining.
     */
    public Builder setReplay(boolean value) {
      copyOnWrite();
      instance.setReplay(value);
      return this;
    }
    /**
     * <code>bool replay = 4 [json_name = "replay"];</code>
     * @return This builder for chaining.
     */
    public Builder clearReplay() {
      copyOnWrite();
      instance.clearReplay();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "authorizationToken_",
            "ticket_",
            "replay_",
            "environment_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0001\u0002\u0005\u0004\u0000\u0000\u0000\u0002\u0208\u0003\u1009" +
              "\u0000\u0004\u0007\u0005\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions> parser = PARSER;
        if (parser == null) {
          synchronized (no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions>(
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


  // @@protoc_insertion_point(class_scope:no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions)
  private static final no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions DEFAULT_INSTANCE;
  static {
    StartTicketTelemetryServiceOptions defaultInstance = new StartTicketTelemetryServiceOptions();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      StartTicketTelemetryServiceOptions.class, defaultInstance);
  }

  public static no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StartTicketTelemetryServiceOptions> PARSER;

  public static com.google.protobuf.Parser<StartTicketTelemetryServiceOptions> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
