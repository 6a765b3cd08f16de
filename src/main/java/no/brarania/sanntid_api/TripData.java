package no.brarania.sanntid_api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TripData extends
    GeneratedMessageLite<
        TripData, TripData.Builder> implements
    TripDataOrBuilder {
  private TripData() {
    polyline_ = emptyProtobufList();
    stopTimes_ = emptyProtobufList();
    destination_ = "";
  }
  private int bitField0_;
  public static final int POLYLINE_FIELD_NUMBER = 1;
  private Internal.ProtobufList<LatLng> polyline_;
  @Override
  public java.util.List<LatLng> getPolylineList() {
    return polyline_;
  }
  public java.util.List<? extends LatLngOrBuilder> 
      getPolylineOrBuilderList() {
    return polyline_;
  }
  @Override
  public int getPolylineCount() {
    return polyline_.size();
  }
  @Override
  public LatLng getPolyline(int index) {
    return polyline_.get(index);
  }
  public LatLngOrBuilder getPolylineOrBuilder(
      int index) {
    return polyline_.get(index);
  }
  private void ensurePolylineIsMutable() {
    Internal.ProtobufList<LatLng> tmp = polyline_;
    if (!tmp.isModifiable()) {
      polyline_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setPolyline(
      int index, LatLng value) {
    value.getClass();
  ensurePolylineIsMutable();
    polyline_.set(index, value);
  }
  private void addPolyline(LatLng value) {
    value.getClass();
  ensurePolylineIsMutable();
    polyline_.add(value);
  }
  private void addPolyline(
      int index, LatLng value) {
    value.getClass();
  ensurePolylineIsMutable();
    polyline_.add(index, value);
  }
  private void addAllPolyline(
      Iterable<? extends LatLng> values) {
    ensurePolylineIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, polyline_);
  }
  private void clearPolyline() {
    polyline_ = emptyProtobufList();
  }
  private void removePolyline(int index) {
    ensurePolylineIsMutable();
    polyline_.remove(index);
  }

  public static final int STOPTIMES_FIELD_NUMBER = 3;
  private Internal.ProtobufList<ActualStopTime> stopTimes_;
  @Override
  public java.util.List<ActualStopTime> getStopTimesList() {
    return stopTimes_;
  }
  public java.util.List<? extends ActualStopTimeOrBuilder> 
      getStopTimesOrBuilderList() {
    return stopTimes_;
  }
  @Override
  public int getStopTimesCount() {
    return stopTimes_.size();
  }
  @Override
  public ActualStopTime getStopTimes(int index) {
    return stopTimes_.get(index);
  }
  public ActualStopTimeOrBuilder getStopTimesOrBuilder(
      int index) {
    return stopTimes_.get(index);
  }
  private void ensureStopTimesIsMutable() {
    Internal.ProtobufList<ActualStopTime> tmp = stopTimes_;
    if (!tmp.isModifiable()) {
      stopTimes_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setStopTimes(
      int index, ActualStopTime value) {
    value.getClass();
  ensureStopTimesIsMutable();
    stopTimes_.set(index, value);
  }
  private void addStopTimes(ActualStopTime value) {
    value.getClass();
  ensureStopTimesIsMutable();
    stopTimes_.add(value);
  }
  private void addStopTimes(
      int index, ActualStopTime value) {
    value.getClass();
  ensureStopTimesIsMutable();
    stopTimes_.add(index, value);
  }
  private void addAllStopTimes(
      Iterable<? extends ActualStopTime> values) {
    ensureStopTimesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, stopTimes_);
  }
  private void clearStopTimes() {
    stopTimes_ = emptyProtobufList();
  }
  private void removeStopTimes(int index) {
    ensureStopTimesIsMutable();
    stopTimes_.remove(index);
  }

  public static final int LINE_FIELD_NUMBER = 4;
  private Line line_;
  @Override
  public boolean hasLine() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public Line getLine() {
    return line_ == null ? Line.getDefaultInstance() : line_;
  }
  private void setLine(Line value) {
    value.getClass();
  line_ = value;
    bitField0_ |= 0x00000001;
    }
  private void mergeLine(Line value) {
    value.getClass();
  if (line_ != null &&
        line_ != Line.getDefaultInstance()) {
      line_ =
        Line.newBuilder(line_).mergeFrom(value).buildPartial();
    } else {
      line_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearLine() {  line_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int DESTINATION_FIELD_NUMBER = 5;
  private String destination_;
  @Override
  public String getDestination() {
    return destination_;
  }
  @Override
  public com.google.protobuf.ByteString
      getDestinationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(destination_);
  }
  private void setDestination(
      String value) {
    value.getClass();
  
    destination_ = value;
  }
  private void clearDestination() {
    
    destination_ = getDefaultInstance().getDestination();
  }
  private void setDestinationBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    destination_ = value.toStringUtf8();
    
  }

  public static TripData parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TripData parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TripData parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TripData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TripData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TripData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TripData parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TripData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TripData parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TripData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TripData parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TripData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TripData prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code TripData}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TripData, Builder> implements
      TripDataOrBuilder {
    // Construct using no.brarania.sanntid_api.TripData.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public java.util.List<LatLng> getPolylineList() {
      return java.util.Collections.unmodifiableList(
          instance.getPolylineList());
    }
    @Override
    public int getPolylineCount() {
      return instance.getPolylineCount();
    }
    @Override
    public LatLng getPolyline(int index) {
      return instance.getPolyline(index);
    }
    public Builder setPolyline(
        int index, LatLng value) {
      copyOnWrite();
      instance.setPolyline(index, value);
      return this;
    }
    public Builder setPolyline(
        int index, LatLng.Builder builderForValue) {
      copyOnWrite();
      instance.setPolyline(index,
          builderForValue.build());
      return this;
    }
    public Builder addPolyline(LatLng value) {
      copyOnWrite();
      instance.addPolyline(value);
      return this;
    }
    public Builder addPolyline(
        int index, LatLng value) {
      copyOnWrite();
      instance.addPolyline(index, value);
      return this;
    }
    public Builder addPolyline(
        LatLng.Builder builderForValue) {
      copyOnWrite();
      instance.addPolyline(builderForValue.build());
      return this;
    }
    public Builder addPolyline(
        int index, LatLng.Builder builderForValue) {
      copyOnWrite();
      instance.addPolyline(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllPolyline(
        Iterable<? extends LatLng> values) {
      copyOnWrite();
      instance.addAllPolyline(values);
      return this;
    }
    public Builder clearPolyline() {
      copyOnWrite();
      instance.clearPolyline();
      return this;
    }
    public Builder removePolyline(int index) {
      copyOnWrite();
      instance.removePolyline(index);
      return this;
    }

    @Override
    public java.util.List<ActualStopTime> getStopTimesList() {
      return java.util.Collections.unmodifiableList(
          instance.getStopTimesList());
    }
    @Override
    public int getStopTimesCount() {
      return instance.getStopTimesCount();
    }
    @Override
    public ActualStopTime getStopTimes(int index) {
      return instance.getStopTimes(index);
    }
    public Builder setStopTimes(
        int index, ActualStopTime value) {
      copyOnWrite();
      instance.setStopTimes(index, value);
      return this;
    }
    public Builder setStopTimes(
        int index, ActualStopTime.Builder builderForValue) {
      copyOnWrite();
      instance.setStopTimes(index,
          builderForValue.build());
      return this;
    }
    public Builder addStopTimes(ActualStopTime value) {
      copyOnWrite();
      instance.addStopTimes(value);
      return this;
    }
    public Builder addStopTimes(
        int index, ActualStopTime value) {
      copyOnWrite();
      instance.addStopTimes(index, value);
      return this;
    }
    public Builder addStopTimes(
        ActualStopTime.Builder builderForValue) {
      copyOnWrite();
      instance.addStopTimes(builderForValue.build());
      return this;
    }
    public Builder addStopTimes(
        int index, ActualStopTime.Builder builderForValue) {
      copyOnWrite();
      instance.addStopTimes(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllStopTimes(
        Iterable<? extends ActualStopTime> values) {
      copyOnWrite();
      instance.addAllStopTimes(values);
      return this;
    }
    public Builder clearStopTimes() {
      copyOnWrite();
      instance.clearStopTimes();
      return this;
    }
    public Builder removeStopTimes(int index) {
      copyOnWrite();
      instance.removeStopTimes(index);
      return this;
    }

    @Override
    public boolean hasLine() {
      return instance.hasLine();
    }
    @Override
    public Line getLine() {
      return instance.getLine();
    }
    public Builder setLine(Line value) {
      copyOnWrite();
      instance.setLine(value);
      return this;
      }
    public Builder setLine(
        Line.Builder builderForValue) {
      copyOnWrite();
      instance.setLine(builderForValue.build());
      return this;
    }
    public Builder mergeLine(Line value) {
      copyOnWrite();
      instance.mergeLine(value);
      return this;
    }
    public Builder clearLine() {  copyOnWrite();
      instance.clearLine();
      return this;
    }

    @Override
    public String getDestination() {
      return instance.getDestination();
    }
    @Override
    public com.google.protobuf.ByteString
        getDestinationBytes() {
      return instance.getDestinationBytes();
    }
    public Builder setDestination(
        String value) {
      copyOnWrite();
      instance.setDestination(value);
      return this;
    }
    public Builder clearDestination() {
      copyOnWrite();
      instance.clearDestination();
      return this;
    }
    public Builder setDestinationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDestinationBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TripData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "polyline_",
            LatLng.class,
            "stopTimes_",
            ActualStopTime.class,
            "line_",
            "destination_",
          };
          String info =
              "\u0000\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0002\u0000\u0001\u001b\u0003" +
              "\u001b\u0004\u1009\u0000\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TripData> parser = PARSER;
        if (parser == null) {
          synchronized (TripData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TripData>(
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


  private static final TripData DEFAULT_INSTANCE;
  static {
    TripData defaultInstance = new TripData();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TripData.class, defaultInstance);
  }

  public static TripData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TripData> PARSER;

  public static com.google.protobuf.Parser<TripData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
