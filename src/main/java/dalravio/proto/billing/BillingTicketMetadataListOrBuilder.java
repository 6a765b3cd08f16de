/*
 * Read-only accessors for a customer id and two repeated fields, tickets and price histories, each
 * exposed as a whole list, an element by index, and a count.
 */
package dalravio.proto.billing;

public interface BillingTicketMetadataListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The customerId.
   */
  int getCustomerId();

  java.util.List<dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata> 
      getTicketsList();
  dalravio.proto.billing.BillingTicketMetadataList.TicketMetadata getTickets(int index);
  int getTicketsCount();

  java.util.List<dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory> 
      getPriceHistoryList();
  dalravio.proto.billing.BillingTicketMetadataList.TicketPriceHistory getPriceHistory(int index);
  int getPriceHistoryCount();
}
