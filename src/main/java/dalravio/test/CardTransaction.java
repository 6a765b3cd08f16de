package dalravio.test;

public final class CardTransaction extends
    com.google.protobuf.GeneratedMessageLite<
        CardTransaction, CardTransaction.Builder> implements
    CardTransactionOrBuilder {
  private CardTransaction() {
    cardMaskedPAN_ = "";
    netsCaptureResponseCode_ = "";
    netsCaptureResponseText_ = "";
    netsCaptureResponseSource_ = "";
    netsCaptureParsedResponse_ = "";
    invoices_ =
        emptyProtobufList();
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  /**
   * <code>uint32 Id = 1;</code>
   * @return The id.
   */
  @java.lang.Override
  public int getId() {
    return id_;
  }
  /**
   * <code>uint32 Id = 1;</code>
   * @param value The id to set.
   */
  private void setId(int value) {
    
    id_ = value;
  }
  /**
   * <code>uint32 Id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0;
  }

  public static final int CARDMASKEDPAN_FIELD_NUMBER = 2;
  private java.lang.String cardMaskedPAN_;
  /**
   * <code>string CardMaskedPAN = 2;</code>
   * @return The cardMaskedPAN.
   */
  @java.lang.Override
  public java.lang.String getCardMaskedPAN() {
    return cardMaskedPAN_;
  }
  /**
   * <code>string CardMaskedPAN = 2;</code>
   * @return The bytes for cardMaskedPAN.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCardMaskedPANBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cardMaskedPAN_);
  }
  /**
   * <code>string CardMaskedPAN = 2;</code>
   * @param value The cardMaskedPAN to set.
   */
  private void setCardMaskedPAN(
      java.lang.String value) {
    value.getClass();
  
    cardMaskedPAN_ = value;
  }
  /**
   * <code>string CardMaskedPAN = 2;</code>
   */
  private void clearCardMaskedPAN() {
    
    cardMaskedPAN_ = getDefaultInstance().getCardMaskedPAN();
  }
  /**
   * <code>string CardMaskedPAN = 2;</code>
   * @param value The bytes for cardMaskedPAN to set.
   */
  private void setCardMaskedPANBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    cardMaskedPAN_ = value.toStringUtf8();
    
  }

  public static final int CREATEDTIME_FIELD_NUMBER = 3;
  private no.brarania.sanntid_api.Timestamp createdTime_;
  /**
   * <code>.Timestamp CreatedTime = 3;</code>
   */
  @java.lang.Override
  public boolean hasCreatedTime() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.Timestamp CreatedTime = 3;</code>
   */
  @java.lang.Override
  public no.brarania.sanntid_api.Timestamp getCreatedTime() {
    return createdTime_ == null ? no.brarania.sanntid_api.Timestamp.getDefaultInstance() : createdTime_;
  }
  /**
   * <code>.Timestamp CreatedTime = 3;</code>
   */
  private void setCreatedTime(no.brarania.sanntid_api.Timestamp value) {
    value.getClass();
  createdTime_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.Timestamp CreatedTime = 3;</code>
   */
  private void mergeCreatedTime(no.brarania.sanntid_api.Timestamp value) {
    value.getClass();
  if (createdTime_ != null &&
        createdTime_ != no.brarania.sanntid_api.Timestamp.getDefaultInstance()) {
      createdTime_ =
        no.brarania.sanntid_api.Timestamp.newBuilder(createdTime_).mergeFrom(value).buildPartial();
    } else {
      createdTime_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.Timestamp CreatedTime = 3;</code>
   */
  private void clearCreatedTime() {  createdTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int AMOUNT_FIELD_NUMBER = 5;
  private int amount_;
  /**
   * <code>uint32 Amount = 5;</code>
   * @return The amount.
   */
  @java.lang.Override
  public int getAmount() {
    return amount_;
  }
  /**
   * <code>uint32 Amount = 5;</code>
   * @param value The amount to set.
   */
  private void setAmount(int value) {
    
    amount_ = value;
  }
  /**
   * <code>uint32 Amount = 5;</code>
   */
  private void clearAmount() {
    
    amount_ = 0;
  }

  public static final int AMOUNTCAPTURED_FIELD_NUMBER = 7;
  private int amountCaptured_;
  /**
   * <code>uint32 AmountCaptured = 7;</code>
   * @return The amountCaptured.
   */
  @java.lang.Override
  public int getAmountCaptured() {
    return amountCaptured_;
  }
  /**
   * <code>uint32 AmountCaptured = 7;</code>
   * @param value The amountCaptured to set.
   */
  private void setAmountCaptured(int value) {
    
    amountCaptured_ = value;
  }
  /**
   * <code>uint32 AmountCaptured = 7;</code>
   */
  private void clearAmountCaptured() {
    
    amountCaptured_ = 0;
  }

  public static final int NETSCAPTURERESPONSECODE_FIELD_NUMBER = 10;
  private java.lang.String netsCaptureResponseCode_;
  /**
   * <code>string NetsCaptureResponseCode = 10;</code>
   * @return The netsCaptureResponseCode.
   */
  @java.lang.Override
  public java.lang.String getNetsCaptureResponseCode() {
    return netsCaptureResponseCode_;
  }
  /**
   * <code>string NetsCaptureResponseCode = 10;</code>
   * @return The bytes for netsCaptureResponseCode.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNetsCaptureResponseCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(netsCaptureResponseCode_);
  }
  /**
   * <code>string NetsCaptureResponseCode = 10;</code>
   * @param value The netsCaptureResponseCode to set.
   */
  private void setNetsCaptureResponseCode(
      java.lang.String value) {
    value.getClass();
  
    netsCaptureResponseCode_ = value;
  }
  /**
   * <code>string NetsCaptureResponseCode = 10;</code>
   */
  private void clearNetsCaptureResponseCode() {
    
    netsCaptureResponseCode_ = getDefaultInstance().getNetsCaptureResponseCode();
  }
  /**
   * <code>string NetsCaptureResponseCode = 10;</code>
   * @param value The bytes for netsCaptureResponseCode to set.
   */
  private void setNetsCaptureResponseCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    netsCaptureResponseCode_ = value.toStringUtf8();
    
  }

  public static final int NETSCAPTURERESPONSETEXT_FIELD_NUMBER = 13;
  private java.lang.String netsCaptureResponseText_;
  /**
   * <code>string NetsCaptureResponseText = 13;</code>
   * @return The netsCaptureResponseText.
   */
  @java.lang.Override
  public java.lang.String getNetsCaptureResponseText() {
    return netsCaptureResponseText_;
  }
  /**
   * <code>string NetsCaptureResponseText = 13;</code>
   * @return The bytes for netsCaptureResponseText.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNetsCaptureResponseTextBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(netsCaptureResponseText_);
  }
  /**
   * <code>string NetsCaptureResponseText = 13;</code>
   * @param value The netsCaptureResponseText to set.
   */
  private void setNetsCaptureResponseText(
      java.lang.String value) {
    value.getClass();
  
    netsCaptureResponseText_ = value;
  }
  /**
   * <code>string NetsCaptureResponseText = 13;</code>
   */
  private void clearNetsCaptureResponseText() {
    
    netsCaptureResponseText_ = getDefaultInstance().getNetsCaptureResponseText();
  }
  /**
   * <code>string NetsCaptureResponseText = 13;</code>
   * @param value The bytes for netsCaptureResponseText to set.
   */
  private void setNetsCaptureResponseTextBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    netsCaptureResponseText_ = value.toStringUtf8();
    
  }

  public static final int NETSCAPTURERESPONSESOURCE_FIELD_NUMBER = 14;
  private java.lang.String netsCaptureResponseSource_;
  /**
   * <code>string NetsCaptureResponseSource = 14;</code>
   * @return The netsCaptureResponseSource.
   */
  @java.lang.Override
  public java.lang.String getNetsCaptureResponseSource() {
    return netsCaptureResponseSource_;
  }
  /**
   * <code>string NetsCaptureResponseSource = 14;</code>
   * @return The bytes for netsCaptureResponseSource.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNetsCaptureResponseSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(netsCaptureResponseSource_);
  }
  /**
   * <code>string NetsCaptureResponseSource = 14;</code>
   * @param value The netsCaptureResponseSource to set.
   */
  private void setNetsCaptureResponseSource(
      java.lang.String value) {
    value.getClass();
  
    netsCaptureResponseSource_ = value;
  }
  /**
   * <code>string NetsCaptureResponseSource = 14;</code>
   */
  private void clearNetsCaptureResponseSource() {
    
    netsCaptureResponseSource_ = getDefaultInstance().getNetsCaptureResponseSource();
  }
  /**
   * <code>string NetsCaptureResponseSource = 14;</code>
   * @param value The bytes for netsCaptureResponseSource to set.
   */
  private void setNetsCaptureResponseSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    netsCaptureResponseSource_ = value.toStringUtf8();
    
  }

  public static final int NETSCAPTUREPARSEDRESPONSE_FIELD_NUMBER = 15;
  private java.lang.String netsCaptureParsedResponse_;
  /**
   * <code>string NetsCaptureParsedResponse = 15;</code>
   * @return The netsCaptureParsedResponse.
   */
  @java.lang.Override
  public java.lang.String getNetsCaptureParsedResponse() {
    return netsCaptureParsedResponse_;
  }
  /**
   * <code>string NetsCaptureParsedResponse = 15;</code>
   * @return The bytes for netsCaptureParsedResponse.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNetsCaptureParsedResponseBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(netsCaptureParsedResponse_);
  }
  /**
   * <code>string NetsCaptureParsedResponse = 15;</code>
   * @param value The netsCaptureParsedResponse to set.
   */
  private void setNetsCaptureParsedResponse(
      java.lang.String value) {
    value.getClass();
  
    netsCaptureParsedResponse_ = value;
  }
  /**
   * <code>string NetsCaptureParsedResponse = 15;</code>
   */
  private void clearNetsCaptureParsedResponse() {
    
    netsCaptureParsedResponse_ = getDefaultInstance().getNetsCaptureParsedResponse();
  }
  /**
   * <code>string NetsCaptureParsedResponse = 15;</code>
   * @param value The bytes for netsCaptureParsedResponse to set.
   */
  private void setNetsCaptureParsedResponseBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    netsCaptureParsedResponse_ = value.toStringUtf8();
    
  }

  public static final int PROCESSEDSUCCESSFULLYTIME_FIELD_NUMBER = 11;
  private no.brarania.sanntid_api.Timestamp processedSuccessfullyTime_;
  /**
   * <code>.Timestamp ProcessedSuccessfullyTime = 11;</code>
   */
  @java.lang.Override
  public boolean hasProcessedSuccessfullyTime() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.Timestamp ProcessedSuccessfullyTime = 11;</code>
   */
  @java.lang.Override
  public no.brarania.sanntid_api.Timestamp getProcessedSuccessfullyTime() {
    return processedSuccessfullyTime_ == null ? no.brarania.sanntid_api.Timestamp.getDefaultInstance() : processedSuccessfullyTime_;
  }
  /**
   * <code>.Timestamp ProcessedSuccessfullyTime = 11;</code>
   */
  private void setProcessedSuccessfullyTime(no.brarania.sanntid_api.Timestamp value) {
    value.getClass();
  processedSuccessfullyTime_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>.Timestamp ProcessedSuccessfullyTime = 11;</code>
   */
  private void mergeProcessedSuccessfullyTime(no.brarania.sanntid_api.Timestamp value) {
    value.getClass();
  if (processedSuccessfullyTime_ != null &&
        processedSuccessfullyTime_ != no.brarania.sanntid_api.Timestamp.getDefaultInstance()) {
      processedSuccessfullyTime_ =
        no.brarania.sanntid_api.Timestamp.newBuilder(processedSuccessfullyTime_).mergeFrom(value).buildPartial();
    } else {
      processedSuccessfullyTime_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>.Timestamp ProcessedSuccessfullyTime = 11;</code>
   */
  private void clearProcessedSuccessfullyTime() {  processedSuccessfullyTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int INVOICES_FIELD_NUMBER = 8;
  private com.google.protobuf.Internal.ProtobufList<no.brarania.sanntid_api.Invoice> invoices_;
  /**
   * <code>repeated .Invoice Invoices = 8;</code>
   */
  @java.lang.Override
  public java.util.List<no.brarania.sanntid_api.Invoice> getInvoicesList() {
    return invoices_;
  }
  /**
   * <code>repeated .Invoice Invoices = 8;</code>
   */
  public java.util.List<? extends no.brarania.sanntid_api.InvoiceOrBuilder> 
      getInvoicesOrBuilderList() {
    return invoices_;
  }
  /**
   * <code>repeated .Invoice Invoices = 8;</code>
   */
  @java.lang.Override
  public int getInvoicesCount() {
    return invoices_.size();
  }
  /**
   * <code>repeated .Invoice Invoices = 8;</code>
   */
  @java.lang.Override
  public no.brarania.sanntid_api.Invoice getInvoices(int index) {
    return invoices_.get(index);
  }
  /**
   * <code>repeated .Invoice Invoices = 8;</code>
   */
  public no.brarania.sanntid_api.InvoiceOrBuilder getInvoicesOrBuilder(
      int index) {
    return invoices_.get(index);
  }
  private void ensureInvoicesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<no.brarania.sanntid_api.Invoice> tmp = invoices_;
    if (!tmp.isModifiable()) {
      invoices_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .Invoice Invoices = 8;</code>
   */
  private void setInvoices(
      int index, no.brarania.sanntid_api.Invoice value) {
    value.getClass();
  ensureInvoicesIsMutable();
    invoices_.set(index, value);
  }
  /**
   * <code>repeated .Invoice Invoices = 8;</code>
   */
  private void addInvoices(no.brarania.sanntid_api.Invoice value) {
    value.getClass();
  ensureInvoicesIsMutable();
    invoices_.add(value);
  }
  /**
   * <code>repeated .Invoice Invoices = 8;</code>
   */
  private void addInvoices(
      int index, no.brarania.sanntid_api.Invoice value) {
    value.getClass();
  ensureInvoicesIsMutable();
    invoices_.add(index, value);
  }
  /**
   * <code>repeated .Invoice Invoices = 8;</code>
   */
  private void addAllInvoices(
      java.lang.Iterable<? extends no.brarania.sanntid_api.Invoice> values) {
    ensureInvoicesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, invoices_);
  }
  /**
   * <code>repeated .Invoice Invoices = 8;</code>
   */
  private void clearInvoices() {
    invoices_ = emptyProtobufList();
  }
  /**
   * <code>repeated .Invoice Invoices = 8;</code>
   */
  private void removeInvoices(int index) {
    ensureInvoicesIsMutable();
    invoices_.remove(index);
  }

  public static final int PAID_FIELD_NUMBER = 4;
  private boolean paid_;
  /**
   * <code>bool Paid = 4;</code>
   * @return The paid.
   */
  @java.lang.Override
  public boolean getPaid() {
    return paid_;
  }
  /**
   * <code>bool Paid = 4;</code>
   * @param value The paid to set.
   */
  private void setPaid(boolean value) {
    
    paid_ = value;
  }
  /**
   * <code>bool Paid = 4;</code>
   */
  private void clearPaid() {
    
    paid_ = false;
  }

  public static CardTransaction parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CardTransaction parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardTransaction parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CardTransaction parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardTransaction parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CardTransaction parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardTransaction parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CardTransaction parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CardTransaction parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CardTransaction parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CardTransaction parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CardTransaction parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CardTransaction prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CardTransaction}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CardTransaction, Builder> implements
      CardTransactionOrBuilder {
    // Construct using CardTransaction.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 Id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public int getId() {
      return instance.getId();
    }
    /**
     * <code>uint32 Id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(int value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>uint32 Id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>string CardMaskedPAN = 2;</code>
     * @return The cardMaskedPAN.
     */
    @java.lang.Override
    public java.lang.String getCardMaskedPAN() {
      return instance.getCardMaskedPAN();
    }
    /**
     * <code>string CardMaskedPAN = 2;</code>
     * @return The bytes for cardMaskedPAN.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCardMaskedPANBytes() {
      return instance.getCardMaskedPANBytes();
    }
    /**
     * <code>string CardMaskedPAN = 2;</code>
     * @param value The cardMaskedPAN to set.
     * @return This builder for chaining.
     */
    public Builder setCardMaskedPAN(
        java.lang.String value) {
      copyOnWrite();
      instance.setCardMaskedPAN(value);
      return this;
    }
    /**
     * <code>string CardMaskedPAN = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCardMaskedPAN() {
      copyOnWrite();
      instance.clearCardMaskedPAN();
      return this;
    }
    /**
     * <code>string CardMaskedPAN = 2;</code>
     * @param value The bytes for cardMaskedPAN to set.
     * @return This builder for chaining.
     */
    public Builder setCardMaskedPANBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCardMaskedPANBytes(value);
      return this;
    }

    /**
     * <code>.Timestamp CreatedTime = 3;</code>
     */
    @java.lang.Override
    public boolean hasCreatedTime() {
      return instance.hasCreatedTime();
    }
    /**
     * <code>.Timestamp CreatedTime = 3;</code>
     */
    @java.lang.Override
    public no.brarania.sanntid_api.Timestamp getCreatedTime() {
      return instance.getCreatedTime();
    }
    /**
     * <code>.Timestamp CreatedTime = 3;</code>
     */
    public Builder setCreatedTime(no.brarania.sanntid_api.Timestamp value) {
      copyOnWrite();
      instance.setCreatedTime(value);
      return this;
      }
    /**
     * <code>.Timestamp CreatedTime = 3;</code>
     */
    public Builder setCreatedTime(
        no.brarania.sanntid_api.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setCreatedTime(builderForValue.build());
      return this;
    }
    /**
     * <code>.Timestamp CreatedTime = 3;</code>
     */
    public Builder mergeCreatedTime(no.brarania.sanntid_api.Timestamp value) {
      copyOnWrite();
      instance.mergeCreatedTime(value);
      return this;
    }
    /**
     * <code>.Timestamp CreatedTime = 3;</code>
     */
    public Builder clearCreatedTime() {  copyOnWrite();
      instance.clearCreatedTime();
      return this;
    }

    /**
     * <code>uint32 Amount = 5;</code>
     * @return The amount.
     */
    @java.lang.Override
    public int getAmount() {
      return instance.getAmount();
    }
    /**
     * <code>uint32 Amount = 5;</code>
     * @param value The amount to set.
     * @return This builder for chaining.
     */
    public Builder setAmount(int value) {
      copyOnWrite();
      instance.setAmount(value);
      return this;
    }
    /**
     * <code>uint32 Amount = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearAmount() {
      copyOnWrite();
      instance.clearAmount();
      return this;
    }

    /**
     * <code>uint32 AmountCaptured = 7;</code>
     * @return The amountCaptured.
     */
    @java.lang.Override
    public int getAmountCaptured() {
      return instance.getAmountCaptured();
    }
    /**
     * <code>uint32 AmountCaptured = 7;</code>
     * @param value The amountCaptured to set.
     * @return This builder for chaining.
     */
    public Builder setAmountCaptured(int value) {
      copyOnWrite();
      instance.setAmountCaptured(value);
      return this;
    }
    /**
     * <code>uint32 AmountCaptured = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearAmountCaptured() {
      copyOnWrite();
      instance.clearAmountCaptured();
      return this;
    }

    /**
     * <code>string NetsCaptureResponseCode = 10;</code>
     * @return The netsCaptureResponseCode.
     */
    @java.lang.Override
    public java.lang.String getNetsCaptureResponseCode() {
      return instance.getNetsCaptureResponseCode();
    }
    /**
     * <code>string NetsCaptureResponseCode = 10;</code>
     * @return The bytes for netsCaptureResponseCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNetsCaptureResponseCodeBytes() {
      return instance.getNetsCaptureResponseCodeBytes();
    }
    /**
     * <code>string NetsCaptureResponseCode = 10;</code>
     * @param value The netsCaptureResponseCode to set.
     * @return This builder for chaining.
     */
    public Builder setNetsCaptureResponseCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setNetsCaptureResponseCode(value);
      return this;
    }
    /**
     * <code>string NetsCaptureResponseCode = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearNetsCaptureResponseCode() {
      copyOnWrite();
      instance.clearNetsCaptureResponseCode();
      return this;
    }
    /**
     * <code>string NetsCaptureResponseCode = 10;</code>
     * @param value The bytes for netsCaptureResponseCode to set.
     * @return This builder for chaining.
     */
    public Builder setNetsCaptureResponseCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNetsCaptureResponseCodeBytes(value);
      return this;
    }

    /**
     * <code>string NetsCaptureResponseText = 13;</code>
     * @return The netsCaptureResponseText.
     */
    @java.lang.Override
    public java.lang.String getNetsCaptureResponseText() {
      return instance.getNetsCaptureResponseText();
    }
    /**
     * <code>string NetsCaptureResponseText = 13;</code>
     * @return The bytes for netsCaptureResponseText.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNetsCaptureResponseTextBytes() {
      return instance.getNetsCaptureResponseTextBytes();
    }
    /**
     * <code>string NetsCaptureResponseText = 13;</code>
     * @param value The netsCaptureResponseText to set.
     * @return This builder for chaining.
     */
    public Builder setNetsCaptureResponseText(
        java.lang.String value) {
      copyOnWrite();
      instance.setNetsCaptureResponseText(value);
      return this;
    }
    /**
     * <code>string NetsCaptureResponseText = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearNetsCaptureResponseText() {
      copyOnWrite();
      instance.clearNetsCaptureResponseText();
      return this;
    }
    /**
     * <code>string NetsCaptureResponseText = 13;</code>
     * @param value The bytes for netsCaptureResponseText to set.
     * @return This builder for chaining.
     */
    public Builder setNetsCaptureResponseTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNetsCaptureResponseTextBytes(value);
      return this;
    }

    /**
     * <code>string NetsCaptureResponseSource = 14;</code>
     * @return The netsCaptureResponseSource.
     */
    @java.lang.Override
    public java.lang.String getNetsCaptureResponseSource() {
      return instance.getNetsCaptureResponseSource();
    }
    /**
     * <code>string NetsCaptureResponseSource = 14;</code>
     * @return The bytes for netsCaptureResponseSource.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNetsCaptureResponseSourceBytes() {
      return instance.getNetsCaptureResponseSourceBytes();
    }
    /**
     * <code>string NetsCaptureResponseSource = 14;</code>
     * @param value The netsCaptureResponseSource to set.
     * @return This builder for chaining.
     */
    public Builder setNetsCaptureResponseSource(
        java.lang.String value) {
      copyOnWrite();
      instance.setNetsCaptureResponseSource(value);
      return this;
    }
    /**
     * <code>string NetsCaptureResponseSource = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearNetsCaptureResponseSource() {
      copyOnWrite();
      instance.clearNetsCaptureResponseSource();
      return this;
    }
    /**
     * <code>string NetsCaptureResponseSource = 14;</code>
     * @param value The bytes for netsCaptureResponseSource to set.
     * @return This builder for chaining.
     */
    public Builder setNetsCaptureResponseSourceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNetsCaptureResponseSourceBytes(value);
      return this;
    }

    /**
     * <code>string NetsCaptureParsedResponse = 15;</code>
     * @return The netsCaptureParsedResponse.
     */
    @java.lang.Override
    public java.lang.String getNetsCaptureParsedResponse() {
      return instance.getNetsCaptureParsedResponse();
    }
    /**
     * <code>string NetsCaptureParsedResponse = 15;</code>
     * @return The bytes for netsCaptureParsedResponse.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNetsCaptureParsedResponseBytes() {
      return instance.getNetsCaptureParsedResponseBytes();
    }
    /**
     * <code>string NetsCaptureParsedResponse = 15;</code>
     * @param value The netsCaptureParsedResponse to set.
     * @return This builder for chaining.
     */
    public Builder setNetsCaptureParsedResponse(
        java.lang.String value) {
      copyOnWrite();
      instance.setNetsCaptureParsedResponse(value);
      return this;
    }
    /**
     * <code>string NetsCaptureParsedResponse = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearNetsCaptureParsedResponse() {
      copyOnWrite();
      instance.clearNetsCaptureParsedResponse();
      return this;
    }
    /**
     * <code>string NetsCaptureParsedResponse = 15;</code>
     * @param value The bytes for netsCaptureParsedResponse to set.
     * @return This builder for chaining.
     */
    public Builder setNetsCaptureParsedResponseBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNetsCaptureParsedResponseBytes(value);
      return this;
    }

    /**
     * <code>.Timestamp ProcessedSuccessfullyTime = 11;</code>
     */
    @java.lang.Override
    public boolean hasProcessedSuccessfullyTime() {
      return instance.hasProcessedSuccessfullyTime();
    }
    /**
     * <code>.Timestamp ProcessedSuccessfullyTime = 11;</code>
     */
    @java.lang.Override
    public no.brarania.sanntid_api.Timestamp getProcessedSuccessfullyTime() {
      return instance.getProcessedSuccessfullyTime();
    }
    /**
     * <code>.Timestamp ProcessedSuccessfullyTime = 11;</code>
     */
    public Builder setProcessedSuccessfullyTime(no.brarania.sanntid_api.Timestamp value) {
      copyOnWrite();
      instance.setProcessedSuccessfullyTime(value);
      return this;
      }
    /**
     * <code>.Timestamp ProcessedSuccessfullyTime = 11;</code>
     */
    public Builder setProcessedSuccessfullyTime(
        no.brarania.sanntid_api.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setProcessedSuccessfullyTime(builderForValue.build());
      return this;
    }
    /**
     * <code>.Timestamp ProcessedSuccessfullyTime = 11;</code>
     */
    public Builder mergeProcessedSuccessfullyTime(no.brarania.sanntid_api.Timestamp value) {
      copyOnWrite();
      instance.mergeProcessedSuccessfullyTime(value);
      return this;
    }
    /**
     * <code>.Timestamp ProcessedSuccessfullyTime = 11;</code>
     */
    public Builder clearProcessedSuccessfullyTime() {  copyOnWrite();
      instance.clearProcessedSuccessfullyTime();
      return this;
    }

    /**
     * <code>repeated .Invoice Invoices = 8;</code>
     */
    @java.lang.Override
    public java.util.List<no.brarania.sanntid_api.Invoice> getInvoicesList() {
      return java.util.Collections.unmodifiableList(
          instance.getInvoicesList());
    }
    /**
     * <code>repeated .Invoice Invoices = 8;</code>
     */
    @java.lang.Override
    public int getInvoicesCount() {
      return instance.getInvoicesCount();
    }/**
     * <code>repeated .Invoice Invoices = 8;</code>
     */
    @java.lang.Override
    public no.brarania.sanntid_api.Invoice getInvoices(int index) {
      return instance.getInvoices(index);
    }
    /**
     * <code>repeated .Invoice Invoices = 8;</code>
     */
    public Builder setInvoices(
        int index, no.brarania.sanntid_api.Invoice value) {
      copyOnWrite();
      instance.setInvoices(index, value);
      return this;
    }
    /**
     * <code>repeated .Invoice Invoices = 8;</code>
     */
    public Builder setInvoices(
        int index, no.brarania.sanntid_api.Invoice.Builder builderForValue) {
      copyOnWrite();
      instance.setInvoices(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .Invoice Invoices = 8;</code>
     */
    public Builder addInvoices(no.brarania.sanntid_api.Invoice value) {
      copyOnWrite();
      instance.addInvoices(value);
      return this;
    }
    /**
     * <code>repeated .Invoice Invoices = 8;</code>
     */
    public Builder addInvoices(
        int index, no.brarania.sanntid_api.Invoice value) {
      copyOnWrite();
      instance.addInvoices(index, value);
      return this;
    }
    /**
     * <code>repeated .Invoice Invoices = 8;</code>
     */
    public Builder addInvoices(
        no.brarania.sanntid_api.Invoice.Builder builderForValue) {
      copyOnWrite();
      instance.addInvoices(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .Invoice Invoices = 8;</code>
     */
    public Builder addInvoices(
        int index, no.brarania.sanntid_api.Invoice.Builder builderForValue) {
      copyOnWrite();
      instance.addInvoices(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .Invoice Invoices = 8;</code>
     */
    public Builder addAllInvoices(
        java.lang.Iterable<? extends no.brarania.sanntid_api.Invoice> values) {
      copyOnWrite();
      instance.addAllInvoices(values);
      return this;
    }
    /**
     * <code>repeated .Invoice Invoices = 8;</code>
     */
    public Builder clearInvoices() {
      copyOnWrite();
      instance.clearInvoices();
      return this;
    }
    /**
     * <code>repeated .Invoice Invoices = 8;</code>
     */
    public Builder removeInvoices(int index) {
      copyOnWrite();
      instance.removeInvoices(index);
      return this;
    }

    /**
     * <code>bool Paid = 4;</code>
     * @return The paid.
     */
    @java.lang.Override
    public boolean getPaid() {
      return instance.getPaid();
    }
    /**
     * <code>bool Paid = 4;</code>
     * @param value The paid to set.
     * @return This builder for chaining.
     */
    public Builder setPaid(boolean value) {
      copyOnWrite();
      instance.setPaid(value);
      return this;
    }
    /**
     * <code>bool Paid = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearPaid() {
      copyOnWrite();
      instance.clearPaid();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CardTransaction();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "id_",
            "cardMaskedPAN_",
            "createdTime_",
            "paid_",
            "amount_",
            "amountCaptured_",
            "invoices_",
            no.brarania.sanntid_api.Invoice.class,
            "netsCaptureResponseCode_",
            "processedSuccessfullyTime_",
            "netsCaptureResponseText_",
            "netsCaptureResponseSource_",
            "netsCaptureParsedResponse_",
          };
          java.lang.String info =
              "\u0000\f\u0000\u0001\u0001\u000f\f\u0000\u0001\u0000\u0001\u000b\u0002\u0208\u0003" +
              "\u1009\u0000\u0004\u0007\u0005\u000b\u0007\u000b\b\u001b\n\u0208\u000b\u1009\u0001" +
              "\r\u0208\u000e\u0208\u000f\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CardTransaction> parser = PARSER;
        if (parser == null) {
          synchronized (CardTransaction.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CardTransaction>(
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


  private static final CardTransaction DEFAULT_INSTANCE;
  static {
    CardTransaction defaultInstance = new CardTransaction();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      CardTransaction.class, defaultInstance);
  }

  public static CardTransaction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CardTransaction> PARSER;

  public static com.google.protobuf.Parser<CardTransaction> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
