/*
 * Read-only accessors shared by the complaint message and its builder: each string field is
 * offered as text and as UTF-8 bytes, and the two timestamps come with has-checks.
 */
package no.brarania.sanntid_api;

public interface TicketComplaintProtoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getId();

  String getCustomerEmail();
  com.google.protobuf.ByteString
      getCustomerEmailBytes();

  /**
   * Tells an unset creation time apart from a default Timestamp.
   */
  boolean hasCreatedTime();
  Timestamp getCreatedTime();

  String getCreatedByEmail();
  com.google.protobuf.ByteString
      getCreatedByEmailBytes();

  String getDescription();
  com.google.protobuf.ByteString
      getDescriptionBytes();

  String getDebugInfo();
  com.google.protobuf.ByteString
      getDebugInfoBytes();

  String getSupportTicketUrl();
  com.google.protobuf.ByteString
      getSupportTicketUrlBytes();

  int getOriginalPrice();

  /**
   * Raw status number, paired with getStatus, which maps it to the Status enum.
   */
  int getStatusValue();
  TicketComplaintProto.Status getStatus();

  String getStatusChangedByEmail();
  com.google.protobuf.ByteString
      getStatusChangedByEmailBytes();

  boolean hasStatusChangedTime();
  Timestamp getStatusChangedTime();

  String getCustomerMessage();
  com.google.protobuf.ByteString
      getCustomerMessageBytes();

  String getInternalComment();
  com.google.protobuf.ByteString
      getInternalCommentBytes();
}
