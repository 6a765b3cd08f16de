package no.brarania.sanntid_api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class TicketReplay extends
    GeneratedMessageLite<
        TicketReplay, TicketReplay.Builder> implements
    TicketReplayOrBuilder {
  private TicketReplay() {
    event_ = emptyProtobufList();
    recentLegs_ = emptyProtobufList();
    complaint_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int TICKET_FIELD_NUMBER = 1;
  private Ticket ticket_;
  @Override
  public boolean hasTicket() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public Ticket getTicket() {
    return ticket_ == null ? Ticket.getDefaultInstance() : ticket_;
  }
  private void setTicket(Ticket value) {
    value.getClass();
  ticket_ = value;
    bitField0_ |= 0x00000001;
  }
  @SuppressWarnings("ReferenceEquality")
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
  private void clearTicket() {  ticket_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int CUSTOMER_FIELD_NUMBER = 4;
  private Customer customer_;
  @Override
  public boolean hasCustomer() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @Override
  public Customer getCustomer() {
    return customer_ == null ? Customer.getDefaultInstance() : customer_;
  }
  private void setCustomer(Customer value) {
    value.getClass();
  customer_ = value;
    bitField0_ |= 0x00000002;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeCustomer(Customer value) {
    value.getClass();
  if (customer_ != null &&
        customer_ != Customer.getDefaultInstance()) {
      customer_ =
        Customer.newBuilder(customer_).mergeFrom(value).buildPartial();
    } else {
      customer_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearCustomer() {  customer_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int CUSTOMERMETRICS_FIELD_NUMBER = 5;
  private CustomerMetrics customerMetrics_;
  @Override
  public boolean hasCustomerMetrics() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @Override
  public CustomerMetrics getCustomerMetrics() {
    return customerMetrics_ == null ? CustomerMetrics.getDefaultInstance() : customerMetrics_;
  }
  private void setCustomerMetrics(CustomerMetrics value) {
    value.getClass();
  customerMetrics_ = value;
    bitField0_ |= 0x00000004;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeCustomerMetrics(CustomerMetrics value) {
    value.getClass();
  if (customerMetrics_ != null &&
        customerMetrics_ != CustomerMetrics.getDefaultInstance()) {
      customerMetrics_ =
        CustomerMetrics.newBuilder(customerMetrics_).mergeFrom(value).buildPartial();
    } else {
      customerMetrics_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearCustomerMetrics() {  customerMetrics_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int DEVICE_FIELD_NUMBER = 7;
  private Device device_;
  @Override
  public boolean hasDevice() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @Override
  public Device getDevice() {
    return device_ == null ? Device.getDefaultInstance() : device_;
  }
  private void setDevice(Device value) {
    value.getClass();
  device_ = value;
    bitField0_ |= 0x00000008;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeDevice(Device value) {
    value.getClass();
  if (device_ != null &&
        device_ != Device.getDefaultInstance()) {
      device_ =
        Device.newBuilder(device_).mergeFrom(value).buildPartial();
    } else {
      device_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  private void clearDevice() {  device_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int EVENT_FIELD_NUMBER = 2;
  private Internal.ProtobufList<TicketTelemetryEvent> event_;
  @Override
  public List<TicketTelemetryEvent> getEventList() {
    return event_;
  }
  public List<? extends TicketTelemetryEventOrBuilder>
        getEventOrBuilderList() {
    return event_;
  }
  @Override
  public int getEventCount() {
    return event_.size();
  }
  @Override
  public TicketTelemetryEvent getEvent(int index) {
    return event_.get(index);
  }
  public TicketTelemetryEventOrBuilder getEventOrBuilder(
      int index) {
    return event_.get(index);
  }
  private void ensureEventIsMutable() {
    Internal.ProtobufList<TicketTelemetryEvent> tmp = event_;
    if (!tmp.isModifiable()) {
      event_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setEvent(
      int index, TicketTelemetryEvent value) {
    value.getClass();
  ensureEventIsMutable();
    event_.set(index, value);
  }
  private void addEvent(TicketTelemetryEvent value) {
    value.getClass();
  ensureEventIsMutable();
    event_.add(value);
  }
  private void addEvent(
      int index, TicketTelemetryEvent value) {
    value.getClass();
  ensureEventIsMutable();
    event_.add(index, value);
  }
  private void addAllEvent(
      Iterable<? extends TicketTelemetryEvent> values) {
    ensureEventIsMutable();
    AbstractMessageLite.addAll(
        values, event_);
  }
  private void clearEvent() {
    event_ = emptyProtobufList();
  }
  private void removeEvent(int index) {
    ensureEventIsMutable();
    event_.remove(index);
  }

  public static final int RECENTLEGS_FIELD_NUMBER = 8;
  private Internal.ProtobufList<TicketLeg> recentLegs_;
  @Override
  public List<TicketLeg> getRecentLegsList() {
    return recentLegs_;
  }
  public List<? extends TicketLegOrBuilder>
        getRecentLegsOrBuilderList() {
    return recentLegs_;
  }
  @Override
  public int getRecentLegsCount() {
    return recentLegs_.size();
  }
  @Override
  public TicketLeg getRecentLegs(int index) {
    return recentLegs_.get(index);
  }
  public TicketLegOrBuilder getRecentLegsOrBuilder(
      int index) {
    return recentLegs_.get(index);
  }
  private void ensureRecentLegsIsMutable() {
    Internal.ProtobufList<TicketLeg> tmp = recentLegs_;
    if (!tmp.isModifiable()) {
      recentLegs_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setRecentLegs(
      int index, TicketLeg value) {
    value.getClass();
  ensureRecentLegsIsMutable();
    recentLegs_.set(index, value);
  }
  private void addRecentLegs(TicketLeg value) {
    value.getClass();
  ensureRecentLegsIsMutable();
    recentLegs_.add(value);
  }
  private void addRecentLegs(
      int index, TicketLeg value) {
    value.getClass();
  ensureRecentLegsIsMutable();
    recentLegs_.add(index, value);
  }
  private void addAllRecentLegs(
      Iterable<? extends TicketLeg> values) {
    ensureRecentLegsIsMutable();
    AbstractMessageLite.addAll(
        values, recentLegs_);
  }
  private void clearRecentLegs() {
    recentLegs_ = emptyProtobufList();
  }
  private void removeRecentLegs(int index) {
    ensureRecentLegsIsMutable();
    recentLegs_.remove(index);
  }

  public static final int COMPLAINT_FIELD_NUMBER = 9;
  private Internal.ProtobufList<TicketComplaintProto> complaint_;
  @Override
  public List<TicketComplaintProto> getComplaintList() {
    return complaint_;
  }
  public List<? extends TicketComplaintProtoOrBuilder>
        getComplaintOrBuilderList() {
    return complaint_;
  }
  @Override
  public int getComplaintCount() {
    return complaint_.size();
  }
  @Override
  public TicketComplaintProto getComplaint(int index) {
    return complaint_.get(index);
  }
  public TicketComplaintProtoOrBuilder getComplaintOrBuilder(
      int index) {
    return complaint_.get(index);
  }
  private void ensureComplaintIsMutable() {
    Internal.ProtobufList<TicketComplaintProto> tmp = complaint_;
    if (!tmp.isModifiable()) {
      complaint_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setComplaint(
      int index, TicketComplaintProto value) {
    value.getClass();
  ensureComplaintIsMutable();
    complaint_.set(index, value);
  }
  private void addComplaint(TicketComplaintProto value) {
    value.getClass();
  ensureComplaintIsMutable();
    complaint_.add(value);
  }
  private void addComplaint(
      int index, TicketComplaintProto value) {
    value.getClass();
  ensureComplaintIsMutable();
    complaint_.add(index, value);
  }
  private void addAllComplaint(
      Iterable<? extends TicketComplaintProto> values) {
    ensureComplaintIsMutable();
    AbstractMessageLite.addAll(
        values, complaint_);
  }
  private void clearComplaint() {
    complaint_ = emptyProtobufList();
  }
  private void removeComplaint(int index) {
    ensureComplaintIsMutable();
    complaint_.remove(index);
  }

  public static TicketReplay parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TicketReplay parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TicketReplay parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TicketReplay parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TicketReplay parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TicketReplay parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TicketReplay parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TicketReplay parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TicketReplay parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TicketReplay parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TicketReplay parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TicketReplay parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TicketReplay prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TicketReplay, Builder> implements
      TicketReplayOrBuilder {
    // Construct using no.brarania.sanntid_api.TicketReplay.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasTicket() {
      return instance.hasTicket();
    }
    @Override
    public Ticket getTicket() {
      return instance.getTicket();
    }
    public Builder setTicket(Ticket value) {
      copyOnWrite();
      instance.setTicket(value);
      return this;
      }
    public Builder setTicket(
        Ticket.Builder builderForValue) {
      copyOnWrite();
      instance.setTicket(builderForValue.build());
      return this;
    }
    public Builder mergeTicket(Ticket value) {
      copyOnWrite();
      instance.mergeTicket(value);
      return this;
    }
    public Builder clearTicket() {  copyOnWrite();
      instance.clearTicket();
      return this;
    }

    @Override
    public boolean hasCustomer() {
      return instance.hasCustomer();
    }
    @Override
    public Customer getCustomer() {
      return instance.getCustomer();
    }
    public Builder setCustomer(Customer value) {
      copyOnWrite();
      instance.setCustomer(value);
      return this;
      }
    public Builder setCustomer(
        Customer.Builder builderForValue) {
      copyOnWrite();
      instance.setCustomer(builderForValue.build());
      return this;
    }
    public Builder mergeCustomer(Customer value) {
      copyOnWrite();
      instance.mergeCustomer(value);
      return this;
    }
    public Builder clearCustomer() {  copyOnWrite();
      instance.clearCustomer();
      return this;
    }

    @Override
    public boolean hasCustomerMetrics() {
      return instance.hasCustomerMetrics();
    }
    @Override
    public CustomerMetrics getCustomerMetrics() {
      return instance.getCustomerMetrics();
    }
    public Builder setCustomerMetrics(CustomerMetrics value) {
      copyOnWrite();
      instance.setCustomerMetrics(value);
      return this;
      }
    public Builder setCustomerMetrics(
        CustomerMetrics.Builder builderForValue) {
      copyOnWrite();
      instance.setCustomerMetrics(builderForValue.build());
      return this;
    }
    public Builder mergeCustomerMetrics(CustomerMetrics value) {
      copyOnWrite();
      instance.mergeCustomerMetrics(value);
      return this;
    }
    public Builder clearCustomerMetrics() {  copyOnWrite();
      instance.clearCustomerMetrics();
      return this;
    }

    @Override
    public boolean hasDevice() {
      return instance.hasDevice();
    }
    @Override
    public Device getDevice() {
      return instance.getDevice();
    }
    public Builder setDevice(Device value) {
      copyOnWrite();
      instance.setDevice(value);
      return this;
      }
    public Builder setDevice(
        Device.Builder builderForValue) {
      copyOnWrite();
      instance.setDevice(builderForValue.build());
      return this;
    }
    public Builder mergeDevice(Device value) {
      copyOnWrite();
      instance.mergeDevice(value);
      return this;
    }
    public Builder clearDevice() {  copyOnWrite();
      instance.clearDevice();
      return this;
    }

    @Override
    public List<TicketTelemetryEvent> getEventList() {
      return Collections.unmodifiableList(
          instance.getEventList());
    }
    @Override
    public int getEventCount() {
      return instance.getEventCount();
    }
    @Override
    public TicketTelemetryEvent getEvent(int index) {
      return instance.getEvent(index);
    }
    public Builder setEvent(
        int index, TicketTelemetryEvent value) {
      copyOnWrite();
      instance.setEvent(index, value);
      return this;
    }
    public Builder setEvent(
        int index, TicketTelemetryEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setEvent(index, builderForValue.build());
      return this;
    }
    public Builder addEvent(TicketTelemetryEvent value) {
      copyOnWrite();
      instance.addEvent(value);
      return this;
    }
    public Builder addEvent(
        int index, TicketTelemetryEvent value) {
      copyOnWrite();
      instance.addEvent(index, value);
      return this;
    }
    public Builder addEvent(
        TicketTelemetryEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addEvent(builderForValue.build());
      return this;
    }
    public Builder addEvent(
        int index, TicketTelemetryEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addEvent(index, builderForValue.build());
      return this;
    }
    public Builder addAllEvent(
        Iterable<? extends TicketTelemetryEvent> values) {
      copyOnWrite();
      instance.addAllEvent(values);
      return this;
    }
    public Builder clearEvent() {
      copyOnWrite();
      instance.clearEvent();
      return this;
    }
    public Builder removeEvent(int index) {
      copyOnWrite();
      instance.removeEvent(index);
      return this;
    }

    @Override
    public List<TicketLeg> getRecentLegsList() {
      return Collections.unmodifiableList(
          instance.getRecentLegsList());
    }
    @Override
    public int getRecentLegsCount() {
      return instance.getRecentLegsCount();
    }
    @Override
    public TicketLeg getRecentLegs(int index) {
      return instance.getRecentLegs(index);
    }
    public Builder setRecentLegs(
        int index, TicketLeg value) {
      copyOnWrite();
      instance.setRecentLegs(index, value);
      return this;
    }
    public Builder setRecentLegs(
        int index, TicketLeg.Builder builderForValue) {
      copyOnWrite();
      instance.setRecentLegs(index, builderForValue.build());
      return this;
    }
    public Builder addRecentLegs(TicketLeg value) {
      copyOnWrite();
      instance.addRecentLegs(value);
      return this;
    }
    public Builder addRecentLegs(
        int index, TicketLeg value) {
      copyOnWrite();
      instance.addRecentLegs(index, value);
      return this;
    }
    public Builder addRecentLegs(
        TicketLeg.Builder builderForValue) {
      copyOnWrite();
      instance.addRecentLegs(builderForValue.build());
      return this;
    }
    public Builder addRecentLegs(
        int index, TicketLeg.Builder builderForValue) {
      copyOnWrite();
      instance.addRecentLegs(index, builderForValue.build());
      return this;
    }
    public Builder addAllRecentLegs(
        Iterable<? extends TicketLeg> values) {
      copyOnWrite();
      instance.addAllRecentLegs(values);
      return this;
    }
    public Builder clearRecentLegs() {
      copyOnWrite();
      instance.clearRecentLegs();
      return this;
    }
    public Builder removeRecentLegs(int index) {
      copyOnWrite();
      instance.removeRecentLegs(index);
      return this;
    }

    @Override
    public List<TicketComplaintProto> getComplaintList() {
      return Collections.unmodifiableList(
          instance.getComplaintList());
    }
    @Override
    public int getComplaintCount() {
      return instance.getComplaintCount();
    }
    @Override
    public TicketComplaintProto getComplaint(int index) {
      return instance.getComplaint(index);
    }
    public Builder setComplaint(
        int index, TicketComplaintProto value) {
      copyOnWrite();
      instance.setComplaint(index, value);
      return this;
    }
    public Builder setComplaint(
        int index, TicketComplaintProto.Builder builderForValue) {
      copyOnWrite();
      instance.setComplaint(index, builderForValue.build());
      return this;
    }
    public Builder addComplaint(TicketComplaintProto value) {
      copyOnWrite();
      instance.addComplaint(value);
      return this;
    }
    public Builder addComplaint(
        int index, TicketComplaintProto value) {
      copyOnWrite();
      instance.addComplaint(index, value);
      return this;
    }
    public Builder addComplaint(
        TicketComplaintProto.Builder builderForValue) {
      copyOnWrite();
      instance.addComplaint(builderForValue.build());
      return this;
    }
    public Builder addComplaint(
        int index, TicketComplaintProto.Builder builderForValue) {
      copyOnWrite();
      instance.addComplaint(index, builderForValue.build());
      return this;
    }
    public Builder addAllComplaint(
        Iterable<? extends TicketComplaintProto> values) {
      copyOnWrite();
      instance.addAllComplaint(values);
      return this;
    }
    public Builder clearComplaint() {
      copyOnWrite();
      instance.clearComplaint();
      return this;
    }
    public Builder removeComplaint(int index) {
      copyOnWrite();
      instance.removeComplaint(index);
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
        return new TicketReplay();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "ticket_",
            "event_",
            TicketTelemetryEvent.class,
            "customer_",
            "customerMetrics_",
            "device_",
            "recentLegs_",
            TicketLeg.class,
            "complaint_",
            TicketComplaintProto.class,
          };
          // Encoded field layout used by the schema-based parser
          String info =
              "\u0000\u0007\u0000\u0001\u0001\t\u0007\u0000\u0003\u0000\u0001\u1009\u0000\u0002" +
              "\u001b\u0004\u1009\u0001\u0005\u1009\u0002\u0007\u1009\u0003\b\u001b\t\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TicketReplay> parser = PARSER;
        if (parser == null) {
          synchronized (TicketReplay.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TicketReplay>(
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


  private static final TicketReplay DEFAULT_INSTANCE;
  static {
    TicketReplay defaultInstance = new TicketReplay();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TicketReplay.class, defaultInstance);
  }

  public static TicketReplay getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TicketReplay> PARSER;

  public static Parser<TicketReplay> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
