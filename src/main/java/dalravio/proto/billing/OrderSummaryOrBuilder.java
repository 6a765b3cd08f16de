package dalravio.proto.billing;

/**
 * Read-only view shared by the message and its builder. Each text field has a String getter and a
 * raw-bytes getter, and leg lines are indexed from 0 to count minus one.
 */
public interface OrderSummaryOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The ticketId.
   */
  java.lang.String getTicketId();
  /**
   * @return The bytes for ticketId.
   */
  com.google.protobuf.ByteString
      getTicketIdBytes();

  /**
   * @return The descriptionNorwegian.
   */
  java.lang.String getDescriptionNorwegian();
  /**
   * @return The bytes for descriptionNorwegian.
   */
  com.google.protobuf.ByteString
      getDescriptionNorwegianBytes();

  /**
   * @return The descriptionEnglish.
   */
  java.lang.String getDescriptionEnglish();
  /**
   * @return The bytes for descriptionEnglish.
   */
  com.google.protobuf.ByteString
      getDescriptionEnglishBytes();

  java.util.List<dalravio.proto.billing.OrderSummary.TicketLegLine> 
      getLegLinesList();
  dalravio.proto.billing.OrderSummary.TicketLegLine getLegLines(int index);
  int getLegLinesCount();
}
