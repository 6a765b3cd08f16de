package dalravio.ticket_analysis.proto;

/**
 * Read view shared by BillingStatementResponse and its Builder, so code can accept either. Unset
 * lists read as empty with count 0, never null. Index getters throw for an index outside
 * 0..count-1. The Bytes getters encode the stored String to UTF-8 on every call. The Builder's
 * list getters wrap the list in an unmodifiable view, but the message's list getters do not.
 */
public interface BillingStatementResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated string requestAnalysisDataIds = 1;</code>
   */
  java.util.List<java.lang.String>
      getRequestAnalysisDataIdsList();
  /**
   * <code>repeated string requestAnalysisDataIds = 1;</code>
   */
  int getRequestAnalysisDataIdsCount();
  /**
   * <code>repeated string requestAnalysisDataIds = 1;</code>
   */
  java.lang.String getRequestAnalysisDataIds(int index);
  /**
   * <code>repeated string requestAnalysisDataIds = 1;</code>
   */
  com.google.protobuf.ByteString
      getRequestAnalysisDataIdsBytes(int index);

  /**
   * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
   */
  java.util.List<java.lang.String>
      getRequireNewLocalAnalysisForTicketIdsList();
  /**
   * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
   */
  int getRequireNewLocalAnalysisForTicketIdsCount();
  /**
   * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
   */
  java.lang.String getRequireNewLocalAnalysisForTicketIds(int index);
  /**
   * <code>repeated string requireNewLocalAnalysisForTicketIds = 4;</code>
   */
  com.google.protobuf.ByteString
      getRequireNewLocalAnalysisForTicketIdsBytes(int index);

  /**
   * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
   */
  java.util.List<java.lang.String>
      getRequireNewLocalPriceProcessingForTicketIdsList();
  /**
   * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
   */
  int getRequireNewLocalPriceProcessingForTicketIdsCount();
  /**
   * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
   */
  java.lang.String getRequireNewLocalPriceProcessingForTicketIds(int index);
  /**
   * <code>repeated string requireNewLocalPriceProcessingForTicketIds = 6;</code>
   */
  com.google.protobuf.ByteString
      getRequireNewLocalPriceProcessingForTicketIdsBytes(int index);
}
