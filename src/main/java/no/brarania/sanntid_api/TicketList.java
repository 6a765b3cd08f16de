package no.brarania.sanntid_api;

public final class TicketList extends
    com.google.protobuf.GeneratedMessageLite<
        TicketList, TicketList.Builder> implements
    // @@protoc_insertion_point(message_implements:no.brarania.sanntid_api.TicketList)
    TicketListOrBuilder {
  private TicketList() {
    ticket_ = emptyProtobufList();
    invoiceDates_ = emptyProtobufList();
  }
  public static final int TICKET_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<no.brarania.sanntid_api.Ticket> ticket_;
  @java.lang.Override
  public java.util.List<no.brarania.sanntid_api.Ticket> getTicketList() {
    return ticket_;
  }
  public java.util.List<? extends no.brarania.sanntid_api.TicketOrBuilder> 
      getTicketOrBuilderList() {
    return ticket_;
  }
  @java.lang.Override
  public int getTicketCount() {
    return ticket_.size();
  }
  @java.lang.Override
  public no.brarania.sanntid_api.Ticket getTicket(int index) {
    return ticket_.get(index);
  }
  public no.brarania.sanntid_api.TicketOrBuilder getTicketOrBuilder(
      int index) {
    return ticket_.get(index);
  }
  private void ensureTicketIsMutable() {
    com.google.protobuf.Internal.ProtobufList<no.brarania.sanntid_api.Ticket> tmp = ticket_;
    if (!tmp.isModifiable()) {
      ticket_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setTicket(
      int index, no.brarania.sanntid_api.Ticket value) {
    value.getClass();
  ensureTicketIsMutable();
    ticket_.set(index, value);
  }
  private void addTicket(no.brarania.sanntid_api.Ticket value) {
    value.getClass();
  ensureTicketIsMutable();
    ticket_.add(value);
  }
  private void addTicket(
      int index, no.brarania.sanntid_api.Ticket value) {
    value.getClass();
  ensureTicketIsMutable();
    ticket_.add(index, value);
  }
  private void addAllTicket(
      java.lang.Iterable<? extends no.brarania.sanntid_api.Ticket> values) {
    ensureTicketIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, ticket_);
  }
  private void clearTicket() {
    ticket_ = emptyProtobufList();
  }
  private void removeTicket(int index) {
    ensureTicketIsMutable();
    ticket_.remove(index);
  }

  public static final int INVOICEDATES_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<no.brarania.sanntid_api.DatedInvoices> invoiceDates_;
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.List<no.brarania.sanntid_api.DatedInvoices> getInvoiceDatesList() {
    return invoiceDates_;
  }
  @java.lang.Deprecated
  public java.util.List<? extends no.brarania.sanntid_api.DatedInvoicesOrBuilder> 
      getInvoiceDatesOrBuilderList() {
    return invoiceDates_;
  }
  @java.lang.Override
  @java.lang.Deprecated
  public int getInvoiceDatesCount() {
    return invoiceDates_.size();
  }
  @java.lang.Override
  @java.lang.Deprecated
  public no.brarania.sanntid_api.DatedInvoices getInvoiceDates(int index) {
    return invoiceDates_.get(index);
  }
  @java.lang.Deprecated
  public no.brarania.sanntid_api.DatedInvoicesOrBuilder getInvoiceDatesOrBuilder(
      int index) {
    return invoiceDates_.get(index);
  }
  private void ensureInvoiceDatesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<no.brarania.sanntid_api.DatedInvoices> tmp = invoiceDates_;
    if (!tmp.isModifiable()) {
      invoiceDates_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setInvoiceDates(
      int index, no.brarania.sanntid_api.DatedInvoices value) {
    value.getClass();
  ensureInvoiceDatesIsMutable();
    invoiceDates_.set(index, value);
  }
  private void addInvoiceDates(no.brarania.sanntid_api.DatedInvoices value) {
    value.getClass();
  ensureInvoiceDatesIsMutable();
    invoiceDates_.add(value);
  }
  private void addInvoiceDates(
      int index, no.brarania.sanntid_api.DatedInvoices value) {
    value.getClass();
  ensureInvoiceDatesIsMutable();
    invoiceDates_.add(index, value);
  }
  private void addAllInvoiceDates(
      java.lang.Iterable<? extends no.brarania.sanntid_api.DatedInvoices> values) {
    ensureInvoiceDatesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, invoiceDates_);
  }
  private void clearInvoiceDates() {
    invoiceDates_ = emptyProtobufList();
  }
  private void removeInvoiceDates(int index) {
    ensureInvoiceDatesIsMutable();
    invoiceDates_.remove(index);
  }

  public static no.brarania.sanntid_api.TicketList parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.sanntid_api.TicketList parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.sanntid_api.TicketList parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.sanntid_api.TicketList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.sanntid_api.TicketList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static no.brarania.sanntid_api.TicketList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.sanntid_api.TicketList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static no.brarania.sanntid_api.TicketList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.sanntid_api.TicketList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static no.brarania.sanntid_api.TicketList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.sanntid_api.TicketList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static no.brarania.sanntid_api.TicketList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(no.brarania.sanntid_api.TicketList prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code no.brarania.sanntid_api.TicketList}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        no.brarania.sanntid_api.TicketList, Builder> implements
      // @@protoc_insertion_point(builder_implements:no.brarania.sanntid_api.TicketList)
      no.brarania.sanntid_api.TicketListOrBuilder {
    // Construct using no.brarania.sanntid_api.TicketList.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.util.List<no.brarania.sanntid_api.Ticket> getTicketList() {
      return java.util.Collections.unmodifiableList(
          instance.getTicketList());
    }
    @java.lang.Override
    public int getTicketCount() {
      return instance.getTicketCount();
    }
    @java.lang.Override
    public no.brarania.sanntid_api.Ticket getTicket(int index) {
      return instance.getTicket(index);
    }
    public Builder setTicket(
        int index, no.brarania.sanntid_api.Ticket value) {
      copyOnWrite();
      instance.setTicket(index, value);
      return this;
    }
    public Builder setTicket(
        int index, no.brarania.sanntid_api.Ticket.Builder builderForValue) {
      copyOnWrite();
      instance.setTicket(index, builderForValue.build());
      return this;
    }
    public Builder addTicket(no.brarania.sanntid_api.Ticket value) {
      copyOnWrite();
      instance.addTicket(value);
      return this;
    }
    public Builder addTicket(
        int index, no.brarania.sanntid_api.Ticket value) {
      copyOnWrite();
      instance.addTicket(index, value);
      return this;
    }
    public Builder addTicket(
        no.brarania.sanntid_api.Ticket.Builder builderForValue) {
      copyOnWrite();
      instance.addTicket(builderForValue.build());
      return this;
    }
    public Builder addTicket(
        int index, no.brarania.sanntid_api.Ticket.Builder builderForValue) {
      copyOnWrite();
      instance.addTicket(index, builderForValue.build());
      return this;
    }
    public Builder addAllTicket(
        java.lang.Iterable<? extends no.brarania.sanntid_api.Ticket> values) {
      copyOnWrite();
      instance.addAllTicket(values);
      return this;
    }
    public Builder clearTicket() {
      copyOnWrite();
      instance.clearTicket();
      return this;
    }
    public Builder removeTicket(int index) {
      copyOnWrite();
      instance.removeTicket(index);
      return this;
    }

    @java.lang.Override
    @java.lang.Deprecated
    public java.util.List<no.brarania.sanntid_api.DatedInvoices> getInvoiceDatesList() {
      return java.util.Collections.unmodifiableList(
          instance.getInvoiceDatesList());
    }
    @java.lang.Override
    @java.lang.Deprecated
    public int getInvoiceDatesCount() {
      return instance.getInvoiceDatesCount();
    }
    @java.lang.Override
    @java.lang.Deprecated
    public no.brarania.sanntid_api.DatedInvoices getInvoiceDates(int index) {
      return instance.getInvoiceDates(index);
    }
    @java.lang.Deprecated
    public Builder setInvoiceDates(
        int index, no.brarania.sanntid_api.DatedInvoices value) {
      copyOnWrite();
      instance.setInvoiceDates(index, value);
      return this;
    }
    @java.lang.Deprecated
    public Builder setInvoiceDates(
        int index, no.brarania.sanntid_api.DatedInvoices.Builder builderForValue) {
      copyOnWrite();
      instance.setInvoiceDates(index, builderForValue.build());
      return this;
    }
    @java.lang.Deprecated
    public Builder addInvoiceDates(no.brarania.sanntid_api.DatedInvoices value) {
      copyOnWrite();
      instance.addInvoiceDates(value);
      return this;
    }
    @java.lang.Deprecated
    public Builder addInvoiceDates(
        int index, no.brarania.sanntid_api.DatedInvoices value) {
      copyOnWrite();
      instance.addInvoiceDates(index, value);
      return this;
    }
    @java.lang.Deprecated
    public Builder addInvoiceDates(
        no.brarania.sanntid_api.DatedInvoices.Builder builderForValue) {
      copyOnWrite();
      instance.addInvoiceDates(builderForValue.build());
      return this;
    }
    @java.lang.Deprecated
    public Builder addInvoiceDates(
        int index, no.brarania.sanntid_api.DatedInvoices.Builder builderForValue) {
      copyOnWrite();
      instance.addInvoiceDates(index, builderForValue.build());
      return this;
    }
    @java.lang.Deprecated
    public Builder addAllInvoiceDates(
        java.lang.Iterable<? extends no.brarania.sanntid_api.DatedInvoices> values) {
      copyOnWrite();
      instance.addAllInvoiceDates(values);
      return this;
    }
    @java.lang.Deprecated
    public Builder clearInvoiceDates() {
      copyOnWrite();
      instance.clearInvoiceDates();
      return this;
    }
    @java.lang.Deprecated
    public Builder removeInvoiceDates(int index) {
      copyOnWrite();
      instance.removeInvoiceDates(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:no.brarania.sanntid_api.TicketList)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new no.brarania.sanntid_api.TicketList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "ticket_",
            no.brarania.sanntid_api.Ticket.class,
            "invoiceDates_",
            no.brarania.sanntid_api.DatedInvoices.class,
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b" +
              "\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<no.brarania.sanntid_api.TicketList> parser = PARSER;
        if (parser == null) {
          synchronized (no.brarania.sanntid_api.TicketList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<no.brarania.sanntid_api.TicketList>(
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


  // @@protoc_insertion_point(class_scope:no.brarania.sanntid_api.TicketList)
  private static final no.brarania.sanntid_api.TicketList DEFAULT_INSTANCE;
  static {
    TicketList defaultInstance = new no.brarania.sanntid_api.TicketList();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TicketList.class, defaultInstance);
  }

  public static no.brarania.sanntid_api.TicketList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TicketList> PARSER;

  public static com.google.protobuf.Parser<TicketList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
