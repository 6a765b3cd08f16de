/*
 * Declares read access to a Customer: id, name, phone numbers, customer and passenger types,
 * research status and subject, discount, creation time and saved cards. Text fields come as String
 * and ByteString, enum fields as an int beside the enum, and message fields with a has-check.
 */
package no.brarania.sanntid_api;

import java.util.Collections;
import java.util.List;

/**
 * Read view shared by the Customer message and its builder.
 */
public interface CustomerOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getId();

  String getName();

  com.google.protobuf.ByteString getNameBytes();

  String getPhoneNumberFormatted();

  com.google.protobuf.ByteString getPhoneNumberFormattedBytes();

  String getPhoneNumber();

  com.google.protobuf.ByteString getPhoneNumberBytes();

  /**
   * Under protobuf's generated-code rules, the Value getter returns the wire number even when the
   * enum type has no constant for it.
   */
  int getTypeValue();

  no.brarania.sanntid_api.ProtoCustomerType getType();

  int getActiveResearchStatusValue();

  no.brarania.sanntid_api.ProtoSkynetResearchStatus getActiveResearchStatus();

  int getDiscount();

  boolean hasCreatedTime();

  Timestamp getCreatedTime();

  int getPassengerTypeValue();

  PassengerType getPassengerType();

  int getActivePassengerTypeValue();

  PassengerType getActivePassengerType();

  boolean getHasHJH();

  List<CustomerSavedCard> getCardsList();

  int getCardsCount();

  CustomerSavedCard getCards(int index);

  boolean hasResearch();

  Customer.ResearchSubject getResearch();

}
