/*
 * Declares read access to a message holding a ticket, a customer, customer metrics and a device,
 * each with a has-check, plus three repeated fields: telemetry events, recent ticket legs and
 * complaints.
 */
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

/**
 * Read view shared by the TicketReplay message and its builder.
 */
public interface TicketReplayOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTicket();

  Ticket getTicket();

  boolean hasCustomer();

  Customer getCustomer();

  boolean hasCustomerMetrics();

  CustomerMetrics getCustomerMetrics();

  boolean hasDevice();

  Device getDevice();

  /**
   * Each repeated field comes as a whole list, a count and an indexed getter; the index must lie
   * below the matching count.
   */
  List<TicketTelemetryEvent> getEventList();

  int getEventCount();

  TicketTelemetryEvent getEvent(int index);

  List<TicketLeg> getRecentLegsList();

  int getRecentLegsCount();

  TicketLeg getRecentLegs(int index);

  List<TicketComplaintProto> getComplaintList();

  int getComplaintCount();

  TicketComplaintProto getComplaint(int index);

}
