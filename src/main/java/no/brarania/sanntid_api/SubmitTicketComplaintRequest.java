package no.brarania.sanntid_api;

import com.google.protobuf.GeneratedMessageLite;

public final class SubmitTicketComplaintRequest extends
    GeneratedMessageLite<
        SubmitTicketComplaintRequest, SubmitTicketComplaintRequest.Builder> implements
    SubmitTicketComplaintRequestOrBuilder {
  private SubmitTicketComplaintRequest() {
    ticketId_ = "";
    email_ = "";
    description_ = "";
    debugInfo_ = "";
  }
  private int bitField0_;
  public static final int TICKETID_FIELD_NUMBER = 1;
  private String ticketId_;
  /**
   * <code>string ticketId = 1;</code>
   */
  @Override
  public String getTicketId() {
    return ticketId_;
  }
  /**
   * <code>string ticketId = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getTicketIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ticketId_);
  }
  /**
   * <code>string ticketId = 1;</code>
   */
  private void setTicketId(
      String value) {
    value.getClass();
  
    ticketId_ = value;
  }
  /**
   * <code>string ticketId = 1;</code>
   */
  private void clearTicketId() {
    
    ticketId_ = getDefaultInstance().getTicketId();
  }
  /**
   * <code>string ticketId = 1;</code>
   */
  private void setTicketIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ticketId_ = value.toStringUtf8();
    
  }

  public static final int EMAIL_FIELD_NUMBER = 2;
  private String email_;
  /**
   * <code>string email = 2;</code>
   */
  @Override
  public String getEmail() {
    return email_;
  }
  /**
   * <code>string email = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(email_);
  }
  /**
   * <code>string email = 2;</code>
   */
  private void setEmail(
      String value) {
    value.getClass();
  
    email_ = value;
  }
  /**
   * <code>string email = 2;</code>
   */
  private void clearEmail() {
    
    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <code>string email = 2;</code>
   */
  private void setEmailBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();
    
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private String description_;
  /**
   * <code>string description = 3;</code>
   */
  @Override
  public String getDescription() {
    return description_;
  }
  /**
   * <code>string description = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * <code>string description = 3;</code>
   */
  private void setDescription(
      String value) {
    value.getClass();
  
    description_ = value;
  }
  /**
   * <code>string description = 3;</code>
   */
  private void clearDescription() {
    
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <code>string description = 3;</code>
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
    
  }

  public static final int DEBUGINFO_FIELD_NUMBER = 9;
  private String debugInfo_;
  /**
   * <code>string debugInfo = 9;</code>
   */
  @Override
  public String getDebugInfo() {
    return debugInfo_;
  }
  /**
   * <code>string debugInfo = 9;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getDebugInfoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(debugInfo_);
  }
  /**
   * <code>string debugInfo = 9;</code>
   */
  private void setDebugInfo(
      String value) {
    value.getClass();
  
    debugInfo_ = value;
  }
  /**
   * <code>string debugInfo = 9;</code>
   */
  private void clearDebugInfo() {
    
    debugInfo_ = getDefaultInstance().getDebugInfo();
  }
  /**
   * <code>string debugInfo = 9;</code>
   */
  private void setDebugInfoBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    debugInfo_ = value.toStringUtf8();
    
  }

  public static final int TICKET_FIELD_NUMBER = 10;
  private Ticket ticket_;
  /**
   * <code>.Ticket ticket = 10;</code>
   */
  @Override
  public boolean hasTicket() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.Ticket ticket = 10;</code>
   */
  @Override
  public Ticket getTicket() {
    return ticket_ == null ? Ticket.getDefaultInstance() : ticket_;
  }
  /**
   * <code>.Ticket ticket = 10;</code>
   */
  private void setTicket(Ticket value) {
    value.getClass();
  ticket_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.Ticket ticket = 10;</code>
   */
  private void mergeTicket(Ticket value) {
    value.getClass();
  if (ticket_ != null &&
        ticket_ != Ticket.getDefaultInstance()) {
      ticket_ =
        Ticket.newBuilder(ticket_).mergeFrom(value).buildPartial();
    } else {
      ticket_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.Ticket ticket = 10;</code>
   */
  private void clearTicket() {  ticket_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static SubmitTicketComplaintRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SubmitTicketComplaintRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SubmitTicketComplaintRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SubmitTicketComplaintRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SubmitTicketComplaintRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SubmitTicketComplaintRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SubmitTicketComplaintRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SubmitTicketComplaintRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SubmitTicketComplaintRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SubmitTicketComplaintRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SubmitTicketComplaintRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SubmitTicketComplaintRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SubmitTicketComplaintRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SubmitTicketComplaintRequest, Builder> implements
      SubmitTicketComplaintRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string ticketId = 1;</code>
     */
    @Override
    public String getTicketId() {
      return instance.getTicketId();
    }
    /**
     * <code>string ticketId = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTicketIdBytes() {
      return instance.getTicketIdBytes();
    }
    /**
     * <code>string ticketId = 1;</code>
     */
    public Builder setTicketId(
        String value) {
      copyOnWrite();
      instance.setTicketId(value);
      return this;
    }
    /**
     * <code>string ticketId = 1;</code>
     */
    public Builder clearTicketId() {
      copyOnWrite();
      instance.clearTicketId();
      return this;
    }
    /**
     * <code>string ticketId = 1;</code>
     */
    public Builder setTicketIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTicketIdBytes(value);
      return this;
    }

    /**
     * <code>string email = 2;</code>
     */
    @Override
    public String getEmail() {
      return instance.getEmail();
    }
    /**
     * <code>string email = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <code>string email = 2;</code>
     */
    public Builder setEmail(
        String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    /**
     * <code>string email = 2;</code>
     */
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    /**
     * <code>string email = 2;</code>
     */
    public Builder setEmailBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    /**
     * <code>string description = 3;</code>
     */
    @Override
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * <code>string description = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <code>string description = 3;</code>
     */
    public Builder setDescription(
        String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * <code>string description = 3;</code>
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <code>string description = 3;</code>
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <code>string debugInfo = 9;</code>
     */
    @Override
    public String getDebugInfo() {
      return instance.getDebugInfo();
    }
    /**
     * <code>string debugInfo = 9;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getDebugInfoBytes() {
      return instance.getDebugInfoBytes();
    }
    /**
     * <code>string debugInfo = 9;</code>
     */
    public Builder setDebugInfo(
        String value) {
      copyOnWrite();
      instance.setDebugInfo(value);
      return this;
    }
    /**
     * <code>string debugInfo = 9;</code>
     */
    public Builder clearDebugInfo() {
      copyOnWrite();
      instance.clearDebugInfo();
      return this;
    }
    /**
     * <code>string debugInfo = 9;</code>
     */
    public Builder setDebugInfoBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDebugInfoBytes(value);
      return this;
    }

    /**
     * <code>.Ticket ticket = 10;</code>
     */
    @Override
    public boolean hasTicket() {
      return instance.hasTicket();
    }
    /**
     * <code>.Ticket ticket = 10;</code>
     */
    @Override
    public Ticket getTicket() {
      return instance.getTicket();
    }
    /**
     * <code>.Ticket ticket = 10;</code>
     */
    public Builder setTicket(Ticket value) {
      copyOnWrite();
      instance.setTicket(value);
      return this;
      }
    /**
     * <code>.Ticket ticket = 10;</code>
     */
    public Builder setTicket(
         Ticket.Builder builderForValue) {
      copyOnWrite();
      instance.setTicket(builderForValue.build());
      return this;
    }
    /**
     * <code>.Ticket ticket = 10;</code>
     */
    public Builder mergeTicket(Ticket value) {
      copyOnWrite();
      instance.mergeTicket(value);
      return this;
    }
    /**
     * <code>.Ticket ticket = 10;</code>
     */
    public Builder clearTicket() {  copyOnWrite();
      instance.clearTicket();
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
        return new SubmitTicketComplaintRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "ticketId_",
            "email_",
            "description_",
            "debugInfo_",
            "ticket_",
          };
          String info =
              "\u0000\u0005\u0000\u0001\u0001\n\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\t\u0208\n\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SubmitTicketComplaintRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SubmitTicketComplaintRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SubmitTicketComplaintRequest>(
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


  private static final SubmitTicketComplaintRequest DEFAULT_INSTANCE;
  static {
    SubmitTicketComplaintRequest defaultInstance = new SubmitTicketComplaintRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SubmitTicketComplaintRequest.class, defaultInstance);
  }

  public static SubmitTicketComplaintRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SubmitTicketComplaintRequest> PARSER;

  public static com.google.protobuf.Parser<SubmitTicketComplaintRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
