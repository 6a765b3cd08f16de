package dalravio.ticket_analysis.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import no.brarania.sanntid_api.TicketLeg;
import no.brarania.sanntid_api.TicketLegOrBuilder;
import no.brarania.sanntid_api.Timestamp;

public final class TicketAnalysisResult extends
        GeneratedMessageLite<TicketAnalysisResult,
        TicketAnalysisResult.Builder> implements
        TicketAnalysisResultOrBuilder {
  private TicketAnalysisResult() {
    legs_ = emptyProtobufList();
    errors_ = emptyProtobufList();
    warnings_ = emptyProtobufList();
  }
  public static final int LEGS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<TicketLeg> legs_;
  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  @Override
  public List<TicketLeg> getLegsList() {
    return legs_;
  }
  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  public List<? extends TicketLegOrBuilder> 
      getLegsOrBuilderList() {
    return legs_;
  }
  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  @Override
  public int getLegsCount() {
    return legs_.size();
  }
  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  @Override
  public TicketLeg getLegs(int index) {
    return legs_.get(index);
  }
  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  public TicketLegOrBuilder getLegsOrBuilder(
      int index) {
    return legs_.get(index);
  }
  private void ensureLegsIsMutable() {
    Internal.ProtobufList<TicketLeg> tmp = legs_;
    if (!tmp.isModifiable()) {
      legs_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  private void setLegs(
      int index, TicketLeg value) {
    value.getClass();
  ensureLegsIsMutable();
    legs_.set(index, value);
  }
  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  private void addLegs(TicketLeg value) {
    value.getClass();
  ensureLegsIsMutable();
    legs_.add(value);
  }
  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  private void addLegs(
      int index, TicketLeg value) {
    value.getClass();
  ensureLegsIsMutable();
    legs_.add(index, value);
  }
  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  private void addAllLegs(
          Iterable<? extends TicketLeg> values) {
    ensureLegsIsMutable();
    AbstractMessageLite.addAll(
        values, legs_);
  }
  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  private void clearLegs() {
    legs_ = emptyProtobufList();
  }
  /**
   * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
   */
  private void removeLegs(
      int index) {
    ensureLegsIsMutable();
    legs_.remove(index);
  }

  public static final int CONFIDENCE_FIELD_NUMBER = 4;
  private float confidence_;
  /**
   * <code>float confidence = 4;</code>
   */
  @Override
  public float getConfidence() {
    return confidence_;
  }
  /**
   * <code>float confidence = 4;</code>
   */
  private void setConfidence(float value) {
    
    confidence_ = value;
  }
  /**
   * <code>float confidence = 4;</code>
   */
  private void clearConfidence() {

    confidence_ = 0F;
  }

  public static final int NEEDSVERIFICATION_FIELD_NUMBER = 5;
  private boolean needsVerification_;
  /**
   * <code>bool needsVerification = 5;</code>
   */
  @Override
  public boolean getNeedsVerification() {
    return needsVerification_;
  }
  /**
   * <code>bool needsVerification = 5;</code>
   */
  private void setNeedsVerification(boolean value) {

    needsVerification_ = value;
  }
  /**
   * <code>bool needsVerification = 5;</code>
   */
  private void clearNeedsVerification() {

    needsVerification_ = false;
  }

  public static final int ERRORS_FIELD_NUMBER = 6;
  private Internal.ProtobufList<String> errors_;
  /**
   * <code>repeated string errors = 6;</code>
   */
  @Override
  public List<String>
      getErrorsList() {
    return errors_;
  }
  /**
   * <code>repeated string errors = 6;</code>
   */
  @Override
  public int getErrorsCount() {
    return errors_.size();
  }
  /**
   * <code>repeated string errors = 6;</code>
   */
  @Override
  public String getErrors(int index) {
    return errors_.get(index);
  }
  /**
   * <code>repeated string errors = 6;</code>
   */
  @Override
  public ByteString
      getErrorsBytes(int index) {
    return ByteString.copyFromUtf8(
      errors_.get(index));
  }
  private void ensureErrorsIsMutable() {
    Internal.ProtobufList<String> tmp = errors_;
    if (!tmp.isModifiable()) {
      errors_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated string errors = 6;</code>
   */
  private void setErrors(
      int index, String value) {
    value.getClass();
  ensureErrorsIsMutable();
    errors_.set(index, value);
  }
  /**
   * <code>repeated string errors = 6;</code>
   */
  private void addErrors(
      String value) {
    value.getClass();
  ensureErrorsIsMutable();
    errors_.add(value);
  }
  /**
   * <code>repeated string errors = 6;</code>
   */
  private void addAllErrors(
          Iterable<String> values) {
    ensureErrorsIsMutable();
    AbstractMessageLite.addAll(
        values, errors_);
  }
  /**
   * <code>repeated string errors = 6;</code>
   */
  private void clearErrors() {
    errors_ = emptyProtobufList();
  }
  /**
   * <code>repeated string errors = 6;</code>
   */
  private void addErrorsBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    ensureErrorsIsMutable();
    errors_.add(value.toStringUtf8());
  }

  public static final int PLAUSIBLE_FIELD_NUMBER = 7;
  private boolean plausible_;
  /**
   * <code>bool plausible = 7;</code>
   */
  @Override
  public boolean getPlausible() {
    return plausible_;
  }
  /**
   * <code>bool plausible = 7;</code>
   */
  private void setPlausible(boolean value) {

    plausible_ = value;
  }
  /**
   * <code>bool plausible = 7;</code>
   */
  private void clearPlausible() {

    plausible_ = false;
  }

  public static final int ANALYSISTIME_FIELD_NUMBER = 8;
  private int bitField0_;
  private Timestamp analysisTime_;
  /**
   * <code>.no.brarania.sanntid_api.Timestamp analysisTime = 8;</code>
   */
  @Override
  public boolean hasAnalysisTime() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.no.brarania.sanntid_api.Timestamp analysisTime = 8;</code>
   */
  @Override
  public Timestamp getAnalysisTime() {
    return analysisTime_ == null ? Timestamp.getDefaultInstance() : analysisTime_;
  }
  /**
   * <code>.no.brarania.sanntid_api.Timestamp analysisTime = 8;</code>
   */
  private void setAnalysisTime(Timestamp value) {
    value.getClass();
  analysisTime_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.no.brarania.sanntid_api.Timestamp analysisTime = 8;</code>
   */
  private void mergeAnalysisTime(Timestamp value) {
    value.getClass();
  if (analysisTime_ != null &&
        analysisTime_ != Timestamp.getDefaultInstance()) {
      analysisTime_ =
        Timestamp.newBuilder(analysisTime_).mergeFrom(value).buildPartial();
    } else {
      analysisTime_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.no.brarania.sanntid_api.Timestamp analysisTime = 8;</code>
   */
  private void clearAnalysisTime() {
    analysisTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int CUSTOMERHINTSSUPPLIED_FIELD_NUMBER = 9;
  private boolean customerHintsSupplied_;
  /**
   * <code>bool customerHintsSupplied = 9;</code>
   */
  @Override
  public boolean getCustomerHintsSupplied() {
    return customerHintsSupplied_;
  }
  /**
   * <code>bool customerHintsSupplied = 9;</code>
   */
  private void setCustomerHintsSupplied(boolean value) {

    customerHintsSupplied_ = value;
  }
  /**
   * <code>bool customerHintsSupplied = 9;</code>
   */
  private void clearCustomerHintsSupplied() {

    customerHintsSupplied_ = false;
  }

  public static final int WARNINGS_FIELD_NUMBER = 11;
  private Internal.ProtobufList<TicketAnalysisWarning> warnings_;
  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  @Override
  public List<TicketAnalysisWarning> getWarningsList() {
    return warnings_;
  }
  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  public List<? extends TicketAnalysisWarningOrBuilder> 
      getWarningsOrBuilderList() {
    return warnings_;
  }
  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  @Override
  public int getWarningsCount() {
    return warnings_.size();
  }
  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  @Override
  public TicketAnalysisWarning getWarnings(int index) {
    return warnings_.get(index);
  }
  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  public TicketAnalysisWarningOrBuilder getWarningsOrBuilder(
      int index) {
    return warnings_.get(index);
  }
  private void ensureWarningsIsMutable() {
    Internal.ProtobufList<TicketAnalysisWarning> tmp = warnings_;
    if (!tmp.isModifiable()) {
      warnings_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  private void setWarnings(
      int index, TicketAnalysisWarning value) {
    value.getClass();
  ensureWarningsIsMutable();
    warnings_.set(index, value);
  }
  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  private void addWarnings(TicketAnalysisWarning value) {
    value.getClass();
  ensureWarningsIsMutable();
    warnings_.add(value);
  }
  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  private void addWarnings(
      int index, TicketAnalysisWarning value) {
    value.getClass();
  ensureWarningsIsMutable();
    warnings_.add(index, value);
  }
  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  private void addAllWarnings(
          Iterable<? extends TicketAnalysisWarning> values) {
    ensureWarningsIsMutable();
    AbstractMessageLite.addAll(
        values, warnings_);
  }
  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  private void clearWarnings() {
    warnings_ = emptyProtobufList();
  }
  /**
   * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
   */
  private void removeWarnings(
      int index) {
    ensureWarningsIsMutable();
    warnings_.remove(index);
  }

  public static TicketAnalysisResult parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TicketAnalysisResult parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TicketAnalysisResult parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TicketAnalysisResult parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TicketAnalysisResult parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TicketAnalysisResult parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TicketAnalysisResult parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TicketAnalysisResult parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TicketAnalysisResult parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TicketAnalysisResult parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TicketAnalysisResult parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TicketAnalysisResult parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TicketAnalysisResult prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TicketAnalysisResult, Builder> implements
      TicketAnalysisResultOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
     */
    @Override
    public List<TicketLeg> getLegsList() {
      return Collections.unmodifiableList(
          instance.getLegsList());
    }
    /**
     * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
     */
    @Override
    public int getLegsCount() {
      return instance.getLegsCount();
    }/**
     * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
     */
    @Override
    public TicketLeg getLegs(int index) {
      return instance.getLegs(index);
    }
    /**
     * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
     */
    public Builder setLegs(
        int index, TicketLeg value) {
      copyOnWrite();
      instance.setLegs(index, value);
      return this;
    }
    /**
     * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
     */
    public Builder setLegs(
        int index, TicketLeg.Builder builderForValue) {
      copyOnWrite();
      instance.setLegs(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
     */
    public Builder addLegs(TicketLeg value) {
      copyOnWrite();
      instance.addLegs(value);
      return this;
    }
    /**
     * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
     */
    public Builder addLegs(
        int index, TicketLeg value) {
      copyOnWrite();
      instance.addLegs(index, value);
      return this;
    }
    /**
     * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
     */
    public Builder addLegs(
        TicketLeg.Builder builderForValue) {
      copyOnWrite();
      instance.addLegs(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
     */
    public Builder addLegs(
        int index, TicketLeg.Builder builderForValue) {
      copyOnWrite();
      instance.addLegs(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
     */
    public Builder addAllLegs(
        Iterable<? extends TicketLeg> values) {
      copyOnWrite();
      instance.addAllLegs(values);
      return this;
    }
    /**
     * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
     */
    public Builder clearLegs() {
      copyOnWrite();
      instance.clearLegs();
      return this;
    }
    /**
     * <code>repeated .no.brarania.sanntid_api.TicketLeg legs = 3;</code>
     */
    public Builder removeLegs(int index) {
      copyOnWrite();
      instance.removeLegs(index);
      return this;
    }

    /**
     * <code>float confidence = 4;</code>
     */
    @Override
    public float getConfidence() {
      return instance.getConfidence();
    }
    /**
     * <code>float confidence = 4;</code>
     */
    public Builder setConfidence(float value) {
      copyOnWrite();
      instance.setConfidence(value);
      return this;
    }
    /**
     * <code>float confidence = 4;</code>
     */
    public Builder clearConfidence() {
      copyOnWrite();
      instance.clearConfidence();
      return this;
    }

    /**
     * <code>bool needsVerification = 5;</code>
     */
    @Override
    public boolean getNeedsVerification() {
      return instance.getNeedsVerification();
    }
    /**
     * <code>bool needsVerification = 5;</code>
     */
    public Builder setNeedsVerification(boolean value) {
      copyOnWrite();
      instance.setNeedsVerification(value);
      return this;
    }
    /**
     * <code>bool needsVerification = 5;</code>
     */
    public Builder clearNeedsVerification() {
      copyOnWrite();
      instance.clearNeedsVerification();
      return this;
    }

    /**
     * <code>repeated string errors = 6;</code>
     */
    @Override
    public List<String>
        getErrorsList() {
      return Collections.unmodifiableList(
          instance.getErrorsList());
    }
    /**
     * <code>repeated string errors = 6;</code>
     */
    @Override
    public int getErrorsCount() {
      return instance.getErrorsCount();
    }/**
     * <code>repeated string errors = 6;</code>
     */
    @Override
    public String getErrors(int index) {
      return instance.getErrors(index);
    }
    /**
     * <code>repeated string errors = 6;</code>
     */
    @Override
    public ByteString
        getErrorsBytes(int index) {
      return instance.getErrorsBytes(index);
    }
    /**
     * <code>repeated string errors = 6;</code>
     */
    public Builder setErrors(
        int index, String value) {
      copyOnWrite();
      instance.setErrors(index, value);
      return this;
    }
    /**
     * <code>repeated string errors = 6;</code>
     */
    public Builder addErrors(
        String value) {
      copyOnWrite();
      instance.addErrors(value);
      return this;
    }
    /**
     * <code>repeated string errors = 6;</code>
     */
    public Builder addAllErrors(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllErrors(values);
      return this;
    }
    /**
     * <code>repeated string errors = 6;</code>
     */
    public Builder clearErrors() {
      copyOnWrite();
      instance.clearErrors();
      return this;
    }
    /**
     * <code>repeated string errors = 6;</code>
     */
    public Builder addErrorsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addErrorsBytes(value);
      return this;
    }

    /**
     * <code>bool plausible = 7;</code>
     */
    @Override
    public boolean getPlausible() {
      return instance.getPlausible();
    }
    /**
     * <code>bool plausible = 7;</code>
     */
    public Builder setPlausible(boolean value) {
      copyOnWrite();
      instance.setPlausible(value);
      return this;
    }
    /**
     * <code>bool plausible = 7;</code>
     */
    public Builder clearPlausible() {
      copyOnWrite();
      instance.clearPlausible();
      return this;
    }

    /**
     * <code>.no.brarania.sanntid_api.Timestamp analysisTime = 8;</code>
     */
    @Override
    public boolean hasAnalysisTime() {
      return instance.hasAnalysisTime();
    }
    /**
     * <code>.no.brarania.sanntid_api.Timestamp analysisTime = 8;</code>
     */
    @Override
    public Timestamp getAnalysisTime() {
      return instance.getAnalysisTime();
    }
    /**
     * <code>.no.brarania.sanntid_api.Timestamp analysisTime = 8;</code>
     */
    public Builder setAnalysisTime(Timestamp value) {
      copyOnWrite();
      instance.setAnalysisTime(value);
      return this;
      }
    /**
     * <code>.no.brarania.sanntid_api.Timestamp analysisTime = 8;</code>
     */
    public Builder setAnalysisTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setAnalysisTime(builderForValue.build());
      return this;
    }
    /**
     * <code>.no.brarania.sanntid_api.Timestamp analysisTime = 8;</code>
     */
    public Builder mergeAnalysisTime(Timestamp value) {
      copyOnWrite();
      instance.mergeAnalysisTime(value);
      return this;
    }
    /**
     * <code>.no.brarania.sanntid_api.Timestamp analysisTime = 8;</code>
     */
    public Builder clearAnalysisTime() {  copyOnWrite();
      instance.clearAnalysisTime();
      return this;
    }

    /**
     * <code>bool customerHintsSupplied = 9;</code>
     */
    @Override
    public boolean getCustomerHintsSupplied() {
      return instance.getCustomerHintsSupplied();
    }
    /**
     * <code>bool customerHintsSupplied = 9;</code>
     */
    public Builder setCustomerHintsSupplied(boolean value) {
      copyOnWrite();
      instance.setCustomerHintsSupplied(value);
      return this;
    }
    /**
     * <code>bool customerHintsSupplied = 9;</code>
     */
    public Builder clearCustomerHintsSupplied() {
      copyOnWrite();
      instance.clearCustomerHintsSupplied();
      return this;
    }

    /**
     * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
     */
    @Override
    public List<TicketAnalysisWarning> getWarningsList() {
      return Collections.unmodifiableList(
          instance.getWarningsList());
    }
    /**
     * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
     */
    @Override
    public int getWarningsCount() {
      return instance.getWarningsCount();
    }/**
     * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
     */
    @Override
    public TicketAnalysisWarning getWarnings(int index) {
      return instance.getWarnings(index);
    }
    /**
     * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
     */
    public Builder setWarnings(
        int index, TicketAnalysisWarning value) {
      copyOnWrite();
      instance.setWarnings(index, value);
      return this;
    }
    /**
     * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
     */
    public Builder setWarnings(
        int index, TicketAnalysisWarning.Builder builderForValue) {
      copyOnWrite();
      instance.setWarnings(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
     */
    public Builder addWarnings(TicketAnalysisWarning value) {
      copyOnWrite();
      instance.addWarnings(value);
      return this;
    }
    /**
     * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
     */
    public Builder addWarnings(
        int index, TicketAnalysisWarning value) {
      copyOnWrite();
      instance.addWarnings(index, value);
      return this;
    }
    /**
     * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
     */
    public Builder addWarnings(
        TicketAnalysisWarning.Builder builderForValue) {
      copyOnWrite();
      instance.addWarnings(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
     */
    public Builder addWarnings(
        int index, TicketAnalysisWarning.Builder builderForValue) {
      copyOnWrite();
      instance.addWarnings(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
     */
    public Builder addAllWarnings(
        Iterable<? extends TicketAnalysisWarning> values) {
      copyOnWrite();
      instance.addAllWarnings(values);
      return this;
    }
    /**
     * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
     */
    public Builder clearWarnings() {
      copyOnWrite();
      instance.clearWarnings();
      return this;
    }
    /**
     * <code>repeated .dalravio.ticket_analysis.proto.TicketAnalysisWarning warnings = 11;</code>
     */
    public Builder removeWarnings(int index) {
      copyOnWrite();
      instance.removeWarnings(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TicketAnalysisResult();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "legs_",
            TicketLeg.class,
            "confidence_",
            "needsVerification_",
            "errors_",
            "plausible_",
            "analysisTime_",
            "customerHintsSupplied_",
            "warnings_",
            TicketAnalysisWarning.class,
          };
          String info =
              "\u0000\b\u0000\u0001\u0003\u000b\b\u0000\u0003\u0000\u0003\u001b\u0004\u0001\u0005" +
              "\u0007\u0006\u021a\u0007\u0007\b\u1009\u0000\t\u0007\u000b\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TicketAnalysisResult> parser = PARSER;
        if (parser == null) {
          synchronized (TicketAnalysisResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TicketAnalysisResult>(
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


  private static final TicketAnalysisResult DEFAULT_INSTANCE;
  static {
    TicketAnalysisResult defaultInstance = new TicketAnalysisResult();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TicketAnalysisResult.class, defaultInstance);
  }

  public static TicketAnalysisResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TicketAnalysisResult> PARSER;

  public static Parser<TicketAnalysisResult> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
