package no.brarania.sanntid_api;

/**
 * Read-only view shared by the message and its builder. getCodeValue gives the raw wire number,
 * which may match no PaymentErrorCode constant.
 */
public interface PaymentErrorOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The enum numeric value on the wire for code.
   */
  int getCodeValue();
  /**
   * @return The code.
   */
  PaymentErrorCode getCode();

  /**
   * @return Whether the unpaidBalance field is set.
   */
  boolean hasUnpaidBalance();
  /**
   * @return The unpaidBalance.
   */
  PaymentError.UnpaidBalance getUnpaidBalance();

  /**
   * @return The maskedPAN.
   */
  String getMaskedPAN();
  /**
   * @return The bytes for maskedPAN.
   */
  com.google.protobuf.ByteString
      getMaskedPANBytes();

  /**
   * @return The netsResponseCode.
   */
  String getNetsResponseCode();
  /**
   * @return The bytes for netsResponseCode.
   */
  com.google.protobuf.ByteString
      getNetsResponseCodeBytes();

  /**
   * @return The netsResponseText.
   */
  String getNetsResponseText();
  /**
   * @return The bytes for netsResponseText.
   */
  com.google.protobuf.ByteString
      getNetsResponseTextBytes();

  /**
   * @return The developerModeDebugDescription.
   */
  String getDeveloperModeDebugDescription();
  /**
   * @return The bytes for developerModeDebugDescription.
   */
  com.google.protobuf.ByteString
      getDeveloperModeDebugDescriptionBytes();

  /**
   * Reports which of the reason fields is set, so callers can branch on it before reading one.
   */
  public PaymentError.ReasonCase getReasonCase();
}
