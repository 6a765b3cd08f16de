package no.brarania.sanntid_api;

public final class AppCustomerData extends
    com.google.protobuf.GeneratedMessageLite<
        AppCustomerData, AppCustomerData.Builder> implements
    AppCustomerDataOrBuilder {
  private AppCustomerData() {
    discountInfoMarkdownEnglish_ = "";
    discountInfoMarkdownNorwegian_ = "";
  }
  private int bitField0_;
  public static final int CUSTOMER_FIELD_NUMBER = 1;
  private Customer customer_;
  /**
   * <code>Customer customer = 1;</code>
   */
  @java.lang.Override
  public boolean hasCustomer() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>Customer customer = 1;</code>
   */
  @java.lang.Override
  public Customer getCustomer() {
    return customer_ == null ? Customer.getDefaultInstance() : customer_;
  }
  /**
   * <code>Customer customer = 1;</code>
   */
  private void setCustomer(Customer value) {
    value.getClass();
    customer_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>Customer customer = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeCustomer(Customer value) {
    value.getClass();
    if (customer_ != null &&
        customer_ != Customer.getDefaultInstance()) {
      customer_ =
        Customer.newBuilder(customer_).mergeFrom(value).buildPartial();
    } else {
      customer_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>Customer customer = 1;</code>
   */
  private void clearCustomer() {  customer_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int DISCOUNTINFOMARKDOWNENGLISH_FIELD_NUMBER = 9;
  private String discountInfoMarkdownEnglish_;
  /**
   * <code>string discountInfoMarkdownEnglish = 9;</code>
   */
  @java.lang.Override
  public String getDiscountInfoMarkdownEnglish() {
    return discountInfoMarkdownEnglish_;
  }
  /**
   * <code>string discountInfoMarkdownEnglish = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDiscountInfoMarkdownEnglishBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(discountInfoMarkdownEnglish_);
  }
  /**
   * <code>string discountInfoMarkdownEnglish = 9;</code>
   */
  private void setDiscountInfoMarkdownEnglish(
      String value) {
    value.getClass();
  
    discountInfoMarkdownEnglish_ = value;
  }
  /**
   * <code>string discountInfoMarkdownEnglish = 9;</code>
   */
  private void clearDiscountInfoMarkdownEnglish() {
    
    discountInfoMarkdownEnglish_ = getDefaultInstance().getDiscountInfoMarkdownEnglish();
  }
  /**
   * <code>string discountInfoMarkdownEnglish = 9;</code>
   */
  private void setDiscountInfoMarkdownEnglishBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    discountInfoMarkdownEnglish_ = value.toStringUtf8();
    
  }

  public static final int DISCOUNTINFOMARKDOWNNORWEGIAN_FIELD_NUMBER = 10;
  private String discountInfoMarkdownNorwegian_;
  /**
   * <code>string discountInfoMarkdownNorwegian = 10;</code>
   */
  @java.lang.Override
  public String getDiscountInfoMarkdownNorwegian() {
    return discountInfoMarkdownNorwegian_;
  }
  /**
   * <code>string discountInfoMarkdownNorwegian = 10;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDiscountInfoMarkdownNorwegianBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(discountInfoMarkdownNorwegian_);
  }
  /**
   * <code>string discountInfoMarkdownNorwegian = 10;</code>
   */
  private void setDiscountInfoMarkdownNorwegian(
      String value) {
    value.getClass();
  
    discountInfoMarkdownNorwegian_ = value;
  }
  /**
   * <code>string discountInfoMarkdownNorwegian = 10;</code>
   */
  private void clearDiscountInfoMarkdownNorwegian() {
    
    discountInfoMarkdownNorwegian_ = getDefaultInstance().getDiscountInfoMarkdownNorwegian();
  }
  /**
   * <code>string discountInfoMarkdownNorwegian = 10;</code>
   */
  private void setDiscountInfoMarkdownNorwegianBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    discountInfoMarkdownNorwegian_ = value.toStringUtf8();
    
  }

  public static final int PAYMENTERROR_FIELD_NUMBER = 12;
  private PaymentError paymentError_;
  /**
   * <code>PaymentError paymentError = 12;</code>
   */
  @java.lang.Override
  public boolean hasPaymentError() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>PaymentError paymentError = 12;</code>
   */
  @java.lang.Override
  public PaymentError getPaymentError() {
    return paymentError_ == null ? PaymentError.getDefaultInstance() : paymentError_;
  }
  /**
   * <code>PaymentError paymentError = 12;</code>
   */
  private void setPaymentError(PaymentError value) {
    value.getClass();
    paymentError_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>PaymentError paymentError = 12;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergePaymentError(PaymentError value) {
    value.getClass();
    if (paymentError_ != null &&
        paymentError_ != PaymentError.getDefaultInstance()) {
      paymentError_ =
        PaymentError.newBuilder(paymentError_).mergeFrom(value).buildPartial();
    } else {
      paymentError_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>PaymentError paymentError = 12;</code>
   */
  private void clearPaymentError() {  paymentError_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int ISAPPUPDATEREQUIRED_FIELD_NUMBER = 17;
  private boolean isAppUpdateRequired_;
  /**
   * <code>bool isAppUpdateRequired = 17;</code>
   */
  @java.lang.Override
  public boolean getIsAppUpdateRequired() {
    return isAppUpdateRequired_;
  }
  /**
   * <code>bool isAppUpdateRequired = 17;</code>
   */
  private void setIsAppUpdateRequired(boolean value) {
    
    isAppUpdateRequired_ = value;
  }
  /**
   * <code>bool isAppUpdateRequired = 17;</code>
   */
  private void clearIsAppUpdateRequired() {
    
    isAppUpdateRequired_ = false;
  }

  public static final int HASCOMPLETEDFIRSTTICKET_FIELD_NUMBER = 18;
  private boolean hasCompletedFirstTicket_;
  /**
   * <code>bool hasCompletedFirstTicket = 18;</code>
   */
  @java.lang.Override
  public boolean getHasCompletedFirstTicket() {
    return hasCompletedFirstTicket_;
  }
  /**
   * <code>bool hasCompletedFirstTicket = 18;</code>
   */
  private void setHasCompletedFirstTicket(boolean value) {
    
    hasCompletedFirstTicket_ = value;
  }
  /**
   * <code>bool hasCompletedFirstTicket = 18;</code>
   */
  private void clearHasCompletedFirstTicket() {
    
    hasCompletedFirstTicket_ = false;
  }

  public static final int ISREADYFORTELEMETRYSHARINGSUGGESTION_FIELD_NUMBER = 20;
  private boolean isReadyForTelemetrySharingSuggestion_;
  /**
   * <code>bool isReadyForTelemetrySharingSuggestion = 20;</code>
   */
  @java.lang.Override
  public boolean getIsReadyForTelemetrySharingSuggestion() {
    return isReadyForTelemetrySharingSuggestion_;
  }
  /**
   * <code>bool isReadyForTelemetrySharingSuggestion = 20;</code>
   */
  private void setIsReadyForTelemetrySharingSuggestion(boolean value) {
    
    isReadyForTelemetrySharingSuggestion_ = value;
  }
  /**
   * <code>bool isReadyForTelemetrySharingSuggestion = 20;</code>
   */
  private void clearIsReadyForTelemetrySharingSuggestion() {
    
    isReadyForTelemetrySharingSuggestion_ = false;
  }

  public static final int UNREGISTERBECAUSENEVERREGISTERED_FIELD_NUMBER = 19;
  private boolean unregisterBecauseNeverRegistered_;
  /**
   * <code>bool unregisterBecauseNeverRegistered = 19;</code>
   */
  @java.lang.Override
  public boolean getUnregisterBecauseNeverRegistered() {
    return unregisterBecauseNeverRegistered_;
  }
  /**
   * <code>bool unregisterBecauseNeverRegistered = 19;</code>
   */
  private void setUnregisterBecauseNeverRegistered(boolean value) {
    
    unregisterBecauseNeverRegistered_ = value;
  }
  /**
   * <code>bool unregisterBecauseNeverRegistered = 19;</code>
   */
  private void clearUnregisterBecauseNeverRegistered() {
    
    unregisterBecauseNeverRegistered_ = false;
  }

  public static final int PENDINGQUESTIONNAIRE_FIELD_NUMBER = 25;
  private Questionnaires.PendingQuestionnaire pendingQuestionnaire_;
  /**
   * <code>PendingQuestionnaire pendingQuestionnaire = 25;</code>
   */
  @java.lang.Override
  public boolean hasPendingQuestionnaire() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>PendingQuestionnaire pendingQuestionnaire = 25;</code>
   */
  @java.lang.Override
  public Questionnaires.PendingQuestionnaire getPendingQuestionnaire() {
    return pendingQuestionnaire_ == null ? Questionnaires.PendingQuestionnaire.getDefaultInstance() : pendingQuestionnaire_;
  }
  /**
   * <code>PendingQuestionnaire pendingQuestionnaire = 25;</code>
   */
  private void setPendingQuestionnaire(Questionnaires.PendingQuestionnaire value) {
    value.getClass();
    pendingQuestionnaire_ = value;
    bitField0_ |= 0x00000004;
    }
  /**
   * <code>PendingQuestionnaire pendingQuestionnaire = 25;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergePendingQuestionnaire(Questionnaires.PendingQuestionnaire value) {
    value.getClass();
    if (pendingQuestionnaire_ != null &&
        pendingQuestionnaire_ != Questionnaires.PendingQuestionnaire.getDefaultInstance()) {
      pendingQuestionnaire_ =
        Questionnaires.PendingQuestionnaire.newBuilder(pendingQuestionnaire_).mergeFrom(value).buildPartial();
    } else {
      pendingQuestionnaire_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>PendingQuestionnaire pendingQuestionnaire = 25;</code>
   */
  private void clearPendingQuestionnaire() {  pendingQuestionnaire_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static AppCustomerData parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppCustomerData parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppCustomerData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppCustomerData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppCustomerData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppCustomerData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppCustomerData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppCustomerData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppCustomerData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppCustomerData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppCustomerData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppCustomerData parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppCustomerData prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code AppCustomerData}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AppCustomerData, Builder> implements
      AppCustomerDataOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>Customer customer = 1;</code>
     */
    @java.lang.Override
    public boolean hasCustomer() {
      return instance.hasCustomer();
    }
    /**
     * <code>Customer customer = 1;</code>
     */
    @java.lang.Override
    public Customer getCustomer() {
      return instance.getCustomer();
    }
    /**
     * <code>Customer customer = 1;</code>
     */
    public Builder setCustomer(Customer value) {
      copyOnWrite();
      instance.setCustomer(value);
      return this;
      }
    /**
     * <code>Customer customer = 1;</code>
     */
    public Builder setCustomer(
        Customer.Builder builderForValue) {
      copyOnWrite();
      instance.setCustomer(builderForValue.build());
      return this;
    }
    /**
     * <code>Customer customer = 1;</code>
     */
    public Builder mergeCustomer(Customer value) {
      copyOnWrite();
      instance.mergeCustomer(value);
      return this;
    }
    /**
     * <code>Customer customer = 1;</code>
     */
    public Builder clearCustomer() {  copyOnWrite();
      instance.clearCustomer();
      return this;
    }

    /**
     * <code>string discountInfoMarkdownEnglish = 9;</code>
     */
    @java.lang.Override
    public String getDiscountInfoMarkdownEnglish() {
      return instance.getDiscountInfoMarkdownEnglish();
    }
    /**
     * <code>string discountInfoMarkdownEnglish = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDiscountInfoMarkdownEnglishBytes() {
      return instance.getDiscountInfoMarkdownEnglishBytes();
    }
    /**
     * <code>string discountInfoMarkdownEnglish = 9;</code>
     */
    public Builder setDiscountInfoMarkdownEnglish(
        String value) {
      copyOnWrite();
      instance.setDiscountInfoMarkdownEnglish(value);
      return this;
    }
    /**
     * <code>string discountInfoMarkdownEnglish = 9;</code>
     */
    public Builder clearDiscountInfoMarkdownEnglish() {
      copyOnWrite();
      instance.clearDiscountInfoMarkdownEnglish();
      return this;
    }
    /**
     * <code>string discountInfoMarkdownEnglish = 9;</code>
     */
    public Builder setDiscountInfoMarkdownEnglishBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDiscountInfoMarkdownEnglishBytes(value);
      return this;
    }

    /**
     * <code>string discountInfoMarkdownNorwegian = 10;</code>
     */
    @java.lang.Override
    public String getDiscountInfoMarkdownNorwegian() {
      return instance.getDiscountInfoMarkdownNorwegian();
    }
    /**
     * <code>string discountInfoMarkdownNorwegian = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDiscountInfoMarkdownNorwegianBytes() {
      return instance.getDiscountInfoMarkdownNorwegianBytes();
    }
    /**
     * <code>string discountInfoMarkdownNorwegian = 10;</code>
     */
    public Builder setDiscountInfoMarkdownNorwegian(
        String value) {
      copyOnWrite();
      instance.setDiscountInfoMarkdownNorwegian(value);
      return this;
    }
    /**
     * <code>string discountInfoMarkdownNorwegian = 10;</code>
     */
    public Builder clearDiscountInfoMarkdownNorwegian() {
      copyOnWrite();
      instance.clearDiscountInfoMarkdownNorwegian();
      return this;
    }
    /**
     * <code>string discountInfoMarkdownNorwegian = 10;</code>
     */
    public Builder setDiscountInfoMarkdownNorwegianBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDiscountInfoMarkdownNorwegianBytes(value);
      return this;
    }

    /**
     * <code>PaymentError paymentError = 12;</code>
     */
    @java.lang.Override
    public boolean hasPaymentError() {
      return instance.hasPaymentError();
    }
    /**
     * <code>PaymentError paymentError = 12;</code>
     */
    @java.lang.Override
    public PaymentError getPaymentError() {
      return instance.getPaymentError();
    }
    /**
     * <code>PaymentError paymentError = 12;</code>
     */
    public Builder setPaymentError(PaymentError value) {
      copyOnWrite();
      instance.setPaymentError(value);
      return this;
      }
    /**
     * <code>PaymentError paymentError = 12;</code>
     */
    public Builder setPaymentError(
        PaymentError.Builder builderForValue) {
      copyOnWrite();
      instance.setPaymentError(builderForValue.build());
      return this;
    }
    /**
     * <code>PaymentError paymentError = 12;</code>
     */
    public Builder mergePaymentError(PaymentError value) {
      copyOnWrite();
      instance.mergePaymentError(value);
      return this;
    }
    /**
     * <code>PaymentError paymentError = 12;</code>
     */
    public Builder clearPaymentError() {  copyOnWrite();
      instance.clearPaymentError();
      return this;
    }

    /**
     * <code>bool isAppUpdateRequired = 17;</code>
     */
    @java.lang.Override
    public boolean getIsAppUpdateRequired() {
      return instance.getIsAppUpdateRequired();
    }
    /**
     * <code>bool isAppUpdateRequired = 17;</code>
     */
    public Builder setIsAppUpdateRequired(boolean value) {
      copyOnWrite();
      instance.setIsAppUpdateRequired(value);
      return this;
    }
    /**
     * <code>bool isAppUpdateRequired = 17;</code>
     */
    public Builder clearIsAppUpdateRequired() {
      copyOnWrite();
      instance.clearIsAppUpdateRequired();
      return this;
    }

    /**
     * <code>bool hasCompletedFirstTicket = 18;</code>
     */
    @java.lang.Override
    public boolean getHasCompletedFirstTicket() {
      return instance.getHasCompletedFirstTicket();
    }
    /**
     * <code>bool hasCompletedFirstTicket = 18;</code>
     */
    public Builder setHasCompletedFirstTicket(boolean value) {
      copyOnWrite();
      instance.setHasCompletedFirstTicket(value);
      return this;
    }
    /**
     * <code>bool hasCompletedFirstTicket = 18;</code>
     */
    public Builder clearHasCompletedFirstTicket() {
      copyOnWrite();
      instance.clearHasCompletedFirstTicket();
      return this;
    }

    /**
     * <code>bool isReadyForTelemetrySharingSuggestion = 20;</code>
     */
    @java.lang.Override
    public boolean getIsReadyForTelemetrySharingSuggestion() {
      return instance.getIsReadyForTelemetrySharingSuggestion();
    }
    /**
     * <code>bool isReadyForTelemetrySharingSuggestion = 20;</code>
     */
    public Builder setIsReadyForTelemetrySharingSuggestion(boolean value) {
      copyOnWrite();
      instance.setIsReadyForTelemetrySharingSuggestion(value);
      return this;
    }
    /**
     * <code>bool isReadyForTelemetrySharingSuggestion = 20;</code>
     */
    public Builder clearIsReadyForTelemetrySharingSuggestion() {
      copyOnWrite();
      instance.clearIsReadyForTelemetrySharingSuggestion();
      return this;
    }

    /**
     * <code>bool unregisterBecauseNeverRegistered = 19;</code>
     */
    @java.lang.Override
    public boolean getUnregisterBecauseNeverRegistered() {
      return instance.getUnregisterBecauseNeverRegistered();
    }
    /**
     * <code>bool unregisterBecauseNeverRegistered = 19;</code>
     */
    public Builder setUnregisterBecauseNeverRegistered(boolean value) {
      copyOnWrite();
      instance.setUnregisterBecauseNeverRegistered(value);
      return this;
    }
    /**
     * <code>bool unregisterBecauseNeverRegistered = 19;</code>
     */
    public Builder clearUnregisterBecauseNeverRegistered() {
      copyOnWrite();
      instance.clearUnregisterBecauseNeverRegistered();
      return this;
    }

    /**
     * <code>PendingQuestionnaire pendingQuestionnaire = 25;</code>
     */
    @java.lang.Override
    public boolean hasPendingQuestionnaire() {
      return instance.hasPendingQuestionnaire();
    }
    /**
     * <code>PendingQuestionnaire pendingQuestionnaire = 25;</code>
     */
    @java.lang.Override
    public Questionnaires.PendingQuestionnaire getPendingQuestionnaire() {
      return instance.getPendingQuestionnaire();
    }
    /**
     * <code>PendingQuestionnaire pendingQuestionnaire = 25;</code>
     */
    public Builder setPendingQuestionnaire(Questionnaires.PendingQuestionnaire value) {
      copyOnWrite();
      instance.setPendingQuestionnaire(value);
      return this;
      }
    /**
     * <code>PendingQuestionnaire pendingQuestionnaire = 25;</code>
     */
    public Builder setPendingQuestionnaire(
        Questionnaires.PendingQuestionnaire.Builder builderForValue) {
      copyOnWrite();
      instance.setPendingQuestionnaire(builderForValue.build());
      return this;
    }
    /**
     * <code>PendingQuestionnaire pendingQuestionnaire = 25;</code>
     */
    public Builder mergePendingQuestionnaire(Questionnaires.PendingQuestionnaire value) {
      copyOnWrite();
      instance.mergePendingQuestionnaire(value);
      return this;
    }
    /**
     * <code>PendingQuestionnaire pendingQuestionnaire = 25;</code>
     */
    public Builder clearPendingQuestionnaire() {  copyOnWrite();
      instance.clearPendingQuestionnaire();
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppCustomerData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "customer_",
            "discountInfoMarkdownEnglish_",
            "discountInfoMarkdownNorwegian_",
            "paymentError_",
            "isAppUpdateRequired_",
            "hasCompletedFirstTicket_",
            "unregisterBecauseNeverRegistered_",
            "isReadyForTelemetrySharingSuggestion_",
            "pendingQuestionnaire_",
          };
          String info =
              "\u0000\t\u0000\u0001\u0001\u0019\t\u0000\u0000\u0000\u0001\u1009\u0000\t\u0208" +
              "\n\u0208\f\u1009\u0001\u0011\u0007\u0012\u0007\u0013\u0007\u0014\u0007\u0019\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AppCustomerData> parser = PARSER;
        if (parser == null) {
          synchronized (AppCustomerData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AppCustomerData>(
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


  private static final AppCustomerData DEFAULT_INSTANCE;
  static {
    AppCustomerData defaultInstance = new AppCustomerData();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AppCustomerData.class, defaultInstance);
  }

  public static AppCustomerData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AppCustomerData> PARSER;

  public static com.google.protobuf.Parser<AppCustomerData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf type {@code AppCustomerData.Request}
   */
  public  static final class Request extends
      com.google.protobuf.GeneratedMessageLite<
          Request, Request.Builder> implements
      RequestOrBuilder {
    private Request() {
      instanceId_ = "";
      setPhoneNumber_ = "";
      acceptTermsRevision_ = "";
      revokeTermsRevision_ = "";
    }
    public static final int INSTANCEID_FIELD_NUMBER = 1;
    private String instanceId_;
    /**
     * <code>string instanceId = 1;</code>
     */
    @java.lang.Override
    public String getInstanceId() {
      return instanceId_;
    }
    /**
     * <code>string instanceId = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInstanceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(instanceId_);
    }
    /**
     * <code>string instanceId = 1;</code>
     */
    private void setInstanceId(
        String value) {
      value.getClass();
    
      instanceId_ = value;
    }
    /**
     * <code>string instanceId = 1;</code>
     */
    private void clearInstanceId() {
      
      instanceId_ = getDefaultInstance().getInstanceId();
    }
    /**
     * <code>string instanceId = 1;</code>
     */
    private void setInstanceIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      instanceId_ = value.toStringUtf8();
      
    }

    public static final int DEVICEPLATFORM_FIELD_NUMBER = 16;
    private int devicePlatform_;
    /**
     * <code>DevicePlatform devicePlatform = 16;</code>
     */
    @java.lang.Override
    public int getDevicePlatformValue() {
      return devicePlatform_;
    }
    /**
     * <code>DevicePlatform devicePlatform = 16;</code>
     */
    @java.lang.Override
    public DevicePlatform getDevicePlatform() {
      DevicePlatform result = DevicePlatform.forNumber(devicePlatform_);
      return result == null ? DevicePlatform.UNRECOGNIZED : result;
    }
    /**
     * <code>DevicePlatform devicePlatform = 16;</code>
     */
    private void setDevicePlatformValue(int value) {
        devicePlatform_ = value;
    }
    /**
     * <code>DevicePlatform devicePlatform = 16;</code>
     */
    private void setDevicePlatform(DevicePlatform value) {
      devicePlatform_ = value.getNumber();
        
    }
    /**
     * <code>DevicePlatform devicePlatform = 16;</code>
     */
    private void clearDevicePlatform() {
      
      devicePlatform_ = 0;
    }

    public static final int BUILDVERSIONCODE_FIELD_NUMBER = 2;
    private int buildVersionCode_;
    /**
     * <code>uint32 buildVersionCode = 2;</code>
     */
    @java.lang.Override
    public int getBuildVersionCode() {
      return buildVersionCode_;
    }
    /**
     * <code>uint32 buildVersionCode = 2;</code>
     */
    private void setBuildVersionCode(int value) {
      
      buildVersionCode_ = value;
    }
    /**
     * <code>uint32 buildVersionCode = 2;</code>
     */
    private void clearBuildVersionCode() {
      
      buildVersionCode_ = 0;
    }

    public static final int SETPASSENGERTYPE_FIELD_NUMBER = 3;
    private boolean setPassengerType_;
    /**
     * <code>bool setPassengerType = 3;</code>
     */
    @java.lang.Override
    public boolean getSetPassengerType() {
      return setPassengerType_;
    }
    /**
     * <code>bool setPassengerType = 3;</code>
     */
    private void setSetPassengerType(boolean value) {
      
      setPassengerType_ = value;
    }
    /**
     * <code>bool setPassengerType = 3;</code>
     */
    private void clearSetPassengerType() {
      
      setPassengerType_ = false;
    }

    public static final int PASSENGERTYPE_FIELD_NUMBER = 4;
    private int passengerType_;
    /**
     * <code>PassengerType passengerType = 4;</code>
     */
    @java.lang.Override
    public int getPassengerTypeValue() {
      return passengerType_;
    }
    /**
     * <code>PassengerType passengerType = 4;</code>
     */
    @java.lang.Override
    public PassengerType getPassengerType() {
      PassengerType result = PassengerType.forNumber(passengerType_);
      return result == null ? PassengerType.UNRECOGNIZED : result;
    }
    /**
     * <code>PassengerType passengerType = 4;</code>
     */
    private void setPassengerTypeValue(int value) {
        passengerType_ = value;
    }
    /**
     * <code>PassengerType passengerType = 4;</code>
     */
    private void setPassengerType(PassengerType value) {
      passengerType_ = value.getNumber();
        
    }
    /**
     * <code>PassengerType passengerType = 4;</code>
     */
    private void clearPassengerType() {
      
      passengerType_ = 0;
    }

    public static final int SETPHONENUMBER_FIELD_NUMBER = 5;
    private String setPhoneNumber_;
    /**
     * <code>string setPhoneNumber = 5 [deprecated = true];</code>
     */
    @java.lang.Override
    @java.lang.Deprecated public String getSetPhoneNumber() {
      return setPhoneNumber_;
    }
    /**
     * <code>string setPhoneNumber = 5 [deprecated = true];</code>
     */
    @java.lang.Override
    @java.lang.Deprecated public com.google.protobuf.ByteString
        getSetPhoneNumberBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(setPhoneNumber_);
    }
    /**
     * <code>string setPhoneNumber = 5 [deprecated = true];</code>
     */
    private void setSetPhoneNumber(
        String value) {
      value.getClass();
    
      setPhoneNumber_ = value;
    }
    /**
     * <code>string setPhoneNumber = 5 [deprecated = true];</code>
     */
    private void clearSetPhoneNumber() {
      
      setPhoneNumber_ = getDefaultInstance().getSetPhoneNumber();
    }
    /**
     * <code>string setPhoneNumber = 5 [deprecated = true];</code>
     */
    private void setSetPhoneNumberBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      setPhoneNumber_ = value.toStringUtf8();
      
    }

    public static final int CLEARPHONENUMBER_FIELD_NUMBER = 17;
    private boolean clearPhoneNumber_;
    /**
     * <code>bool clearPhoneNumber = 17;</code>
     */
    @java.lang.Override
    public boolean getClearPhoneNumber() {
      return clearPhoneNumber_;
    }
    /**
     * <code>bool clearPhoneNumber = 17;</code>
     */
    private void setClearPhoneNumber(boolean value) {
      
      clearPhoneNumber_ = value;
    }
    /**
     * <code>bool clearPhoneNumber = 17;</code>
     */
    private void clearClearPhoneNumber() {
      
      clearPhoneNumber_ = false;
    }

    public static final int ACCEPTTERMSREVISION_FIELD_NUMBER = 10;
    private String acceptTermsRevision_;
    /**
     * <code>string acceptTermsRevision = 10;</code>
     */
    @java.lang.Override
    public String getAcceptTermsRevision() {
      return acceptTermsRevision_;
    }
    /**
     * <code>string acceptTermsRevision = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAcceptTermsRevisionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(acceptTermsRevision_);
    }
    /**
     * <code>string acceptTermsRevision = 10;</code>
     */
    private void setAcceptTermsRevision(
        String value) {
      value.getClass();
    
      acceptTermsRevision_ = value;
    }
    /**
     * <code>string acceptTermsRevision = 10;</code>
     */
    private void clearAcceptTermsRevision() {
      
      acceptTermsRevision_ = getDefaultInstance().getAcceptTermsRevision();
    }
    /**
     * <code>string acceptTermsRevision = 10;</code>
     */
    private void setAcceptTermsRevisionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      acceptTermsRevision_ = value.toStringUtf8();
      
    }

    public static final int REVOKETERMSREVISION_FIELD_NUMBER = 11;
    private String revokeTermsRevision_;
    /**
     * <code>string revokeTermsRevision = 11;</code>
     */
    @java.lang.Override
    public String getRevokeTermsRevision() {
      return revokeTermsRevision_;
    }
    /**
     * <code>string revokeTermsRevision = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRevokeTermsRevisionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(revokeTermsRevision_);
    }
    /**
     * <code>string revokeTermsRevision = 11;</code>
     */
    private void setRevokeTermsRevision(
        String value) {
      value.getClass();
    
      revokeTermsRevision_ = value;
    }
    /**
     * <code>string revokeTermsRevision = 11;</code>
     */
    private void clearRevokeTermsRevision() {
      
      revokeTermsRevision_ = getDefaultInstance().getRevokeTermsRevision();
    }
    /**
     * <code>string revokeTermsRevision = 11;</code>
     */
    private void setRevokeTermsRevisionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      revokeTermsRevision_ = value.toStringUtf8();
      
    }

    public static final int ACTIVATERESEARCHGROUP_FIELD_NUMBER = 15;
    private boolean activateResearchGroup_;
    /**
     * <code>bool activateResearchGroup = 15;</code>
     */
    @java.lang.Override
    public boolean getActivateResearchGroup() {
      return activateResearchGroup_;
    }
    /**
     * <code>bool activateResearchGroup = 15;</code>
     */
    private void setActivateResearchGroup(boolean value) {
      
      activateResearchGroup_ = value;
    }
    /**
     * <code>bool activateResearchGroup = 15;</code>
     */
    private void clearActivateResearchGroup() {
      
      activateResearchGroup_ = false;
    }

    public static Request parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Request parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Request parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Request parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Request parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Request parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Request parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Request parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Request parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Request parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Request parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Request parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Request prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code AppCustomerData.Request}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Request, Builder> implements
        RequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string instanceId = 1;</code>
       */
      @java.lang.Override
      public String getInstanceId() {
        return instance.getInstanceId();
      }
      /**
       * <code>string instanceId = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getInstanceIdBytes() {
        return instance.getInstanceIdBytes();
      }
      /**
       * <code>string instanceId = 1;</code>
       */
      public Builder setInstanceId(
          String value) {
        copyOnWrite();
        instance.setInstanceId(value);
        return this;
      }
      /**
       * <code>string instanceId = 1;</code>
       */
      public Builder clearInstanceId() {
        copyOnWrite();
        instance.clearInstanceId();
        return this;
      }
      /**
       * <code>string instanceId = 1;</code>
       */
      public Builder setInstanceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInstanceIdBytes(value);
        return this;
      }

      /**
       * <code>DevicePlatform devicePlatform = 16;</code>
       */
      @java.lang.Override
      public int getDevicePlatformValue() {
        return instance.getDevicePlatformValue();
      }
      /**
       * <code>DevicePlatform devicePlatform = 16;</code>
       */
      public Builder setDevicePlatformValue(int value) {
        copyOnWrite();
        instance.setDevicePlatformValue(value);
        return this;
      }
      /**
       * <code>DevicePlatform devicePlatform = 16;</code>
       */
      @java.lang.Override
      public DevicePlatform getDevicePlatform() {
        return instance.getDevicePlatform();
      }
      /**
       * <code>DevicePlatform devicePlatform = 16;</code>
       */
      public Builder setDevicePlatform(DevicePlatform value) {
        copyOnWrite();
        instance.setDevicePlatform(value);
        return this;
      }
      /**
       * <code>DevicePlatform devicePlatform = 16;</code>
       */
      public Builder clearDevicePlatform() {
        copyOnWrite();
        instance.clearDevicePlatform();
        return this;
      }

      /**
       * <code>uint32 buildVersionCode = 2;</code>
       */
      @java.lang.Override
      public int getBuildVersionCode() {
        return instance.getBuildVersionCode();
      }
      /**
       * <code>uint32 buildVersionCode = 2;</code>
       */
      public Builder setBuildVersionCode(int value) {
        copyOnWrite();
        instance.setBuildVersionCode(value);
        return this;
      }
      /**
       * <code>uint32 buildVersionCode = 2;</code>
       */
      public Builder clearBuildVersionCode() {
        copyOnWrite();
        instance.clearBuildVersionCode();
        return this;
      }

      /**
       * <code>bool setPassengerType = 3;</code>
       */
      @java.lang.Override
      public boolean getSetPassengerType() {
        return instance.getSetPassengerType();
      }
      /**
       * <code>bool setPassengerType = 3;</code>
       */
      public Builder setSetPassengerType(boolean value) {
        copyOnWrite();
        instance.setSetPassengerType(value);
        return this;
      }
      /**
       * <code>bool setPassengerType = 3;</code>
       */
      public Builder clearSetPassengerType() {
        copyOnWrite();
        instance.clearSetPassengerType();
        return this;
      }

      /**
       * <code>PassengerType passengerType = 4;</code>
       */
      @java.lang.Override
      public int getPassengerTypeValue() {
        return instance.getPassengerTypeValue();
      }
      /**
       * <code>PassengerType passengerType = 4;</code>
       */
      public Builder setPassengerTypeValue(int value) {
        copyOnWrite();
        instance.setPassengerTypeValue(value);
        return this;
      }
      /**
       * <code>PassengerType passengerType = 4;</code>
       */
      @java.lang.Override
      public PassengerType getPassengerType() {
        return instance.getPassengerType();
      }
      /**
       * <code>PassengerType passengerType = 4;</code>
       */
      public Builder setPassengerType(PassengerType value) {
        copyOnWrite();
        instance.setPassengerType(value);
        return this;
      }
      /**
       * <code>PassengerType passengerType = 4;</code>
       */
      public Builder clearPassengerType() {
        copyOnWrite();
        instance.clearPassengerType();
        return this;
      }

      /**
       * <code>string setPhoneNumber = 5 [deprecated = true];</code>
       */
      @java.lang.Override
      @java.lang.Deprecated public String getSetPhoneNumber() {
        return instance.getSetPhoneNumber();
      }
      /**
       * <code>string setPhoneNumber = 5 [deprecated = true];</code>
       */
      @java.lang.Override
      @java.lang.Deprecated public com.google.protobuf.ByteString
          getSetPhoneNumberBytes() {
        return instance.getSetPhoneNumberBytes();
      }
      /**
       * <code>string setPhoneNumber = 5 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder setSetPhoneNumber(
          String value) {
        copyOnWrite();
        instance.setSetPhoneNumber(value);
        return this;
      }
      /**
       * <code>string setPhoneNumber = 5 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder clearSetPhoneNumber() {
        copyOnWrite();
        instance.clearSetPhoneNumber();
        return this;
      }
      /**
       * <code>string setPhoneNumber = 5 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder setSetPhoneNumberBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSetPhoneNumberBytes(value);
        return this;
      }

      /**
       * <code>bool clearPhoneNumber = 17;</code>
       */
      @java.lang.Override
      public boolean getClearPhoneNumber() {
        return instance.getClearPhoneNumber();
      }
      /**
       * <code>bool clearPhoneNumber = 17;</code>
       */
      public Builder setClearPhoneNumber(boolean value) {
        copyOnWrite();
        instance.setClearPhoneNumber(value);
        return this;
      }
      /**
       * <code>bool clearPhoneNumber = 17;</code>
       */
      public Builder clearClearPhoneNumber() {
        copyOnWrite();
        instance.clearClearPhoneNumber();
        return this;
      }

      /**
       * <code>string acceptTermsRevision = 10;</code>
       */
      @java.lang.Override
      public String getAcceptTermsRevision() {
        return instance.getAcceptTermsRevision();
      }
      /**
       * <code>string acceptTermsRevision = 10;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAcceptTermsRevisionBytes() {
        return instance.getAcceptTermsRevisionBytes();
      }
      /**
       * <code>string acceptTermsRevision = 10;</code>
       */
      public Builder setAcceptTermsRevision(
          String value) {
        copyOnWrite();
        instance.setAcceptTermsRevision(value);
        return this;
      }
      /**
       * <code>string acceptTermsRevision = 10;</code>
       */
      public Builder clearAcceptTermsRevision() {
        copyOnWrite();
        instance.clearAcceptTermsRevision();
        return this;
      }
      /**
       * <code>string acceptTermsRevision = 10;</code>
       */
      public Builder setAcceptTermsRevisionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAcceptTermsRevisionBytes(value);
        return this;
      }

      /**
       * <code>string revokeTermsRevision = 11;</code>
       */
      @java.lang.Override
      public String getRevokeTermsRevision() {
        return instance.getRevokeTermsRevision();
      }
      /**
       * <code>string revokeTermsRevision = 11;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRevokeTermsRevisionBytes() {
        return instance.getRevokeTermsRevisionBytes();
      }
      /**
       * <code>string revokeTermsRevision = 11;</code>
       */
      public Builder setRevokeTermsRevision(
          String value) {
        copyOnWrite();
        instance.setRevokeTermsRevision(value);
        return this;
      }
      /**
       * <code>string revokeTermsRevision = 11;</code>
       */
      public Builder clearRevokeTermsRevision() {
        copyOnWrite();
        instance.clearRevokeTermsRevision();
        return this;
      }
      /**
       * <code>string revokeTermsRevision = 11;</code>
       */
      public Builder setRevokeTermsRevisionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRevokeTermsRevisionBytes(value);
        return this;
      }

      /**
       * <code>bool activateResearchGroup = 15;</code>
       */
      @java.lang.Override
      public boolean getActivateResearchGroup() {
        return instance.getActivateResearchGroup();
      }
      /**
       * <code>bool activateResearchGroup = 15;</code>
       */
      public Builder setActivateResearchGroup(boolean value) {
        copyOnWrite();
        instance.setActivateResearchGroup(value);
        return this;
      }
      /**
       * <code>bool activateResearchGroup = 15;</code>
       */
      public Builder clearActivateResearchGroup() {
        copyOnWrite();
        instance.clearActivateResearchGroup();
        return this;
      }

    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Request();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "instanceId_",
              "buildVersionCode_",
              "setPassengerType_",
              "passengerType_",
              "setPhoneNumber_",
              "acceptTermsRevision_",
              "revokeTermsRevision_",
              "activateResearchGroup_",
              "devicePlatform_",
              "clearPhoneNumber_",
            };
            String info =
                "\u0000\n\u0000\u0000\u0001\u0011\n\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003" +
                "\u0007\u0004\f\u0005\u0208\n\u0208\u000b\u0208\u000f\u0007\u0010\f\u0011\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Request> parser = PARSER;
          if (parser == null) {
            synchronized (Request.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Request>(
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


    private static final Request DEFAULT_INSTANCE;
    static {
      Request defaultInstance = new Request();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Request.class, defaultInstance);
    }

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Request> PARSER;

    public static com.google.protobuf.Parser<Request> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string instanceId = 1;</code>
     */
    String getInstanceId();
    /**
     * <code>string instanceId = 1;</code>
     */
    com.google.protobuf.ByteString
        getInstanceIdBytes();

    /**
     * <code>DevicePlatform devicePlatform = 16;</code>
     */
    int getDevicePlatformValue();
    /**
     * <code>DevicePlatform devicePlatform = 16;</code>
     */
    DevicePlatform getDevicePlatform();

    /**
     * <code>uint32 buildVersionCode = 2;</code>
     */
    int getBuildVersionCode();

    /**
     * <code>bool setPassengerType = 3;</code>
     */
    boolean getSetPassengerType();

    /**
     * <code>PassengerType passengerType = 4;</code>
     */
    int getPassengerTypeValue();
    /**
     * <code>PassengerType passengerType = 4;</code>
     */
    PassengerType getPassengerType();

    /**
     * <code>string setPhoneNumber = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated String getSetPhoneNumber();
    /**
     * <code>string setPhoneNumber = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated com.google.protobuf.ByteString
        getSetPhoneNumberBytes();

    /**
     * <code>bool clearPhoneNumber = 17;</code>
     */
    boolean getClearPhoneNumber();

    /**
     * <code>string acceptTermsRevision = 10;</code>
     */
    String getAcceptTermsRevision();
    /**
     * <code>string acceptTermsRevision = 10;</code>
     */
    com.google.protobuf.ByteString
        getAcceptTermsRevisionBytes();

    /**
     * <code>string revokeTermsRevision = 11;</code>
     */
    String getRevokeTermsRevision();
    /**
     * <code>string revokeTermsRevision = 11;</code>
     */
    com.google.protobuf.ByteString
        getRevokeTermsRevisionBytes();

    /**
     * <code>bool activateResearchGroup = 15;</code>
     */
    boolean getActivateResearchGroup();
  }
}
