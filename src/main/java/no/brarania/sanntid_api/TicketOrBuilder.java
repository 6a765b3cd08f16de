/*
 * Read-only view of a ticket: identity, type, times, passenger type, legs, pricing, billing and
 * analysis results, battery data, ended reason and debug warnings. Each enum field comes as a
 * pair: a raw ...Value number and a typed getter. Message fields pair with has... checks, and
 * repeated fields offer list, count and indexed access.
 */
package no.brarania.sanntid_api;

public interface TicketOrBuilder extends
    // @@protoc_insertion_point(interface_extends:no.brarania.sanntid_api.Ticket)
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getId();
  com.google.protobuf.ByteString
      getIdBytes();

  int getServerId();

  int getTypeValue();
  no.brarania.sanntid_api.Ticket.Type getType();

  boolean hasCreatedTime();
  no.brarania.sanntid_api.Timestamp getCreatedTime();

  boolean hasEndedTime();
  no.brarania.sanntid_api.Timestamp getEndedTime();

  int getPassengerTypeValue();
  no.brarania.sanntid_api.PassengerType getPassengerType();

  java.util.List<no.brarania.sanntid_api.TicketLeg> 
      getLegsList();
  /**
   * Indexes run from 0 to getLegsCount() minus one.
   */
  no.brarania.sanntid_api.TicketLeg getLegs(int index);
  int getLegsCount();

  int getPrice();

  int getBasePrice();

  int getDiscount();

  boolean getProcessed();

  boolean getVerified();

  boolean hasAnalysisResult();
  dalravio.ticket_analysis.proto.TicketAnalysisResult getAnalysisResult();

  boolean getAutomaticPurchase();

  boolean getBilled();

  boolean hasNodTicket();
  no.brarania.sanntid_api.NodTicket getNodTicket();

  boolean hasOrderSummary();
  dalravio.proto.billing.OrderSummary getOrderSummary();

  java.lang.String getOrderSummaryRevisionUuid();
  com.google.protobuf.ByteString
      getOrderSummaryRevisionUuidBytes();

  java.lang.String getLocalPriceAnalysisRevisionUuid();
  com.google.protobuf.ByteString
      getLocalPriceAnalysisRevisionUuidBytes();

  int getStartBatteryLevelPercentage();

  int getEndedBatteryLevelPercentage();

  /**
   * The raw number stays readable even when TicketEndedReason.forNumber has no case for it.
   */
  int getEndedReasonValue();
  no.brarania.sanntid_api.TicketEndedReason getEndedReason();

  /**
   * Each warning is a string, and getDebugWarningsBytes(index) returns the same entry as bytes.
   */
  java.util.List<java.lang.String>
      getDebugWarningsList();
  int getDebugWarningsCount();
  java.lang.String getDebugWarnings(int index);
  com.google.protobuf.ByteString
      getDebugWarningsBytes(int index);

  long getPhoneClockErrorMillis();

  boolean hasPurchaseRequestPhoneTime();
  no.brarania.sanntid_api.Timestamp getPurchaseRequestPhoneTime();

  int getReceiptStatusValue();
  no.brarania.sanntid_api.Ticket.ReceiptStatus getReceiptStatus();

  boolean hasPassengerTypeInfo();
  no.brarania.sanntid_api.Ticket.PassengerTypeInfo getPassengerTypeInfo();

  boolean getRefunded();

  int getDevicePlatformValue();
  no.brarania.sanntid_api.DevicePlatform getDevicePlatform();
}
