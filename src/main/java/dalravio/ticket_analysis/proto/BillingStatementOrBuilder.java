package dalravio.ticket_analysis.proto;

/**
 * Read-only view shared by the message and its Builder; getSdkInfo returns SdkInfo's default
 * instance when unset, so use hasSdkInfo to tell absent from empty.
 */
public interface BillingStatementOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string id = 1;</code>
   */
  String getId();
  /**
   * <code>string id = 1;</code>
   */
  com.google.protobuf.ByteString
      getIdBytes();

  /**
   * <code>.SdkInfo sdkInfo = 3;</code>
   */
  boolean hasSdkInfo();
  /**
   * <code>.SdkInfo sdkInfo = 3;</code>
   */
  SdkInfo getSdkInfo();

  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  java.util.List<TicketStatement> 
      getTicketsList();
  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  TicketStatement getTickets(int index);
  /**
   * <code>repeated .TicketStatement tickets = 5;</code>
   */
  int getTicketsCount();
}
