/*
 * Read-only view of a ticket list: a counted, indexed list of tickets and a deprecated list of
 * dated invoices. getTicket(index) and getInvoiceDates(index) read that position, so valid indexes
 * run from 0 to the matching count minus one.
 */
package no.brarania.sanntid_api;

public interface TicketListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:no.brarania.sanntid_api.TicketList)
    com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<no.brarania.sanntid_api.Ticket> 
      getTicketList();
  no.brarania.sanntid_api.Ticket getTicket(int index);
  int getTicketCount();

  @java.lang.Deprecated
  java.util.List<no.brarania.sanntid_api.DatedInvoices> 
      getInvoiceDatesList();
  @java.lang.Deprecated
  no.brarania.sanntid_api.DatedInvoices getInvoiceDates(int index);
  @java.lang.Deprecated
  int getInvoiceDatesCount();
}
