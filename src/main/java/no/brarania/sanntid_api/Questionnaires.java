package no.brarania.sanntid_api;

public final class Questionnaires {

  private Questionnaires() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class QuestionnaireLegsDetectedV2 extends
      com.google.protobuf.GeneratedMessageLite<
          QuestionnaireLegsDetectedV2, QuestionnaireLegsDetectedV2.Builder> implements
      QuestionnaireLegsDetectedV2OrBuilder {
    private QuestionnaireLegsDetectedV2() {
      ticketId_ = "";
      ticketLocalPriceAnalysisId_ = "";
      question1_ = "";
      question2_ = "";
      question3More_ = "";
      question3Less_ = "";
    }
    private int bitField0_;
    public static final int TICKETID_FIELD_NUMBER = 1;
    private java.lang.String ticketId_;
    /**
     * <code>string ticketId = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getTicketId() {
      return ticketId_;
    }
    /**
     * <code>string ticketId = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTicketIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ticketId_);
    }
    /**
     * <code>string ticketId = 1;</code>
     * @param value The ticketId to set.
     */
    private void setTicketId(
        java.lang.String value) {
      value.getClass();

      ticketId_ = value;
    }
    /**
     * <code>string ticketId = 1;</code>
     */
    private void clearTicketId() {

      ticketId_ = getDefaultInstance().getTicketId();
    }
    /**
     * <code>string ticketId = 1;</code>
     * @param value The bytes for ticketId to set.
     */
    private void setTicketIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ticketId_ = value.toStringUtf8();

    }

