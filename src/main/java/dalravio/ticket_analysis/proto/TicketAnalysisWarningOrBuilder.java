/*
 * Read-only accessors shared by the warning message and its builder: three texts, each as a string
 * or as UTF-8 bytes, a code, an optional trip id and a list of legs.
 */
package dalravio.ticket_analysis.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TicketAnalysisWarningOrBuilder extends
    MessageLiteOrBuilder {

  java.lang.String getErrorMessage();
  com.google.protobuf.ByteString
      getErrorMessageBytes();

  java.lang.String getMessage();
  com.google.protobuf.ByteString
      getMessageBytes();

  java.lang.String getLongMessage();
  com.google.protobuf.ByteString
      getLongMessageBytes();

  /**
   * The raw enum number, which is kept even when getCode cannot map it to a known constant.
   */
  int getCodeValue();
  TicketAnalysisWarning.WarningCode getCode();

  boolean hasTripId();
  no.brarania.sanntid_api.TripDateId getTripId();

  java.util.List<no.brarania.sanntid_api.TicketLeg> 
      getLegsList();
  no.brarania.sanntid_api.TicketLeg getLegs(int index);
  int getLegsCount();
}
