/*
 * Declares read access to the AppCustomerData message: a customer, discount text in English and in
 * Norwegian, a payment error, a pending questionnaire and four boolean flags. Each string comes as
 * String and as ByteString, and each message field has a has-check beside its getter.
 */
package no.brarania.sanntid_api;


/**
 * Read view shared by the AppCustomerData message and its builder.
 */
public interface AppCustomerDataOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasCustomer();

  Customer getCustomer();

  String getDiscountInfoMarkdownEnglish();

  com.google.protobuf.ByteString getDiscountInfoMarkdownEnglishBytes();

  String getDiscountInfoMarkdownNorwegian();

  com.google.protobuf.ByteString getDiscountInfoMarkdownNorwegianBytes();

  boolean hasPaymentError();

  PaymentError getPaymentError();

  boolean getIsAppUpdateRequired();

  boolean getHasCompletedFirstTicket();

  boolean getIsReadyForTelemetrySharingSuggestion();

  boolean getUnregisterBecauseNeverRegistered();

  boolean hasPendingQuestionnaire();

  Questionnaires.PendingQuestionnaire getPendingQuestionnaire();

}
