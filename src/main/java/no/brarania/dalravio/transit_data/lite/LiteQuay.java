package no.brarania.dalravio.transit_data.lite;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings("JavadocReference")
public final class LiteQuay extends GeneratedMessageLite<LiteQuay, LiteQuay.Builder>
    implements LiteQuayOrBuilder {

  private LiteQuay() {
    fallbackId_ = "";
    name_ = "";
    publicCode_ = "";
    stopPlaceFallbackId_ = "";
    stopPlaceName_ = "";
  }

  public static final int NSRID_FIELD_NUMBER = 1;
  private int nsrId_;
  /**
   * <code>uint32 nsrId = 1;</code>
   * @return The nsrId.
   */
  @Override
  public int getNsrId() {
    return nsrId_;
  }
  /**
   * <code>uint32 nsrId = 1;</code>
   * @param value The nsrId to set.
   */
  private void setNsrId(int value) {
    
    nsrId_ = value;
  }
  /**
   * <code>uint32 nsrId = 1;</code>
   */
  private void clearNsrId() {
    
    nsrId_ = 0;
  }

  public static final int FALLBACKID_FIELD_NUMBER = 9;
  private java.lang.String fallbackId_;
  /**
   * <code>string fallbackId = 9;</code>
   * @return The fallbackId.
   */
  @Override
  public java.lang.String getFallbackId() {
    return fallbackId_;
  }
  /**
   * <code>string fallbackId = 9;</code>
   * @return The bytes for fallbackId.
   */
  @Override
  public com.google.protobuf.ByteString
      getFallbackIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fallbackId_);
  }
  /**
   * <code>string fallbackId = 9;</code>
   * @param value The fallbackId to set.
   */
  private void setFallbackId(
      java.lang.String value) {
    value.getClass();
  
    fallbackId_ = value;
  }
  /**
   * <code>string fallbackId = 9;</code>
   */
  private void clearFallbackId() {
    
    fallbackId_ = getDefaultInstance().getFallbackId();
  }
  /**
   * <code>string fallbackId = 9;</code>
   * @param value The bytes for fallbackId to set.
   */
  private void setFallbackIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fallbackId_ = value.toStringUtf8();
    
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private java.lang.String name_;
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  @Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 2;</code>
   * @param value The name to set.
   */
  private void setName(
      java.lang.String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 2;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int PUBLICCODE_FIELD_NUMBER = 3;
  private java.lang.String publicCode_;
  /**
   * <code>string publicCode = 3;</code>
   * @return The publicCode.
   */
  @Override
  public java.lang.String getPublicCode() {
    return publicCode_;
  }
  /**
   * <code>string publicCode = 3;</code>
   * @return The bytes for publicCode.
   */
  @Override
  public com.google.protobuf.ByteString
      getPublicCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(publicCode_);
  }
  /**
   * <code>string publicCode = 3;</code>
   * @param value The publicCode to set.
   */
  private void setPublicCode(
      java.lang.String value) {
    value.getClass();
  
    publicCode_ = value;
  }
  /**
   * <code>string publicCode = 3;</code>
   */
  private void clearPublicCode() {
    
    publicCode_ = getDefaultInstance().getPublicCode();
  }
  /**
   * <code>string publicCode = 3;</code>
   * @param value The bytes for publicCode to set.
   */
  private void setPublicCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    publicCode_ = value.toStringUtf8();
    
  }

  public static final int LATITUDE_FIELD_NUMBER = 4;
  private float latitude_;
  /**
   * <code>float latitude = 4;</code>
   * @return The latitude.
   */
  @Override
  public float getLatitude() {
    return latitude_;
  }
  /**
   * <code>float latitude = 4;</code>
   * @param value The latitude to set.
   */
  private void setLatitude(float value) {
    
    latitude_ = value;
  }
  /**
   * <code>float latitude = 4;</code>
   */
  private void clearLatitude() {
    
    latitude_ = 0F;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 5;
  private float longitude_;
  /**
   * <code>float longitude = 5;</code>
   * @return The longitude.
   */
  @Override
  public float getLongitude() {
    return longitude_;
  }
  /**
   * <code>float longitude = 5;</code>
   * @param value The longitude to set.
   */
  private void setLongitude(float value) {
    
    longitude_ = value;
  }
  /**
   * <code>float longitude = 5;</code>
   */
  private void clearLongitude() {
    
    longitude_ = 0F;
  }

  public static final int TRANSPORTMODE_FIELD_NUMBER = 6;
  private int transportMode_;
  /**
   * <code>.sanntid_api.TransportMode transportMode = 6;</code>
   * @return The enum numeric value on the wire for transportMode.
   */
  @Override
  public int getTransportModeValue() {
    return transportMode_;
  }
  /**
   * <code>.sanntid_api.TransportMode transportMode = 6;</code>
   * @return The transportMode.
   */
  @Override
  public no.brarania.sanntid_api.TransportMode getTransportMode() {
    no.brarania.sanntid_api.TransportMode result = no.brarania.sanntid_api.TransportMode.forNumber(transportMode_);
    return result == null ? no.brarania.sanntid_api.TransportMode.UNRECOGNIZED : result;
  }
  /**
   * <code>.sanntid_api.TransportMode transportMode = 6;</code>
   * @param value The enum numeric value on the wire for transportMode to set.
   */
  private void setTransportModeValue(int value) {
      transportMode_ = value;
  }
  /**
   * <code>.sanntid_api.TransportMode transportMode = 6;</code>
   * @param value The transportMode to set.
   */
  private void setTransportMode(no.brarania.sanntid_api.TransportMode value) {
    transportMode_ = value.getNumber();
    
  }
  /**
   * <code>.sanntid_api.TransportMode transportMode = 6;</code>
   */
  private void clearTransportMode() {
    
    transportMode_ = 0;
  }

  public static final int STOPPLACEID_FIELD_NUMBER = 7;
  private int stopPlaceId_;
  /**
   * <code>uint32 stopPlaceId = 7;</code>
   * @return The stopPlaceId.
   */
  @Override
  public int getStopPlaceId() {
    return stopPlaceId_;
  }
  /**
   * <code>uint32 stopPlaceId = 7;</code>
   * @param value The stopPlaceId to set.
   */
  private void setStopPlaceId(int value) {
    
    stopPlaceId_ = value;
  }
  /**
   * <code>uint32 stopPlaceId = 7;</code>
   */
  private void clearStopPlaceId() {
    
    stopPlaceId_ = 0;
  }

  public static final int STOPPLACEFALLBACKID_FIELD_NUMBER = 10;
  private java.lang.String stopPlaceFallbackId_;
  /**
   * <code>string stopPlaceFallbackId = 10;</code>
   * @return The stopPlaceFallbackId.
   */
  @Override
  public java.lang.String getStopPlaceFallbackId() {
    return stopPlaceFallbackId_;
  }
  /**
   * <code>string stopPlaceFallbackId = 10;</code>
   * @return The bytes for stopPlaceFallbackId.
   */
  @Override
  public com.google.protobuf.ByteString
      getStopPlaceFallbackIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(stopPlaceFallbackId_);
  }
  /**
   * <code>string stopPlaceFallbackId = 10;</code>
   * @param value The stopPlaceFallbackId to set.
   */
  private void setStopPlaceFallbackId(
      java.lang.String value) {
    value.getClass();
  
    stopPlaceFallbackId_ = value;
  }
  /**
   * <code>string stopPlaceFallbackId = 10;</code>
   */
  private void clearStopPlaceFallbackId() {
    
    stopPlaceFallbackId_ = getDefaultInstance().getStopPlaceFallbackId();
  }
  /**
   * <code>string stopPlaceFallbackId = 10;</code>
   * @param value The bytes for stopPlaceFallbackId to set.
   */
  private void setStopPlaceFallbackIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    stopPlaceFallbackId_ = value.toStringUtf8();
    
  }

  public static final int STOPPLACENAME_FIELD_NUMBER = 8;
  private java.lang.String stopPlaceName_;
  /**
   * <code>string stopPlaceName = 8;</code>
   * @return The stopPlaceName.
   */
  @Override
  public java.lang.String getStopPlaceName() {
    return stopPlaceName_;
  }
  /**
   * <code>string stopPlaceName = 8;</code>
   * @return The bytes for stopPlaceName.
   */
  @Override
  public com.google.protobuf.ByteString
      getStopPlaceNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(stopPlaceName_);
  }
  /**
   * <code>string stopPlaceName = 8;</code>
   * @param value The stopPlaceName to set.
   */
  private void setStopPlaceName(
      java.lang.String value) {
    value.getClass();
  
    stopPlaceName_ = value;
  }
  /**
   * <code>string stopPlaceName = 8;</code>
   */
  private void clearStopPlaceName() {
    
    stopPlaceName_ = getDefaultInstance().getStopPlaceName();
  }
  /**
   * <code>string stopPlaceName = 8;</code>
   * @param value The bytes for stopPlaceName to set.
   */
  private void setStopPlaceNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    stopPlaceName_ = value.toStringUtf8();
    
  }

  public static no.brarania.dalravio.transit_data.lite.LiteQuay parseFrom(
          java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static no.brarania.dalravio.transit_data.lite.LiteQuay parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.dalravio.transit_data.lite.LiteQuay parseFrom(
          com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static no.brarania.dalravio.transit_data.lite.LiteQuay parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.dalravio.transit_data.lite.LiteQuay parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static no.brarania.dalravio.transit_data.lite.LiteQuay parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static no.brarania.dalravio.transit_data.lite.LiteQuay parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static no.brarania.dalravio.transit_data.lite.LiteQuay parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.dalravio.transit_data.lite.LiteQuay parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static no.brarania.dalravio.transit_data.lite.LiteQuay parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static no.brarania.dalravio.transit_data.lite.LiteQuay parseFrom(
          com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static no.brarania.dalravio.transit_data.lite.LiteQuay parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(no.brarania.dalravio.transit_data.lite.LiteQuay prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        no.brarania.dalravio.transit_data.lite.LiteQuay, Builder> implements
      no.brarania.dalravio.transit_data.lite.LiteQuayOrBuilder {
    // Construct using no.brarania.dalravio.transit_data.lite.LiteQuay.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 nsrId = 1;</code>
     * @return The nsrId.
     */
    @Override
    public int getNsrId() {
      return instance.getNsrId();
    }
    /**
     * <code>uint32 nsrId = 1;</code>
     * @param value The nsrId to set.
     * @return This builder for chaining.
     */
    public Builder setNsrId(int value) {
      copyOnWrite();
      instance.setNsrId(value);
      return this;
    }
    /**
     * <code>uint32 nsrId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearNsrId() {
      copyOnWrite();
      instance.clearNsrId();
      return this;
    }

    /**
     * <code>string fallbackId = 9;</code>
     * @return The fallbackId.
     */
    @Override
    public java.lang.String getFallbackId() {
      return instance.getFallbackId();
    }
    /**
     * <code>string fallbackId = 9;</code>
     * @return The bytes for fallbackId.
     */
    @Override
    public com.google.protobuf.ByteString
        getFallbackIdBytes() {
      return instance.getFallbackIdBytes();
    }
    /**
     * <code>string fallbackId = 9;</code>
     * @param value The fallbackId to set.
     * @return This builder for chaining.
     */
    public Builder setFallbackId(
        java.lang.String value) {
      copyOnWrite();
      instance.setFallbackId(value);
      return this;
    }
    /**
     * <code>string fallbackId = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearFallbackId() {
      copyOnWrite();
      instance.clearFallbackId();
      return this;
    }
    /**
     * <code>string fallbackId = 9;</code>
     * @param value The bytes for fallbackId to set.
     * @return This builder for chaining.
     */
    public Builder setFallbackIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFallbackIdBytes(value);
      return this;
    }

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string publicCode = 3;</code>
     * @return The publicCode.
     */
    @Override
    public java.lang.String getPublicCode() {
      return instance.getPublicCode();
    }
    /**
     * <code>string publicCode = 3;</code>
     * @return The bytes for publicCode.
     */
    @Override
    public com.google.protobuf.ByteString
        getPublicCodeBytes() {
      return instance.getPublicCodeBytes();
    }
    /**
     * <code>string publicCode = 3;</code>
     * @param value The publicCode to set.
     * @return This builder for chaining.
     */
    public Builder setPublicCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setPublicCode(value);
      return this;
    }
    /**
     * <code>string publicCode = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearPublicCode() {
      copyOnWrite();
      instance.clearPublicCode();
      return this;
    }
    /**
     * <code>string publicCode = 3;</code>
     * @param value The bytes for publicCode to set.
     * @return This builder for chaining.
     */
    public Builder setPublicCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPublicCodeBytes(value);
      return this;
    }

    /**
     * <code>float latitude = 4;</code>
     * @return The latitude.
     */
    @Override
    public float getLatitude() {
      return instance.getLatitude();
    }
    /**
     * <code>float latitude = 4;</code>
     * @param value The latitude to set.
     * @return This builder for chaining.
     */
    public Builder setLatitude(float value) {
      copyOnWrite();
      instance.setLatitude(value);
      return this;
    }
    /**
     * <code>float latitude = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearLatitude() {
      copyOnWrite();
      instance.clearLatitude();
      return this;
    }

    /**
     * <code>float longitude = 5;</code>
     * @return The longitude.
     */
    @Override
    public float getLongitude() {
      return instance.getLongitude();
    }
    /**
     * <code>float longitude = 5;</code>
     * @param value The longitude to set.
     * @return This builder for chaining.
     */
    public Builder setLongitude(float value) {
      copyOnWrite();
      instance.setLongitude(value);
      return this;
    }
    /**
     * <code>float longitude = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearLongitude() {
      copyOnWrite();
      instance.clearLongitude();
      return this;
    }

    /**
     * <code>.sanntid_api.TransportMode transportMode = 6;</code>
     * @return The enum numeric value on the wire for transportMode.
     */
    @Override
    public int getTransportModeValue() {
      return instance.getTransportModeValue();
    }
    /**
     * <code>.sanntid_api.TransportMode transportMode = 6;</code>
     * @param value The enum numeric value on the wire for transportMode to set.
     * @return This builder for chaining.
     */
    public Builder setTransportModeValue(int value) {
      copyOnWrite();
      instance.setTransportModeValue(value);
      return this;
    }
    /**
     * <code>.sanntid_api.TransportMode transportMode = 6;</code>
     * @return The transportMode.
     */
    @Override
    public no.brarania.sanntid_api.TransportMode getTransportMode() {
      return instance.getTransportMode();
    }
    /**
     * <code>.sanntid_api.TransportMode transportMode = 6;</code>
     * @param value The transportMode to set.
     * @return This builder for chaining.
     */
    public Builder setTransportMode(no.brarania.sanntid_api.TransportMode value) {
      copyOnWrite();
      instance.setTransportMode(value);
      return this;
    }
    /**
     * <code>.sanntid_api.TransportMode transportMode = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTransportMode() {
      copyOnWrite();
      instance.clearTransportMode();
      return this;
    }

    /**
     * <code>uint32 stopPlaceId = 7;</code>
     * @return The stopPlaceId.
     */
    @Override
    public int getStopPlaceId() {
      return instance.getStopPlaceId();
    }
    /**
     * <code>uint32 stopPlaceId = 7;</code>
     * @param value The stopPlaceId to set.
     * @return This builder for chaining.
     */
    public Builder setStopPlaceId(int value) {
      copyOnWrite();
      instance.setStopPlaceId(value);
      return this;
    }
    /**
     * <code>uint32 stopPlaceId = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearStopPlaceId() {
      copyOnWrite();
      instance.clearStopPlaceId();
      return this;
    }

    /**
     * <code>string stopPlaceFallbackId = 10;</code>
     * @return The stopPlaceFallbackId.
     */
    @Override
    public java.lang.String getStopPlaceFallbackId() {
      return instance.getStopPlaceFallbackId();
    }
    /**
     * <code>string stopPlaceFallbackId = 10;</code>
     * @return The bytes for stopPlaceFallbackId.
     */
    @Override
    public com.google.protobuf.ByteString
        getStopPlaceFallbackIdBytes() {
      return instance.getStopPlaceFallbackIdBytes();
    }
    /**
     * <code>string stopPlaceFallbackId = 10;</code>
     * @param value The stopPlaceFallbackId to set.
     * @return This builder for chaining.
     */
    public Builder setStopPlaceFallbackId(
        java.lang.String value) {
      copyOnWrite();
      instance.setStopPlaceFallbackId(value);
      return this;
    }
    /**
     * <code>string stopPlaceFallbackId = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearStopPlaceFallbackId() {
      copyOnWrite();
      instance.clearStopPlaceFallbackId();
      return this;
    }
    /**
     * <code>string stopPlaceFallbackId = 10;</code>
     * @param value The bytes for stopPlaceFallbackId to set.
     * @return This builder for chaining.
     */
    public Builder setStopPlaceFallbackIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStopPlaceFallbackIdBytes(value);
      return this;
    }

    /**
     * <code>string stopPlaceName = 8;</code>
     * @return The stopPlaceName.
     */
    @Override
    public java.lang.String getStopPlaceName() {
      return instance.getStopPlaceName();
    }
    /**
     * <code>string stopPlaceName = 8;</code>
     * @return The bytes for stopPlaceName.
     */
    @Override
    public com.google.protobuf.ByteString
        getStopPlaceNameBytes() {
      return instance.getStopPlaceNameBytes();
    }
    /**
     * <code>string stopPlaceName = 8;</code>
     * @param value The stopPlaceName to set.
     * @return This builder for chaining.
     */
    public Builder setStopPlaceName(
        java.lang.String value) {
      copyOnWrite();
      instance.setStopPlaceName(value);
      return this;
    }
    /**
     * <code>string stopPlaceName = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearStopPlaceName() {
      copyOnWrite();
      instance.clearStopPlaceName();
      return this;
    }
    /**
     * <code>string stopPlaceName = 8;</code>
     * @param value The bytes for stopPlaceName to set.
     * @return This builder for chaining.
     */
    public Builder setStopPlaceNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStopPlaceNameBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new no.brarania.dalravio.transit_data.lite.LiteQuay();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "nsrId_",
            "name_",
            "publicCode_",
            "latitude_",
            "longitude_",
            "transportMode_",
            "stopPlaceId_",
            "stopPlaceName_",
            "fallbackId_",
            "stopPlaceFallbackId_",
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0208" +
              "\u0004\u0001\u0005\u0001\u0006\f\u0007\u000b\b\u0208\t\u0208\n\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<no.brarania.dalravio.transit_data.lite.LiteQuay> parser = PARSER;
        if (parser == null) {
          synchronized (no.brarania.dalravio.transit_data.lite.LiteQuay.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<no.brarania.dalravio.transit_data.lite.LiteQuay>(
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


  private static final no.brarania.dalravio.transit_data.lite.LiteQuay DEFAULT_INSTANCE;
  static {
    LiteQuay defaultInstance = new LiteQuay();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LiteQuay.class, defaultInstance);
  }

  public static no.brarania.dalravio.transit_data.lite.LiteQuay getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LiteQuay> PARSER;

  public static com.google.protobuf.Parser<LiteQuay> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
