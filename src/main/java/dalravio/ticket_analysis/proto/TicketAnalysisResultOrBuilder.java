package dalravio.ticket_analysis.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

import no.brarania.sanntid_api.TicketLeg;
import no.brarania.sanntid_api.Timestamp;

/**
 * Read-only view shared by the message and its Builder, so code can read either without building.
 * Only analysisTime tracks presence: check hasAnalysisTime, since getAnalysisTime returns the
 * default Timestamp rather than null when unset. Unset scalars read as 0 or false, the same as
 * values set to those defaults. Builder list getters return unmodifiable views.
 */
public interface TicketAnalysisResultOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  List<TicketLeg> 
      getLegsList();
  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  TicketLeg getLegs(int index);
  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  int getLegsCount();

  /**
   * <code>float confidence = 4;</code>
   */
  float getConfidence();

  /**
   * <code>bool needsVerification = 5;</code>
   */
  boolean getNeedsVerification();

  /**
   * <code>repeated string errors = 6;</code>
   */
  List<String>
      getErrorsList();
  /**
   * <code>repeated string errors = 6;</code>
   */
  int getErrorsCount();
  /**
   * <code>repeated string errors = 6;</code>
   */
  String getErrors(int index);
  /**
   * <code>repeated string errors = 6;</code>
   */
  ByteString
      getErrorsBytes(int index);

  /**
   * <code>bool plausible = 7;</code>
   */
  boolean getPlausible();

  /**
   * <code>.no.brarania.sanntid_api.Timestamp analysisTime = 8;</code>
   */
  boolean hasAnalysisTime();
  /**
   * <code>.no.brarania.sanntid_api.Timestamp analysisTime = 8;</code>
   */
  Timestamp getAnalysisTime();

  /**
   * <code>bool customerHintsSupplied = 9;</code>
   */
  boolean getCustomerHintsSupplied();

  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  List<TicketAnalysisWarning> 
      getWarningsList();
  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  TicketAnalysisWarning getWarnings(int index);
  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  int getWarningsCount();
}
