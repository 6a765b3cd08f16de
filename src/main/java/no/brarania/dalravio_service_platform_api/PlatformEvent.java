package no.brarania.dalravio_service_platform_api;

public  final class PlatformEvent extends
    com.google.protobuf.GeneratedMessageLite<
        PlatformEvent, PlatformEvent.Builder> implements
    PlatformEventOrBuilder {
  private PlatformEvent() {
  }
  private int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * @return The enum numeric value on the wire for type.
   */
  @java.lang.Override
  public int getTypeValue() {
    return type_;
  }
  /**
   * @return The type.
   */
  @java.lang.Override
  public no.brarania.dalravio_service_platform_api.PlatformEventType getType() {
    no.brarania.dalravio_service_platform_api.PlatformEventType result = no.brarania.dalravio_service_platform_api.PlatformEventType.forNumber(type_);
    return result == null ? no.brarania.dalravio_service_platform_api.PlatformEventType.UNRECOGNIZED : result;
  }
  private void setTypeValue(int value) {
      type_ = value;
  }
  private void setType(no.brarania.dalravio_service_platform_api.PlatformEventType value) {
    type_ = value.getNumber();
  }
  private void clearType() {
    type_ = 0;
  }

  public static final int TICKET_FIELD_NUMBER = 4;
  private no.brarania.sanntid_api.Ticket ticket_;
  @java.lang.Override
  public boolean hasTicket() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public no.brarania.sanntid_api.Ticket getTicket() {
    return ticket_ == null ? no.brarania.sanntid_api.Ticket.getDefaultInstance() : ticket_;
  }
  private void setTicket(no.brarania.sanntid_api.Ticket value) {
    value.getClass();
  ticket_ = value;
    bitField0_ |= 0x00000001;
    }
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
  private void clearTicket() {  ticket_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int TELEMETRYEVENT_FIELD_NUMBER = 5;
  private no.brarania.sanntid_api.TicketTelemetryEvent telemetryEvent_;
  @java.lang.Override
  public boolean hasTelemetryEvent() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public no.brarania.sanntid_api.TicketTelemetryEvent getTelemetryEvent() {
    return telemetryEvent_ == null ? no.brarania.sanntid_api.TicketTelemetryEvent.getDefaultInstance() : telemetryEvent_;
  }
  private void setTelemetryEvent(no.brarania.sanntid_api.TicketTelemetryEvent value) {
    value.getClass();
  telemetryEvent_ = value;
    bitField0_ |= 0x00000002;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTelemetryEvent(no.brarania.sanntid_api.TicketTelemetryEvent value) {
    value.getClass();
  if (telemetryEvent_ != null &&
        telemetryEvent_ != no.brarania.sanntid_api.TicketTelemetryEvent.getDefaultInstance()) {
      telemetryEvent_ =
        no.brarania.sanntid_api.TicketTelemetryEvent.newBuilder(telemetryEvent_).mergeFrom(value).buildPartial();
    } else {
      telemetryEvent_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearTelemetryEvent() {  telemetryEvent_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static no.brarania.dalravio_service_platform_api.PlatformEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.dalravio_service_platform_api.PlatformEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.dalravio_service_platform_api.PlatformEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.dalravio_service_platform_api.PlatformEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.dalravio_service_platform_api.PlatformEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.dalravio_service_platform_api.PlatformEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.dalravio_service_platform_api.PlatformEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static no.brarania.dalravio_service_platform_api.PlatformEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.dalravio_service_platform_api.PlatformEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static no.brarania.dalravio_service_platform_api.PlatformEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.dalravio_service_platform_api.PlatformEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static no.brarania.dalravio_service_platform_api.PlatformEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(no.brarania.dalravio_service_platform_api.PlatformEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        no.brarania.dalravio_service_platform_api.PlatformEvent, Builder> implements
      no.brarania.dalravio_service_platform_api.PlatformEventOrBuilder {
    // Construct using no.brarania.dalravio_service_platform_api.PlatformEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * @return The type.
     */
    @java.lang.Override
    public no.brarania.dalravio_service_platform_api.PlatformEventType getType() {
      return instance.getType();
    }
    /**
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(no.brarania.dalravio_service_platform_api.PlatformEventType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    @java.lang.Override
    public boolean hasTicket() {
      return instance.hasTicket();
    }
    @java.lang.Override
    public no.brarania.sanntid_api.Ticket getTicket() {
      return instance.getTicket();
    }
    public Builder setTicket(no.brarania.sanntid_api.Ticket value) {
      copyOnWrite();
      instance.setTicket(value);
      return this;
      }
    public Builder setTicket(
        no.brarania.sanntid_api.Ticket.Builder builderForValue) {
      copyOnWrite();
      instance.setTicket(builderForValue.build());
      return this;
    }
    public Builder mergeTicket(no.brarania.sanntid_api.Ticket value) {
      copyOnWrite();
      instance.mergeTicket(value);
      return this;
    }
    public Builder clearTicket() {  copyOnWrite();
      instance.clearTicket();
      return this;
    }

    @java.lang.Override
    public boolean hasTelemetryEvent() {
      return instance.hasTelemetryEvent();
    }
    @java.lang.Override
    public no.brarania.sanntid_api.TicketTelemetryEvent getTelemetryEvent() {
      return instance.getTelemetryEvent();
    }
    public Builder setTelemetryEvent(no.brarania.sanntid_api.TicketTelemetryEvent value) {
      copyOnWrite();
      instance.setTelemetryEvent(value);
      return this;
      }
    public Builder setTelemetryEvent(
        no.brarania.sanntid_api.TicketTelemetryEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setTelemetryEvent(builderForValue.build());
      return this;
    }
    public Builder mergeTelemetryEvent(no.brarania.sanntid_api.TicketTelemetryEvent value) {
      copyOnWrite();
      instance.mergeTelemetryEvent(value);
      return this;
    }
    public Builder clearTelemetryEvent() {  copyOnWrite();
      instance.clearTelemetryEvent();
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
        return new no.brarania.dalravio_service_platform_api.PlatformEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "type_",
            "ticket_",
            "telemetryEvent_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0000\u0001\f\u0004\u1009" +
              "\u0000\u0005\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<no.brarania.dalravio_service_platform_api.PlatformEvent> parser = PARSER;
        if (parser == null) {
          synchronized (no.brarania.dalravio_service_platform_api.PlatformEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<no.brarania.dalravio_service_platform_api.PlatformEvent>(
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


  private static final no.brarania.dalravio_service_platform_api.PlatformEvent DEFAULT_INSTANCE;
  static {
    PlatformEvent defaultInstance = new PlatformEvent();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PlatformEvent.class, defaultInstance);
  }

  public static no.brarania.dalravio_service_platform_api.PlatformEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PlatformEvent> PARSER;

  public static com.google.protobuf.Parser<PlatformEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
