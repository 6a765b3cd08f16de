package no.brarania.sanntid_api;

import com.google.protobuf.GeneratedMessageLite;

public final class TicketComplaintProto extends
    GeneratedMessageLite<
        TicketComplaintProto, TicketComplaintProto.Builder> implements
    // @@protoc_insertion_point(message_implements:TicketComplaintProto)
    TicketComplaintProtoOrBuilder {
  private TicketComplaintProto() {
    customerEmail_ = "";
    description_ = "";
    supportTicketUrl_ = "";
    statusChangedByEmail_ = "";
    internalComment_ = "";
    customerMessage_ = "";
    debugInfo_ = "";
    createdByEmail_ = "";
  }
  /**
   * Protobuf enum {@code TicketComplaintProto.Status}
   */
  public enum Status
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PENDING = 0;</code>
     */
    PENDING(0),
    /**
     * <code>APPROVED = 1;</code>
     */
    APPROVED(1),
    /**
     * <code>REJECTED = 2;</code>
     */
    REJECTED(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PENDING = 0;</code>
     */
    public static final int PENDING_VALUE = 0;
    /**
     * <code>APPROVED = 1;</code>
     */
    public static final int APPROVED_VALUE = 1;
    /**
     * <code>REJECTED = 2;</code>
     */
    public static final int REJECTED_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Status valueOf(int value) {
      return forNumber(value);
    }

    public static Status forNumber(int value) {
      switch (value) {
        case 0: return PENDING;
        case 1: return APPROVED;
        case 2: return REJECTED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Status>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Status> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Status>() {
            @Override
            public Status findValueByNumber(int number) {
              return Status.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return StatusVerifier.INSTANCE;
    }

    private static final class StatusVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new StatusVerifier();
      @Override
      public boolean isInRange(int number) {
        return Status.forNumber(number) != null;
      }
    };

    private final int value;

    private Status(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:TicketComplaintProto.Status)
  }

  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  /**
   * <code>uint32 id = 1;</code>
   * @return The id.
   */
  @java.lang.Override
  public int getId() {
    return id_;
  }
  /**
   * <code>uint32 id = 1;</code>
   * @param value The id to set.
   */
  private void setId(int value) {
    
    id_ = value;
  }
  /**
   * <code>uint32 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0;
  }

  public static final int CUSTOMEREMAIL_FIELD_NUMBER = 3;
  private String customerEmail_;
  /**
   * <code>string customerEmail = 3;</code>
   * @return The customerEmail.
   */
  @java.lang.Override
  public String getCustomerEmail() {
    return customerEmail_;
  }
  /**
   * <code>string customerEmail = 3;</code>
   * @return The bytes for customerEmail.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCustomerEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(customerEmail_);
  }
  /**
   * <code>string customerEmail = 3;</code>
   * @param value The customerEmail to set.
   */
  private void setCustomerEmail(
      String value) {
    value.getClass();
  
    customerEmail_ = value;
  }
  /**
   * <code>string customerEmail = 3;</code>
   */
  private void clearCustomerEmail() {
    
    customerEmail_ = getDefaultInstance().getCustomerEmail();
  }
  /**
   * <code>string customerEmail = 3;</code>
   * @param value The bytes for customerEmail to set.
   */
  private void setCustomerEmailBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    customerEmail_ = value.toStringUtf8();
    
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 4;
  private String description_;
  /**
   * <code>string description = 4;</code>
   * @return The description.
   */
  @java.lang.Override
  public String getDescription() {
    return description_;
  }
  /**
   * <code>string description = 4;</code>
   * @return The bytes for description.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * <code>string description = 4;</code>
   * @param value The description to set.
   */
  private void setDescription(
      String value) {
    value.getClass();
  
    description_ = value;
  }
  /**
   * <code>string description = 4;</code>
   */
  private void clearDescription() {
    
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <code>string description = 4;</code>
   * @param value The bytes for description to set.
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
    
  }

  public static final int ORIGINALPRICE_FIELD_NUMBER = 5;
  private int originalPrice_;
  /**
   * <code>uint32 originalPrice = 5;</code>
   * @return The originalPrice.
   */
  @java.lang.Override
  public int getOriginalPrice() {
    return originalPrice_;
  }
  /**
   * <code>uint32 originalPrice = 5;</code>
   * @param value The originalPrice to set.
   */
  private void setOriginalPrice(int value) {
    
    originalPrice_ = value;
  }
  /**
   * <code>uint32 originalPrice = 5;</code>
   */
  private void clearOriginalPrice() {
    
    originalPrice_ = 0;
  }

  public static final int SUPPORTTICKETURL_FIELD_NUMBER = 6;
  private String supportTicketUrl_;
  /**
   * <code>string supportTicketUrl = 6;</code>
   * @return The supportTicketUrl.
   */
  @java.lang.Override
  public String getSupportTicketUrl() {
    return supportTicketUrl_;
  }
  /**
   * <code>string supportTicketUrl = 6;</code>
   * @return The bytes for supportTicketUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSupportTicketUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(supportTicketUrl_);
  }
  /**
   * <code>string supportTicketUrl = 6;</code>
   * @param value The supportTicketUrl to set.
   */
  private void setSupportTicketUrl(
      String value) {
    value.getClass();
  
    supportTicketUrl_ = value;
  }
  /**
   * <code>string supportTicketUrl = 6;</code>
   */
  private void clearSupportTicketUrl() {
    
    supportTicketUrl_ = getDefaultInstance().getSupportTicketUrl();
  }
  /**
   * <code>string supportTicketUrl = 6;</code>
   * @param value The bytes for supportTicketUrl to set.
   */
  private void setSupportTicketUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    supportTicketUrl_ = value.toStringUtf8();
    
  }

  public static final int STATUS_FIELD_NUMBER = 7;
  private int status_;
  /**
   * <code>.TicketComplaintProto.Status status = 7;</code>
   * @return The enum numeric value on the wire for status.
   */
  @java.lang.Override
  public int getStatusValue() {
    return status_;
  }
  /**
   * <code>.TicketComplaintProto.Status status = 7;</code>
   * @return The status.
   */
  @java.lang.Override
  public Status getStatus() {
    Status result = Status.forNumber(status_);
    return result == null ? Status.UNRECOGNIZED : result;
  }
  /**
   * <code>.TicketComplaintProto.Status status = 7;</code>
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      status_ = value;
  }
  /**
   * <code>.TicketComplaintProto.Status status = 7;</code>
   * @param value The status to set.
   */
  private void setStatus(Status value) {
    status_ = value.getNumber();
    
  }
  /**
   * <code>.TicketComplaintProto.Status status = 7;</code>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int STATUSCHANGEDBYEMAIL_FIELD_NUMBER = 8;
  private String statusChangedByEmail_;
  /**
   * <code>string statusChangedByEmail = 8;</code>
   * @return The statusChangedByEmail.
   */
  @java.lang.Override
  public String getStatusChangedByEmail() {
    return statusChangedByEmail_;
  }
  /**
   * <code>string statusChangedByEmail = 8;</code>
   * @return The bytes for statusChangedByEmail.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getStatusChangedByEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(statusChangedByEmail_);
  }
  /**
   * <code>string statusChangedByEmail = 8;</code>
   * @param value The statusChangedByEmail to set.
   */
  private void setStatusChangedByEmail(
      String value) {
    value.getClass();
  
    statusChangedByEmail_ = value;
  }
  /**
   * <code>string statusChangedByEmail = 8;</code>
   */
  private void clearStatusChangedByEmail() {
    
    statusChangedByEmail_ = getDefaultInstance().getStatusChangedByEmail();
  }
  /**
   * <code>string statusChangedByEmail = 8;</code>
   * @param value The bytes for statusChangedByEmail to set.
   */
  private void setStatusChangedByEmailBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    statusChangedByEmail_ = value.toStringUtf8();
    
  }

  public static final int STATUSCHANGEDTIME_FIELD_NUMBER = 9;
  private Timestamp statusChangedTime_;
  /**
   * <code>Timestamp statusChangedTime = 9;</code>
   */
  @java.lang.Override
  public boolean hasStatusChangedTime() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>Timestamp statusChangedTime = 9;</code>
   * @return The statusChangedTime.
   */
  @java.lang.Override
  public Timestamp getStatusChangedTime() {
    return statusChangedTime_ == null ? Timestamp.getDefaultInstance() : statusChangedTime_;
  }
  /**
   * <code>Timestamp statusChangedTime = 9;</code>
   */
  private void setStatusChangedTime(Timestamp value) {
    value.getClass();
    statusChangedTime_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>Timestamp statusChangedTime = 9;</code>
   */
  private void mergeStatusChangedTime(Timestamp value) {
    value.getClass();
    if (statusChangedTime_ != null &&
        statusChangedTime_ != Timestamp.getDefaultInstance()) {
      statusChangedTime_ =
        Timestamp.newBuilder(statusChangedTime_).mergeFrom(value).buildPartial();
    } else {
      statusChangedTime_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>Timestamp statusChangedTime = 9;</code>
   */
  private void clearStatusChangedTime() {  statusChangedTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int INTERNALCOMMENT_FIELD_NUMBER = 10;
  private String internalComment_;
  /**
   * <code>string internalComment = 10;</code>
   * @return The internalComment.
   */
  @java.lang.Override
  public String getInternalComment() {
    return internalComment_;
  }
  /**
   * <code>string internalComment = 10;</code>
   * @return The bytes for internalComment.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getInternalCommentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(internalComment_);
  }
  /**
   * <code>string internalComment = 10;</code>
   * @param value The internalComment to set.
   */
  private void setInternalComment(
      String value) {
    value.getClass();
  
    internalComment_ = value;
  }
  /**
   * <code>string internalComment = 10;</code>
   */
  private void clearInternalComment() {
    
    internalComment_ = getDefaultInstance().getInternalComment();
  }
  /**
   * <code>string internalComment = 10;</code>
   * @param value The bytes for internalComment to set.
   */
  private void setInternalCommentBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    internalComment_ = value.toStringUtf8();
    
  }

  public static final int CUSTOMERMESSAGE_FIELD_NUMBER = 11;
  private String customerMessage_;
  /**
   * <code>string customerMessage = 11;</code>
   * @return The customerMessage.
   */
  @java.lang.Override
  public String getCustomerMessage() {
    return customerMessage_;
  }
  /**
   * <code>string customerMessage = 11;</code>
   * @return The bytes for customerMessage.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCustomerMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(customerMessage_);
  }
  /**
   * <code>string customerMessage = 11;</code>
   * @param value The customerMessage to set.
   */
  private void setCustomerMessage(
      String value) {
    value.getClass();
  
    customerMessage_ = value;
  }
  /**
   * <code>string customerMessage = 11;</code>
   */
  private void clearCustomerMessage() {
    
    customerMessage_ = getDefaultInstance().getCustomerMessage();
  }
  /**
   * <code>string customerMessage = 11;</code>
   * @param value The bytes for customerMessage to set.
   */
  private void setCustomerMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    customerMessage_ = value.toStringUtf8();
    
  }

  public static final int DEBUGINFO_FIELD_NUMBER = 12;
  private String debugInfo_;
  /**
   * <code>string debugInfo = 12;</code>
   * @return The debugInfo.
   */
  @java.lang.Override
  public String getDebugInfo() {
    return debugInfo_;
  }
  /**
   * <code>string debugInfo = 12;</code>
   * @return The bytes for debugInfo.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDebugInfoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(debugInfo_);
  }
  /**
   * <code>string debugInfo = 12;</code>
   * @param value The debugInfo to set.
   */
  private void setDebugInfo(
      String value) {
    value.getClass();
  
    debugInfo_ = value;
  }
  /**
   * <code>string debugInfo = 12;</code>
   */
  private void clearDebugInfo() {
    
    debugInfo_ = getDefaultInstance().getDebugInfo();
  }
  /**
   * <code>string debugInfo = 12;</code>
   * @param value The bytes for debugInfo to set.
   */
  private void setDebugInfoBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    debugInfo_ = value.toStringUtf8();
    
  }

  public static final int CREATEDTIME_FIELD_NUMBER = 13;
  private Timestamp createdTime_;
  /**
   * <code>Timestamp createdTime = 13;</code>
   */
  @java.lang.Override
  public boolean hasCreatedTime() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>Timestamp createdTime = 13;</code>
   * @return The createdTime.
   */
  @java.lang.Override
  public Timestamp getCreatedTime() {
    return createdTime_ == null ? Timestamp.getDefaultInstance() : createdTime_;
  }
  /**
   * <code>Timestamp createdTime = 13;</code>
   */
  private void setCreatedTime(Timestamp value) {
    value.getClass();
    createdTime_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>Timestamp createdTime = 13;</code>
   */
  private void mergeCreatedTime(Timestamp value) {
    value.getClass();
    if (createdTime_ != null &&
        createdTime_ != Timestamp.getDefaultInstance()) {
      createdTime_ =
        Timestamp.newBuilder(createdTime_).mergeFrom(value).buildPartial();
    } else {
      createdTime_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>Timestamp createdTime = 13;</code>
   */
  private void clearCreatedTime() {  createdTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int CREATEDBYEMAIL_FIELD_NUMBER = 14;
  private String createdByEmail_;
  /**
   * <code>string createdByEmail = 14;</code>
   * @return The createdByEmail.
   */
  @java.lang.Override
  public String getCreatedByEmail() {
    return createdByEmail_;
  }
  /**
   * <code>string createdByEmail = 14;</code>
   * @return The bytes for createdByEmail.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCreatedByEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(createdByEmail_);
  }
  /**
   * <code>string createdByEmail = 14;</code>
   * @param value The createdByEmail to set.
   */
  private void setCreatedByEmail(
      String value) {
    value.getClass();
  
    createdByEmail_ = value;
  }
  /**
   * <code>string createdByEmail = 14;</code>
   */
  private void clearCreatedByEmail() {
    
    createdByEmail_ = getDefaultInstance().getCreatedByEmail();
  }
  /**
   * <code>string createdByEmail = 14;</code>
   * @param value The bytes for createdByEmail to set.
   */
  private void setCreatedByEmailBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    createdByEmail_ = value.toStringUtf8();
    
  }

  public static TicketComplaintProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TicketComplaintProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TicketComplaintProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TicketComplaintProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TicketComplaintProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TicketComplaintProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TicketComplaintProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TicketComplaintProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TicketComplaintProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TicketComplaintProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TicketComplaintProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TicketComplaintProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TicketComplaintProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code TicketComplaintProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TicketComplaintProto, Builder> implements
      // @@protoc_insertion_point(builder_implements:TicketComplaintProto)
      TicketComplaintProtoOrBuilder {
    // Construct using no.brarania.sanntid_api.TicketComplaintProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public int getId() {
      return instance.getId();
    }
    /**
     * <code>uint32 id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(int value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>uint32 id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>string customerEmail = 3;</code>
     * @return The customerEmail.
     */
    @java.lang.Override
    public String getCustomerEmail() {
      return instance.getCustomerEmail();
    }
    /**
     * <code>string customerEmail = 3;</code>
     * @return The bytes for customerEmail.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCustomerEmailBytes() {
      return instance.getCustomerEmailBytes();
    }
    /**
     * <code>string customerEmail = 3;</code>
     * @param value The customerEmail to set.
     * @return This builder for chaining.
     */
    public Builder setCustomerEmail(
        String value) {
      copyOnWrite();
      instance.setCustomerEmail(value);
      return this;
    }
    /**
     * <code>string customerEmail = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCustomerEmail() {
      copyOnWrite();
      instance.clearCustomerEmail();
      return this;
    }
    /**
     * <code>string customerEmail = 3;</code>
     * @param value The bytes for customerEmail to set.
     * @return This builder for chaining.
     */
    public Builder setCustomerEmailBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCustomerEmailBytes(value);
      return this;
    }

    /**
     * <code>string description = 4;</code>
     * @return The description.
     */
    @java.lang.Override
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * <code>string description = 4;</code>
     * @return The bytes for description.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <code>string description = 4;</code>
     * @param value The description to set.
     * @return This builder for chaining.
     */
    public Builder setDescription(
        String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * <code>string description = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <code>string description = 4;</code>
     * @param value The bytes for description to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <code>uint32 originalPrice = 5;</code>
     * @return The originalPrice.
     */
    @java.lang.Override
    public int getOriginalPrice() {
      return instance.getOriginalPrice();
    }
    /**
     * <code>uint32 originalPrice = 5;</code>
     * @param value The originalPrice to set.
     * @return This builder for chaining.
     */
    public Builder setOriginalPrice(int value) {
      copyOnWrite();
      instance.setOriginalPrice(value);
      return this;
    }
    /**
     * <code>uint32 originalPrice = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearOriginalPrice() {
      copyOnWrite();
      instance.clearOriginalPrice();
      return this;
    }

    /**
     * <code>string supportTicketUrl = 6;</code>
     * @return The supportTicketUrl.
     */
    @java.lang.Override
    public String getSupportTicketUrl() {
      return instance.getSupportTicketUrl();
    }
    /**
     * <code>string supportTicketUrl = 6;</code>
     * @return The bytes for supportTicketUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSupportTicketUrlBytes() {
      return instance.getSupportTicketUrlBytes();
    }
    /**
     * <code>string supportTicketUrl = 6;</code>
     * @param value The supportTicketUrl to set.
     * @return This builder for chaining.
     */
    public Builder setSupportTicketUrl(
        String value) {
      copyOnWrite();
      instance.setSupportTicketUrl(value);
      return this;
    }
    /**
     * <code>string supportTicketUrl = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearSupportTicketUrl() {
      copyOnWrite();
      instance.clearSupportTicketUrl();
      return this;
    }
    /**
     * <code>string supportTicketUrl = 6;</code>
     * @param value The bytes for supportTicketUrl to set.
     * @return This builder for chaining.
     */
    public Builder setSupportTicketUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSupportTicketUrlBytes(value);
      return this;
    }

    /**
     * <code>.TicketComplaintProto.Status status = 7;</code>
     * @return The enum numeric value on the wire for status.
     */
    @java.lang.Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * <code>.TicketComplaintProto.Status status = 7;</code>
     * @param value The enum numeric value on the wire for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    /**
     * <code>.TicketComplaintProto.Status status = 7;</code>
     * @return The status.
     */
    @java.lang.Override
    public Status getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>.TicketComplaintProto.Status status = 7;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(Status value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>.TicketComplaintProto.Status status = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>string statusChangedByEmail = 8;</code>
     * @return The statusChangedByEmail.
     */
    @java.lang.Override
    public String getStatusChangedByEmail() {
      return instance.getStatusChangedByEmail();
    }
    /**
     * <code>string statusChangedByEmail = 8;</code>
     * @return The bytes for statusChangedByEmail.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStatusChangedByEmailBytes() {
      return instance.getStatusChangedByEmailBytes();
    }
    /**
     * <code>string statusChangedByEmail = 8;</code>
     * @param value The statusChangedByEmail to set.
     * @return This builder for chaining.
     */
    public Builder setStatusChangedByEmail(
        String value) {
      copyOnWrite();
      instance.setStatusChangedByEmail(value);
      return this;
    }
    /**
     * <code>string statusChangedByEmail = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatusChangedByEmail() {
      copyOnWrite();
      instance.clearStatusChangedByEmail();
      return this;
    }
    /**
     * <code>string statusChangedByEmail = 8;</code>
     * @param value The bytes for statusChangedByEmail to set.
     * @return This builder for chaining.
     */
    public Builder setStatusChangedByEmailBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStatusChangedByEmailBytes(value);
      return this;
    }

      @java.lang.Override
      public boolean hasStatusChangedTime() {
        return instance.hasStatusChangedTime();
      }
      /**
       * <code>Timestamp statusChangedTime = 9;</code>
       * @return The statusChangedTime.
       */
      @java.lang.Override
      public Timestamp getStatusChangedTime() {
        return instance.getStatusChangedTime();
      }
      /**
       * <code>Timestamp statusChangedTime = 9;</code>
       */
      public Builder setStatusChangedTime(Timestamp value) {
        copyOnWrite();
        instance.setStatusChangedTime(value);
        return this;
        }
      /**
       * <code>Timestamp statusChangedTime = 9;</code>
       */
      public Builder setStatusChangedTime(
          Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setStatusChangedTime(builderForValue.build());
        return this;
      }
      /**
       * <code>Timestamp statusChangedTime = 9;</code>
       */
      public Builder mergeStatusChangedTime(Timestamp value) {
        copyOnWrite();
        instance.mergeStatusChangedTime(value);
        return this;
      }
      /**
       * <code>Timestamp statusChangedTime = 9;</code>
       */
      public Builder clearStatusChangedTime() {  copyOnWrite();
        instance.clearStatusChangedTime();
        return this;
      }

    /**
     * <code>string internalComment = 10;</code>
     * @return The internalComment.
     */
    @java.lang.Override
    public String getInternalComment() {
      return instance.getInternalComment();
    }
    /**
     * <code>string internalComment = 10;</code>
     * @return The bytes for internalComment.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInternalCommentBytes() {
      return instance.getInternalCommentBytes();
    }
    /**
     * <code>string internalComment = 10;</code>
     * @param value The internalComment to set.
     * @return This builder for chaining.
     */
    public Builder setInternalComment(
        String value) {
      copyOnWrite();
      instance.setInternalComment(value);
      return this;
    }
    /**
     * <code>string internalComment = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearInternalComment() {
      copyOnWrite();
      instance.clearInternalComment();
      return this;
    }
    /**
     * <code>string internalComment = 10;</code>
     * @param value The bytes for internalComment to set.
     * @return This builder for chaining.
     */
    public Builder setInternalCommentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setInternalCommentBytes(value);
      return this;
    }

    /**
     * <code>string customerMessage = 11;</code>
     * @return The customerMessage.
     */
    @java.lang.Override
    public String getCustomerMessage() {
      return instance.getCustomerMessage();
    }
    /**
     * <code>string customerMessage = 11;</code>
     * @return The bytes for customerMessage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCustomerMessageBytes() {
      return instance.getCustomerMessageBytes();
    }
    /**
     * <code>string customerMessage = 11;</code>
     * @param value The customerMessage to set.
     * @return This builder for chaining.
     */
    public Builder setCustomerMessage(
        String value) {
      copyOnWrite();
      instance.setCustomerMessage(value);
      return this;
    }
    /**
     * <code>string customerMessage = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearCustomerMessage() {
      copyOnWrite();
      instance.clearCustomerMessage();
      return this;
    }
    /**
     * <code>string customerMessage = 11;</code>
     * @param value The bytes for customerMessage to set.
     * @return This builder for chaining.
     */
    public Builder setCustomerMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCustomerMessageBytes(value);
      return this;
    }

    /**
     * <code>string debugInfo = 12;</code>
     * @return The debugInfo.
     */
    @java.lang.Override
    public String getDebugInfo() {
      return instance.getDebugInfo();
    }
    /**
     * <code>string debugInfo = 12;</code>
     * @return The bytes for debugInfo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDebugInfoBytes() {
      return instance.getDebugInfoBytes();
    }
    /**
     * <code>string debugInfo = 12;</code>
     * @param value The debugInfo to set.
     * @return This builder for chaining.
     */
    public Builder setDebugInfo(
        String value) {
      copyOnWrite();
      instance.setDebugInfo(value);
      return this;
    }
    /**
     * <code>string debugInfo = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearDebugInfo() {
      copyOnWrite();
      instance.clearDebugInfo();
      return this;
    }
    /**
     * <code>string debugInfo = 12;</code>
     * @param value The bytes for debugInfo to set.
     * @return This builder for chaining.
     */
    public Builder setDebugInfoBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDebugInfoBytes(value);
      return this;
    }

    /**
     * <code>string createdByEmail = 14;</code>
     * @return The createdByEmail.
     */
    @java.lang.Override
    public String getCreatedByEmail() {
      return instance.getCreatedByEmail();
    }
    /**
     * <code>string createdByEmail = 14;</code>
     * @return The bytes for createdByEmail.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCreatedByEmailBytes() {
      return instance.getCreatedByEmailBytes();
    }
    /**
     * <code>string createdByEmail = 14;</code>
     * @param value The createdByEmail to set.
     * @return This builder for chaining.
     */
    public Builder setCreatedByEmail(
        String value) {
      copyOnWrite();
      instance.setCreatedByEmail(value);
      return this;
    }
    /**
     * <code>string createdByEmail = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreatedByEmail() {
      copyOnWrite();
      instance.clearCreatedByEmail();
      return this;
    }
    /**
     * <code>string createdByEmail = 14;</code>
     * @param value The bytes for createdByEmail to set.
     * @return This builder for chaining.
     */
    public Builder setCreatedByEmailBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCreatedByEmailBytes(value);
      return this;
    }

      @java.lang.Override
      public boolean hasCreatedTime() {
        return instance.hasCreatedTime();
      }
      /**
       * <code>Timestamp createdTime = 13;</code>
       * @return The createdTime.
       */
      @java.lang.Override
      public Timestamp getCreatedTime() {
        return instance.getCreatedTime();
      }
      /**
       * <code>Timestamp createdTime = 13;</code>
       */
      public Builder setCreatedTime(Timestamp value) {
        copyOnWrite();
        instance.setCreatedTime(value);
        return this;
        }
      /**
       * <code>Timestamp createdTime = 13;</code>
       */
      public Builder setCreatedTime(
          Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setCreatedTime(builderForValue.build());
        return this;
      }
      /**
       * <code>Timestamp createdTime = 13;</code>
       */
      public Builder mergeCreatedTime(Timestamp value) {
        copyOnWrite();
        instance.mergeCreatedTime(value);
        return this;
      }
      /**
       * <code>Timestamp createdTime = 13;</code>
       */
      public Builder clearCreatedTime() {  copyOnWrite();
        instance.clearCreatedTime();
        return this;
      }

    // @@protoc_insertion_point(builder_scope:TicketComplaintProto)
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TicketComplaintProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "customerEmail_",
            "description_",
            "originalPrice_",
            "supportTicketUrl_",
            "status_",
            "statusChangedByEmail_",
            "statusChangedTime_",
            "internalComment_",
            "customerMessage_",
            "debugInfo_",
            "createdTime_",
            "createdByEmail_",
          };
          String info =
              "\0\r\0\u0001\u0001\u000e\r\0\0\0\u0001\u000b\u0003\u0208\u0004\u0208\u0005\u000b\u0006\u0208\u0007\f\b\u0208\t\u1009\0\n\u0208\u000b\u0208\f\u0208\r\u1009\u0001\u000e\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TicketComplaintProto> parser = PARSER;
        if (parser == null) {
          synchronized (TicketComplaintProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TicketComplaintProto>(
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


  // @@protoc_insertion_point(class_scope:TicketComplaintProto)
  private int bitField0_;
  private static final TicketComplaintProto DEFAULT_INSTANCE;
  static {
    TicketComplaintProto defaultInstance = new TicketComplaintProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TicketComplaintProto.class, defaultInstance);
  }

  public static TicketComplaintProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TicketComplaintProto> PARSER;

  public static com.google.protobuf.Parser<TicketComplaintProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
