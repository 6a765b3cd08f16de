package no.brarania.sanntid_api;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

@Deprecated
public final class Invoice extends com.google.protobuf.GeneratedMessageLite<Invoice, Invoice.Builder> implements InvoiceOrBuilder {

  private Invoice() {}

  private int bitField0_;
  public static final int INVOICENUMBER_FIELD_NUMBER = 1;
  private int invoiceNumber_;

  @Override
  public int getInvoiceNumber() {
    return invoiceNumber_;
  }

  private void setInvoiceNumber(int value) {

    invoiceNumber_ = value;
  }

  private void clearInvoiceNumber() {

    invoiceNumber_ = 0;
  }
  public static final int INVOICEDATE_FIELD_NUMBER = 2;
  private int invoiceDate_;

  @Override
  public int getInvoiceDate() {
    return invoiceDate_;
  }

  private void setInvoiceDate(int value) {

    invoiceDate_ = value;
  }

  private void clearInvoiceDate() {

    invoiceDate_ = 0;
  }
  public static final int DELIVERYDATE_FIELD_NUMBER = 3;
  private int deliveryDate_;

  @Override
  public int getDeliveryDate() {
    return deliveryDate_;
  }

  private void setDeliveryDate(int value) {

    deliveryDate_ = value;
  }

  private void clearDeliveryDate() {

    deliveryDate_ = 0;
  }
  public static final int VATAMOUNT_FIELD_NUMBER = 10;
  private int vatAmount_;

  @Override
  public int getVatAmount() {
    return vatAmount_;
  }

  private void setVatAmount(int value) {

    vatAmount_ = value;
  }

  private void clearVatAmount() {

    vatAmount_ = 0;
  }
  public static final int TOTALAMOUNT_FIELD_NUMBER = 4;
  private int totalAmount_;

  @Override
  public int getTotalAmount() {
    return totalAmount_;
  }

  private void setTotalAmount(int value) {

    totalAmount_ = value;
  }

  private void clearTotalAmount() {

    totalAmount_ = 0;
  }
  public static final int CREATEDTIME_FIELD_NUMBER = 5;
  private Timestamp createdTime_;

  @Override
  public boolean hasCreatedTime() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  @Override
  public Timestamp getCreatedTime() {
    return createdTime_ == null ? Timestamp.getDefaultInstance() : createdTime_;
  }

  private void setCreatedTime(Timestamp value) {
    value.getClass();
  createdTime_ = value;
      bitField0_ |= 0x00000001;
  }

  private void mergeCreatedTime(Timestamp value) {
    value.getClass();
  if (createdTime_ != null &&
        createdTime_ != Timestamp.getDefaultInstance()) {
      createdTime_ =
        Timestamp.newBuilder(createdTime_).mergeFrom(value).buildPartial();
    } else {
      createdTime_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  private void clearCreatedTime() {  createdTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  public static final int TICKETID_FIELD_NUMBER = 6;
  private String ticketId_ = "";

  @Override
  public String getTicketId() {
    return ticketId_;
  }
  @Override
  public com.google.protobuf.ByteString getTicketIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ticketId_);
  }

  private void setTicketId(String value) {
    value.getClass();

    ticketId_ = value;
  }

  private void clearTicketId() {

    ticketId_ = getDefaultInstance().getTicketId();
  }

  private void setTicketIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ticketId_ = value.toStringUtf8();
  }
  public static final int LINES_FIELD_NUMBER = 7;
  private com.google.protobuf.Internal.ProtobufList<InvoiceLine> lines_ = emptyProtobufList();

  @Override
  public List<InvoiceLine> getLinesList() {
    return lines_;
  }

  public List<? extends InvoiceLineOrBuilder>
      getLinesOrBuilderList() {
    return lines_;
  }

  @Override
  public int getLinesCount() {
    return lines_.size();
  }
  @Override
  public InvoiceLine getLines(int index) {
    return lines_.get(index);
  }

  public InvoiceLineOrBuilder getLinesOrBuilder(
      int index) {
    return lines_.get(index);
  }

