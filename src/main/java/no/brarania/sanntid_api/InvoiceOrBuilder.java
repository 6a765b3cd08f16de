/*
 * Declares read access to an Invoice: number, dates, VAT and total amounts, creation time, ticket
 * id, invoice lines, Norwegian and English descriptions, and card transaction details.
 */
package no.brarania.sanntid_api;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

/**
 * Read view shared by the Invoice message and its builder.
 */
public interface InvoiceOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Dates and amounts all come as plain ints, with no date or currency type attached.
   */
  int getInvoiceNumber();

  int getInvoiceDate();

  int getDeliveryDate();

  int getVatAmount();

  int getTotalAmount();

  boolean hasCreatedTime();

  Timestamp getCreatedTime();

  String getTicketId();

  com.google.protobuf.ByteString getTicketIdBytes();

  List<InvoiceLine> getLinesList();

  int getLinesCount();

  InvoiceLine getLines(int index);

  String getDescriptionNorwegian();

  com.google.protobuf.ByteString getDescriptionNorwegianBytes();

  String getDescriptionEnglish();

  com.google.protobuf.ByteString getDescriptionEnglishBytes();

  boolean hasTransaction();

  Invoice.CardTransactionInfo getTransaction();

}
