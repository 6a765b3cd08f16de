/*
 * Read-only accessors shared by a ticket statement message and its builder: ticket id and type,
 * how and when the ticket ended, the battery level at that point, and several analysis variants.
 */
package dalravio.ticket_analysis.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TicketStatementOrBuilder extends
    MessageLiteOrBuilder {

  @java.lang.Deprecated int getTicketTypeValue();
  @java.lang.Deprecated no.brarania.sanntid_api.Ticket.Type getTicketType();

  java.lang.String getTicketId();
  com.google.protobuf.ByteString
      getTicketIdBytes();

  int getTicketEndedReasonValue();
  no.brarania.sanntid_api.TicketEndedReason getTicketEndedReason();

  boolean hasTicketEndedTime();
  no.brarania.sanntid_api.Timestamp getTicketEndedTime();

  boolean hasTicketAnalysisAnswerReportedTime();
  no.brarania.sanntid_api.Timestamp getTicketAnalysisAnswerReportedTime();

  int getTicketEndedBatteryLevelPercentage();

  /**
   * A has method reports whether that message field is set; the getter for an unset field returns
   * the default instance, not null.
   */
  boolean hasLocalPriceAnalysis();
  dalravio.ticket_analysis.proto.TicketStatement.LocalPriceAnalysisRevision getLocalPriceAnalysis();

  boolean hasCloudAnalysis();
  dalravio.ticket_analysis.proto.TicketStatement.CloudAnalysisMetadata getCloudAnalysis();

  boolean hasLegacyLocalAnalysis();
  dalravio.ticket_analysis.proto.TicketStatement.LegacyLocalAnalysisRevision getLegacyLocalAnalysis();

  boolean hasPendingAnalysis();
  dalravio.ticket_analysis.proto.TicketStatement.PendingAnalysisStatus getPendingAnalysis();

  /**
   * Names the analysis variant that is set in the analysis result oneof.
   */
  public dalravio.ticket_analysis.proto.TicketStatement.AnalysisResultCase getAnalysisResultCase();
}