  private void ensureLinesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<InvoiceLine> tmp = lines_;
    if (!tmp.isModifiable()) {
      lines_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setLines(
      int index, InvoiceLine value) {
    value.getClass();
  ensureLinesIsMutable();
    lines_.set(index, value);
  }

  private void addLines(InvoiceLine value) {
    value.getClass();
  ensureLinesIsMutable();
    lines_.add(value);
  }

  private void addLines(
      int index, InvoiceLine value) {
    value.getClass();
    ensureLinesIsMutable();
    lines_.add(index, value);
  }

  private void addAllLines(
      Iterable<? extends InvoiceLine> values) {
    ensureLinesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, lines_);
  }

  private void clearLines() {  lines_ = emptyProtobufList();
  }

  private void removeLines(int index) {
    ensureLinesIsMutable();
    lines_.remove(index);
  }
  public static final int DESCRIPTIONNORWEGIAN_FIELD_NUMBER = 8;
  private String descriptionNorwegian_ = "";

  @Override
  public String getDescriptionNorwegian() {
    return descriptionNorwegian_;
  }
  @Override
  public com.google.protobuf.ByteString getDescriptionNorwegianBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(descriptionNorwegian_);
  }

  private void setDescriptionNorwegian(String value) {
    value.getClass();

    descriptionNorwegian_ = value;
  }

  private void clearDescriptionNorwegian() {

    descriptionNorwegian_ = getDefaultInstance().getDescriptionNorwegian();
  }

  private void setDescriptionNorwegianBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    descriptionNorwegian_ = value.toStringUtf8();
  }
  public static final int DESCRIPTIONENGLISH_FIELD_NUMBER = 9;
  private String descriptionEnglish_ = "";

  @Override
  public String getDescriptionEnglish() {
    return descriptionEnglish_;
  }
  @Override
  public com.google.protobuf.ByteString getDescriptionEnglishBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(descriptionEnglish_);
  }

  private void setDescriptionEnglish(String value) {
    value.getClass();

    descriptionEnglish_ = value;
  }

  private void clearDescriptionEnglish() {

    descriptionEnglish_ = getDefaultInstance().getDescriptionEnglish();
  }

  private void setDescriptionEnglishBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    descriptionEnglish_ = value.toStringUtf8();
  }
  public static final int TRANSACTION_FIELD_NUMBER = 11;
  private CardTransactionInfo transaction_;

  @Override
  public boolean hasTransaction() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  @Override
  public CardTransactionInfo getTransaction() {
    return transaction_ == null ? CardTransactionInfo.getDefaultInstance() : transaction_;
  }

  private void setTransaction(CardTransactionInfo value) {
    value.getClass();
  transaction_ = value;
      bitField0_ |= 0x00000002;
  }

  private void mergeTransaction(CardTransactionInfo value) {
    value.getClass();
  if (transaction_ != null &&
        transaction_ != CardTransactionInfo.getDefaultInstance()) {
      transaction_ =
        CardTransactionInfo.newBuilder(transaction_).mergeFrom(value).buildPartial();
    } else {
      transaction_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  private void clearTransaction() {  transaction_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }


  public static Invoice parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Invoice parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Invoice parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Invoice parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Invoice parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Invoice parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Invoice parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Invoice parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Invoice parseDelimitedFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Invoice parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Invoice parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Invoice parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Invoice prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(
     MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {

      case NEW_MUTABLE_INSTANCE: {
        return new Invoice();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "invoiceNumber_",
            "invoiceDate_",
            "deliveryDate_",
            "totalAmount_",
            "createdTime_",
            "ticketId_",
            "lines_",
            InvoiceLine.class,
            "descriptionNorwegian_",
            "descriptionEnglish_",
            "vatAmount_",
            "transaction_",
        };
          String info =
              "\u0000\u000B\u0000\u0001\u0001\u000B\u000B\u0000\u0001\u0000\u0001\u000B\u0002\u000B" +
                      "\u0003\u000B\u0004\u0004\u0005\u1009\u0000\u0006\u0208\u0007\u001B\b\u0208\t\u0208" +
                      "\n\u0004\u000B\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Invoice> parser = PARSER;
        if (parser == null) {
          synchronized (Invoice.class) {
            parser = PARSER;
            if (parser == null) {
               parser =
                  new DefaultInstanceBasedParser<Invoice>(DEFAULT_INSTANCE);
               PARSER = parser;
             }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Invoice DEFAULT_INSTANCE = new Invoice();

  static {
    GeneratedMessageLite.registerDefaultInstance(Invoice.class, DEFAULT_INSTANCE);
  }

  public static Invoice getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Invoice> PARSER;

  public static com.google.protobuf.Parser<Invoice> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf type {@code Invoice}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  Invoice, Builder> implements
          InvoiceOrBuilder {
      // Construct using Invoice.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public int getInvoiceNumber() {
        return instance.getInvoiceNumber();
      }
      public Builder setInvoiceNumber(int value) {
        copyOnWrite();
        ((Invoice) instance).setInvoiceNumber(value);
        return this;
      }
      public Builder clearInvoiceNumber() {
        copyOnWrite();
        ((Invoice) instance).clearInvoiceNumber();
        return this;
      }

      @Override
      public int getInvoiceDate() {
        return instance.getInvoiceDate();
      }
      public Builder setInvoiceDate(int value) {
        copyOnWrite();
        ((Invoice) instance).setInvoiceDate(value);
        return this;
      }
      public Builder clearInvoiceDate() {
        copyOnWrite();
        ((Invoice) instance).clearInvoiceDate();
        return this;
      }

      @Override
      public int getDeliveryDate() {
        return instance.getDeliveryDate();
      }
      public Builder setDeliveryDate(int value) {
        copyOnWrite();
        ((Invoice) instance).setDeliveryDate(value);
        return this;
      }
      public Builder clearDeliveryDate() {
        copyOnWrite();
        ((Invoice) instance).clearDeliveryDate();
        return this;
      }

      @Override
      public int getVatAmount() {
        return instance.getVatAmount();
      }
      public Builder setVatAmount(int value) {
        copyOnWrite();
        ((Invoice) instance).setVatAmount(value);
        return this;
      }
      public Builder clearVatAmount() {
        copyOnWrite();
        ((Invoice) instance).clearVatAmount();
        return this;
      }

      @Override
      public int getTotalAmount() {
        return instance.getTotalAmount();
      }
      public Builder setTotalAmount(int value) {
        copyOnWrite();
        ((Invoice) instance).setTotalAmount(value);
        return this;
      }
      public Builder clearTotalAmount() {
        copyOnWrite();
        ((Invoice) instance).clearTotalAmount();
        return this;
      }

      @Override
      public boolean hasCreatedTime() {
        return instance.hasCreatedTime();
      }
      @Override
      public Timestamp getCreatedTime() {
        return instance.getCreatedTime();
      }
      public Builder setCreatedTime(Timestamp value) {
        copyOnWrite();
        ((Invoice) instance).setCreatedTime(value);
        return this;
        }
      public Builder setCreatedTime(
          Timestamp.Builder builderForValue) {
        copyOnWrite();
        ((Invoice) instance).setCreatedTime(builderForValue.build());
        return this;
      }
      public Builder mergeCreatedTime(Timestamp value) {
        copyOnWrite();
        ((Invoice) instance).mergeCreatedTime(value);
        return this;
      }
      public Builder clearCreatedTime() {  copyOnWrite();
        ((Invoice) instance).clearCreatedTime();
        return this;
      }

      @Override
      public String getTicketId() {
        return instance.getTicketId();
      }
      @Override
      public com.google.protobuf.ByteString
          getTicketIdBytes() {
        return instance.getTicketIdBytes();
      }
      public Builder setTicketId(
          String value) {
        copyOnWrite();
        ((Invoice) instance).setTicketId(value);
        return this;
      }
      public Builder clearTicketId() {
        copyOnWrite();
        ((Invoice) instance).clearTicketId();
        return this;
      }
      public Builder setTicketIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Invoice) instance).setTicketIdBytes(value);
        return this;
      }

      @Override
      public List<InvoiceLine> getLinesList() {
        return Collections.unmodifiableList(
            ((Invoice) instance).getLinesList());
      }
      @Override
      public int getLinesCount() {
        return instance.getLinesCount();
      }
      @Override
      public InvoiceLine getLines(int index) {
        return instance.getLines(index);
      }
      public Builder setLines(
          int index, InvoiceLine value) {
        copyOnWrite();
        ((Invoice) instance).setLines(index, value);
        return this;
      }
      public Builder setLines(
          int index, InvoiceLine.Builder builderForValue) {
        copyOnWrite();
        ((Invoice) instance).setLines(index,
            builderForValue.build());
        return this;
      }
      public Builder addLines(InvoiceLine value) {
        copyOnWrite();
        ((Invoice) instance).addLines(value);
        return this;
      }
      public Builder addLines(
          int index, InvoiceLine value) {
        copyOnWrite();
        ((Invoice) instance).addLines(index, value);
        return this;
      }
      public Builder addLines(
          InvoiceLine.Builder builderForValue) {
        copyOnWrite();
        ((Invoice) instance).addLines(builderForValue.build());
        return this;
      }
      public Builder addLines(
          int index, InvoiceLine.Builder builderForValue) {
        copyOnWrite();
        ((Invoice) instance).addLines(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllLines(
          Iterable<? extends InvoiceLine> values) {
        copyOnWrite();
        ((Invoice) instance).addAllLines(values);
        return this;
      }
      public Builder clearLines() {
        copyOnWrite();
        ((Invoice) instance).clearLines();
        return this;
      }
      public Builder removeLines(int index) {
        copyOnWrite();
        ((Invoice) instance).removeLines(index);
        return this;
      }

      @Override
      public String getDescriptionNorwegian() {
        return instance.getDescriptionNorwegian();
      }
      @Override
      public com.google.protobuf.ByteString
          getDescriptionNorwegianBytes() {
        return instance.getDescriptionNorwegianBytes();
      }
      public Builder setDescriptionNorwegian(
          String value) {
        copyOnWrite();
        ((Invoice) instance).setDescriptionNorwegian(value);
        return this;
      }
      public Builder clearDescriptionNorwegian() {
        copyOnWrite();
        ((Invoice) instance).clearDescriptionNorwegian();
        return this;
      }
      public Builder setDescriptionNorwegianBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Invoice) instance).setDescriptionNorwegianBytes(value);
        return this;
      }

      @Override
      public String getDescriptionEnglish() {
        return instance.getDescriptionEnglish();
      }
      @Override
      public com.google.protobuf.ByteString
          getDescriptionEnglishBytes() {
        return instance.getDescriptionEnglishBytes();
      }
      public Builder setDescriptionEnglish(
          String value) {
        copyOnWrite();
        ((Invoice) instance).setDescriptionEnglish(value);
        return this;
      }
      public Builder clearDescriptionEnglish() {
        copyOnWrite();
        ((Invoice) instance).clearDescriptionEnglish();
        return this;
      }
      public Builder setDescriptionEnglishBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Invoice) instance).setDescriptionEnglishBytes(value);
        return this;
      }

      @Override
      public boolean hasTransaction() {
        return instance.hasTransaction();
      }
      @Override
      public CardTransactionInfo getTransaction() {
        return instance.getTransaction();
      }
      public Builder setTransaction(CardTransactionInfo value) {
        copyOnWrite();
        ((Invoice) instance).setTransaction(value);
        return this;
        }
      public Builder setTransaction(
          CardTransactionInfo.Builder builderForValue) {
        copyOnWrite();
        ((Invoice) instance).setTransaction(builderForValue.build());
        return this;
      }
      public Builder mergeTransaction(CardTransactionInfo value) {
        copyOnWrite();
        ((Invoice) instance).mergeTransaction(value);
        return this;
      }
      public Builder clearTransaction() {  copyOnWrite();
        ((Invoice) instance).clearTransaction();
        return this;
      }
      }

  public static final class CardTransactionInfo extends com.google.protobuf.GeneratedMessageLite<CardTransactionInfo, CardTransactionInfo.Builder> implements CardTransactionInfoOrBuilder {
      private CardTransactionInfo() {}

      public static final int CARDMASKEDPAN_FIELD_NUMBER = 2;
      private String cardMaskedPAN_ = "";
      @Override
      public String getCardMaskedPAN() {
        return cardMaskedPAN_;
      }
      @Override
      public com.google.protobuf.ByteString
          getCardMaskedPANBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(cardMaskedPAN_);
      }
      private void setCardMaskedPAN(
          String value) {
        value.getClass();

        cardMaskedPAN_ = value;
      }
      private void clearCardMaskedPAN() {

        cardMaskedPAN_ = getDefaultInstance().getCardMaskedPAN();
      }
      private void setCardMaskedPANBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        cardMaskedPAN_ = value.toStringUtf8();
      }

      public static final int PAID_FIELD_NUMBER = 4;
      private boolean paid_;
      @Override
      public boolean getPaid() {
        return paid_;
      }
      private void setPaid(boolean value) {

        paid_ = value;
      }
      private void clearPaid() {

        paid_ = false;
      }


      public static CardTransactionInfo parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static CardTransactionInfo parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CardTransactionInfo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static CardTransactionInfo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CardTransactionInfo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static CardTransactionInfo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CardTransactionInfo parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static CardTransactionInfo parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static CardTransactionInfo parseDelimitedFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static CardTransactionInfo parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static CardTransactionInfo parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static CardTransactionInfo parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(CardTransactionInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @Override
      protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {

          case NEW_MUTABLE_INSTANCE: {
            return new CardTransactionInfo();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "cardMaskedPAN_",
              "paid_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0002\u0004\u0002\u0000\u0000\u0000\u0002\u0208\u0004\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<CardTransactionInfo> parser = PARSER;
            if (parser == null) {
              synchronized (CardTransactionInfo.class) {
                parser = PARSER;
                if (parser == null) {
                   parser =
                      new DefaultInstanceBasedParser<CardTransactionInfo>(
                          DEFAULT_INSTANCE);
                   PARSER = parser;
                 }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final CardTransactionInfo DEFAULT_INSTANCE = new CardTransactionInfo();

      static {
        GeneratedMessageLite.registerDefaultInstance(CardTransactionInfo.class, DEFAULT_INSTANCE);
      }

      public static CardTransactionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<CardTransactionInfo> PARSER;

      public static com.google.protobuf.Parser<CardTransactionInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Protobuf type {@code Invoice.CardTransactionInfo}
       */
      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      CardTransactionInfo, Builder> implements
              CardTransactionInfoOrBuilder {
        // Construct using Invoice.CardTransactionInfo.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

          @Override
          public String getCardMaskedPAN() {
            return instance.getCardMaskedPAN();
          }
          @Override
          public com.google.protobuf.ByteString
              getCardMaskedPANBytes() {
            return instance.getCardMaskedPANBytes();
          }
          public Builder setCardMaskedPAN(
              String value) {
            copyOnWrite();
            ((CardTransactionInfo) instance).setCardMaskedPAN(value);
            return this;
          }
          public Builder clearCardMaskedPAN() {
            copyOnWrite();
            ((CardTransactionInfo) instance).clearCardMaskedPAN();
            return this;
          }
          public Builder setCardMaskedPANBytes(
              com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((CardTransactionInfo) instance).setCardMaskedPANBytes(value);
            return this;
          }

          @Override
          public boolean getPaid() {
            return instance.getPaid();
          }
          public Builder setPaid(boolean value) {
            copyOnWrite();
            ((CardTransactionInfo) instance).setPaid(value);
            return this;
          }
          public Builder clearPaid() {
            copyOnWrite();
            ((CardTransactionInfo) instance).clearPaid();
            return this;
          }
          }
        }

        public interface CardTransactionInfoOrBuilder extends
                com.google.protobuf.MessageLiteOrBuilder {

          String getCardMaskedPAN();
          com.google.protobuf.ByteString
              getCardMaskedPANBytes();

          boolean getPaid();
        }


}