    public static final int TICKETLOCALPRICEANALYSISID_FIELD_NUMBER = 2;
    private java.lang.String ticketLocalPriceAnalysisId_;
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getTicketLocalPriceAnalysisId() {
      return ticketLocalPriceAnalysisId_;
    }
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTicketLocalPriceAnalysisIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ticketLocalPriceAnalysisId_);
    }
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     * @param value The ticketLocalPriceAnalysisId to set.
     */
    private void setTicketLocalPriceAnalysisId(
        java.lang.String value) {
      value.getClass();

      ticketLocalPriceAnalysisId_ = value;
    }
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    private void clearTicketLocalPriceAnalysisId() {

      ticketLocalPriceAnalysisId_ = getDefaultInstance().getTicketLocalPriceAnalysisId();
    }
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     * @param value The bytes for ticketLocalPriceAnalysisId to set.
     */
    private void setTicketLocalPriceAnalysisIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ticketLocalPriceAnalysisId_ = value.toStringUtf8();

    }

    public static final int QUESTION1_FIELD_NUMBER = 3;
    private java.lang.String question1_;
    /**
     * <code>string question1 = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getQuestion1() {
      return question1_;
    }
    /**
     * <code>string question1 = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getQuestion1Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(question1_);
    }
    /**
     * <code>string question1 = 3;</code>
     * @param value The question1 to set.
     */
    private void setQuestion1(
        java.lang.String value) {
      value.getClass();

      question1_ = value;
    }
    /**
     * <code>string question1 = 3;</code>
     */
    private void clearQuestion1() {

      question1_ = getDefaultInstance().getQuestion1();
    }
    /**
     * <code>string question1 = 3;</code>
     * @param value The bytes for question1 to set.
     */
    private void setQuestion1Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      question1_ = value.toStringUtf8();

    }

    public static final int QUESTION2_FIELD_NUMBER = 4;
    private java.lang.String question2_;
    /**
     * <code>string question2 = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getQuestion2() {
      return question2_;
    }
    /**
     * <code>string question2 = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getQuestion2Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(question2_);
    }
    /**
     * <code>string question2 = 4;</code>
     * @param value The question2 to set.
     */
    private void setQuestion2(
        java.lang.String value) {
      value.getClass();

      question2_ = value;
    }
    /**
     * <code>string question2 = 4;</code>
     */
    private void clearQuestion2() {

      question2_ = getDefaultInstance().getQuestion2();
    }
    /**
     * <code>string question2 = 4;</code>
     * @param value The bytes for question2 to set.
     */
    private void setQuestion2Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      question2_ = value.toStringUtf8();

    }

    public static final int QUESTION3MORE_FIELD_NUMBER = 5;
    private java.lang.String question3More_;
    /**
     * <code>string question3More = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getQuestion3More() {
      return question3More_;
    }
    /**
     * <code>string question3More = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getQuestion3MoreBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(question3More_);
    }
    /**
     * <code>string question3More = 5;</code>
     * @param value The question3More to set.
     */
    private void setQuestion3More(
        java.lang.String value) {
      value.getClass();

      question3More_ = value;
    }
    /**
     * <code>string question3More = 5;</code>
     */
    private void clearQuestion3More() {

      question3More_ = getDefaultInstance().getQuestion3More();
    }
    /**
     * <code>string question3More = 5;</code>
     * @param value The bytes for question3More to set.
     */
    private void setQuestion3MoreBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      question3More_ = value.toStringUtf8();

    }

    public static final int QUESTION3LESS_FIELD_NUMBER = 6;
    private java.lang.String question3Less_;
    /**
     * <code>string question3Less = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getQuestion3Less() {
      return question3Less_;
    }
    /**
     * <code>string question3Less = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getQuestion3LessBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(question3Less_);
    }
    /**
     * <code>string question3Less = 6;</code>
     * @param value The question3Less to set.
     */
    private void setQuestion3Less(
        java.lang.String value) {
      value.getClass();

      question3Less_ = value;
    }
    /**
     * <code>string question3Less = 6;</code>
     */
    private void clearQuestion3Less() {

      question3Less_ = getDefaultInstance().getQuestion3Less();
    }
    /**
     * <code>string question3Less = 6;</code>
     * @param value The bytes for question3Less to set.
     */
    private void setQuestion3LessBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      question3Less_ = value.toStringUtf8();

    }

    public static final int EXPIRYTIME_FIELD_NUMBER = 7;
    private Timestamp expiryTime_;
    @java.lang.Override
    public boolean hasExpiryTime() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public Timestamp getExpiryTime() {
      return expiryTime_ == null ? Timestamp.getDefaultInstance() : expiryTime_;
    }
    private void setExpiryTime(Timestamp value) {
      value.getClass();
      expiryTime_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeExpiryTime(Timestamp value) {
      value.getClass();
      if (expiryTime_ != null &&
          expiryTime_ != Timestamp.getDefaultInstance()) {
        expiryTime_ =
          Timestamp.newBuilder(expiryTime_).mergeFrom(value).buildPartial();
      } else {
        expiryTime_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearExpiryTime() {  expiryTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static QuestionnaireLegsDetectedV2 parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QuestionnaireLegsDetectedV2 parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuestionnaireLegsDetectedV2 parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QuestionnaireLegsDetectedV2 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuestionnaireLegsDetectedV2 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QuestionnaireLegsDetectedV2 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuestionnaireLegsDetectedV2 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static QuestionnaireLegsDetectedV2 parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuestionnaireLegsDetectedV2 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QuestionnaireLegsDetectedV2 parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuestionnaireLegsDetectedV2 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static QuestionnaireLegsDetectedV2 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(QuestionnaireLegsDetectedV2 prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          QuestionnaireLegsDetectedV2, Builder> implements
        QuestionnaireLegsDetectedV2OrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string ticketId = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getTicketId() {
        return instance.getTicketId();
      }
      /**
       * <code>string ticketId = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTicketIdBytes() {
        return instance.getTicketIdBytes();
      }
      /**
       * <code>string ticketId = 1;</code>
       * @param value The ticketId to set.
       * @return This builder for chaining.
       */
      public Builder setTicketId(
          java.lang.String value) {
        copyOnWrite();
        instance.setTicketId(value);
        return this;
      }
      /**
       * <code>string ticketId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTicketId() {
        copyOnWrite();
        instance.clearTicketId();
        return this;
      }
      /**
       * <code>string ticketId = 1;</code>
       * @param value The bytes for ticketId to set.
       * @return This builder for chaining.
       */
      public Builder setTicketIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTicketIdBytes(value);
        return this;
      }

      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getTicketLocalPriceAnalysisId() {
        return instance.getTicketLocalPriceAnalysisId();
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTicketLocalPriceAnalysisIdBytes() {
        return instance.getTicketLocalPriceAnalysisIdBytes();
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @param value The ticketLocalPriceAnalysisId to set.
       * @return This builder for chaining.
       */
      public Builder setTicketLocalPriceAnalysisId(
          java.lang.String value) {
        copyOnWrite();
        instance.setTicketLocalPriceAnalysisId(value);
        return this;
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTicketLocalPriceAnalysisId() {
        copyOnWrite();
        instance.clearTicketLocalPriceAnalysisId();
        return this;
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @param value The bytes for ticketLocalPriceAnalysisId to set.
       * @return This builder for chaining.
       */
      public Builder setTicketLocalPriceAnalysisIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTicketLocalPriceAnalysisIdBytes(value);
        return this;
      }

      /**
       * <code>string question1 = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getQuestion1() {
        return instance.getQuestion1();
      }
      /**
       * <code>string question1 = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getQuestion1Bytes() {
        return instance.getQuestion1Bytes();
      }
      /**
       * <code>string question1 = 3;</code>
       * @param value The question1 to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion1(
          java.lang.String value) {
        copyOnWrite();
        instance.setQuestion1(value);
        return this;
      }
      /**
       * <code>string question1 = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuestion1() {
        copyOnWrite();
        instance.clearQuestion1();
        return this;
      }
      /**
       * <code>string question1 = 3;</code>
       * @param value The bytes for question1 to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion1Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQuestion1Bytes(value);
        return this;
      }

      /**
       * <code>string question2 = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getQuestion2() {
        return instance.getQuestion2();
      }
      /**
       * <code>string question2 = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getQuestion2Bytes() {
        return instance.getQuestion2Bytes();
      }
      /**
       * <code>string question2 = 4;</code>
       * @param value The question2 to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion2(
          java.lang.String value) {
        copyOnWrite();
        instance.setQuestion2(value);
        return this;
      }
      /**
       * <code>string question2 = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuestion2() {
        copyOnWrite();
        instance.clearQuestion2();
        return this;
      }
      /**
       * <code>string question2 = 4;</code>
       * @param value The bytes for question2 to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion2Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQuestion2Bytes(value);
        return this;
      }

      /**
       * <code>string question3More = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getQuestion3More() {
        return instance.getQuestion3More();
      }
      /**
       * <code>string question3More = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getQuestion3MoreBytes() {
        return instance.getQuestion3MoreBytes();
      }
      /**
       * <code>string question3More = 5;</code>
       * @param value The question3More to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion3More(
          java.lang.String value) {
        copyOnWrite();
        instance.setQuestion3More(value);
        return this;
      }
      /**
       * <code>string question3More = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuestion3More() {
        copyOnWrite();
        instance.clearQuestion3More();
        return this;
      }
      /**
       * <code>string question3More = 5;</code>
       * @param value The bytes for question3More to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion3MoreBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQuestion3MoreBytes(value);
        return this;
      }

      /**
       * <code>string question3Less = 6;</code>
       */
      @java.lang.Override
      public java.lang.String getQuestion3Less() {
        return instance.getQuestion3Less();
      }
      /**
       * <code>string question3Less = 6;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getQuestion3LessBytes() {
        return instance.getQuestion3LessBytes();
      }
      /**
       * <code>string question3Less = 6;</code>
       * @param value The question3Less to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion3Less(
          java.lang.String value) {
        copyOnWrite();
        instance.setQuestion3Less(value);
        return this;
      }
      /**
       * <code>string question3Less = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuestion3Less() {
        copyOnWrite();
        instance.clearQuestion3Less();
        return this;
      }
      /**
       * <code>string question3Less = 6;</code>
       * @param value The bytes for question3Less to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion3LessBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQuestion3LessBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasExpiryTime() {
        return instance.hasExpiryTime();
      }
      @java.lang.Override
      public Timestamp getExpiryTime() {
        return instance.getExpiryTime();
      }
      public Builder setExpiryTime(Timestamp value) {
        copyOnWrite();
        instance.setExpiryTime(value);
        return this;
        }
      public Builder setExpiryTime(
          Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setExpiryTime(builderForValue.build());
        return this;
      }
      public Builder mergeExpiryTime(Timestamp value) {
        copyOnWrite();
        instance.mergeExpiryTime(value);
        return this;
      }
      public Builder clearExpiryTime() {  copyOnWrite();
        instance.clearExpiryTime();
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
          return new QuestionnaireLegsDetectedV2();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "ticketId_",
              "ticketLocalPriceAnalysisId_",
              "question1_",
              "question2_",
              "question3More_",
              "question3Less_",
              "expiryTime_",
            };
            java.lang.String info =
                "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<QuestionnaireLegsDetectedV2> parser = PARSER;
          if (parser == null) {
            synchronized (QuestionnaireLegsDetectedV2.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<QuestionnaireLegsDetectedV2>(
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


    private static final QuestionnaireLegsDetectedV2 DEFAULT_INSTANCE;
    static {
      QuestionnaireLegsDetectedV2 defaultInstance = new QuestionnaireLegsDetectedV2();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        QuestionnaireLegsDetectedV2.class, defaultInstance);
    }

    public static QuestionnaireLegsDetectedV2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QuestionnaireLegsDetectedV2> PARSER;

    public static com.google.protobuf.Parser<QuestionnaireLegsDetectedV2> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Answers extends
        com.google.protobuf.GeneratedMessageLite<
            Answers, Answers.Builder> implements
        AnswersOrBuilder {
      private Answers() {
        ticketLocalPriceAnalysisId_ = "";
        answer3Comment_ = "";
      }

      public static final int TICKETLOCALPRICEANALYSISID_FIELD_NUMBER = 2;
      private java.lang.String ticketLocalPriceAnalysisId_;
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getTicketLocalPriceAnalysisId() {
        return ticketLocalPriceAnalysisId_;
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTicketLocalPriceAnalysisIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ticketLocalPriceAnalysisId_);
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @param value The ticketLocalPriceAnalysisId to set.
       */
      private void setTicketLocalPriceAnalysisId(
          java.lang.String value) {
        value.getClass();

        ticketLocalPriceAnalysisId_ = value;
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      private void clearTicketLocalPriceAnalysisId() {

        ticketLocalPriceAnalysisId_ = getDefaultInstance().getTicketLocalPriceAnalysisId();
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @param value The bytes for ticketLocalPriceAnalysisId to set.
       */
      private void setTicketLocalPriceAnalysisIdBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ticketLocalPriceAnalysisId_ = value.toStringUtf8();

      }

      public static final int ANSWER1_FIELD_NUMBER = 4;
      private int answer1_;
      /**
       * @return The enum numeric value on the wire for answer1.
       */
      @java.lang.Override
      public int getAnswer1Value() {
        return answer1_;
      }
      /**
       * @return The answer1.
       */
      @java.lang.Override
      public QuestionnaireLegsDetected.Question2Alternatives getAnswer1() {
        QuestionnaireLegsDetected.Question2Alternatives result = QuestionnaireLegsDetected.Question2Alternatives.forNumber(answer1_);
        return result == null ? QuestionnaireLegsDetected.Question2Alternatives.UNRECOGNIZED : result;
      }
      /**
       * @param value The enum numeric value on the wire for answer1 to set.
       */
      private void setAnswer1Value(int value) {
          answer1_ = value;
      }
      /**
       * @param value The answer1 to set.
       */
      private void setAnswer1(QuestionnaireLegsDetected.Question2Alternatives value) {
        answer1_ = value.getNumber();

      }
      private void clearAnswer1() {

        answer1_ = 0;
      }

      public static final int ANSWER2_FIELD_NUMBER = 5;
      private int answer2_;
      /**
       * @return The enum numeric value on the wire for answer2.
       */
      @java.lang.Override
      public int getAnswer2Value() {
        return answer2_;
      }
      /**
       * @return The answer2.
       */
      @java.lang.Override
      public QuestionnaireLegsDetectedV2.Question2Alternatives getAnswer2() {
        QuestionnaireLegsDetectedV2.Question2Alternatives result = QuestionnaireLegsDetectedV2.Question2Alternatives.forNumber(answer2_);
        return result == null ? QuestionnaireLegsDetectedV2.Question2Alternatives.UNRECOGNIZED : result;
      }
      /**
       * @param value The enum numeric value on the wire for answer2 to set.
       */
      private void setAnswer2Value(int value) {
          answer2_ = value;
      }
      /**
       * @param value The answer2 to set.
       */
      private void setAnswer2(QuestionnaireLegsDetectedV2.Question2Alternatives value) {
        answer2_ = value.getNumber();

      }
      private void clearAnswer2() {

        answer2_ = 0;
      }

      public static final int ANSWER3_FIELD_NUMBER = 6;
      private int answer3_;
      /**
       * @return The enum numeric value on the wire for answer3.
       */
      @java.lang.Override
      public int getAnswer3Value() {
        return answer3_;
      }
      /**
       * @return The answer3.
       */
      @java.lang.Override
      public QuestionnaireLegsDetectedV2.Question3Alternatives getAnswer3() {
        QuestionnaireLegsDetectedV2.Question3Alternatives result = QuestionnaireLegsDetectedV2.Question3Alternatives.forNumber(answer3_);
        return result == null ? QuestionnaireLegsDetectedV2.Question3Alternatives.UNRECOGNIZED : result;
      }
      /**
       * @param value The enum numeric value on the wire for answer3 to set.
       */
      private void setAnswer3Value(int value) {
          answer3_ = value;
      }
      /**
       * @param value The answer3 to set.
       */
      private void setAnswer3(QuestionnaireLegsDetectedV2.Question3Alternatives value) {
        answer3_ = value.getNumber();

      }
      private void clearAnswer3() {

        answer3_ = 0;
      }

      public static final int ANSWER3COMMENT_FIELD_NUMBER = 7;
      private java.lang.String answer3Comment_;
      /**
       * <code>string answer3Comment = 7;</code>
       */
      @java.lang.Override
      public java.lang.String getAnswer3Comment() {
        return answer3Comment_;
      }
      /**
       * <code>string answer3Comment = 7;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAnswer3CommentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(answer3Comment_);
      }
      /**
       * <code>string answer3Comment = 7;</code>
       * @param value The answer3Comment to set.
       */
      private void setAnswer3Comment(
          java.lang.String value) {
        value.getClass();

        answer3Comment_ = value;
      }
      /**
       * <code>string answer3Comment = 7;</code>
       */
      private void clearAnswer3Comment() {

        answer3Comment_ = getDefaultInstance().getAnswer3Comment();
      }
      /**
       * <code>string answer3Comment = 7;</code>
       * @param value The bytes for answer3Comment to set.
       */
      private void setAnswer3CommentBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        answer3Comment_ = value.toStringUtf8();

      }

      public static QuestionnaireLegsDetectedV2.Answers parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static QuestionnaireLegsDetectedV2.Answers parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static QuestionnaireLegsDetectedV2.Answers parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static QuestionnaireLegsDetectedV2.Answers parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static QuestionnaireLegsDetectedV2.Answers parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static QuestionnaireLegsDetectedV2.Answers parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static QuestionnaireLegsDetectedV2.Answers parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static QuestionnaireLegsDetectedV2.Answers parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static QuestionnaireLegsDetectedV2.Answers parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static QuestionnaireLegsDetectedV2.Answers parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static QuestionnaireLegsDetectedV2.Answers parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static QuestionnaireLegsDetectedV2.Answers parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(QuestionnaireLegsDetectedV2.Answers prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            QuestionnaireLegsDetectedV2.Answers, Builder> implements
          QuestionnaireLegsDetectedV2.AnswersOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getTicketLocalPriceAnalysisId() {
          return instance.getTicketLocalPriceAnalysisId();
        }
        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getTicketLocalPriceAnalysisIdBytes() {
          return instance.getTicketLocalPriceAnalysisIdBytes();
        }
        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         * @param value The ticketLocalPriceAnalysisId to set.
         * @return This builder for chaining.
         */
        public Builder setTicketLocalPriceAnalysisId(
            java.lang.String value) {
          copyOnWrite();
          instance.setTicketLocalPriceAnalysisId(value);
          return this;
        }
        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTicketLocalPriceAnalysisId() {
          copyOnWrite();
          instance.clearTicketLocalPriceAnalysisId();
          return this;
        }
        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         * @param value The bytes for ticketLocalPriceAnalysisId to set.
         * @return This builder for chaining.
         */
        public Builder setTicketLocalPriceAnalysisIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setTicketLocalPriceAnalysisIdBytes(value);
          return this;
        }

        /**
         * @return The enum numeric value on the wire for answer1.
         */
        @java.lang.Override
        public int getAnswer1Value() {
          return instance.getAnswer1Value();
        }
        /**
         * @param value The enum numeric value on the wire for answer1 to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer1Value(int value) {
          copyOnWrite();
          instance.setAnswer1Value(value);
          return this;
        }
        /**
         * @return The answer1.
         */
        @java.lang.Override
        public QuestionnaireLegsDetected.Question2Alternatives getAnswer1() {
          return instance.getAnswer1();
        }
        /**
         * @param value The answer1 to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer1(QuestionnaireLegsDetected.Question2Alternatives value) {
          copyOnWrite();
          instance.setAnswer1(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearAnswer1() {
          copyOnWrite();
          instance.clearAnswer1();
          return this;
        }

        /**
         * @return The enum numeric value on the wire for answer2.
         */
        @java.lang.Override
        public int getAnswer2Value() {
          return instance.getAnswer2Value();
        }
        /**
         * @param value The enum numeric value on the wire for answer2 to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer2Value(int value) {
          copyOnWrite();
          instance.setAnswer2Value(value);
          return this;
        }
        /**
         * @return The answer2.
         */
        @java.lang.Override
        public QuestionnaireLegsDetectedV2.Question2Alternatives getAnswer2() {
          return instance.getAnswer2();
        }
        /**
         * @param value The answer2 to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer2(QuestionnaireLegsDetectedV2.Question2Alternatives value) {
          copyOnWrite();
          instance.setAnswer2(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearAnswer2() {
          copyOnWrite();
          instance.clearAnswer2();
          return this;
        }

        /**
         * @return The enum numeric value on the wire for answer3.
         */
        @java.lang.Override
        public int getAnswer3Value() {
          return instance.getAnswer3Value();
        }
        /**
         * @param value The enum numeric value on the wire for answer3 to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer3Value(int value) {
          copyOnWrite();
          instance.setAnswer3Value(value);
          return this;
        }
        /**
         * @return The answer3.
         */
        @java.lang.Override
        public QuestionnaireLegsDetectedV2.Question3Alternatives getAnswer3() {
          return instance.getAnswer3();
        }
        /**
         * @param value The answer3 to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer3(QuestionnaireLegsDetectedV2.Question3Alternatives value) {
          copyOnWrite();
          instance.setAnswer3(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearAnswer3() {
          copyOnWrite();
          instance.clearAnswer3();
          return this;
        }

        /**
         * <code>string answer3Comment = 7;</code>
         */
        @java.lang.Override
        public java.lang.String getAnswer3Comment() {
          return instance.getAnswer3Comment();
        }
        /**
         * <code>string answer3Comment = 7;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getAnswer3CommentBytes() {
          return instance.getAnswer3CommentBytes();
        }
        /**
         * <code>string answer3Comment = 7;</code>
         * @param value The answer3Comment to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer3Comment(
            java.lang.String value) {
          copyOnWrite();
          instance.setAnswer3Comment(value);
          return this;
        }
        /**
         * <code>string answer3Comment = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearAnswer3Comment() {
          copyOnWrite();
          instance.clearAnswer3Comment();
          return this;
        }
        /**
         * <code>string answer3Comment = 7;</code>
         * @param value The bytes for answer3Comment to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer3CommentBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setAnswer3CommentBytes(value);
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
            return new QuestionnaireLegsDetectedV2.Answers();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "ticketLocalPriceAnalysisId_",
                "answer1_",
                "answer2_",
                "answer3_",
                "answer3Comment_",
              };
              java.lang.String info =
                  "\u0000\u0005\u0000\u0000\u0002\u0007\u0005\u0000\u0000\u0000\u0002\u0208\u0004" +
                  "\f\u0005\f\u0006\f\u0007\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<QuestionnaireLegsDetectedV2.Answers> parser = PARSER;
            if (parser == null) {
              synchronized (QuestionnaireLegsDetectedV2.Answers.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<QuestionnaireLegsDetectedV2.Answers>(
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


      private static final QuestionnaireLegsDetectedV2.Answers DEFAULT_INSTANCE;
      static {
        Answers defaultInstance = new Answers();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Answers.class, defaultInstance);
      }

      public static QuestionnaireLegsDetectedV2.Answers getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Answers> PARSER;

      public static com.google.protobuf.Parser<Answers> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface AnswersOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      java.lang.String getTicketLocalPriceAnalysisId();
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      com.google.protobuf.ByteString
          getTicketLocalPriceAnalysisIdBytes();

      /**
       * @return The enum numeric value on the wire for answer1.
       */
      int getAnswer1Value();
      /**
       * @return The answer1.
       */
      QuestionnaireLegsDetected.Question2Alternatives getAnswer1();

      /**
       * @return The enum numeric value on the wire for answer2.
       */
      int getAnswer2Value();
      /**
       * @return The answer2.
       */
      QuestionnaireLegsDetectedV2.Question2Alternatives getAnswer2();

      /**
       * @return The enum numeric value on the wire for answer3.
       */
      int getAnswer3Value();
      /**
       * @return The answer3.
       */
      QuestionnaireLegsDetectedV2.Question3Alternatives getAnswer3();

      /**
       * <code>string answer3Comment = 7;</code>
       */
      java.lang.String getAnswer3Comment();
      /**
       * <code>string answer3Comment = 7;</code>
       */
      com.google.protobuf.ByteString
          getAnswer3CommentBytes();
    }

    public enum Question3Alternatives
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>M_NOT_ANSWERED = 0;</code>
       */
      M_NOT_ANSWERED(0),
      /**
       * <code>MORE_CHEAPER = 1;</code>
       */
      MORE_CHEAPER(1),
      /**
       * <code>MORE_SIMPLER = 2;</code>
       */
      MORE_SIMPLER(2),
      /**
       * <code>MORE_DISCOUNT_IS_MOTIVATING = 3;</code>
       */
      MORE_DISCOUNT_IS_MOTIVATING(3),
      /**
       * <code>MORE_OTHER = 4;</code>
       */
      MORE_OTHER(4),
      /**
       * <code>LESS_PAYING_FOR_EVERY_TRIP_IS_DEMOTIVATING = 5;</code>
       */
      LESS_PAYING_FOR_EVERY_TRIP_IS_DEMOTIVATING(5),
      /**
       * <code>LESS_MORE_DIFFICULT = 6;</code>
       */
      LESS_MORE_DIFFICULT(6),
      /**
       * <code>LESS_DISSATISFIED_WITH_DISCOUNT_STRUCTURE = 7;</code>
       */
      LESS_DISSATISFIED_WITH_DISCOUNT_STRUCTURE(7),
      /**
       * <code>LESS_OTHER = 8;</code>
       */
      LESS_OTHER(8),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>M_NOT_ANSWERED = 0;</code>
       */
      public static final int M_NOT_ANSWERED_VALUE = 0;
      /**
       * <code>MORE_CHEAPER = 1;</code>
       */
      public static final int MORE_CHEAPER_VALUE = 1;
      /**
       * <code>MORE_SIMPLER = 2;</code>
       */
      public static final int MORE_SIMPLER_VALUE = 2;
      /**
       * <code>MORE_DISCOUNT_IS_MOTIVATING = 3;</code>
       */
      public static final int MORE_DISCOUNT_IS_MOTIVATING_VALUE = 3;
      /**
       * <code>MORE_OTHER = 4;</code>
       */
      public static final int MORE_OTHER_VALUE = 4;
      /**
       * <code>LESS_PAYING_FOR_EVERY_TRIP_IS_DEMOTIVATING = 5;</code>
       */
      public static final int LESS_PAYING_FOR_EVERY_TRIP_IS_DEMOTIVATING_VALUE = 5;
      /**
       * <code>LESS_MORE_DIFFICULT = 6;</code>
       */
      public static final int LESS_MORE_DIFFICULT_VALUE = 6;
      /**
       * <code>LESS_DISSATISFIED_WITH_DISCOUNT_STRUCTURE = 7;</code>
       */
      public static final int LESS_DISSATISFIED_WITH_DISCOUNT_STRUCTURE_VALUE = 7;
      /**
       * <code>LESS_OTHER = 8;</code>
       */
      public static final int LESS_OTHER_VALUE = 8;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Question3Alternatives valueOf(int value) {
        return forNumber(value);
      }

      public static Question3Alternatives forNumber(int value) {
        switch (value) {
          case 0: return M_NOT_ANSWERED;
          case 1: return MORE_CHEAPER;
          case 2: return MORE_SIMPLER;
          case 3: return MORE_DISCOUNT_IS_MOTIVATING;
          case 4: return MORE_OTHER;
          case 5: return LESS_PAYING_FOR_EVERY_TRIP_IS_DEMOTIVATING;
          case 6: return LESS_MORE_DIFFICULT;
          case 7: return LESS_DISSATISFIED_WITH_DISCOUNT_STRUCTURE;
          case 8: return LESS_OTHER;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Question3Alternatives>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Question3Alternatives> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Question3Alternatives>() {
              @java.lang.Override
              public Question3Alternatives findValueByNumber(int number) {
                return Question3Alternatives.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier
          internalGetVerifier() {
        return Question3AlternativesVerifier.INSTANCE;
      }

      private static final class Question3AlternativesVerifier implements
           com.google.protobuf.Internal.EnumVerifier {
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new Question3AlternativesVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Question3Alternatives.forNumber(number) != null;
              }
            };

      private final int value;

      private Question3Alternatives(int value) {
        this.value = value;
      }
    }

    public enum Question2Alternatives
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>F_NOT_ANSWERED = 0;</code>
       */
      F_NOT_ANSWERED(0),
      /**
       * <code>MUCH_MORE = 6;</code>
       */
      MUCH_MORE(6),
      /**
       * <code>MORE = 5;</code>
       */
      MORE(5),
      /**
       * <code>SAME = 4;</code>
       */
      SAME(4),
      /**
       * <code>LESS = 3;</code>
       */
      LESS(3),
      /**
       * <code>MUCH_LESS = 2;</code>
       */
      MUCH_LESS(2),
      /**
       * <code>I_DO_NOT_KNOW = 1;</code>
       */
      I_DO_NOT_KNOW(1),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>F_NOT_ANSWERED = 0;</code>
       */
      public static final int F_NOT_ANSWERED_VALUE = 0;
      /**
       * <code>MUCH_MORE = 6;</code>
       */
      public static final int MUCH_MORE_VALUE = 6;
      /**
       * <code>MORE = 5;</code>
       */
      public static final int MORE_VALUE = 5;
      /**
       * <code>SAME = 4;</code>
       */
      public static final int SAME_VALUE = 4;
      /**
       * <code>LESS = 3;</code>
       */
      public static final int LESS_VALUE = 3;
      /**
       * <code>MUCH_LESS = 2;</code>
       */
      public static final int MUCH_LESS_VALUE = 2;
      /**
       * <code>I_DO_NOT_KNOW = 1;</code>
       */
      public static final int I_DO_NOT_KNOW_VALUE = 1;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Question2Alternatives valueOf(int value) {
        return forNumber(value);
      }

      public static Question2Alternatives forNumber(int value) {
        switch (value) {
          case 0: return F_NOT_ANSWERED;
          case 1: return I_DO_NOT_KNOW;
          case 2: return MUCH_LESS;
          case 3: return LESS;
          case 4: return SAME;
          case 5: return MORE;
          case 6: return MUCH_MORE;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Question2Alternatives>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Question2Alternatives> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Question2Alternatives>() {
              @java.lang.Override
              public Question2Alternatives findValueByNumber(int number) {
                return Question2Alternatives.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier
          internalGetVerifier() {
        return Question2AlternativesVerifier.INSTANCE;
      }

      private static final class Question2AlternativesVerifier implements
           com.google.protobuf.Internal.EnumVerifier {
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new Question2AlternativesVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Question2Alternatives.forNumber(number) != null;
              }
            };

      private final int value;

      private Question2Alternatives(int value) {
        this.value = value;
      }
    }
  }

  public interface QuestionnaireLegsDetectedV2OrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string ticketId = 1;</code>
     */
    java.lang.String getTicketId();
    /**
     * <code>string ticketId = 1;</code>
     */
    com.google.protobuf.ByteString
        getTicketIdBytes();

    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    java.lang.String getTicketLocalPriceAnalysisId();
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    com.google.protobuf.ByteString
        getTicketLocalPriceAnalysisIdBytes();

    /**
     * <code>string question1 = 3;</code>
     */
    java.lang.String getQuestion1();
    /**
     * <code>string question1 = 3;</code>
     */
    com.google.protobuf.ByteString
        getQuestion1Bytes();

    /**
     * <code>string question2 = 4;</code>
     */
    java.lang.String getQuestion2();
    /**
     * <code>string question2 = 4;</code>
     */
    com.google.protobuf.ByteString
        getQuestion2Bytes();

    /**
     * <code>string question3More = 5;</code>
     */
    java.lang.String getQuestion3More();
    /**
     * <code>string question3More = 5;</code>
     */
    com.google.protobuf.ByteString
        getQuestion3MoreBytes();

    /**
     * <code>string question3Less = 6;</code>
     */
    java.lang.String getQuestion3Less();
    /**
     * <code>string question3Less = 6;</code>
     */
    com.google.protobuf.ByteString
        getQuestion3LessBytes();

    boolean hasExpiryTime();
    Timestamp getExpiryTime();
  }

  public static final class QuestionnaireLegsDetected extends
      com.google.protobuf.GeneratedMessageLite<
          QuestionnaireLegsDetected, QuestionnaireLegsDetected.Builder> implements
      QuestionnaireLegsDetectedOrBuilder {
    private QuestionnaireLegsDetected() {
      ticketId_ = "";
      ticketLocalPriceAnalysisId_ = "";
      question1_ = "";
      question2_ = "";
      question3_ = "";
    }
    public enum Question2Alternatives
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>NOT_ANSWERED = 0;</code>
       */
      NOT_ANSWERED(0),
      /**
       * <code>PERIOD_TICKET = 1;</code>
       */
      PERIOD_TICKET(1),
      /**
       * <code>SINGLE_TICKET = 2;</code>
       */
      SINGLE_TICKET(2),
      /**
       * <code>NOT_TRAVELED = 3;</code>
       */
      NOT_TRAVELED(3),
      /**
       * <code>CAR = 4;</code>
       */
      CAR(4),
      /**
       * <code>BICYCLE_OR_WALK = 5;</code>
       */
      BICYCLE_OR_WALK(5),
      /**
       * <code>OTHER = 6;</code>
       */
      OTHER(6),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>NOT_ANSWERED = 0;</code>
       */
      public static final int NOT_ANSWERED_VALUE = 0;
      /**
       * <code>PERIOD_TICKET = 1;</code>
       */
      public static final int PERIOD_TICKET_VALUE = 1;
      /**
       * <code>SINGLE_TICKET = 2;</code>
       */
      public static final int SINGLE_TICKET_VALUE = 2;
      /**
       * <code>NOT_TRAVELED = 3;</code>
       */
      public static final int NOT_TRAVELED_VALUE = 3;
      /**
       * <code>CAR = 4;</code>
       */
      public static final int CAR_VALUE = 4;
      /**
       * <code>BICYCLE_OR_WALK = 5;</code>
       */
      public static final int BICYCLE_OR_WALK_VALUE = 5;
      /**
       * <code>OTHER = 6;</code>
       */
      public static final int OTHER_VALUE = 6;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Question2Alternatives valueOf(int value) {
        return forNumber(value);
      }

      public static Question2Alternatives forNumber(int value) {
        switch (value) {
          case 0: return NOT_ANSWERED;
          case 1: return PERIOD_TICKET;
          case 2: return SINGLE_TICKET;
          case 3: return NOT_TRAVELED;
          case 4: return CAR;
          case 5: return BICYCLE_OR_WALK;
          case 6: return OTHER;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Question2Alternatives>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Question2Alternatives> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Question2Alternatives>() {
              @java.lang.Override
              public Question2Alternatives findValueByNumber(int number) {
                return Question2Alternatives.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier
          internalGetVerifier() {
        return Question2AlternativesVerifier.INSTANCE;
      }

      private static final class Question2AlternativesVerifier implements
           com.google.protobuf.Internal.EnumVerifier {
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new Question2AlternativesVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Question2Alternatives.forNumber(number) != null;
              }
            };

      private final int value;

      private Question2Alternatives(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    public static final int TICKETID_FIELD_NUMBER = 1;
    private java.lang.String ticketId_;
    /**
     * <code>string ticketId = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getTicketId() {
      return ticketId_;
    }
    /**
     * <code>string ticketId = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTicketIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ticketId_);
    }
    /**
     * <code>string ticketId = 1;</code>
     * @param value The ticketId to set.
     */
    private void setTicketId(
        java.lang.String value) {
      value.getClass();

      ticketId_ = value;
    }
    /**
     * <code>string ticketId = 1;</code>
     */
    private void clearTicketId() {

      ticketId_ = getDefaultInstance().getTicketId();
    }
    /**
     * <code>string ticketId = 1;</code>
     * @param value The bytes for ticketId to set.
     */
    private void setTicketIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ticketId_ = value.toStringUtf8();

    }

    public static final int TICKETLOCALPRICEANALYSISID_FIELD_NUMBER = 2;
    private java.lang.String ticketLocalPriceAnalysisId_;
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getTicketLocalPriceAnalysisId() {
      return ticketLocalPriceAnalysisId_;
    }
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTicketLocalPriceAnalysisIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ticketLocalPriceAnalysisId_);
    }
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     * @param value The ticketLocalPriceAnalysisId to set.
     */
    private void setTicketLocalPriceAnalysisId(
        java.lang.String value) {
      value.getClass();

      ticketLocalPriceAnalysisId_ = value;
    }
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    private void clearTicketLocalPriceAnalysisId() {

      ticketLocalPriceAnalysisId_ = getDefaultInstance().getTicketLocalPriceAnalysisId();
    }
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     * @param value The bytes for ticketLocalPriceAnalysisId to set.
     */
    private void setTicketLocalPriceAnalysisIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ticketLocalPriceAnalysisId_ = value.toStringUtf8();

    }

    public static final int QUESTION1_FIELD_NUMBER = 3;
    private java.lang.String question1_;
    /**
     * <code>string question1 = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getQuestion1() {
      return question1_;
    }
    /**
     * <code>string question1 = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getQuestion1Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(question1_);
    }
    /**
     * <code>string question1 = 3;</code>
     * @param value The question1 to set.
     */
    private void setQuestion1(
        java.lang.String value) {
      value.getClass();

      question1_ = value;
    }
    /**
     * <code>string question1 = 3;</code>
     */
    private void clearQuestion1() {

      question1_ = getDefaultInstance().getQuestion1();
    }
    /**
     * <code>string question1 = 3;</code>
     * @param value The bytes for question1 to set.
     */
    private void setQuestion1Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      question1_ = value.toStringUtf8();

    }

    public static final int QUESTION2_FIELD_NUMBER = 4;
    private java.lang.String question2_;
    /**
     * <code>string question2 = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getQuestion2() {
      return question2_;
    }
    /**
     * <code>string question2 = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getQuestion2Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(question2_);
    }
    /**
     * <code>string question2 = 4;</code>
     * @param value The question2 to set.
     */
    private void setQuestion2(
        java.lang.String value) {
      value.getClass();

      question2_ = value;
    }
    /**
     * <code>string question2 = 4;</code>
     */
    private void clearQuestion2() {

      question2_ = getDefaultInstance().getQuestion2();
    }
    /**
     * <code>string question2 = 4;</code>
     * @param value The bytes for question2 to set.
     */
    private void setQuestion2Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      question2_ = value.toStringUtf8();

    }

    public static final int QUESTION3_FIELD_NUMBER = 5;
    private java.lang.String question3_;
    /**
     * <code>string question3 = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getQuestion3() {
      return question3_;
    }
    /**
     * <code>string question3 = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getQuestion3Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(question3_);
    }
    /**
     * <code>string question3 = 5;</code>
     * @param value The question3 to set.
     */
    private void setQuestion3(
        java.lang.String value) {
      value.getClass();

      question3_ = value;
    }
    /**
     * <code>string question3 = 5;</code>
     */
    private void clearQuestion3() {

      question3_ = getDefaultInstance().getQuestion3();
    }
    /**
     * <code>string question3 = 5;</code>
     * @param value The bytes for question3 to set.
     */
    private void setQuestion3Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      question3_ = value.toStringUtf8();

    }

    public static final int EXPIRYTIME_FIELD_NUMBER = 6;
    private Timestamp expiryTime_;
    @java.lang.Override
    public boolean hasExpiryTime() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public Timestamp getExpiryTime() {
      return expiryTime_ == null ? Timestamp.getDefaultInstance() : expiryTime_;
    }
    private void setExpiryTime(Timestamp value) {
      value.getClass();
      expiryTime_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeExpiryTime(Timestamp value) {
      value.getClass();
      if (expiryTime_ != null &&
          expiryTime_ != Timestamp.getDefaultInstance()) {
        expiryTime_ =
          Timestamp.newBuilder(expiryTime_).mergeFrom(value).buildPartial();
      } else {
        expiryTime_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearExpiryTime() {  expiryTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static QuestionnaireLegsDetected parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QuestionnaireLegsDetected parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuestionnaireLegsDetected parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QuestionnaireLegsDetected parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuestionnaireLegsDetected parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QuestionnaireLegsDetected parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuestionnaireLegsDetected parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static QuestionnaireLegsDetected parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuestionnaireLegsDetected parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QuestionnaireLegsDetected parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuestionnaireLegsDetected parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static QuestionnaireLegsDetected parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(QuestionnaireLegsDetected prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          QuestionnaireLegsDetected, Builder> implements
        QuestionnaireLegsDetectedOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string ticketId = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getTicketId() {
        return instance.getTicketId();
      }
      /**
       * <code>string ticketId = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTicketIdBytes() {
        return instance.getTicketIdBytes();
      }
      /**
       * <code>string ticketId = 1;</code>
       * @param value The ticketId to set.
       * @return This builder for chaining.
       */
      public Builder setTicketId(
          java.lang.String value) {
        copyOnWrite();
        instance.setTicketId(value);
        return this;
      }
      /**
       * <code>string ticketId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTicketId() {
        copyOnWrite();
        instance.clearTicketId();
        return this;
      }
      /**
       * <code>string ticketId = 1;</code>
       * @param value The bytes for ticketId to set.
       * @return This builder for chaining.
       */
      public Builder setTicketIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTicketIdBytes(value);
        return this;
      }

      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getTicketLocalPriceAnalysisId() {
        return instance.getTicketLocalPriceAnalysisId();
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTicketLocalPriceAnalysisIdBytes() {
        return instance.getTicketLocalPriceAnalysisIdBytes();
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @param value The ticketLocalPriceAnalysisId to set.
       * @return This builder for chaining.
       */
      public Builder setTicketLocalPriceAnalysisId(
          java.lang.String value) {
        copyOnWrite();
        instance.setTicketLocalPriceAnalysisId(value);
        return this;
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTicketLocalPriceAnalysisId() {
        copyOnWrite();
        instance.clearTicketLocalPriceAnalysisId();
        return this;
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @param value The bytes for ticketLocalPriceAnalysisId to set.
       * @return This builder for chaining.
       */
      public Builder setTicketLocalPriceAnalysisIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTicketLocalPriceAnalysisIdBytes(value);
        return this;
      }

      /**
       * <code>string question1 = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getQuestion1() {
        return instance.getQuestion1();
      }
      /**
       * <code>string question1 = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getQuestion1Bytes() {
        return instance.getQuestion1Bytes();
      }
      /**
       * <code>string question1 = 3;</code>
       * @param value The question1 to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion1(
          java.lang.String value) {
        copyOnWrite();
        instance.setQuestion1(value);
        return this;
      }
      /**
       * <code>string question1 = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuestion1() {
        copyOnWrite();
        instance.clearQuestion1();
        return this;
      }
      /**
       * <code>string question1 = 3;</code>
       * @param value The bytes for question1 to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion1Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQuestion1Bytes(value);
        return this;
      }

      /**
       * <code>string question2 = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getQuestion2() {
        return instance.getQuestion2();
      }
      /**
       * <code>string question2 = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getQuestion2Bytes() {
        return instance.getQuestion2Bytes();
      }
      /**
       * <code>string question2 = 4;</code>
       * @param value The question2 to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion2(
          java.lang.String value) {
        copyOnWrite();
        instance.setQuestion2(value);
        return this;
      }
      /**
       * <code>string question2 = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuestion2() {
        copyOnWrite();
        instance.clearQuestion2();
        return this;
      }
      /**
       * <code>string question2 = 4;</code>
       * @param value The bytes for question2 to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion2Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQuestion2Bytes(value);
        return this;
      }

      /**
       * <code>string question3 = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getQuestion3() {
        return instance.getQuestion3();
      }
      /**
       * <code>string question3 = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getQuestion3Bytes() {
        return instance.getQuestion3Bytes();
      }
      /**
       * <code>string question3 = 5;</code>
       * @param value The question3 to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion3(
          java.lang.String value) {
        copyOnWrite();
        instance.setQuestion3(value);
        return this;
      }
      /**
       * <code>string question3 = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuestion3() {
        copyOnWrite();
        instance.clearQuestion3();
        return this;
      }
      /**
       * <code>string question3 = 5;</code>
       * @param value The bytes for question3 to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion3Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQuestion3Bytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasExpiryTime() {
        return instance.hasExpiryTime();
      }
      @java.lang.Override
      public Timestamp getExpiryTime() {
        return instance.getExpiryTime();
      }
      public Builder setExpiryTime(Timestamp value) {
        copyOnWrite();
        instance.setExpiryTime(value);
        return this;
        }
      public Builder setExpiryTime(
          Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setExpiryTime(builderForValue.build());
        return this;
      }
      public Builder mergeExpiryTime(Timestamp value) {
        copyOnWrite();
        instance.mergeExpiryTime(value);
        return this;
      }
      public Builder clearExpiryTime() {  copyOnWrite();
        instance.clearExpiryTime();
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
          return new QuestionnaireLegsDetected();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "ticketId_",
              "ticketLocalPriceAnalysisId_",
              "question1_",
              "question2_",
              "question3_",
              "expiryTime_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<QuestionnaireLegsDetected> parser = PARSER;
          if (parser == null) {
            synchronized (QuestionnaireLegsDetected.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<QuestionnaireLegsDetected>(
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


    private static final QuestionnaireLegsDetected DEFAULT_INSTANCE;
    static {
      QuestionnaireLegsDetected defaultInstance = new QuestionnaireLegsDetected();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        QuestionnaireLegsDetected.class, defaultInstance);
    }

    public static QuestionnaireLegsDetected getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QuestionnaireLegsDetected> PARSER;

    public static com.google.protobuf.Parser<QuestionnaireLegsDetected> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Answers extends
        com.google.protobuf.GeneratedMessageLite<
            Answers, Answers.Builder> implements
        AnswersOrBuilder {
      private Answers() {
        ticketLocalPriceAnalysisId_ = "";
        answer2_ = 0;
        answer3_ = "";
      }
      public static final int TICKETLOCALPRICEANALYSISID_FIELD_NUMBER = 2;
      private java.lang.String ticketLocalPriceAnalysisId_;
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getTicketLocalPriceAnalysisId() {
        return ticketLocalPriceAnalysisId_;
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTicketLocalPriceAnalysisIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ticketLocalPriceAnalysisId_);
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @param value The ticketLocalPriceAnalysisId to set.
       */
      private void setTicketLocalPriceAnalysisId(
          java.lang.String value) {
        value.getClass();

        ticketLocalPriceAnalysisId_ = value;
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      private void clearTicketLocalPriceAnalysisId() {

        ticketLocalPriceAnalysisId_ = getDefaultInstance().getTicketLocalPriceAnalysisId();
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @param value The bytes for ticketLocalPriceAnalysisId to set.
       */
      private void setTicketLocalPriceAnalysisIdBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ticketLocalPriceAnalysisId_ = value.toStringUtf8();

      }

      public static final int ANSWER1_FIELD_NUMBER = 3;
      private int answer1_;
      /**
       * @return The answer1.
       */
      @java.lang.Override
      public int getAnswer1() {
        return answer1_;
      }
      /**
       * @param value The answer1 to set.
       */
      private void setAnswer1(int value) {
        answer1_ = value;

      }
      private void clearAnswer1() {

        answer1_ = 0;
      }

      public static final int ANSWER2_FIELD_NUMBER = 4;
      private int answer2_;
      /**
       * @return The enum numeric value on the wire for answer2.
       */
      @java.lang.Override
      public int getAnswer2Value() {
        return answer2_;
      }
      /**
       * @return The answer2.
       */
      @java.lang.Override
      public QuestionnaireLegsDetected.Question2Alternatives getAnswer2() {
        QuestionnaireLegsDetected.Question2Alternatives result = QuestionnaireLegsDetected.Question2Alternatives.forNumber(answer2_);
        return result == null ? QuestionnaireLegsDetected.Question2Alternatives.UNRECOGNIZED : result;
      }
      /**
       * @param value The enum numeric value on the wire for answer2 to set.
       */
      private void setAnswer2Value(int value) {
          answer2_ = value;
      }
      /**
       * @param value The answer2 to set.
       */
      private void setAnswer2(QuestionnaireLegsDetected.Question2Alternatives value) {
        answer2_ = value.getNumber();

      }
      private void clearAnswer2() {

        answer2_ = 0;
      }

      public static final int ANSWER3_FIELD_NUMBER = 5;
      private java.lang.String answer3_;
      /**
       * <code>string answer3 = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getAnswer3() {
        return answer3_;
      }
      /**
       * <code>string answer3 = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAnswer3Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(answer3_);
      }
      /**
       * <code>string answer3 = 5;</code>
       * @param value The answer3 to set.
       */
      private void setAnswer3(
          java.lang.String value) {
        value.getClass();

        answer3_ = value;
      }
      /**
       * <code>string answer3 = 5;</code>
       */
      private void clearAnswer3() {

        answer3_ = getDefaultInstance().getAnswer3();
      }
      /**
       * <code>string answer3 = 5;</code>
       * @param value The bytes for answer3 to set.
       */
      private void setAnswer3Bytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        answer3_ = value.toStringUtf8();

      }

      public static QuestionnaireLegsDetected.Answers parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static QuestionnaireLegsDetected.Answers parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static QuestionnaireLegsDetected.Answers parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static QuestionnaireLegsDetected.Answers parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static QuestionnaireLegsDetected.Answers parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static QuestionnaireLegsDetected.Answers parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static QuestionnaireLegsDetected.Answers parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static QuestionnaireLegsDetected.Answers parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static QuestionnaireLegsDetected.Answers parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static QuestionnaireLegsDetected.Answers parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static QuestionnaireLegsDetected.Answers parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static QuestionnaireLegsDetected.Answers parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(QuestionnaireLegsDetected.Answers prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            QuestionnaireLegsDetected.Answers, Builder> implements
          QuestionnaireLegsDetected.AnswersOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getTicketLocalPriceAnalysisId() {
          return instance.getTicketLocalPriceAnalysisId();
        }
        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getTicketLocalPriceAnalysisIdBytes() {
          return instance.getTicketLocalPriceAnalysisIdBytes();
        }
        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         * @param value The ticketLocalPriceAnalysisId to set.
         * @return This builder for chaining.
         */
        public Builder setTicketLocalPriceAnalysisId(
            java.lang.String value) {
          copyOnWrite();
          instance.setTicketLocalPriceAnalysisId(value);
          return this;
        }
        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTicketLocalPriceAnalysisId() {
          copyOnWrite();
          instance.clearTicketLocalPriceAnalysisId();
          return this;
        }
        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         * @param value The bytes for ticketLocalPriceAnalysisId to set.
         * @return This builder for chaining.
         */
        public Builder setTicketLocalPriceAnalysisIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setTicketLocalPriceAnalysisIdBytes(value);
          return this;
        }

        /**
         * @return The answer1.
         */
        @java.lang.Override
        public int getAnswer1() {
          return instance.getAnswer1();
        }
        /**
         * @param value The answer1 to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer1(int value) {
          copyOnWrite();
          instance.setAnswer1(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearAnswer1() {
          copyOnWrite();
          instance.clearAnswer1();
          return this;
        }

        /**
         * @return The enum numeric value on the wire for answer2.
         */
        @java.lang.Override
        public int getAnswer2Value() {
          return instance.getAnswer2Value();
        }
        /**
         * @param value The enum numeric value on the wire for answer2 to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer2Value(int value) {
          copyOnWrite();
          instance.setAnswer2Value(value);
          return this;
        }
        /**
         * @return The answer2.
         */
        @java.lang.Override
        public QuestionnaireLegsDetected.Question2Alternatives getAnswer2() {
          return instance.getAnswer2();
        }
        /**
         * @param value The answer2 to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer2(QuestionnaireLegsDetected.Question2Alternatives value) {
          copyOnWrite();
          instance.setAnswer2(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearAnswer2() {
          copyOnWrite();
          instance.clearAnswer2();
          return this;
        }

        /**
         * <code>string answer3 = 5;</code>
         */
        @java.lang.Override
        public java.lang.String getAnswer3() {
          return instance.getAnswer3();
        }
        /**
         * <code>string answer3 = 5;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getAnswer3Bytes() {
          return instance.getAnswer3Bytes();
        }
        /**
         * <code>string answer3 = 5;</code>
         * @param value The answer3 to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer3(
            java.lang.String value) {
          copyOnWrite();
          instance.setAnswer3(value);
          return this;
        }
        /**
         * <code>string answer3 = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearAnswer3() {
          copyOnWrite();
          instance.clearAnswer3();
          return this;
        }
        /**
         * <code>string answer3 = 5;</code>
         * @param value The bytes for answer3 to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer3Bytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setAnswer3Bytes(value);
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
            return new QuestionnaireLegsDetected.Answers();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "ticketLocalPriceAnalysisId_",
                "answer1_",
                "answer2_",
                "answer3_",
              };
              java.lang.String info =
                  "\u0000\u0004\u0000\u0000\u0002\u0005\u0004\u0000\u0000\u0000\u0002\u0208\u0003" +
                  "\u000b\u0004\f\u0005\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<QuestionnaireLegsDetected.Answers> parser = PARSER;
            if (parser == null) {
              synchronized (QuestionnaireLegsDetected.Answers.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<QuestionnaireLegsDetected.Answers>(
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


      private static final QuestionnaireLegsDetected.Answers DEFAULT_INSTANCE;
      static {
        Answers defaultInstance = new Answers();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Answers.class, defaultInstance);
      }

      public static QuestionnaireLegsDetected.Answers getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Answers> PARSER;

      public static com.google.protobuf.Parser<Answers> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface AnswersOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      java.lang.String getTicketLocalPriceAnalysisId();
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      com.google.protobuf.ByteString
          getTicketLocalPriceAnalysisIdBytes();

      /**
       * @return The answer1.
       */
      int getAnswer1();

      /**
       * @return The enum numeric value on the wire for answer2.
       */
      int getAnswer2Value();
      /**
       * @return The answer2.
       */
      QuestionnaireLegsDetected.Question2Alternatives getAnswer2();

      /**
       * <code>string answer3 = 5;</code>
       */
      java.lang.String getAnswer3();
      /**
       * <code>string answer3 = 5;</code>
       */
      com.google.protobuf.ByteString
          getAnswer3Bytes();
    }
  }

  public interface QuestionnaireLegsDetectedOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string ticketId = 1;</code>
     */
    java.lang.String getTicketId();
    /**
     * <code>string ticketId = 1;</code>
     */
    com.google.protobuf.ByteString
        getTicketIdBytes();

    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    java.lang.String getTicketLocalPriceAnalysisId();
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    com.google.protobuf.ByteString
        getTicketLocalPriceAnalysisIdBytes();

    /**
     * <code>string question1 = 3;</code>
     */
    java.lang.String getQuestion1();
    /**
     * <code>string question1 = 3;</code>
     */
    com.google.protobuf.ByteString
        getQuestion1Bytes();

    /**
     * <code>string question2 = 4;</code>
     */
    java.lang.String getQuestion2();
    /**
     * <code>string question2 = 4;</code>
     */
    com.google.protobuf.ByteString
        getQuestion2Bytes();

    /**
     * <code>string question3 = 5;</code>
     */
    java.lang.String getQuestion3();
    /**
     * <code>string question3 = 5;</code>
     */
    com.google.protobuf.ByteString
        getQuestion3Bytes();

    boolean hasExpiryTime();
    Timestamp getExpiryTime();
  }

  public static final class QuestionnaireNoLegsDetected extends
      com.google.protobuf.GeneratedMessageLite<
          QuestionnaireNoLegsDetected, QuestionnaireNoLegsDetected.Builder> implements
      QuestionnaireNoLegsDetectedOrBuilder {
    private QuestionnaireNoLegsDetected() {
      ticketId_ = "";
      ticketLocalPriceAnalysisId_ = "";
      question1_ = "";
      question2Embarked_ = "";
      question2Still_ = "";
    }
    private int bitField0_;
    public static final int TICKETID_FIELD_NUMBER = 1;
    private java.lang.String ticketId_;
    /**
     * <code>string ticketId = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getTicketId() {
      return ticketId_;
    }
    /**
     * <code>string ticketId = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTicketIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ticketId_);
    }
    /**
     * <code>string ticketId = 1;</code>
     * @param value The ticketId to set.
     */
    private void setTicketId(
        java.lang.String value) {
      value.getClass();

      ticketId_ = value;
    }
    /**
     * <code>string ticketId = 1;</code>
     */
    private void clearTicketId() {

      ticketId_ = getDefaultInstance().getTicketId();
    }
    /**
     * <code>string ticketId = 1;</code>
     * @param value The bytes for ticketId to set.
     */
    private void setTicketIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ticketId_ = value.toStringUtf8();

    }

    public static final int TICKETLOCALPRICEANALYSISID_FIELD_NUMBER = 2;
    private java.lang.String ticketLocalPriceAnalysisId_;
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getTicketLocalPriceAnalysisId() {
      return ticketLocalPriceAnalysisId_;
    }
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTicketLocalPriceAnalysisIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ticketLocalPriceAnalysisId_);
    }
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     * @param value The ticketLocalPriceAnalysisId to set.
     */
    private void setTicketLocalPriceAnalysisId(
        java.lang.String value) {
      value.getClass();

      ticketLocalPriceAnalysisId_ = value;
    }
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    private void clearTicketLocalPriceAnalysisId() {

      ticketLocalPriceAnalysisId_ = getDefaultInstance().getTicketLocalPriceAnalysisId();
    }
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     * @param value The bytes for ticketLocalPriceAnalysisId to set.
     */
    private void setTicketLocalPriceAnalysisIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ticketLocalPriceAnalysisId_ = value.toStringUtf8();

    }

    public static final int QUESTION1_FIELD_NUMBER = 3;
    private java.lang.String question1_;
    /**
     * <code>string question1 = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getQuestion1() {
      return question1_;
    }
    /**
     * <code>string question1 = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getQuestion1Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(question1_);
    }
    /**
     * <code>string question1 = 3;</code>
     * @param value The question1 to set.
     */
    private void setQuestion1(
        java.lang.String value) {
      value.getClass();

      question1_ = value;
    }
    /**
     * <code>string question1 = 3;</code>
     */
    private void clearQuestion1() {

      question1_ = getDefaultInstance().getQuestion1();
    }
    /**
     * <code>string question1 = 3;</code>
     * @param value The bytes for question1 to set.
     */
    private void setQuestion1Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      question1_ = value.toStringUtf8();

    }

    public static final int QUESTION2EMBARKED_FIELD_NUMBER = 4;
    private java.lang.String question2Embarked_;
    /**
     * <code>string question2Embarked = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getQuestion2Embarked() {
      return question2Embarked_;
    }
    /**
     * <code>string question2Embarked = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getQuestion2EmbarkedBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(question2Embarked_);
    }
    /**
     * <code>string question2Embarked = 4;</code>
     * @param value The question2Embarked to set.
     */
    private void setQuestion2Embarked(
        java.lang.String value) {
      value.getClass();

      question2Embarked_ = value;
    }
    /**
     * <code>string question2Embarked = 4;</code>
     */
    private void clearQuestion2Embarked() {

      question2Embarked_ = getDefaultInstance().getQuestion2Embarked();
    }
    /**
     * <code>string question2Embarked = 4;</code>
     * @param value The bytes for question2Embarked to set.
     */
    private void setQuestion2EmbarkedBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      question2Embarked_ = value.toStringUtf8();

    }

    public static final int QUESTION2STILL_FIELD_NUMBER = 5;
    private java.lang.String question2Still_;
    /**
     * <code>string question2Still = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getQuestion2Still() {
      return question2Still_;
    }
    /**
     * <code>string question2Still = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getQuestion2StillBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(question2Still_);
    }
    /**
     * <code>string question2Still = 5;</code>
     * @param value The question2Still to set.
     */
    private void setQuestion2Still(
        java.lang.String value) {
      value.getClass();

      question2Still_ = value;
    }
    /**
     * <code>string question2Still = 5;</code>
     */
    private void clearQuestion2Still() {

      question2Still_ = getDefaultInstance().getQuestion2Still();
    }
    /**
     * <code>string question2Still = 5;</code>
     * @param value The bytes for question2Still to set.
     */
    private void setQuestion2StillBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      question2Still_ = value.toStringUtf8();

    }

    public static final int EXPIRYTIME_FIELD_NUMBER = 6;
    private Timestamp expiryTime_;
    @java.lang.Override
    public boolean hasExpiryTime() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public Timestamp getExpiryTime() {
      return expiryTime_ == null ? Timestamp.getDefaultInstance() : expiryTime_;
    }
    private void setExpiryTime(Timestamp value) {
      value.getClass();
      expiryTime_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeExpiryTime(Timestamp value) {
      value.getClass();
      if (expiryTime_ != null &&
          expiryTime_ != Timestamp.getDefaultInstance()) {
        expiryTime_ =
          Timestamp.newBuilder(expiryTime_).mergeFrom(value).buildPartial();
      } else {
        expiryTime_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearExpiryTime() {  expiryTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int TICKETCREATEDTIME_FIELD_NUMBER = 7;
    private Timestamp ticketCreatedTime_;
    @java.lang.Override
    public boolean hasTicketCreatedTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public Timestamp getTicketCreatedTime() {
      return ticketCreatedTime_ == null ? Timestamp.getDefaultInstance() : ticketCreatedTime_;
    }
    private void setTicketCreatedTime(Timestamp value) {
      value.getClass();
      ticketCreatedTime_ = value;
      bitField0_ |= 0x00000002;
    }
    private void mergeTicketCreatedTime(Timestamp value) {
      value.getClass();
      if (ticketCreatedTime_ != null &&
          ticketCreatedTime_ != Timestamp.getDefaultInstance()) {
        ticketCreatedTime_ =
          Timestamp.newBuilder(ticketCreatedTime_).mergeFrom(value).buildPartial();
      } else {
        ticketCreatedTime_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearTicketCreatedTime() {  ticketCreatedTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static QuestionnaireNoLegsDetected parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QuestionnaireNoLegsDetected parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuestionnaireNoLegsDetected parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QuestionnaireNoLegsDetected parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuestionnaireNoLegsDetected parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QuestionnaireNoLegsDetected parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuestionnaireNoLegsDetected parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static QuestionnaireNoLegsDetected parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuestionnaireNoLegsDetected parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QuestionnaireNoLegsDetected parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuestionnaireNoLegsDetected parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static QuestionnaireNoLegsDetected parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(QuestionnaireNoLegsDetected prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          QuestionnaireNoLegsDetected, Builder> implements
        QuestionnaireNoLegsDetectedOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string ticketId = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getTicketId() {
        return instance.getTicketId();
      }
      /**
       * <code>string ticketId = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTicketIdBytes() {
        return instance.getTicketIdBytes();
      }
      /**
       * <code>string ticketId = 1;</code>
       * @param value The ticketId to set.
       * @return This builder for chaining.
       */
      public Builder setTicketId(
          java.lang.String value) {
        copyOnWrite();
        instance.setTicketId(value);
        return this;
      }
      /**
       * <code>string ticketId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTicketId() {
        copyOnWrite();
        instance.clearTicketId();
        return this;
      }
      /**
       * <code>string ticketId = 1;</code>
       * @param value The bytes for ticketId to set.
       * @return This builder for chaining.
       */
      public Builder setTicketIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTicketIdBytes(value);
        return this;
      }

      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getTicketLocalPriceAnalysisId() {
        return instance.getTicketLocalPriceAnalysisId();
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTicketLocalPriceAnalysisIdBytes() {
        return instance.getTicketLocalPriceAnalysisIdBytes();
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @param value The ticketLocalPriceAnalysisId to set.
       * @return This builder for chaining.
       */
      public Builder setTicketLocalPriceAnalysisId(
          java.lang.String value) {
        copyOnWrite();
        instance.setTicketLocalPriceAnalysisId(value);
        return this;
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTicketLocalPriceAnalysisId() {
        copyOnWrite();
        instance.clearTicketLocalPriceAnalysisId();
        return this;
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @param value The bytes for ticketLocalPriceAnalysisId to set.
       * @return This builder for chaining.
       */
      public Builder setTicketLocalPriceAnalysisIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTicketLocalPriceAnalysisIdBytes(value);
        return this;
      }

      /**
       * <code>string question1 = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getQuestion1() {
        return instance.getQuestion1();
      }
      /**
       * <code>string question1 = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getQuestion1Bytes() {
        return instance.getQuestion1Bytes();
      }
      /**
       * <code>string question1 = 3;</code>
       * @param value The question1 to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion1(
          java.lang.String value) {
        copyOnWrite();
        instance.setQuestion1(value);
        return this;
      }
      /**
       * <code>string question1 = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuestion1() {
        copyOnWrite();
        instance.clearQuestion1();
        return this;
      }
      /**
       * <code>string question1 = 3;</code>
       * @param value The bytes for question1 to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion1Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQuestion1Bytes(value);
        return this;
      }

      /**
       * <code>string question2Embarked = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getQuestion2Embarked() {
        return instance.getQuestion2Embarked();
      }
      /**
       * <code>string question2Embarked = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getQuestion2EmbarkedBytes() {
        return instance.getQuestion2EmbarkedBytes();
      }
      /**
       * <code>string question2Embarked = 4;</code>
       * @param value The question2Embarked to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion2Embarked(
          java.lang.String value) {
        copyOnWrite();
        instance.setQuestion2Embarked(value);
        return this;
      }
      /**
       * <code>string question2Embarked = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuestion2Embarked() {
        copyOnWrite();
        instance.clearQuestion2Embarked();
        return this;
      }
      /**
       * <code>string question2Embarked = 4;</code>
       * @param value The bytes for question2Embarked to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion2EmbarkedBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQuestion2EmbarkedBytes(value);
        return this;
      }

      /**
       * <code>string question2Still = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getQuestion2Still() {
        return instance.getQuestion2Still();
      }
      /**
       * <code>string question2Still = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getQuestion2StillBytes() {
        return instance.getQuestion2StillBytes();
      }
      /**
       * <code>string question2Still = 5;</code>
       * @param value The question2Still to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion2Still(
          java.lang.String value) {
        copyOnWrite();
        instance.setQuestion2Still(value);
        return this;
      }
      /**
       * <code>string question2Still = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuestion2Still() {
        copyOnWrite();
        instance.clearQuestion2Still();
        return this;
      }
      /**
       * <code>string question2Still = 5;</code>
       * @param value The bytes for question2Still to set.
       * @return This builder for chaining.
       */
      public Builder setQuestion2StillBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQuestion2StillBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasExpiryTime() {
        return instance.hasExpiryTime();
      }
      @java.lang.Override
      public Timestamp getExpiryTime() {
        return instance.getExpiryTime();
      }
      public Builder setExpiryTime(Timestamp value) {
        copyOnWrite();
        instance.setExpiryTime(value);
        return this;
        }
      public Builder setExpiryTime(
          Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setExpiryTime(builderForValue.build());
        return this;
      }
      public Builder mergeExpiryTime(Timestamp value) {
        copyOnWrite();
        instance.mergeExpiryTime(value);
        return this;
      }
      public Builder clearExpiryTime() {  copyOnWrite();
        instance.clearExpiryTime();
        return this;
      }

      @java.lang.Override
      public boolean hasTicketCreatedTime() {
        return instance.hasTicketCreatedTime();
      }
      @java.lang.Override
      public Timestamp getTicketCreatedTime() {
        return instance.getTicketCreatedTime();
      }
      public Builder setTicketCreatedTime(Timestamp value) {
        copyOnWrite();
        instance.setTicketCreatedTime(value);
        return this;
        }
      public Builder setTicketCreatedTime(
          Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setTicketCreatedTime(builderForValue.build());
        return this;
      }
      public Builder mergeTicketCreatedTime(Timestamp value) {
        copyOnWrite();
        instance.mergeTicketCreatedTime(value);
        return this;
      }
      public Builder clearTicketCreatedTime() {  copyOnWrite();
        instance.clearTicketCreatedTime();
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
          return new QuestionnaireNoLegsDetected();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "ticketId_",
              "ticketLocalPriceAnalysisId_",
              "question1_",
              "question2Embarked_",
              "question2Still_",
              "expiryTime_",
              "ticketCreatedTime_",
            };
            java.lang.String info =
                "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u1009\u0000\u0007\u1009\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<QuestionnaireNoLegsDetected> parser = PARSER;
          if (parser == null) {
            synchronized (QuestionnaireNoLegsDetected.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<QuestionnaireNoLegsDetected>(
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


    private static final QuestionnaireNoLegsDetected DEFAULT_INSTANCE;
    static {
      QuestionnaireNoLegsDetected defaultInstance = new QuestionnaireNoLegsDetected();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        QuestionnaireNoLegsDetected.class, defaultInstance);
    }

    public static QuestionnaireNoLegsDetected getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QuestionnaireNoLegsDetected> PARSER;

    public static com.google.protobuf.Parser<QuestionnaireNoLegsDetected> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Answers extends
        com.google.protobuf.GeneratedMessageLite<
            Answers, Answers.Builder> implements
        AnswersOrBuilder {
      private Answers() {
        ticketLocalPriceAnalysisId_ = "";
        answer2EmbarkedFromToPlatform_ = "";
        answer2StillComment_ = "";
      }
      public static final int TICKETLOCALPRICEANALYSISID_FIELD_NUMBER = 2;
      private java.lang.String ticketLocalPriceAnalysisId_;
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getTicketLocalPriceAnalysisId() {
        return ticketLocalPriceAnalysisId_;
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTicketLocalPriceAnalysisIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ticketLocalPriceAnalysisId_);
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @param value The ticketLocalPriceAnalysisId to set.
       */
      private void setTicketLocalPriceAnalysisId(
          java.lang.String value) {
        value.getClass();

        ticketLocalPriceAnalysisId_ = value;
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      private void clearTicketLocalPriceAnalysisId() {

        ticketLocalPriceAnalysisId_ = getDefaultInstance().getTicketLocalPriceAnalysisId();
      }
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       * @param value The bytes for ticketLocalPriceAnalysisId to set.
       */
      private void setTicketLocalPriceAnalysisIdBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ticketLocalPriceAnalysisId_ = value.toStringUtf8();

      }

      public static final int ANSWER1DIDTRAVEL_FIELD_NUMBER = 8;
      private boolean answer1DidTravel_;
      /**
       * <code>bool answer1DidTravel = 8;</code>
       * @return The answer1DidTravel.
       */
      @java.lang.Override
      public boolean getAnswer1DidTravel() {
        return answer1DidTravel_;
      }
      /**
       * <code>bool answer1DidTravel = 8;</code>
       * @param value The answer1DidTravel to set.
       */
      private void setAnswer1DidTravel(boolean value) {

        answer1DidTravel_ = value;
      }
      /**
       * <code>bool answer1DidTravel = 8;</code>
       */
      private void clearAnswer1DidTravel() {

        answer1DidTravel_ = false;
      }

      public static final int ANSWER2EMBARKED_FROMTOPLATFORM_FIELD_NUMBER = 9;
      private java.lang.String answer2EmbarkedFromToPlatform_;
      /**
       * <code>string answer2Embarked_FromToPlatform = 9;</code>
       */
      @java.lang.Override
      public java.lang.String getAnswer2EmbarkedFromToPlatform() {
        return answer2EmbarkedFromToPlatform_;
      }
      /**
       * <code>string answer2Embarked_FromToPlatform = 9;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAnswer2EmbarkedFromToPlatformBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(answer2EmbarkedFromToPlatform_);
      }
      /**
       * <code>string answer2Embarked_FromToPlatform = 9;</code>
       * @param value The answer2EmbarkedFromToPlatform to set.
       */
      private void setAnswer2EmbarkedFromToPlatform(
          java.lang.String value) {
        value.getClass();

        answer2EmbarkedFromToPlatform_ = value;
      }
      /**
       * <code>string answer2Embarked_FromToPlatform = 9;</code>
       */
      private void clearAnswer2EmbarkedFromToPlatform() {

        answer2EmbarkedFromToPlatform_ = getDefaultInstance().getAnswer2EmbarkedFromToPlatform();
      }
      /**
       * <code>string answer2Embarked_FromToPlatform = 9;</code>
       * @param value The bytes for answer2EmbarkedFromToPlatform to set.
       */
      private void setAnswer2EmbarkedFromToPlatformBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        answer2EmbarkedFromToPlatform_ = value.toStringUtf8();

      }

      public static final int ANSWER2STILL_COMMENT_FIELD_NUMBER = 10;
      private java.lang.String answer2StillComment_;
      /**
       * <code>string answer2Still_Comment = 10;</code>
       */
      @java.lang.Override
      public java.lang.String getAnswer2StillComment() {
        return answer2StillComment_;
      }
      /**
       * <code>string answer2Still_Comment = 10;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAnswer2StillCommentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(answer2StillComment_);
      }
      /**
       * <code>string answer2Still_Comment = 10;</code>
       * @param value The answer2StillComment to set.
       */
      private void setAnswer2StillComment(
          java.lang.String value) {
        value.getClass();

        answer2StillComment_ = value;
      }
      /**
       * <code>string answer2Still_Comment = 10;</code>
       */
      private void clearAnswer2StillComment() {

        answer2StillComment_ = getDefaultInstance().getAnswer2StillComment();
      }
      /**
       * <code>string answer2Still_Comment = 10;</code>
       * @param value The bytes for answer2StillComment to set.
       */
      private void setAnswer2StillCommentBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        answer2StillComment_ = value.toStringUtf8();

      }

      public static final int TELEMETRYSHARINGCONSENTED_FIELD_NUMBER = 11;
      private boolean telemetrySharingConsented_;
      /**
       * <code>bool telemetrySharingConsented = 11;</code>
       * @return The telemetrySharingConsented.
       */
      @java.lang.Override
      public boolean getTelemetrySharingConsented() {
        return telemetrySharingConsented_;
      }
      /**
       * <code>bool telemetrySharingConsented = 11;</code>
       * @param value The telemetrySharingConsented to set.
       */
      private void setTelemetrySharingConsented(boolean value) {

        telemetrySharingConsented_ = value;
      }
      /**
       * <code>bool telemetrySharingConsented = 11;</code>
       */
      private void clearTelemetrySharingConsented() {

        telemetrySharingConsented_ = false;
      }

      public static QuestionnaireNoLegsDetected.Answers parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static QuestionnaireNoLegsDetected.Answers parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static QuestionnaireNoLegsDetected.Answers parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static QuestionnaireNoLegsDetected.Answers parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static QuestionnaireNoLegsDetected.Answers parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static QuestionnaireNoLegsDetected.Answers parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static QuestionnaireNoLegsDetected.Answers parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static QuestionnaireNoLegsDetected.Answers parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static QuestionnaireNoLegsDetected.Answers parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static QuestionnaireNoLegsDetected.Answers parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static QuestionnaireNoLegsDetected.Answers parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static QuestionnaireNoLegsDetected.Answers parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(QuestionnaireNoLegsDetected.Answers prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            QuestionnaireNoLegsDetected.Answers, Builder> implements
          QuestionnaireNoLegsDetected.AnswersOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getTicketLocalPriceAnalysisId() {
          return instance.getTicketLocalPriceAnalysisId();
        }
        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getTicketLocalPriceAnalysisIdBytes() {
          return instance.getTicketLocalPriceAnalysisIdBytes();
        }
        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         * @param value The ticketLocalPriceAnalysisId to set.
         * @return This builder for chaining.
         */
        public Builder setTicketLocalPriceAnalysisId(
            java.lang.String value) {
          copyOnWrite();
          instance.setTicketLocalPriceAnalysisId(value);
          return this;
        }
        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTicketLocalPriceAnalysisId() {
          copyOnWrite();
          instance.clearTicketLocalPriceAnalysisId();
          return this;
        }
        /**
         * <code>string ticketLocalPriceAnalysisId = 2;</code>
         * @param value The bytes for ticketLocalPriceAnalysisId to set.
         * @return This builder for chaining.
         */
        public Builder setTicketLocalPriceAnalysisIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setTicketLocalPriceAnalysisIdBytes(value);
          return this;
        }

        /**
         * <code>bool answer1DidTravel = 8;</code>
         * @return The answer1DidTravel.
         */
        @java.lang.Override
        public boolean getAnswer1DidTravel() {
          return instance.getAnswer1DidTravel();
        }
        /**
         * <code>bool answer1DidTravel = 8;</code>
         * @param value The answer1DidTravel to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer1DidTravel(boolean value) {
          copyOnWrite();
          instance.setAnswer1DidTravel(value);
          return this;
        }
        /**
         * <code>bool answer1DidTravel = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearAnswer1DidTravel() {
          copyOnWrite();
          instance.clearAnswer1DidTravel();
          return this;
        }

        /**
         * <code>string answer2Embarked_FromToPlatform = 9;</code>
         */
        @java.lang.Override
        public java.lang.String getAnswer2EmbarkedFromToPlatform() {
          return instance.getAnswer2EmbarkedFromToPlatform();
        }
        /**
         * <code>string answer2Embarked_FromToPlatform = 9;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getAnswer2EmbarkedFromToPlatformBytes() {
          return instance.getAnswer2EmbarkedFromToPlatformBytes();
        }
        /**
         * <code>string answer2Embarked_FromToPlatform = 9;</code>
         * @param value The answer2EmbarkedFromToPlatform to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer2EmbarkedFromToPlatform(
            java.lang.String value) {
          copyOnWrite();
          instance.setAnswer2EmbarkedFromToPlatform(value);
          return this;
        }
        /**
         * <code>string answer2Embarked_FromToPlatform = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearAnswer2EmbarkedFromToPlatform() {
          copyOnWrite();
          instance.clearAnswer2EmbarkedFromToPlatform();
          return this;
        }
        /**
         * <code>string answer2Embarked_FromToPlatform = 9;</code>
         * @param value The bytes for answer2EmbarkedFromToPlatform to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer2EmbarkedFromToPlatformBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setAnswer2EmbarkedFromToPlatformBytes(value);
          return this;
        }

        /**
         * <code>string answer2Still_Comment = 10;</code>
         */
        @java.lang.Override
        public java.lang.String getAnswer2StillComment() {
          return instance.getAnswer2StillComment();
        }
        /**
         * <code>string answer2Still_Comment = 10;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getAnswer2StillCommentBytes() {
          return instance.getAnswer2StillCommentBytes();
        }
        /**
         * <code>string answer2Still_Comment = 10;</code>
         * @param value The answer2StillComment to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer2StillComment(
            java.lang.String value) {
          copyOnWrite();
          instance.setAnswer2StillComment(value);
          return this;
        }
        /**
         * <code>string answer2Still_Comment = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearAnswer2StillComment() {
          copyOnWrite();
          instance.clearAnswer2StillComment();
          return this;
        }
        /**
         * <code>string answer2Still_Comment = 10;</code>
         * @param value The bytes for answer2StillComment to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer2StillCommentBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setAnswer2StillCommentBytes(value);
          return this;
        }

        /**
         * <code>bool telemetrySharingConsented = 11;</code>
         * @return The telemetrySharingConsented.
         */
        @java.lang.Override
        public boolean getTelemetrySharingConsented() {
          return instance.getTelemetrySharingConsented();
        }
        /**
         * <code>bool telemetrySharingConsented = 11;</code>
         * @param value The telemetrySharingConsented to set.
         * @return This builder for chaining.
         */
        public Builder setTelemetrySharingConsented(boolean value) {
          copyOnWrite();
          instance.setTelemetrySharingConsented(value);
          return this;
        }
        /**
         * <code>bool telemetrySharingConsented = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearTelemetrySharingConsented() {
          copyOnWrite();
          instance.clearTelemetrySharingConsented();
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
            return new QuestionnaireNoLegsDetected.Answers();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "ticketLocalPriceAnalysisId_",
                "answer1DidTravel_",
                "answer2EmbarkedFromToPlatform_",
                "answer2StillComment_",
                "telemetrySharingConsented_",
              };
              java.lang.String info =
                  "\u0000\u0005\u0000\u0000\u0002\u000b\u0005\u0000\u0000\u0000\u0002\u0208\b\u0007" +
                  "\t\u0208\n\u0208\u000b\u0007";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<QuestionnaireNoLegsDetected.Answers> parser = PARSER;
            if (parser == null) {
              synchronized (QuestionnaireNoLegsDetected.Answers.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<QuestionnaireNoLegsDetected.Answers>(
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


      private static final QuestionnaireNoLegsDetected.Answers DEFAULT_INSTANCE;
      static {
        Answers defaultInstance = new Answers();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Answers.class, defaultInstance);
      }

      public static QuestionnaireNoLegsDetected.Answers getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Answers> PARSER;

      public static com.google.protobuf.Parser<Answers> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface AnswersOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      java.lang.String getTicketLocalPriceAnalysisId();
      /**
       * <code>string ticketLocalPriceAnalysisId = 2;</code>
       */
      com.google.protobuf.ByteString
          getTicketLocalPriceAnalysisIdBytes();

      /**
       * <code>bool answer1DidTravel = 8;</code>
       * @return The answer1DidTravel.
       */
      boolean getAnswer1DidTravel();

      /**
       * <code>string answer2Embarked_FromToPlatform = 9;</code>
       */
      java.lang.String getAnswer2EmbarkedFromToPlatform();
      /**
       * <code>string answer2Embarked_FromToPlatform = 9;</code>
       */
      com.google.protobuf.ByteString
          getAnswer2EmbarkedFromToPlatformBytes();

      /**
       * <code>string answer2Still_Comment = 10;</code>
       */
      java.lang.String getAnswer2StillComment();
      /**
       * <code>string answer2Still_Comment = 10;</code>
       */
      com.google.protobuf.ByteString
          getAnswer2StillCommentBytes();

      /**
       * <code>bool telemetrySharingConsented = 11;</code>
       * @return The telemetrySharingConsented.
       */
      boolean getTelemetrySharingConsented();
    }
  }

  public interface QuestionnaireNoLegsDetectedOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string ticketId = 1;</code>
     */
    java.lang.String getTicketId();
    /**
     * <code>string ticketId = 1;</code>
     */
    com.google.protobuf.ByteString
        getTicketIdBytes();

    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    java.lang.String getTicketLocalPriceAnalysisId();
    /**
     * <code>string ticketLocalPriceAnalysisId = 2;</code>
     */
    com.google.protobuf.ByteString
        getTicketLocalPriceAnalysisIdBytes();

    /**
     * <code>string question1 = 3;</code>
     */
    java.lang.String getQuestion1();
    /**
     * <code>string question1 = 3;</code>
     */
    com.google.protobuf.ByteString
        getQuestion1Bytes();

    /**
     * <code>string question2Embarked = 4;</code>
     */
    java.lang.String getQuestion2Embarked();
    /**
     * <code>string question2Embarked = 4;</code>
     */
    com.google.protobuf.ByteString
        getQuestion2EmbarkedBytes();

    /**
     * <code>string question2Still = 5;</code>
     */
    java.lang.String getQuestion2Still();
    /**
     * <code>string question2Still = 5;</code>
     */
    com.google.protobuf.ByteString
        getQuestion2StillBytes();

    boolean hasExpiryTime();
    Timestamp getExpiryTime();

    boolean hasTicketCreatedTime();
    Timestamp getTicketCreatedTime();
  }

  public static final class PendingQuestionnaire extends
      com.google.protobuf.GeneratedMessageLite<
          PendingQuestionnaire, PendingQuestionnaire.Builder> implements
      PendingQuestionnaireOrBuilder {
    private PendingQuestionnaire() {
    }
    private int questionnaireCase_ = 0;
    private java.lang.Object questionnaire_;
    public enum QuestionnaireCase {
      NOLEGSDETECTED(1),
      LEGSDETECTED(2),
      LEGSDETECTEDV2(3),
      QUESTIONNAIRE_NOT_SET(0);
      private final int value;
      private QuestionnaireCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static QuestionnaireCase valueOf(int value) {
        return forNumber(value);
      }

      public static QuestionnaireCase forNumber(int value) {
        switch (value) {
          case 1: return NOLEGSDETECTED;
          case 2: return LEGSDETECTED;
          case 3: return LEGSDETECTEDV2;
          case 0: return QUESTIONNAIRE_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public QuestionnaireCase
    getQuestionnaireCase() {
      return QuestionnaireCase.forNumber(
          questionnaireCase_);
    }

    private void clearQuestionnaire() {
      questionnaireCase_ = 0;
      questionnaire_ = null;
    }

    public static final int NOLEGSDETECTED_FIELD_NUMBER = 1;
    @java.lang.Override
    public boolean hasNoLegsDetected() {
      return questionnaireCase_ == 1;
    }
    @java.lang.Override
    public QuestionnaireNoLegsDetected getNoLegsDetected() {
      if (questionnaireCase_ == 1) {
         return (QuestionnaireNoLegsDetected) questionnaire_;
      }
      return QuestionnaireNoLegsDetected.getDefaultInstance();
    }
    private void setNoLegsDetected(QuestionnaireNoLegsDetected value) {
      value.getClass();
    questionnaire_ = value;
      questionnaireCase_ = 1;
    }
    private void mergeNoLegsDetected(QuestionnaireNoLegsDetected value) {
      value.getClass();
    if (questionnaireCase_ == 1 &&
        questionnaire_ != QuestionnaireNoLegsDetected.getDefaultInstance()) {
      questionnaire_ = QuestionnaireNoLegsDetected.newBuilder((QuestionnaireNoLegsDetected) questionnaire_)
          .mergeFrom(value).buildPartial();
    } else {
      questionnaire_ = value;
    }

      questionnaireCase_ = 1;
    }
    private void clearNoLegsDetected() {
      if (questionnaireCase_ == 1) {
        questionnaireCase_ = 0;
        questionnaire_ = null;
      }
    }

    public static final int LEGSDETECTED_FIELD_NUMBER = 2;
    @java.lang.Override
    public boolean hasLegsDetected() {
      return questionnaireCase_ == 2;
    }
    @java.lang.Override
    public QuestionnaireLegsDetected getLegsDetected() {
      if (questionnaireCase_ == 2) {
         return (QuestionnaireLegsDetected) questionnaire_;
      }
      return QuestionnaireLegsDetected.getDefaultInstance();
    }
    private void setLegsDetected(QuestionnaireLegsDetected value) {
      value.getClass();
    questionnaire_ = value;
      questionnaireCase_ = 2;
    }
    private void mergeLegsDetected(QuestionnaireLegsDetected value) {
      value.getClass();
    if (questionnaireCase_ == 2 &&
        questionnaire_ != QuestionnaireLegsDetected.getDefaultInstance()) {
      questionnaire_ = QuestionnaireLegsDetected.newBuilder((QuestionnaireLegsDetected) questionnaire_)
          .mergeFrom(value).buildPartial();
    } else {
      questionnaire_ = value;
    }

      questionnaireCase_ = 2;
    }
    private void clearLegsDetected() {
      if (questionnaireCase_ == 2) {
        questionnaireCase_ = 0;
        questionnaire_ = null;
      }
    }

    public static final int LEGSDETECTEDV2_FIELD_NUMBER = 3;
    @java.lang.Override
    public boolean hasLegsDetectedV2() {
      return questionnaireCase_ == 3;
    }
    @java.lang.Override
    public QuestionnaireLegsDetectedV2 getLegsDetectedV2() {
      if (questionnaireCase_ == 3) {
         return (QuestionnaireLegsDetectedV2) questionnaire_;
      }
      return QuestionnaireLegsDetectedV2.getDefaultInstance();
    }
    private void setLegsDetectedV2(QuestionnaireLegsDetectedV2 value) {
      value.getClass();
    questionnaire_ = value;
      questionnaireCase_ = 3;
    }
    private void mergeLegsDetectedV2(QuestionnaireLegsDetectedV2 value) {
      value.getClass();
    if (questionnaireCase_ == 3 &&
        questionnaire_ != QuestionnaireLegsDetectedV2.getDefaultInstance()) {
      questionnaire_ = QuestionnaireLegsDetectedV2.newBuilder((QuestionnaireLegsDetectedV2) questionnaire_)
          .mergeFrom(value).buildPartial();
    } else {
      questionnaire_ = value;
    }

      questionnaireCase_ = 3;
    }
    private void clearLegsDetectedV2() {
      if (questionnaireCase_ == 3) {
        questionnaireCase_ = 0;
        questionnaire_ = null;
      }
    }

    public static PendingQuestionnaire parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PendingQuestionnaire parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PendingQuestionnaire parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PendingQuestionnaire parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PendingQuestionnaire parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PendingQuestionnaire parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PendingQuestionnaire parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PendingQuestionnaire parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PendingQuestionnaire parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PendingQuestionnaire parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PendingQuestionnaire parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PendingQuestionnaire parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PendingQuestionnaire prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PendingQuestionnaire, Builder> implements
        PendingQuestionnaireOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public QuestionnaireCase
          getQuestionnaireCase() {
        return instance.getQuestionnaireCase();
      }

      public Builder clearQuestionnaire() {
        copyOnWrite();
        instance.clearQuestionnaire();
        return this;
      }


      @java.lang.Override
      public boolean hasNoLegsDetected() {
        return instance.hasNoLegsDetected();
      }
      @java.lang.Override
      public QuestionnaireNoLegsDetected getNoLegsDetected() {
        return instance.getNoLegsDetected();
      }
      public Builder setNoLegsDetected(QuestionnaireNoLegsDetected value) {
        copyOnWrite();
        instance.setNoLegsDetected(value);
        return this;
        }
      public Builder setNoLegsDetected(
          QuestionnaireNoLegsDetected.Builder builderForValue) {
        copyOnWrite();
        instance.setNoLegsDetected(builderForValue.build());
        return this;
      }
      public Builder mergeNoLegsDetected(QuestionnaireNoLegsDetected value) {
        copyOnWrite();
        instance.mergeNoLegsDetected(value);
        return this;
      }
      public Builder clearNoLegsDetected() {  copyOnWrite();
        instance.clearNoLegsDetected();
        return this;
      }

      @java.lang.Override
      public boolean hasLegsDetected() {
        return instance.hasLegsDetected();
      }
      @java.lang.Override
      public QuestionnaireLegsDetected getLegsDetected() {
        return instance.getLegsDetected();
      }
      public Builder setLegsDetected(QuestionnaireLegsDetected value) {
        copyOnWrite();
        instance.setLegsDetected(value);
        return this;
        }
      public Builder setLegsDetected(
          QuestionnaireLegsDetected.Builder builderForValue) {
        copyOnWrite();
        instance.setLegsDetected(builderForValue.build());
        return this;
      }
      public Builder mergeLegsDetected(QuestionnaireLegsDetected value) {
        copyOnWrite();
        instance.mergeLegsDetected(value);
        return this;
      }
      public Builder clearLegsDetected() {  copyOnWrite();
        instance.clearLegsDetected();
        return this;
      }

      @java.lang.Override
      public boolean hasLegsDetectedV2() {
        return instance.hasLegsDetectedV2();
      }
      @java.lang.Override
      public QuestionnaireLegsDetectedV2 getLegsDetectedV2() {
        return instance.getLegsDetectedV2();
      }
      public Builder setLegsDetectedV2(QuestionnaireLegsDetectedV2 value) {
        copyOnWrite();
        instance.setLegsDetectedV2(value);
        return this;
        }
      public Builder setLegsDetectedV2(
          QuestionnaireLegsDetectedV2.Builder builderForValue) {
        copyOnWrite();
        instance.setLegsDetectedV2(builderForValue.build());
        return this;
      }
      public Builder mergeLegsDetectedV2(QuestionnaireLegsDetectedV2 value) {
        copyOnWrite();
        instance.mergeLegsDetectedV2(value);
        return this;
      }
      public Builder clearLegsDetectedV2() {  copyOnWrite();
        instance.clearLegsDetectedV2();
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
          return new PendingQuestionnaire();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "questionnaire_",
              "questionnaireCase_",
              QuestionnaireNoLegsDetected.class,
              QuestionnaireLegsDetected.class,
              QuestionnaireLegsDetectedV2.class,
            };
            java.lang.String info =
                "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002" +
                "<\u0000\u0003<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PendingQuestionnaire> parser = PARSER;
          if (parser == null) {
            synchronized (PendingQuestionnaire.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PendingQuestionnaire>(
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


    private static final PendingQuestionnaire DEFAULT_INSTANCE;
    static {
      PendingQuestionnaire defaultInstance = new PendingQuestionnaire();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PendingQuestionnaire.class, defaultInstance);
    }

    public static PendingQuestionnaire getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PendingQuestionnaire> PARSER;

    public static com.google.protobuf.Parser<PendingQuestionnaire> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PendingQuestionnaireOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasNoLegsDetected();
    QuestionnaireNoLegsDetected getNoLegsDetected();

    boolean hasLegsDetected();
    QuestionnaireLegsDetected getLegsDetected();

    boolean hasLegsDetectedV2();
    QuestionnaireLegsDetectedV2 getLegsDetectedV2();

    public PendingQuestionnaire.QuestionnaireCase getQuestionnaireCase();
  }
}
