package no.brarania.sanntid_api;

/**
 * Read-only view shared by the message and its Builder. Unset strings read as "" rather than null,
 * and getTicket returns the default Ticket whenever hasTicket is false.
 */
public interface SubmitTicketComplaintRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string ticketId = 1;</code>
   */
  String getTicketId();
  /**
   * <code>string ticketId = 1;</code>
   */
  com.google.protobuf.ByteString
      getTicketIdBytes();

  /**
   * <code>string email = 2;</code>
   */
  String getEmail();
  /**
   * <code>string email = 2;</code>
   */
  com.google.protobuf.ByteString
      getEmailBytes();

  /**
   * <code>string description = 3;</code>
   */
  String getDescription();
  /**
   * <code>string description = 3;</code>
   */
  com.google.protobuf.ByteString
      getDescriptionBytes();

  /**
   * <code>string debugInfo = 9;</code>
   */
  String getDebugInfo();
  /**
   * <code>string debugInfo = 9;</code>
   */
  com.google.protobuf.ByteString
      getDebugInfoBytes();

  /**
   * <code>.Ticket ticket = 10;</code>
   */
  boolean hasTicket();
  /**
   * <code>.Ticket ticket = 10;</code>
   */
  Ticket getTicket();
}
